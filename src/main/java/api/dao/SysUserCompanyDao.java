/*
 * MyBatis-Plus mapper over sys_user_company that resolves a user's company and lists every
 * membership row in that company.
 */
package api.dao;

import api.bean.SysUserCompanyEntity;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface SysUserCompanyDao extends BaseMapper<SysUserCompanyEntity> {

    /**
     * Returns null when the user has no row; more than one row causes a MyBatis error because the
     * return type is a single value.
     */
    @Select("select company_id from sys_user_company where user_id = #{userId}")
    Long queryCompanyId(@Param("userId") Long userId);

    /**
     * Lists every user-company row in the user's company, including the user's own row.
     */
    @Select("select * from sys_user_company where company_id = (select company_id from sys_user_company where user_id = #{userId})")
    List<SysUserCompanyEntity> listByCompanyId(@Param("userId") Long userId);

}
