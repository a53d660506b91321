/*
 * Returns one page of photovoltaic error records for a user, or null when the role id is null or
 * zero. With no photovoltaic id in the request, role 1 reads all records sorted by the requested
 * field and direction. Other roles read the company-scoped sorted query for the user id. When a
 * photovoltaic id is given, that id alone drives the query. PageInfo wraps whichever list was
 * read.
 */
package api.service.impl;

import api.bean.Pages;
import api.bean.PhotovoltaicError;
import api.dao.PhotovoltaicErrorDao;
import api.service.PhotovoltaicErrorService;
import api.service.SysUserRoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("photovoltaicErrorService")
public class PhotovoltaicErrorServiceImpl extends ServiceImpl<PhotovoltaicErrorDao, PhotovoltaicError> implements PhotovoltaicErrorService {

    @Autowired
    private SysUserRoleService sysUserRoleService;

    @Autowired
    private PhotovoltaicErrorDao photovoltaicErrorDao;

    @Override
    public PageInfo<PhotovoltaicError> list(Pages pages,Long userId) {
        Long roleId = sysUserRoleService.queryRoleId(userId);
        if(roleId == null||roleId == 0){
            return null;
        }
        // This zero-based index goes to the DAO while PageHelper takes the one-based value, so
        // page 1 with size 20 gives the DAO 0 and 20.
        int page = pages.getPage()-1;
        int size = pages.getSize();

        List<PhotovoltaicError> allList = new ArrayList();
        if(pages.getPhotovoltaicId() == null){
            PageHelper.startPage(pages.getPage(),size);
            if(roleId==1){   //这个是系统管理员
                allList = photovoltaicErrorDao.findAllBySort(page,size,pages.getField(),pages.getSort());
            }else{
                allList= photovoltaicErrorDao.findByCompanyBySort(page,size,userId,null,pages.getField(),pages.getSort());
            }
        }else{
            // Paging here comes only from PageHelper, since the id query takes no page, size or
            // sort arguments.
            PageHelper.startPage(pages.getPage(),size);
            allList = photovoltaicErrorDao.findByPhotovoltaicId(pages.getPhotovoltaicId());
        }

        PageInfo<PhotovoltaicError> pageInfo = new PageInfo<>(allList);
        return pageInfo;
    }
}
