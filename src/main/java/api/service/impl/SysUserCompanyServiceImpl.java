/*
 * Looks up a user's company id and lists company links, delegating both calls to
 * SysUserCompanyDao. queryCompanyId goes through the baseMapper that ServiceImpl injects.
 * listByCompanyId goes through the separately autowired DAO field of the same mapper type and
 * passes its userId argument straight through.
 */
package api.service.impl;

import api.bean.SysUserCompanyEntity;
import api.dao.SysUserCompanyDao;
import api.service.SysUserCompanyService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("sysUserCompanyService")
public class SysUserCompanyServiceImpl extends ServiceImpl<SysUserCompanyDao, SysUserCompanyEntity> implements SysUserCompanyService {

    @Autowired
    private SysUserCompanyDao sysUserCompanyDao;

    @Override
    public Long queryCompanyId(Long userId) {
        return baseMapper.queryCompanyId(userId);
    }

    @Override
    public List<SysUserCompanyEntity> listByCompanyId(Long userId) {
        return sysUserCompanyDao.listByCompanyId(userId);
    }
}
