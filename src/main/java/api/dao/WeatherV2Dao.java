/*
 * MyBatis interface for second-generation sensor views with two families, air readings and soil
 * temperature readings. Each family lists data for everything, a company or a user, and each has a
 * lookup for one device. No method carries an annotation, so every one binds to an XML statement
 * by name.
 */
package api.dao;

import api.bean.PoleSensorV2SoilVOEntity;
import api.bean.PoleSensorV2VOEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * @description: 气象仪V2数据查询
 **/
@Mapper
@Repository
public interface WeatherV2Dao {

    /**
     * 所有空气传感器数据
     */
    List<PoleSensorV2VOEntity> selectAll();

    /**
     * 根据公司查询空气传感器数据
     */
    List<PoleSensorV2VOEntity> selectByCompany(Long userId);

    /**
     * 根据用户id查询空气传感器数据
     */
    List<PoleSensorV2VOEntity> selectByUserId(Long userId);

    /**
     * Returns a list, so one pole can yield several sensor rows.
     */
    List<PoleSensorV2VOEntity> getSensorByPoleId(Long poleId);

    /**
     * 查询所有土壤温度传感器
     */
    List<PoleSensorV2SoilVOEntity> selectAllForSoil();

    /**
     * 根据公司查询土壤温度传感器
     */
    List<PoleSensorV2SoilVOEntity> selectByCompanyForSoil(Long userId);

    /**
     * 根据用户id查询土壤温度传感器
     */
    List<PoleSensorV2SoilVOEntity> selectByUserIdForSoil(Long userId);

    /**
     * Soil readings are looked up by device MAC instead of pole id, and several rows may match.
     */
    List<PoleSensorV2SoilVOEntity> getSensorByMac(String mac);

}
