/*
 * MyBatis-Plus mapper for HuinengMachineError that inherits generic CRUD from BaseMapper. The
 * three extra queries carry no SQL annotation, so MyBatis binds them by method name to XML mapper
 * statements.
 */
package api.dao;

import api.bean.HuinengMachineError;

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
public interface HuinengMachineErrorDao extends BaseMapper<HuinengMachineError> {

    List<HuinengMachineError> findAllBySort(int page, int size, String field, String sort);

    List<HuinengMachineError> findByCompanyBySort(int page, int size, Long userId, Object groupId, String field, String sort);

    List<HuinengMachineError> findByPhotovoltaicId(Integer photovoltaicId);

}
