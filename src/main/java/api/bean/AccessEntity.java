/*
 * Holds an access key, its secret, the issued access token and when that token was last updated;
 * Lombok generates the accessors.
 */
package api.bean;

import lombok.Data;

import java.util.Date;

/**
 * api 接入信息 (wog_user_access)
 */
@Data
public class AccessEntity {

    private String accessKey;

    private String accessSercet;

    private String accessToken;

    private Date updateTime;
}
