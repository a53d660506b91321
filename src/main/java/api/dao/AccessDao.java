/*
 * MyBatis mapper over wog_user_access that links access keys, access tokens and user ids, plus a
 * role lookup on sys_user_role. A token is written with update, keyed by access key, and later
 * read back by selectUserIdByToken to identify the caller. The ys7 columns are stored and read by
 * access token.
 */
package api.dao;

import api.bean.AccessEntity;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;
import org.springframework.stereotype.Repository;

@Mapper
@Repository
public interface AccessDao {

    @Select("select * from wog_user_access where access_key = #{accessKey} limit 1")
    AccessEntity selectAccessEntityByKey(
            @Param("accessKey") String accessKey);

    /**
     * Writes the new token and update time onto every row with the entity's access key.
     */
    @Update("update wog_user_access set access_token = #{accessToken}, update_time = #{updateTime} where access_key = #{accessKey}")
    void update(AccessEntity accessEntity);

    /**
     * Returns null when no row has the token; there is no limit 1, so two rows with one token make
     * MyBatis throw because the return type is a single value.
     */
    @Select("select user_id from wog_user_access where access_token = #{token}")
    Long selectUserIdByToken(@Param("token") String token);

    /**
     * Also a single-value return, so a user with several role rows causes a MyBatis error.
     */
    @Select("select role_id from sys_user_role where user_id = #{userId}")
    Long selectRoleIdByUserId(@Param("userId") Long userId);

    @Select("select ys7_account_id from wog_user_access where access_token = #{accessToken} limit 1")
    String selectYs7AccountIdByAccessToken(String accessToken);

    /**
     * Updates every row that holds the given access token.
     */
    @Update("update wog_user_access set ys7_access_token = #{ys7AccessToken} where access_token = #{accessToken}")
    void setYs7Token(String ys7AccessToken, String accessToken);
}
