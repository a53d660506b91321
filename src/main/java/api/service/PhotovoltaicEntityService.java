/*
 * Service contract for photovoltaic device data that adds a paged list taking page, limit, a key
 * and a user id.
 */
package api.service;

import api.bean.PhotovoltaicEntity;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 光伏智能设备数据表 服务类
 * </p>
 */
public interface PhotovoltaicEntityService extends IService<PhotovoltaicEntity> {
     PageInfo<PhotovoltaicEntity> list(Integer page, Integer limit, String key,Long userId);
}
