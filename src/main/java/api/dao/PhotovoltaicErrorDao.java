/*
 * MyBatis-Plus mapper for PhotovoltaicError that inherits BaseMapper CRUD. It adds sorted listings
 * across all rows or a company, and a lookup by device, all bound to XML statements by method
 * name.
 */
package api.dao;

import api.bean.PhotovoltaicError;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * error 故障信息 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PhotovoltaicErrorDao extends BaseMapper<PhotovoltaicError> {

    List<PhotovoltaicError> findAllBySort(int page, int size, String field, String sort);

    List<PhotovoltaicError> findByCompanyBySort(int page, int size, Long userId, Object groupId, String field, String sort);

    List<PhotovoltaicError> findByPhotovoltaicId(Integer photovoltaicId);

}
