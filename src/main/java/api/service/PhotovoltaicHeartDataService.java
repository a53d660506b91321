/*
 * Service contract for photovoltaic heartbeat records. It adds two paged queries: one scoped by
 * user id through Pages, and one filtered by device mac with explicit page and limit.
 */
package api.service;

import api.bean.Pages;
import api.bean.PhotovoltaicHeartData;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 光伏智能设备心跳数据表 服务类
 * </p>
 */
public interface PhotovoltaicHeartDataService extends IService<PhotovoltaicHeartData> {

    PageInfo<PhotovoltaicHeartData> list(Pages pages, Long userId);
    PageInfo<PhotovoltaicHeartData> getPhotovoltaicHeartDataByMac(Integer page, Integer limit,String mac);
}
