/*
 * Holds one photovoltaic meter record for MyBatis-Plus mapping: identity, MAC, work pattern, bound
 * pole streetlight, versions and audit data.
 */
package api.bean;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString. codeNumber is excluded from table
 * mapping, so MyBatis-Plus leaves it out of SQL and other code must fill it.
 */
@Data
public class PhotovoltaicEntity {

    /**
     *    光伏表Id
     */
    private Integer photovoltaicId;
    /**
     *    光伏表名称
     */
    private String photovoltaicName;


    /**
     * The MAC text is stored as given, with no format check here.
     */
    private String photovoltaicMac;

    private Integer photovoltaicWorkPattern;
    /**
     *    绑定的杆上路灯Id
     */
    private Long bindPoleStreelightId;
    /**
     *    硬件版本
     */
    private String hardwareVersion;
    /**
     *    更新时间
     */
    private Date updateTime;
    /**
     *    创建用户的Id
     */
    private Long createUserId;
    /**
     *    创建时间
     */
    private Date createTime;
    /**
     *    软件版本
     */
    private String softwareVersion;

    /**
     *    编号
     */
    @TableField(exist = false)
    private String codeNumber;
}
