/*
 * Declares a MyBatis-Plus service for user-to-role link rows, adding batch deletion by user ids
 * and a single role lookup.
 */
package api.service;

import api.bean.SysUserRoleEntity;

import com.baomidou.mybatisplus.extension.service.IService;

/**
 * <p>
 * 用户角色关系表 服务类
 * </p>
 */
public interface SysUserRoleService extends IService<SysUserRoleEntity> {

    int deleteBatch(Long[] userIds);

    Long queryRoleId(Long userId);

}
