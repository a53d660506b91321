/*
 * MyBatis-Plus mapper over sys_user_role that looks up one user's role and deletes role links for
 * a batch of users.
 */
package api.dao;

import api.bean.SysUserRoleEntity;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 用户与角色对应关系
 * 
 */
@Mapper
public interface SysUserRoleDao extends BaseMapper<SysUserRoleEntity> {

	/**
	 * Expects at most one role per user; no row gives null.
	 */
	@Select("select role_id from sys_user_role where user_id = #{userId}")
	Long queryRoleId(@Param("userId") Long userId);
	
	/**
	 * 根据用户ID，删除该用户的角色关系
	 */
	int deleteBatch(Long[] userIds);

}
