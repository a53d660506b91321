/*
 * MyBatis-Plus mapper for PhotovoltaicEntity that adds batch inserts and keyword-filtered listings
 * at three scopes to the inherited BaseMapper CRUD. The statements bind to XML by method name.
 */
package api.dao;

import api.bean.PhotovoltaicEntity;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface PhotovoltaicEntityDao extends BaseMapper<PhotovoltaicEntity> {

    int insertBatch(@Param("entities") List<PhotovoltaicEntity> entities);

    int insertOrUpdateBatch(@Param("entities") List<PhotovoltaicEntity> entities);

    List<PhotovoltaicEntity> listAll(@Param("key") String key);

    List<PhotovoltaicEntity> listByCompanyId(@Param("key") String key, Long companyId);

	List<PhotovoltaicEntity> listByUserId(@Param("key") String key, Long userId);

}
