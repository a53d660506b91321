/*
 * Declares a MyBatis-Plus service for user-to-company link rows, adding two lookups to the
 * inherited generic CRUD methods.
 */
package api.service;

import api.bean.SysUserCompanyEntity;

import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

/**
 * <p>
 * 用户与公司、组织中间表 服务类
 * </p>
 */
public interface SysUserCompanyService extends IService<SysUserCompanyEntity> {
    /**
     * Yields one company id per user rather than a list.
     */
    Long queryCompanyId(Long userId);

    List<SysUserCompanyEntity> listByCompanyId(Long userId);
}
