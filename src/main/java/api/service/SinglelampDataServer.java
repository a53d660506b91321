/*
 * Returns single-lamp data records in pages, choosing the rows by the caller's role from
 * AccessService. selectList loads every visible row, sorts the rows by streetlightId and cuts the
 * page in memory with ListUtil. selectByStreetlightId lets PageHelper page the query itself.
 */
package api.service;

import api.bean.ReqParams;
import api.bean.SinglelampDataEntity;
import api.dao.SinglelampDataDao;

import cn.hutool.core.collection.ListUtil;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("singlelampDataServer")
public class SinglelampDataServer {

    @Autowired
    private AccessService accessService;

    @Autowired
    private SinglelampDataDao singlelampDao;


    public PageInfo<SinglelampDataEntity> selectList(Long userId, ReqParams reqParams) {
        Long roleId = accessService.getRoleId(userId);
        // A missing role or role 0 yields null rather than an empty page.
        if(roleId == null || roleId == 0){
            return null;
        }
        List<SinglelampDataEntity> list = null;
        Integer count = null;
        // Role 1 sees every row. Roles 2 and 3 see their company's rows, fetched from offset 0
        // with the counted size so the whole set arrives at once.
        if(roleId == 1){
            list = singlelampDao.selectAll();
            count = list.size();
        }else if(roleId == 2  || roleId == 3 ){ //公司账号的查询，设备管理员的查询
            count = singlelampDao.countByCompany(userId);
            list = singlelampDao.selectByCompany(0,count,userId);
        }

        Integer listLimit = reqParams.getLimit();
        Integer listPage = reqParams.getPage();
        // Falls back to one page holding all rows when the page is below 1 or the page number
        // exceeds the limit. For example, page 0 with limit 10 gives 10 > 0, and page 10 with
        // limit 5 gives 5 < 10.
        if(listLimit > (listPage*listLimit) || listLimit < listPage ){
            listLimit = count;
        }

        List<SinglelampDataEntity> pageList = ListUtil.sortByProperty(list, "streetlightId");
        // listPage-1 turns the 1-based request page into ListUtil's zero-based page index.
        List<SinglelampDataEntity> finalList = ListUtil.page(listPage-1,listLimit,pageList);

        PageInfo<SinglelampDataEntity> page = new PageInfo<>(finalList);
        // The total is the full unpaged row count, not the size of this page.
        page.setTotal(list.size());
        page.setStartRow(list.size());
        page.setEndRow(count);

        return page;
    }

    public PageInfo<SinglelampDataEntity> selectByStreetlightId( ReqParams reqParams) {
        // PageHelper pages only the next query, so startPage must come directly before the DAO
        // call. The request's mac value is passed as the streetlight id.
        PageHelper.startPage(reqParams.getPage(), reqParams.getLimit());
        List<SinglelampDataEntity> list = singlelampDao.selectByStreetlightId(reqParams.getMac());
        PageInfo<SinglelampDataEntity> page = new PageInfo<>(list);
        return page;
    }

}
