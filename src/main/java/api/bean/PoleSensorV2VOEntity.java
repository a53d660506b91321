/*
 * Holds one set of weather readings for a streetlight (air temperature, humidity, pressure, wind
 * direction and speed, a ten-minute rainfall figure and illumination, all BigDecimal) along with a
 * record id, the streetlight's name and id, and a creation Date. Values are filled one at a time
 * through setters that store them unchanged. equals, hashCode and toString each read all eleven
 * fields through the getters in declaration order. Two instances are equal only when every field
 * matches, with nulls matching nulls. The class is Serializable, and since no field is transient,
 * all eleven fields go into the serialized form.
 */
package api.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every field starts as null until its setter runs, because the only constructor is the implicit
 * no-argument one. Java serialization covers every field, and all the field types used here are
 * themselves Serializable.
 */
public class PoleSensorV2VOEntity implements Serializable {
    private Integer id;
    private String streetlightName;
    private Integer streetlightId;
    /**
     * BigDecimal keeps the scale it was created with, and that scale affects equality and hashing
     * in the methods below.
     */
    private BigDecimal airTemperature;
    private BigDecimal airHumidity;
    private BigDecimal airPressure;
    private BigDecimal windDirection;
    private BigDecimal windSpeed;
    private BigDecimal tenRainfallMin;
    private BigDecimal illumination;
    /**
     * The setter and getter share the caller's Date reference. Changing the Date after the
     * instance is placed in a hash-based collection alters its hashCode, and lookups can then miss
     * it.
     */
    private Date createTime;

    public Integer getId() {
        return this.id;
    }

    public String getStreetlightName() {
        return this.streetlightName;
    }

    public Integer getStreetlightId() {
        return this.streetlightId;
    }

    public BigDecimal getAirTemperature() {
        return this.airTemperature;
    }

    public BigDecimal getAirHumidity() {
        return this.airHumidity;
    }

    public BigDecimal getAirPressure() {
        return this.airPressure;
    }

    public BigDecimal getWindDirection() {
        return this.windDirection;
    }

    public BigDecimal getWindSpeed() {
        return this.windSpeed;
    }

    public BigDecimal getTenRainfallMin() {
        return this.tenRainfallMin;
    }

