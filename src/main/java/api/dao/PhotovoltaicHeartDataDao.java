/*
 * MyBatis-Plus mapper for device heartbeat rows that adds sorted listings, a per-device lookup and
 * a lookup by MAC address to the inherited CRUD. Every parameter carries @Param, so the XML
 * statements refer to them by those names. Page, size and group id are boxed Integers and can
 * arrive as null.
 */
package api.dao;

import api.bean.PhotovoltaicHeartData;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * heart_data 设备心跳数据 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface PhotovoltaicHeartDataDao extends BaseMapper<PhotovoltaicHeartData> {

    List<PhotovoltaicHeartData> findAllBySort(@Param("page") Integer page, @Param("size") Integer size, @Param("field") String field, @Param("sort") String sort);

    List<PhotovoltaicHeartData> findByCompanyBySort(@Param("page") Integer page, @Param("size") Integer size, @Param("userId") Long userId, @Param("groupId") Integer groupId, @Param("field") String field, @Param("sort") String sort);

    List<PhotovoltaicHeartData> findByPhotovoltaicId(@Param("photovoltaicId") Integer photovoltaicId);

    /**
     * Returns a list because one MAC can match many heartbeat rows.
     */
    List<PhotovoltaicHeartData> findByMac(@Param("mac") String mac);

}
