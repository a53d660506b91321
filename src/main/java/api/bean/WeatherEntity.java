/*
 * Holds one set of sensor readings tied to a streetlight id, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package api.bean;

import lombok.Data;

@Data
public class WeatherEntity {

    private Long dwStreetlightId;
    private String dwStreetlightName;
    private Double dwTemperature;
    private Double dwHumidity;
    private Double dwPm25;
    private Double dwPm10;
    private Double dwEch2o;
    private Double dwEco2;
    private Double dwWindSpeed;
    private Double dwTvoc;
    private Double dwBrightness;
    /**
     * Kept as a plain String, so no date format is parsed or checked here.
     */
    private String dwCreateTime;
}
