/*
 * Service contract for device error records that adds to IService a paged list scoped by user id.
 */
package api.service;

import api.bean.HuinengMachineError;
import api.bean.Pages;

import com.baomidou.mybatisplus.extension.service.IService;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 绘能智能设备错误表 服务类
 * </p>
 */
public interface HuinengMachineErrorService extends IService<HuinengMachineError> {
    PageInfo<HuinengMachineError> list(Pages pages, Long userId);
}