    public BigDecimal getIllumination() {
        return this.illumination;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public void setId(final Integer id) {
        this.id = id;
    }

    public void setStreetlightName(final String streetlightName) {
        this.streetlightName = streetlightName;
    }

    public void setStreetlightId(final Integer streetlightId) {
        this.streetlightId = streetlightId;
    }

    public void setAirTemperature(final BigDecimal airTemperature) {
        this.airTemperature = airTemperature;
    }

    public void setAirHumidity(final BigDecimal airHumidity) {
        this.airHumidity = airHumidity;
    }

    public void setAirPressure(final BigDecimal airPressure) {
        this.airPressure = airPressure;
    }

    public void setWindDirection(final BigDecimal windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindSpeed(final BigDecimal windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setTenRainfallMin(final BigDecimal tenRainfallMin) {
        this.tenRainfallMin = tenRainfallMin;
    }

    public void setIllumination(final BigDecimal illumination) {
        this.illumination = illumination;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Uses an identity shortcut and a type check, then the other object's canEqual, then compares
     * the eleven fields in order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PoleSensorV2VOEntity)) return false;
        final PoleSensorV2VOEntity other = (PoleSensorV2VOEntity) o;
        // Asking the other side's canEqual keeps the relation symmetric when a subclass overrides
        // canEqual to refuse parent instances.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$streetlightName = this.getStreetlightName();
        final Object other$streetlightName = other.getStreetlightName();
        if (this$streetlightName == null ? other$streetlightName != null : !this$streetlightName.equals(other$streetlightName))
            return false;
        final Object this$streetlightId = this.getStreetlightId();
        final Object other$streetlightId = other.getStreetlightId();
        if (this$streetlightId == null ? other$streetlightId != null : !this$streetlightId.equals(other$streetlightId))
            return false;
        final Object this$airTemperature = this.getAirTemperature();
        final Object other$airTemperature = other.getAirTemperature();
        // BigDecimal.equals also compares scale, so a temperature of 20.0 and one of 20.00 make
        // two instances unequal even though the numbers are the same.
        if (this$airTemperature == null ? other$airTemperature != null : !this$airTemperature.equals(other$airTemperature))
            return false;
        final Object this$airHumidity = this.getAirHumidity();
        final Object other$airHumidity = other.getAirHumidity();
        if (this$airHumidity == null ? other$airHumidity != null : !this$airHumidity.equals(other$airHumidity))
            return false;
        final Object this$airPressure = this.getAirPressure();
        final Object other$airPressure = other.getAirPressure();
        if (this$airPressure == null ? other$airPressure != null : !this$airPressure.equals(other$airPressure))
            return false;
        final Object this$windDirection = this.getWindDirection();
        final Object other$windDirection = other.getWindDirection();
        if (this$windDirection == null ? other$windDirection != null : !this$windDirection.equals(other$windDirection))
            return false;
        final Object this$windSpeed = this.getWindSpeed();
        final Object other$windSpeed = other.getWindSpeed();
        if (this$windSpeed == null ? other$windSpeed != null : !this$windSpeed.equals(other$windSpeed)) return false;
        final Object this$tenRainfallMin = this.getTenRainfallMin();
        final Object other$tenRainfallMin = other.getTenRainfallMin();
        if (this$tenRainfallMin == null ? other$tenRainfallMin != null : !this$tenRainfallMin.equals(other$tenRainfallMin))
            return false;
        final Object this$illumination = this.getIllumination();
        final Object other$illumination = other.getIllumination();
        if (this$illumination == null ? other$illumination != null : !this$illumination.equals(other$illumination))
            return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond values from getTime, so two distinct Date objects
        // for the same instant count as equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass is how that subclass stops instances of this class from
     * comparing equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PoleSensorV2VOEntity;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field, multiplies by 59 and adds the field's hash, or 43 when
        // the field is null. With all fields null, the first two steps give 1*59+43=102 and then
        // 102*59+43=6061. Int overflow wraps without error.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $streetlightName = this.getStreetlightName();
        result = result * PRIME + ($streetlightName == null ? 43 : $streetlightName.hashCode());
        final Object $streetlightId = this.getStreetlightId();
        result = result * PRIME + ($streetlightId == null ? 43 : $streetlightId.hashCode());
        final Object $airTemperature = this.getAirTemperature();
        // BigDecimal.hashCode depends on scale as well as value. This matches equals, so 20.0 and
        // 20.00 also give different hashes.
        result = result * PRIME + ($airTemperature == null ? 43 : $airTemperature.hashCode());
        final Object $airHumidity = this.getAirHumidity();
        result = result * PRIME + ($airHumidity == null ? 43 : $airHumidity.hashCode());
        final Object $airPressure = this.getAirPressure();
        result = result * PRIME + ($airPressure == null ? 43 : $airPressure.hashCode());
        final Object $windDirection = this.getWindDirection();
        result = result * PRIME + ($windDirection == null ? 43 : $windDirection.hashCode());
        final Object $windSpeed = this.getWindSpeed();
        result = result * PRIME + ($windSpeed == null ? 43 : $windSpeed.hashCode());
        final Object $tenRainfallMin = this.getTenRainfallMin();
        result = result * PRIME + ($tenRainfallMin == null ? 43 : $tenRainfallMin.hashCode());
        final Object $illumination = this.getIllumination();
        result = result * PRIME + ($illumination == null ? 43 : $illumination.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Nulls print as "null". BigDecimal.toString can use exponent notation, for example
        // "1E+3", and the Date prints in the JVM default time zone.
        return "PoleSensorV2VOEntity(id=" + this.getId() + ", streetlightName=" + this.getStreetlightName() + ", streetlightId=" + this.getStreetlightId() + ", airTemperature=" + this.getAirTemperature() + ", airHumidity=" + this.getAirHumidity() + ", airPressure=" + this.getAirPressure() + ", windDirection=" + this.getWindDirection() + ", windSpeed=" + this.getWindSpeed() + ", tenRainfallMin=" + this.getTenRainfallMin() + ", illumination=" + this.getIllumination() + ", createTime=" + this.getCreateTime() + ")";
    }
}
