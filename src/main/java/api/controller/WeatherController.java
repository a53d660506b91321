/*
 * Serves weather sensor readings from the local database instead of a remote call. Both endpoints
 * wait on a shared limiter, reject a missing limit or one above 50, and resolve the access token
 * to a user id. They then wrap the service's PageInfo as a "data" map holding "total" and "list".
 */
package api.controller;

import api.bean.ReqParams;
import api.bean.WeatherEntity;
import api.result.Msg;
import api.service.AccessService;
import api.service.WeatherService;

import com.github.pagehelper.PageInfo;
import com.google.common.util.concurrent.RateLimiter;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 路灯气象仪数据查询
 */
@RestController
@RequestMapping("/weather")
public class WeatherController {

    @Autowired
    private AccessService accessService;
    @Autowired
    private WeatherService weatherService;

    /**
     * Shared by both endpoints, so together they admit about ten requests per second; acquire
     * blocks rather than failing.
     */
    RateLimiter rateLimiter = RateLimiter.create(10);

    /**
     * 气象仪数据查询，根据分页查询
     */
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public Msg list(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        if (reqParams.getLimit() == null || reqParams.getLimit() > 50) {
            return Msg.error("limit exception!!!");
        }
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            // An unknown token is reported here as "server exception", not as a token error.
            return Msg.error("server exception");
        }
        // Scoping the readings to the user and applying page and limit are left to WeatherService.
        PageInfo<WeatherEntity> info = weatherService.selectList(userId, reqParams);
        // total is the full match count from PageInfo, while list holds only the requested page.
        Map data = new HashMap<>();
        data.put("total", info.getTotal());
        data.put("list", info.getList());
        return Msg.ok().put("data", data);
    }

    /**
     * 气象仪数据根据id查询
     */
    @RequestMapping(value = "/info", method = RequestMethod.POST)
    public Msg info(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        // The limit is required here too because the service returns a page of readings for one
        // streetlight.
        if (reqParams.getLimit() == null || reqParams.getLimit() > 50) {
            return Msg.error("limit exception");
        }
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("server exception");
        }
        // The token check only gates the call; selectByStreetlightId receives reqParams alone and
        // not the resolved user id.
        PageInfo<WeatherEntity> info = weatherService.selectByStreetlightId(reqParams);
        Map data = new HashMap<>();
        data.put("total", info.getTotal());
        data.put("list", info.getList());
        return Msg.ok().put("data", data);
    }

}
