/*
 * MyBatis mapper for LampEntity with primary-key CRUD and list queries scoped to everything, a
 * company, a user or a streetlight. None of the methods carry annotations, so each one binds to an
 * XML statement by name. The int results are affected row counts.
 */
package api.dao;

import api.bean.LampEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface LampDao {
    int deleteByPrimaryKey(Long id);

    int insert(LampEntity record);

    int insertSelective(LampEntity record);

    LampEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(LampEntity record);

    int updateByPrimaryKey(LampEntity record);

    List<LampEntity> selectAll();

    List<LampEntity> selectByCompany(Long userId);

    List<LampEntity> selectByUserId(Long userId);

    List<LampEntity> selectByStreetlightId(Long streetlightId);
}
