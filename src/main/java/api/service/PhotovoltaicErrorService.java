/*
 * Service contract for photovoltaic device error records that adds a list paged by Pages and
 * scoped by user id.
 */
package api.service;

import api.bean.Pages;
import api.bean.PhotovoltaicError;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 光伏智能设备错误表 服务类
 * </p>
 */
public interface PhotovoltaicErrorService extends IService<PhotovoltaicError> {

    PageInfo<PhotovoltaicError> list(Pages pages, Long userId);
}
