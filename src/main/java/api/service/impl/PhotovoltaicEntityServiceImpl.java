/*
 * Returns one page of photovoltaic entities filtered by a key and scoped by the user's role. Role
 * 1 sees all entities and role 2 sees its company's entities. Any other non-null role, including
 * 0, sees those tied to the user id. A null role yields null. The company id is looked up for
 * every role, but only the role 2 query uses it.
 */
package api.service.impl;

import api.bean.PhotovoltaicEntity;
import api.dao.PhotovoltaicEntityDao;
import api.service.PhotovoltaicEntityService;
import api.service.SysUserCompanyService;
import api.service.SysUserRoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("photovoltaicEntityService")
public class PhotovoltaicEntityServiceImpl extends ServiceImpl<PhotovoltaicEntityDao, PhotovoltaicEntity> implements PhotovoltaicEntityService {
    @Autowired
    private SysUserCompanyService sysUserCompanyService;

    @Autowired
    private SysUserRoleService sysUserRoleService;

    @Autowired
    private PhotovoltaicEntityDao photovoltaicEntityDao;
    @Override
    public PageInfo<PhotovoltaicEntity> list(Integer page, Integer limit, String key,  Long userId) {
        System.out.println(userId);
        Long roleId = sysUserRoleService.queryRoleId(userId);
        if (roleId == null) {
            return null;
        }
        Long companyId= sysUserCompanyService.queryCompanyId(userId);
        List<PhotovoltaicEntity> list;
            if (roleId == 1) {
                // Each branch starts PageHelper right before its own DAO call, because the paging
                // applies only to the next query on this thread.
                PageHelper.startPage(page, limit);
                list = photovoltaicEntityDao.listAll(key);
                System.out.println(list.size());
            } else if (roleId == 2) {
                PageHelper.startPage(page, limit);
                list = photovoltaicEntityDao.listByCompanyId(key, companyId);
            } else {
                PageHelper.startPage(page, limit);
                list = photovoltaicEntityDao.listByUserId(key,userId);
            }
       // Built from PageHelper's paged list, the PageInfo carries the total row count along with
       // the rows of the requested page.
       PageInfo<PhotovoltaicEntity> pageInfo = new PageInfo<>(list);
       return pageInfo;
    }
}
