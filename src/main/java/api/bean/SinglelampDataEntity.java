package api.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 单灯数据表
 * </p>
 *
 */
@Data
public class SinglelampDataEntity implements Serializable {

    /**
     * 主键id
     */
    private Integer singlelampDataId;
    /**
     * 对应的路灯id
     */
    private Long streetlightId;
    /**
     * 单灯的mac
     */
    private String mac;
    /**
     * 单灯的名称
     */
    private String streetlightName;
    /**
     * 数据所属的时间
     */
    private String dataTime;
    /**
     * 设备温度
     */
    private Double deviceTemperature;
    /**
     * 灯亮度百分比
     */
    private Integer lightPercent;
    /**
     * 电网电压
     */
    private Double gridVol;
    /**
     * 电网电流
     */
    private Double gridCur;
    /**
     * 赫兹
     */
    private Double hertz;
    /**
     * 功率因数
     */
    private Double powerFactor;
    /**
     * 有功功率
     */
    private Double activePower;
    /**
     * 无功功率
     */
    private Double reactivePower;
    /**
     * 本次亮灯时长
     */
    private Long recentlyLightSec;
    /**
     * 本次亮灯时长（文字）
     */
    private String recentlyLightSecStr;
    /**
     * 累计亮灯时长
     */
    private Long totalLightTime;
    /**
     * 累计亮灯时长（文字）
     */
    private String totalLightTimeStr;
    /**
     * 本次用电量
     */
    private Double recentlyUsingPower;
    /**
     * 累计用电量
     */
    private Double totalUsingPower;
    /**
     * 数据产生时间
     */
    @JSONField(format = "yyyy-MM-dd HH:mm:ss.SSS")
    private Date createTime;
    /**
     * 灯亮度百分比（分段）
     */
    private Integer lightSecondPercent;
}
