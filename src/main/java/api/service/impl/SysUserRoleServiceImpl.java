/*
 * Thin service over SysUserRoleDao through the baseMapper injected by ServiceImpl. deleteBatch
 * hands the id array to the mapper and returns its int result. queryRoleId supplies the role id
 * that the listing services treat as denying when null or zero and as full access when 1.
 */
package api.service.impl;

import api.bean.SysUserRoleEntity;
import api.dao.SysUserRoleDao;
import api.service.SysUserRoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

@Service("sysUserRoleService")
public class SysUserRoleServiceImpl extends ServiceImpl<SysUserRoleDao, SysUserRoleEntity> implements SysUserRoleService {

    @Override
    public int deleteBatch(Long[] userIds){
        return baseMapper.deleteBatch(userIds);
    }

    @Override
    public Long queryRoleId(Long userId){
        return baseMapper.queryRoleId(userId);
    }

}
