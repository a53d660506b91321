/*
 * Serializable request bean for the interface API, whose Lombok @Data annotation generates
 * accessors, equals, hashCode and toString, keeping the hand-written apiKey getter.
 */
package api.bean;

import java.io.Serializable;
import java.util.Arrays;

import lombok.Data;

/**
 * 接口 API 请求参数
 *
 */
@Data
public class ReqParams implements Serializable {
    
    private String accessToken;
    
    private Integer page;
    
    private Integer limit;
    
    private Long lightId;
    
    /**
     * Lombok's generated equals and hashCode compare array fields such as this one by contents,
     * not by identity.
     */
    private Long[] adIds;
    
    private String mac;
    
    private String apiKey;
    
    private Long userId;
    
    private String key;

    /**
     * Java serialization of this bean succeeds only if the nested object values here are
     * themselves serializable or null.
     */
    private PoleLightBatchEntity poleLightBatch;

    private TimerRequest timerRequest;

    private Long[] streetlightIds;

    private Integer timerId;

    private String timerName;

    private String timerExp;
    
    private Integer lightNumber;
    
    private String deviceSerial;
    
    private Integer photovoltaicId;
    
    // Always the fixed key; the apiKey field is not read
    public String getApiKey() {
        return "YOUR_API_KEY";
    }
    
}
