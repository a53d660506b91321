/*
 * Exercises the photovoltaic device, error, huineng error and heart-data services, plus
 * PhotovoltaicEntityDao, against the SQL fixture. Results are paged PageInfo objects whose rows
 * depend on a trailing scope argument, an optional key or photovoltaicId filter, and a sort field
 * and direction. The tests check row order, page slicing, totals, values joined in from
 * streetlights and devices, and the null returned for an unmatched scope. Batch inserts and
 * updates are rolled back after each test.
 */
package api.service;

import api.bean.Pages;
import api.bean.PhotovoltaicEntity;
import api.bean.PhotovoltaicError;
import api.bean.PhotovoltaicHeartData;
import api.dao.PhotovoltaicEntityDao;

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
class PhotovoltaicServiceTest {

    @Autowired
    private PhotovoltaicEntityService photovoltaicEntityService;
    @Autowired
    private PhotovoltaicEntityDao photovoltaicEntityDao;
    @Autowired
    private PhotovoltaicErrorService photovoltaicErrorService;
    @Autowired
    private HuinengMachineErrorService huinengMachineErrorService;
    @Autowired
    private PhotovoltaicHeartDataService photovoltaicHeartDataService;

    /**
     * Builds the Pages argument; passing null for field, sort or photovoltaicId leaves that option
     * unset.
     */
    private static Pages pages(int page, int size, String field, String sort, Integer photovoltaicId) {
        Pages pages = new Pages();
        pages.setPage(page);
        pages.setSize(size);
        pages.setField(field);
        pages.setSort(sort);
        pages.setPhotovoltaicId(photovoltaicId);
        return pages;
    }

    /**
     * Projects the rows of one page to a single field, so an assertion compares values in row
     * order.
     */
    private static <T, V> List<V> map(PageInfo<T> info, Function<T, V> field) {
        return info.getList().stream().map(field).collect(Collectors.toList());
    }

    /**
     * Every test device is bound to streetlight 100; a null id lets the database assign one.
     */
    private static PhotovoltaicEntity device(Integer id, String name) {
        PhotovoltaicEntity entity = new PhotovoltaicEntity();
        entity.setPhotovoltaicId(id);
        entity.setPhotovoltaicName(name);
        entity.setBindPoleStreelightId(100L);
        return entity;
    }

    @Test
    void devicesByRoleAndKey() {
        // The last argument selects the scope: 1L sees devices 1, 2 and 3, and 2L sees 1 and 3.
        // Key "North 2" narrows 2L to device 3, and 5L returns null rather than an empty page.
        assertEquals(List.of(1, 2, 3), map(photovoltaicEntityService.list(1, 10, null, 1L), PhotovoltaicEntity::getPhotovoltaicId));
        assertEquals(List.of(1, 3), map(photovoltaicEntityService.list(1, 10, null, 2L), PhotovoltaicEntity::getPhotovoltaicId));
        assertEquals(List.of(3), map(photovoltaicEntityService.list(1, 10, "North 2", 2L), PhotovoltaicEntity::getPhotovoltaicId));
        assertEquals(List.of(1), map(photovoltaicEntityService.list(1, 10, "", 3L), PhotovoltaicEntity::getPhotovoltaicId));
        assertNull(photovoltaicEntityService.list(1, 10, null, 5L));
    }

    @Test
    void devicesAreInsertedOrUpdatedInBatches() {
        // insertBatch reports 2 rows. insertOrUpdateBatch then renames existing device 1 and
        // inserts id 90, so six names result; they are sorted because list order is not the point
        // here.
        assertEquals(2, photovoltaicEntityDao.insertBatch(List.of(device(null, "New A"), device(null, "New B"))));
        photovoltaicEntityDao.insertOrUpdateBatch(List.of(device(1, "Renamed"), device(90, "New C")));
        List<String> names = map(photovoltaicEntityService.list(1, 10, null, 1L), PhotovoltaicEntity::getPhotovoltaicName);
        assertEquals(List.of("New A", "New B", "New C", "PV North 2", "PV South", "Renamed"), names.stream().sorted().collect(Collectors.toList()));
    }

    @Test
    void errorsByRoleSortedAndPaged() {
        // Sorting error_code descending with size 2 gives E3 and E2 on page 1, a total of 3 and 2
        // pages; page 2 holds the remaining E1.
        PageInfo<PhotovoltaicError> first = photovoltaicErrorService.list(pages(1, 2, "error_code", "desc", null), 1L);
        assertEquals(List.of("E3", "E2"), map(first, PhotovoltaicError::getErrorCode));
        assertEquals(3, first.getTotal());
        assertEquals(2, first.getPages());
        assertEquals(List.of("E1"), map(photovoltaicErrorService.list(pages(2, 2, "error_code", "desc", null), 1L), PhotovoltaicError::getErrorCode));
        // With a sort field but null direction, scope 2L comes back ascending as E1, E2.
        assertEquals(List.of("E1", "E2"), map(photovoltaicErrorService.list(pages(1, 10, "error_code", null, null), 2L), PhotovoltaicError::getErrorCode));
        // photovoltaicId 1 with size 1 puts E1 on page 2, and the device name PV North is joined
        // into the error row.
        PageInfo<PhotovoltaicError> ofDevice = photovoltaicErrorService.list(pages(2, 1, null, null, 1), 1L);
        assertEquals(List.of("E1"), map(ofDevice, PhotovoltaicError::getErrorCode));
        assertEquals("PV North", ofDevice.getList().get(0).getPhotovoltaicName());
        assertNull(photovoltaicErrorService.list(pages(1, 10, null, null, null), 5L));
    }

    @Test
    void huinengErrorsByRoleAndDevice() {
        // Huinengs errors follow the same scope and device rules: 4L sees only H3, and device 1 on
        // page 2 under 3L gives H1.
        assertEquals(List.of("H3"), map(huinengMachineErrorService.list(pages(1, 10, null, null, null), 4L), PhotovoltaicError::getErrorCode));
        assertEquals(List.of("H1"), map(huinengMachineErrorService.list(pages(2, 1, null, null, 1), 3L), PhotovoltaicError::getErrorCode));
        // getTotal counts every matching row, 3, even though the page size is 1.
        assertEquals(3, huinengMachineErrorService.list(pages(1, 1, null, null, null), 1L).getTotal());
    }

    @Test
    void heartDataByRoleAndDevice() {
        // battery_level descending gives 70, 60, 50; the top row carries the joined streetlight
        // South 1 with id 200.
        PageInfo<PhotovoltaicHeartData> all = photovoltaicHeartDataService.list(pages(1, 10, "battery_level", "desc", null), 1L);
        assertEquals(List.of(70, 60, 50), map(all, PhotovoltaicHeartData::getBatteryLevel));
        assertEquals("South 1", all.getList().get(0).getStreetlightName());
        assertEquals(200, all.getList().get(0).getStreetlightId());
        assertEquals(List.of(50), map(photovoltaicHeartDataService.list(pages(2, 1, null, null, 1), 2L), PhotovoltaicHeartData::getBatteryLevel));
    }

    @Test
    void heartDataOfStreetlightMac() {
        // Arguments are page, size and mac: mac-100 matches 2 rows, and page 2 of size 1 holds
        // battery level 50 from device 1.
        PageInfo<PhotovoltaicHeartData> page = photovoltaicHeartDataService.getPhotovoltaicHeartDataByMac(2, 1, "mac-100");
        assertEquals(2, page.getTotal());
        assertEquals(List.of(50), map(page, PhotovoltaicHeartData::getBatteryLevel));
        assertEquals(1, page.getList().get(0).getPhotovoltaicId());
    }
}
