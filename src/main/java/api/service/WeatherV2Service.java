/*
 * Returns V2 pole sensor readings in pages, in two views: general sensor data in list and soil
 * data in soilList. Each method first requires a nonzero role from AccessService. A specific pole
 * id or mac in the request then takes precedence over role scoping; without one, role 1 sees all
 * records, role 2 its company's and role 3 its own. PageHelper is armed directly before the chosen
 * query in every branch.
 */
package api.service;

import api.bean.PoleSensorV2SoilVOEntity;
import api.bean.PoleSensorV2VOEntity;
import api.bean.ReqParams;
import api.dao.WeatherV2Dao;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WeatherV2Service {

    @Autowired
    private AccessService accessService;

    @Autowired
    private WeatherV2Dao weatherV2Dao;

    public PageInfo<PoleSensorV2VOEntity> list(Long userId, ReqParams reqParams) {
        Long roleId = accessService.getRoleId(userId);
        // Missing or zero roles return null before any filter is applied.
        if(roleId == null || roleId == 0){
            return null;
        }
        List<PoleSensorV2VOEntity> list = null;
        Long poleId = reqParams.getLightId();

        // Once the role check passes, a given pole id selects that pole's sensors whatever the
        // role.
        if(null!=poleId && !poleId.equals("")){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list=weatherV2Dao.getSensorByPoleId(poleId);
        }else if(roleId == 1){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherV2Dao.selectAll();
        }else if(roleId == 2){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherV2Dao.selectByCompany(userId);
        }else if(roleId == 3){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
            list = weatherV2Dao.selectByUserId(userId);
        }
        // Wraps whichever page was fetched. A role outside 1 to 3 with no pole id leaves list
        // null.
        PageInfo<PoleSensorV2VOEntity> page = new PageInfo<>(list);
        return page;
    }
    /**
     * Same shape as list, but it keys the override on the request's mac instead of the pole id and
     * uses the soil queries.
     */
    public PageInfo<PoleSensorV2SoilVOEntity> soilList(Long userId,ReqParams reqParams){
        Long roleId = accessService.getRoleId(userId);
        if(roleId == null || roleId == 0){
            return null;
        }
        List<PoleSensorV2SoilVOEntity> list=null;
        String mac=reqParams.getMac();
        // A non-empty mac selects that device's soil readings for any permitted role. Both null
        // and "" fall through to role scoping.
        if(mac !=null && !mac.equals("")){
            PageHelper.startPage(reqParams.getPage(),reqParams.getLimit());

            list=weatherV2Dao.getSensorByMac(mac);

        }else if(roleId ==1){
            PageHelper.startPage(reqParams.getPage(),reqParams.getLimit());

            // Role 1 sees all soil readings, role 2 its company's and role 3 its own user's.
            list=weatherV2Dao.selectAllForSoil();

        }else if(roleId ==2){
            PageHelper.startPage(reqParams.getPage(),reqParams.getLimit());

            list=weatherV2Dao.selectByCompanyForSoil(userId);
        }else if(roleId ==3){
            PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());

            list=weatherV2Dao.selectByUserIdForSoil(userId);
        }

        // As in list, a role outside 1 to 3 with no mac leaves list null here.
        PageInfo<PoleSensorV2SoilVOEntity> page = new PageInfo<>(list);

        return page;

    }
}
