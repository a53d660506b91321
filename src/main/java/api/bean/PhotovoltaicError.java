/*
 * Holds one photovoltaic error record with the streetlight MAC, error code, message, destination
 * address and timestamp.
 */
package api.bean;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.util.Date;

/**
 * photovoltaicId and photovoltaicName are not table columns, so MyBatis-Plus omits them from SQL.
 * photovoltaicId is a String here but an Integer in PhotovoltaicEntity.
 */
@Data
public class PhotovoltaicError {
    /**
     * 错误数据主键Id
     */
    private Integer errorId;
    /**
     * 路灯Mac地址
     */
    private String streetlightMac;
    /**
     * 异常代码
     */
    private String errorCode;
    /**
     * 错误消息内容
     */
    private String errorMsg;
    /**
     * 目的地址
     */
    private String destinationAddress;
    /**
     * 创建时间
     */
    private Date timestamp;

    /**
     *   光伏主键ID
     */
    @TableField(exist = false)
    private String photovoltaicId;
    /**
     *   光伏名称
     */
    @TableField(exist = false)
    private String photovoltaicName;

}
