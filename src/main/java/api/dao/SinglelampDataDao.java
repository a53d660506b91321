/*
 * MyBatis mapper for single-lamp data: three list queries are bound to XML by name, and one
 * annotated count gives the number of streetlights visible to a user through their companies.
 */
package api.dao;

import api.bean.SinglelampDataEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface SinglelampDataDao {
    List<SinglelampDataEntity> selectAll();

    List<SinglelampDataEntity> selectByCompany(@Param("page") Integer page, @Param("size") Integer size, @Param("userId") Long userId);

    List<SinglelampDataEntity> selectByStreetlightId(String streetlightId);

    /**
     * Counts streetlight rows, not data rows. IN is used at every level, so a user in several
     * companies counts the streetlights of all of them, and a user with no company gets 0.
     */
    @Select("select count(*) from pole_streetlight ps where ps.streetlight_id in(select pus.streetlight_id from pole_user_streetlight pus where pus.company_id in(select suc.company_id from sys_user_company suc where suc.user_id=#{userId}))")
    Integer countByCompany(@Param("userId") Long userId);
}
