/*
 * Returns weather records in pages, scoped by the caller's role from AccessService: role 1 sees
 * all records, role 2 sees its company's records, and role 3 sees its own. Each branch arms
 * PageHelper just before its query so that query comes back as one page. selectByStreetlightId
 * pages records for a single light id.
 */
package api.service;

import api.bean.ReqParams;
import api.bean.WeatherEntity;
import api.dao.WeatherDao;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WeatherService {


    @Autowired
    private AccessService accessService;

    @Autowired
    private WeatherDao weatherDao;

    public PageInfo<WeatherEntity> selectList(Long userId, ReqParams reqParams) {
        Long roleId = accessService.getRoleId(userId);
        // Missing or zero roles get null instead of a page.
        if(roleId == null || roleId == 0){
            return null;
        }
        List<WeatherEntity> list = null;
        if(roleId == 1){
            // startPage sits inside each branch, directly before the query it should page, because
            // PageHelper applies it to the next query only.
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherDao.selectAll();
        }else if(roleId == 2){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherDao.selectByCompany(userId);
        }else if(roleId == 3){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherDao.selectByUserId(userId);
        }

        // A role outside 1 to 3 reaches here with list still null.
        PageInfo<WeatherEntity> page = new PageInfo<>(list);
        return page;
    }

    public PageInfo<WeatherEntity> selectByStreetlightId( ReqParams reqParams) {
        // Filters by the request's light id, paged by the same page and limit.
        PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
        List<WeatherEntity> list = weatherDao.selectByStreetlightId(reqParams.getLightId());
        PageInfo<WeatherEntity> page = new PageInfo<>(list);
        return page;
    }
}
