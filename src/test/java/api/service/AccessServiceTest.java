/*
 * Exercises the access, user-company and user-role services, plus AccessDao, against the SQL
 * fixture. The tests cover: issuing or refusing an access token from a key and secret, resolving a
 * token to a user and that user to a role, reading and storing the ys7 fields, and looking up or
 * batch-deleting user-company and user-role rows. Changes made here, such as the renewed token and
 * the deleted role rows, are rolled back after each test by @Transactional.
 */
package api.service;

import api.bean.AccessEntity;
import api.bean.SysUserCompanyEntity;
import api.dao.AccessDao;
import api.result.Msg;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest
@ActiveProfiles("test")
@Transactional
@Sql("/fixture.sql")
class AccessServiceTest {

    @Autowired
    private AccessService accessService;
    @Autowired
    private AccessDao accessDao;
    @Autowired
    private SysUserCompanyService sysUserCompanyService;
    @Autowired
    private SysUserRoleService sysUserRoleService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds only the key and accessSercet, the two fields getAccessToken reads from its argument
     * in these calls.
     */
    private static AccessEntity keyAndSecret(String key, String secret) {
        AccessEntity entity = new AccessEntity();
        entity.setAccessKey(key);
        entity.setAccessSercet(secret);
        return entity;
    }

    @Test
    void accessTokenIsIssuedRenewedOrRefused() {
        // key-admin gets its fixture token back unchanged, while key-company gets a new token.
        // That new token is stored on the row, and updateTime is set within the last minute.
        assertEquals("token-admin", accessService.getAccessToken(keyAndSecret("key-admin", "secret")).get("accessToken"));

        Msg renewed = accessService.getAccessToken(keyAndSecret("key-company", "secret"));
        String token = (String) renewed.get("accessToken");
        assertNotEquals("token-company", token);
        AccessEntity stored = accessDao.selectAccessEntityByKey("key-company");
        assertEquals(token, stored.getAccessToken());
        assertTrue(System.currentTimeMillis() - stored.getUpdateTime().getTime() < 60_000);

        // An unknown key and a wrong secret are told apart by their msg values, "user no exist"
        // and "secret mistake".
        assertEquals("user no exist", accessService.getAccessToken(keyAndSecret("nobody", "secret")).get("msg"));
        assertEquals("secret mistake", accessService.getAccessToken(keyAndSecret("key-admin", "wrong")).get("msg"));
    }

    @Test
    void tokenGivesUserAndRole() {
        // Resolution runs in two steps, token to user id and user id to role id; token-user gives
        // user 3 with role 3, and an unknown token gives null rather than an exception.
        Long userId = accessService.getUserId("token-user");
        assertEquals(3L, userId);
        assertEquals(3L, accessService.getRoleId(userId));
        assertNull(accessService.getUserId("unknown"));
    }

    @Test
    void ys7AccountIsReadAndTokenStored() {
        assertEquals("ys7-admin", accessService.getYs7AccountId("token-admin"));
        // The ys7 token is written to the ys7_access_token column of the row whose access_token
        // matches, and read back with plain SQL to avoid any service cache.
        accessService.setYs7Token("ys7-token", "token-admin");
        assertEquals("ys7-token", jdbc.queryForObject(
                "select ys7_access_token from wog_user_access where access_token = 'token-admin'", String.class));
    }

    @Test
    void companyOfUserAndItsMembers() {
        assertEquals(10L, sysUserCompanyService.queryCompanyId(3L));
        // Members are sorted because the query's row order is not asserted.
        List<Long> members = sysUserCompanyService.listByCompanyId(3L).stream()
                .map(SysUserCompanyEntity::getUserId).sorted().collect(Collectors.toList());
        assertEquals(List.of(2L, 3L), members);
    }

    @Test
    void roleOfUserAndBatchDelete() {
        // deleteBatch returns the number of rows removed (2 for users 2 and 4); afterwards user 2
        // has no role, and user 1, which is not in the batch, keeps role 1.
        assertEquals(2L, sysUserRoleService.queryRoleId(4L));
        assertEquals(2, sysUserRoleService.deleteBatch(new Long[]{2L, 4L}));
        assertNull(sysUserRoleService.queryRoleId(2L));
        assertEquals(1L, sysUserRoleService.queryRoleId(1L));
    }
}
