/*
 * Returns one page of machine error records for a user, or null when the user's role id is null or
 * zero. If the request has no photovoltaic id, role 1 gets every record sorted by the requested
 * field and direction. Other roles get a company-scoped sorted query keyed by the user id. If a
 * photovoltaic id is given, only that id filters the query. The resulting list is wrapped in a
 * PageInfo.
 */
package api.service.impl;

import api.bean.HuinengMachineError;
import api.bean.Pages;
import api.dao.HuinengMachineErrorDao;
import api.service.HuinengMachineErrorService;
import api.service.SysUserRoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("huinengMachineErrorService")
public class HuinengMachineErrorServiceImpl extends ServiceImpl<HuinengMachineErrorDao, HuinengMachineError> implements HuinengMachineErrorService {

    @Autowired
    private SysUserRoleService sysUserRoleService;

    @Autowired
    private HuinengMachineErrorDao huinengMachineErrorDao;

    @Override
    public PageInfo<HuinengMachineError> list(Pages pages,Long userId) {
        Long roleId = sysUserRoleService.queryRoleId(userId);
        if (roleId == null||roleId==0) {
            return null;
        }
        // The DAO gets a zero-based page index, while PageHelper gets the one-based page: page 3
        // with size 10 gives the DAO 2 and 10.
        int page = pages.getPage()-1;
        int size = pages.getSize();

        List<HuinengMachineError> allList = new ArrayList();
        if(pages.getPhotovoltaicId() == null){
            // PageHelper pages only the next MyBatis query on this thread, so it has to come right
            // before the DAO call.
            PageHelper.startPage(pages.getPage(),size);
            if(roleId==1){   //这个是系统管理员
                allList = huinengMachineErrorDao.findAllBySort(page,size,pages.getField(),pages.getSort());
            }else{
                allList= huinengMachineErrorDao.findByCompanyBySort(page,size,userId,null,pages.getField(),pages.getSort());
            }
        }else{
            PageHelper.startPage(pages.getPage(),size);
            allList = huinengMachineErrorDao.findByPhotovoltaicId(pages.getPhotovoltaicId());
        }

        PageInfo<HuinengMachineError> pageInfo = new PageInfo<>(allList);
        return pageInfo;
    }

}
