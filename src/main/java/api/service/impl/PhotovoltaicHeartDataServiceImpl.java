/*
 * Pages photovoltaic heart data records in two ways. The role-checked list returns null for a null
 * or zero role. Otherwise role 1 reads all rows sorted by the requested field, and other roles
 * read a company-scoped sorted query for the user id. If a photovoltaic id is given, that id alone
 * selects the rows. The MAC lookup takes no user and does no role check, paging only by page and
 * size.
 */
package api.service.impl;

import api.bean.Pages;
import api.bean.PhotovoltaicHeartData;
import api.dao.PhotovoltaicHeartDataDao;
import api.service.PhotovoltaicHeartDataService;
import api.service.SysUserRoleService;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("photovoltaicHeartDataService")
public class PhotovoltaicHeartDataServiceImpl extends ServiceImpl<PhotovoltaicHeartDataDao, PhotovoltaicHeartData> implements PhotovoltaicHeartDataService {

    @Resource
    private PhotovoltaicHeartDataDao photovoltaicHeartDataDao;

    @Autowired
    private SysUserRoleService sysUserRoleService;

    @Override
    public PageInfo<PhotovoltaicHeartData> list(Pages pages,Long userId) {
        Long roleId = sysUserRoleService.queryRoleId(userId);
        if(roleId == null||roleId == 0){
            return null;
        }
        // The sorting queries get this zero-based index plus the size, so page 2 with size 50
        // becomes 1 and 50, while PageHelper is given the raw page.
        int page = pages.getPage()-1;
        int size = pages.getSize();

        List<PhotovoltaicHeartData> allList = new ArrayList();
        if(pages.getPhotovoltaicId() == null){
            PageHelper.startPage(pages.getPage(),size);
            if(roleId==1){   //这个是系统管理员
                allList = photovoltaicHeartDataDao.findAllBySort(page,size,pages.getField(),pages.getSort());
            }else{
                allList= photovoltaicHeartDataDao.findByCompanyBySort(page,size,userId,null,pages.getField(),pages.getSort());
            }
        }else{
            PageHelper.startPage(pages.getPage(),size);
            allList = photovoltaicHeartDataDao.findByPhotovoltaicId(pages.getPhotovoltaicId());
        }

        PageInfo<PhotovoltaicHeartData> pageInfo = new PageInfo<>(allList);
        return pageInfo;
    }

    @Override
    public PageInfo<PhotovoltaicHeartData> getPhotovoltaicHeartDataByMac(Integer page, Integer size, String mac) {
        PageHelper.startPage(page,size);
        List<PhotovoltaicHeartData> list = photovoltaicHeartDataDao.findByMac(mac);
        return new PageInfo<>(list);
    }
}
