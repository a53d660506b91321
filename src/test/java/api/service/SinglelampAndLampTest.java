/*
 * Exercises the single-lamp data service and LampDao against the SQL fixture. selectList returns
 * the newest data row of each lamp inside the caller's scope, paged and joined with the
 * streetlight name; selectByStreetlightId lists one lamp's rows by mac. LampDao is run through
 * insert, selective and full updates, delete and its list queries. All rows it writes are rolled
 * back after each test.
 */
package api.service;

import api.bean.LampEntity;
import api.bean.ReqParams;
import api.bean.SinglelampDataEntity;
import api.dao.LampDao;

import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

@SpringBootTest
@ActiveProfiles("test")
@Transactional
@Sql("/fixture.sql")
class SinglelampAndLampTest {

    @Autowired
    private SinglelampDataServer singlelampDataServer;
    @Autowired
    private LampDao lampDao;

    /**
     * Builds the ReqParams argument; mac is only read by selectByStreetlightId.
     */
    private static ReqParams page(int page, int limit, String mac) {
        ReqParams reqParams = new ReqParams();
        reqParams.setPage(page);
        reqParams.setLimit(limit);
        reqParams.setMac(mac);
        return reqParams;
    }

    private static <T, V> List<V> map(List<T> list, Function<T, V> field) {
        return list.stream().map(field).collect(Collectors.toList());
    }

    @Test
    void newestDataOfEachLampByRolePaged() {
        // Scope 1L with page size 2 puts streetlights 100 and 101 on page 1 (light 80 and 30) and
        // 200 on page 2; scope 4L sees only 200.
        PageInfo<SinglelampDataEntity> first = singlelampDataServer.selectList(1L, page(1, 2, null));
        assertEquals(List.of(100L, 101L), map(first.getList(), SinglelampDataEntity::getStreetlightId));
        assertEquals(List.of(80, 30), map(first.getList(), SinglelampDataEntity::getLightPercent));
        assertEquals("North 1", first.getList().get(0).getStreetlightName());
        assertEquals(List.of(200L), map(singlelampDataServer.selectList(1L, page(2, 2, null)).getList(), SinglelampDataEntity::getStreetlightId));
        assertEquals(List.of(200L), map(singlelampDataServer.selectList(4L, page(1, 10, null)).getList(), SinglelampDataEntity::getStreetlightId));
    }

    @Test
    void dataOfOneLampNewestFirst() {
        // Despite the method name, the lookup is by mac: lamp-100 yields light percents 80 then 50
        // in that order.
        PageInfo<SinglelampDataEntity> info = singlelampDataServer.selectByStreetlightId(page(1, 10, "lamp-100"));
        assertEquals(List.of(80, 50), map(info.getList(), SinglelampDataEntity::getLightPercent));
    }

    private static LampEntity lamp(Long id, Long streetlightId) {
        LampEntity lamp = new LampEntity();
        lamp.setId(id);
        lamp.setStreetlightId(streetlightId);
        return lamp;
    }

    @Test
    void lampRecords() {
        // insert fills the generated id back into added, which later assertions rely on.
        // insertSelective keeps the explicit id 50 with a null streetlight.
        LampEntity added = lamp(null, 101L);
        assertEquals(1, lampDao.insert(added));
        assertEquals(1, lampDao.insertSelective(lamp(50L, null)));
        assertEquals(101L, lampDao.selectByPrimaryKey(added.getId()).getStreetlightId());
        assertNull(lampDao.selectByPrimaryKey(50L).getStreetlightId());

        // The selective update sets streetlight 200; the full update then writes the null back.
        // This shows that only the full update copies null fields, before the delete removes the
        // row.
        assertEquals(1, lampDao.updateByPrimaryKeySelective(lamp(50L, 200L)));
        assertEquals(200L, lampDao.selectByPrimaryKey(50L).getStreetlightId());
        lampDao.updateByPrimaryKey(lamp(50L, null));
        assertNull(lampDao.selectByPrimaryKey(50L).getStreetlightId());
        assertEquals(1, lampDao.deleteByPrimaryKey(50L));
        assertNull(lampDao.selectByPrimaryKey(50L));

        // List queries return ids ascending, with the new row last. selectByCompany(3L) gives 1, 2
        // and the new row; selectByUserId(3L) gives 1; and selectByStreetlightId(101L) gives 2 and
        // the new row.
        assertEquals(List.of(1L, 2L, 3L, added.getId()), map(lampDao.selectAll(), LampEntity::getId));
        assertEquals(List.of(1L, 2L, added.getId()), map(lampDao.selectByCompany(3L), LampEntity::getId));
        assertEquals(List.of(1L), map(lampDao.selectByUserId(3L), LampEntity::getId));
        assertEquals(List.of(2L, added.getId()), map(lampDao.selectByStreetlightId(101L), LampEntity::getId));
    }
}
