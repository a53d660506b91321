/*
 * Checks API key and secret pairs, issues access tokens and wraps data-access lookups: a token to
 * a user id or a Ys7 account id, and a user id to a role id. getAccessToken finds the record by
 * key, compares the stored secret with the given one, and replaces the token once it is older than
 * the expiry limit. The new token is saved through update before it is returned.
 */
package api.service;

import api.bean.AccessEntity;
import api.dao.AccessDao;
import api.result.Msg;

import java.util.Date;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * （处理和校验api密钥token）一系列服务
 * </p>
 */
@Service
public class AccessService {

    /**
     * token过期时间
     */
    private static final Long OUT_EXPRESS_TIME = 7 * 24 * 60 * 60 * 1000L;


    @Autowired
    private AccessDao accessDao;

    /**
     * 更新
     */
    public void update(AccessEntity accessEntity) {
        accessDao.update(accessEntity);
    }

    /**
     * 通过 access_key 查询接入信息
     */
    public AccessEntity selectAccessEntityByKey(String accessKey) {
        return accessDao.selectAccessEntityByKey(accessKey);
    }

    /**
     * 获取用户id
     */
    public Long getUserId(String accessToken){
        return accessDao.selectUserIdByToken(accessToken);
    }

    /**
     * 通过用户id获取用户角色id
     */
    public Long getRoleId(Long userId){
        return accessDao.selectRoleIdByUserId(userId);
    }

    /**
     * Returns an error Msg at the first failed check: first an unknown key, then a secret that
     * does not match.
     */
    public Msg getAccessToken(AccessEntity accessEntity) {
        AccessEntity accessData = selectAccessEntityByKey(accessEntity.getAccessKey());
        if (null == accessData) return Msg.error("user no exist");

        if (!accessData.getAccessSercet().equals(accessEntity.getAccessSercet())) return Msg.error("secret mistake");
        //如果大于访问过期时间则更新
        if (System.currentTimeMillis() - accessData.getUpdateTime().getTime() > OUT_EXPRESS_TIME) {
            // The limit is 7*24*60*60*1000 = 604800000 ms. A record last updated eight days ago
            // gets a fresh UUID token and update time, while one updated yesterday keeps its
            // current token.
            accessData.setAccessToken(UUID.randomUUID().toString());
            accessData.setUpdateTime(new Date());
            update(accessData);
        }

        // The token goes back under the accessToken key, next to code 200.
        return Msg.ok().put("accessToken", accessData.getAccessToken());
    }



    /**
     * Resolves the Ys7 account id bound to a caller's access token.
     */
    public String getYs7AccountId(String accessToken) {
        return accessDao.selectYs7AccountIdByAccessToken(accessToken);

    }


    public void setYs7Token(String ys7AccessToken,String accessToken) {
        accessDao.setYs7Token(ys7AccessToken,accessToken);
    }
}
