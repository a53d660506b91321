/*
 * Lombok's @Data generates accessors for the paging, search key, id list and timer fields; every
 * field is boxed, so any of them may be null.
 */
package api.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 定时器请求参数，转发给路灯控制服务
 */
@Data
public class TimerRequest implements Serializable {

    private Integer limit;

    private Integer page;

    private List<Long> ids;

    private String key;

    private Integer timerId;

    private String timerExp;

    private String timerName;

    private Integer lightNumber;
}
