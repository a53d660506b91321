/*
 * Holds one reading of a streetlight's solar charging state (battery charge, voltage, current and
 * temperature, device temperature and panel output) stamped with a creation time; Lombok generates
 * its accessors, equals, hashCode and toString.
 */
package api.bean;

import com.baomidou.mybatisplus.annotation.TableField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class PhotovoltaicHeartData implements Serializable {

    /**
     * Marked not to exist in the table, so MyBatis-Plus neither selects nor saves it and callers
     * must fill it themselves, as with the other fields marked this way.
     */
    @TableField(exist = false)
    private String streetlightName;

    @TableField(exist = false)
    private static final long serialVersionUID = -38053934285994098L;

    private Long photovoltaicHeartDataId;
    //路灯id
    @TableField(exist = false)
    private Integer streetlightId;

    private String chargingStatus;//充电状态

    private Integer batteryLevel;//电池电量

    private Double batteryVoltage;//电池电压

    private Double batteryChargingCurrent;//电池充电电流

    private Double deviceTemperature;//设备温度

    private Double batteryTemperature;//电池温度

    private Double photovoltaicPanelVoltage;//光伏板电压

    private Double photovoltaicPanelCurrent;//光伏板电流

    private Double photovoltaicPanelChargingPower;//光伏板充电功率

    private Date dataCreateTime;//信息创建时间

    /**
     * Unlike streetlightId, this is a mapped column, so a stored reading names its streetlight by
     * MAC.
     */
    private String streetlightMac;

    @TableField(exist = false)
    private Integer photovoltaicId;

    @TableField(exist = false)
    private String photovoltaicName;
}
