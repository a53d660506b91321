/*
 * Describes one batch action over several streetlights: an operate code plus program, schedule,
 * light-level and ad parameters.
 */
package api.bean;

import lombok.Data;

import java.io.Serializable;

@Data
public class PoleLightBatchEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long[] streetlightIds;
    private  Integer operate;
    private Long programId;
    private Integer scheduleId;
    private Integer lightLevel;
    private Integer lightNumber;
    private Long[] adIds;
}
