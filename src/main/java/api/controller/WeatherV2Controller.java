/*
 * Serves second-generation pole sensor data in the same way as the first weather controller. One
 * endpoint lists air sensor readings and the other lists soil sensor readings. Each one waits on a
 * shared limiter, requires a limit of at most 200 and resolves the token to a user id. It then
 * returns the service's PageInfo total and page list under "data".
 */
package api.controller;

import api.bean.PoleSensorV2SoilVOEntity;
import api.bean.PoleSensorV2VOEntity;
import api.bean.ReqParams;
import api.result.Msg;
import api.service.AccessService;
import api.service.WeatherV2Service;

import com.github.pagehelper.PageInfo;
import com.google.common.util.concurrent.RateLimiter;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 气象仪V2数据查询
 **/
@RestController
@RequestMapping("/weather/v2")
public class WeatherV2Controller {

    @Autowired
    private AccessService accessService;
    @Autowired
    private WeatherV2Service weatherV2Service;

    /**
     * Shared by both endpoints, at about ten permits per second.
     */
    RateLimiter rateLimiter = RateLimiter.create(10);

    @RequestMapping("/list")
    public Msg list(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        // The cap here is 200, four times the 50 allowed by the other weather and timer lists.
        if (reqParams.getLimit() == null || reqParams.getLimit() > 200) {
            return Msg.error("limit exception!!!");
        }
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("server exception");
        }
        PageInfo<PoleSensorV2VOEntity> info = weatherV2Service.list(userId, reqParams);
        Map data = new HashMap<>();
        data.put("total", info.getTotal());
        data.put("list", info.getList());
        return Msg.ok().put("data", data);
    }

    @RequestMapping("/soil/list")
    public Msg soilList(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        if (reqParams.getLimit() == null || reqParams.getLimit() > 200) {
            return Msg.error("limit exception!!!");
        }
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("server exception");
        }
        // Soil readings use a separate service method and entity type but the same paging
        // envelope.
        PageInfo<PoleSensorV2SoilVOEntity> info = weatherV2Service.soilList(userId, reqParams);
        Map data = new HashMap<>();
        data.put("total", info.getTotal());
        data.put("list", info.getList());
        return Msg.ok().put("data", data);
    }

}
