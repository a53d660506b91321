/*
 * Forwards streetlight timer operations to a remote lamp-control service. Each endpoint first
 * waits on the shared rate limiter and resolves the caller's access token to a user id through
 * AccessService. It then copies the fields that operation needs into a new TimerRequest, attaches
 * it to the same ReqParams, and posts the whole ReqParams as JSON to a path under the configured
 * base URL. The reply is parsed into a map. A "msg" of exactly "success" becomes an ok result that
 * carries the reply's "list" or "data" entry, and any other "msg" is returned as the error text.
 */
package api.controller;

import api.bean.ReqParams;
import api.bean.TimerRequest;
import api.result.Msg;
import api.service.AccessService;
import api.utils.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.util.concurrent.RateLimiter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/pole/timer")
public class TimerController {

    /**
     * Maps an access token to a user id and returns null when the token is unknown, which every
     * endpoint treats as a rejected request.
     */
    @Autowired
    private AccessService accessService;

    /**
     * Base URL of the remote service, taken from the lamp-control.url property; each endpoint
     * appends a path that starts with "/", so a trailing slash in the property would produce a
     * double slash.
     */
    @Value("${lamp-control.url}")
    private String lampControlUrl;

    /**
     * One limiter per controller instance is shared by all six endpoints, so together they admit
     * about ten requests per second; acquire blocks the calling thread until a permit is free
     * rather than rejecting.
     */
    RateLimiter rateLimiter = RateLimiter.create(10);

    @RequestMapping(value = "list", method = RequestMethod.POST)
    public Msg listWithNotStatus(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        // The limit must be present and at most 50; zero, negative values and the page number are
        // not checked here.
        if (reqParams.getLimit() == null || reqParams.getLimit() > 50) {
            return Msg.error("limit exception!!!");
        }
        // The token is resolved before any outgoing call, so an unknown token ends the request
        // without contacting the remote service.
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        // The resolved id travels inside the JSON body, so the remote service receives the user id
        // as well as the token.
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setLimit(reqParams.getLimit());
        timerRequest.setPage(reqParams.getPage());
        // Sends an empty list instead of leaving ids unset; Gson omits null fields by default, so
        // this keeps an "ids" array in the body.
        timerRequest.setIds(new ArrayList<>());
        timerRequest.setKey(reqParams.getKey());
        reqParams.setTimerRequest(timerRequest);

        // The whole ReqParams is serialized, including the nested TimerRequest and the caller's
        // original fields; HttpUtil.Post returns the response body as a string.
        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/list", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        // Only the exact string "success" counts as success; the list reply is forwarded under
        // "data" as it came, with no paging wrapper.
        if (msg.get("msg").equals("success")) {
            return Msg.ok().put("data", msg.get("list"));
        }
        return Msg.error(msg.get("msg").toString());
    }

    @RequestMapping(value = "info", method = RequestMethod.POST)
    public Msg timerInfo(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        // Only the timer id is forwarded, and unlike list this endpoint applies no limit check.
        timerRequest.setTimerId(reqParams.getTimerId());
        reqParams.setTimerRequest(timerRequest);

        // The remote service returns the streetlights bound to this timer under "list".
        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/getStreetlightListByTimerId", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        System.out.println(result);
        if (msg.get("msg").equals("success")) {
            return Msg.ok().put("data", msg.get("list"));
        }
        return Msg.error(msg.get("msg").toString());
    }

    @RequestMapping(value = "getSyncStatusByTimerId", method = RequestMethod.POST)
    public Msg getSyncStatusByTimerId(@RequestBody ReqParams reqParams) {
        System.out.println(reqParams);
        rateLimiter.acquire(1);
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setTimerId(reqParams.getTimerId());
        reqParams.setTimerRequest(timerRequest);

        // Builds the same body as info but calls listByTimerId, whose "list" holds the
        // per-streetlight sync status.
        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/listByTimerId", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        if (msg.get("msg").equals("success")) {
            return Msg.ok().put("data", msg.get("list"));
        }
        return Msg.error(msg.get("msg").toString());
    }

    @RequestMapping(value = "deleteTimerByTimerId", method = RequestMethod.POST)
    public Msg deleteTimerByTimerId(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        timerRequest.setTimerId(reqParams.getTimerId());
        reqParams.setTimerRequest(timerRequest);

        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/deleteTimerByTimerId", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        assert msg != null;
        if (msg.get("msg").equals("success")) {
            // Delete, add and update forward the reply's "data" entry, whereas the read endpoints
            // forward "list".
            return Msg.ok().put("data", msg.get("data"));
        }
        return Msg.error(msg.get("msg").toString());
    }

    @RequestMapping(value = "addTimer", method = RequestMethod.POST)
    public Msg addTimer(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        // Arrays.asList wraps the caller's streetlight id array as a fixed-size list that is
        // backed by the array, without copying it.
        timerRequest.setIds(Arrays.asList(reqParams.getStreetlightIds()));
        timerRequest.setTimerExp(reqParams.getTimerExp());
        timerRequest.setTimerName(reqParams.getTimerName());
        timerRequest.setLightNumber(reqParams.getLightNumber());
        reqParams.setTimerRequest(timerRequest);

        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/addTimer", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        assert msg != null;
        if (msg.get("msg").equals("success")) {
            return Msg.ok().put("data", msg.get("data"));
        }
        return Msg.error(msg.get("msg").toString());
    }

    @RequestMapping(value = "updateTimer", method = RequestMethod.POST)
    public Msg updateTimer(@RequestBody ReqParams reqParams) {
        rateLimiter.acquire(1);
        Long userId = accessService.getUserId(reqParams.getAccessToken());
        if (userId == null) {
            return Msg.error("accessToken exception!!!");
        }
        reqParams.setApiKey(reqParams.getApiKey());
        reqParams.setUserId(userId);
        TimerRequest timerRequest = new TimerRequest();
        // Update sends the same fields as addTimer plus the timer id, which tells the remote
        // service which timer to replace.
        timerRequest.setTimerId(reqParams.getTimerId());
        timerRequest.setIds(Arrays.asList(reqParams.getStreetlightIds()));
        timerRequest.setTimerExp(reqParams.getTimerExp());
        timerRequest.setTimerName(reqParams.getTimerName());
        timerRequest.setLightNumber(reqParams.getLightNumber());
        reqParams.setTimerRequest(timerRequest);

        String result = HttpUtil.Post(lampControlUrl + "/serv/api/timer/updateTimer", new Gson().toJson(reqParams));
        Map msg = JSON.parseObject(result, HashMap.class);
        assert msg != null;
        if (msg.get("msg").equals("success")) {
            return Msg.ok().put("data", msg.get("data"));
        }
        return Msg.error(msg.get("msg").toString());

    }

}
