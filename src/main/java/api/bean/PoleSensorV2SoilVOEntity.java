/*
 * Holds one set of soil readings (moisture, temperature, EC and pH as Double, plus a creation
 * Date) together with a MAC string, a device type and the id and name of a streetlight. Every
 * field is nullable and is filled one at a time through its setter, with no checks on range or
 * format. equals, hashCode and toString each read the ten fields through the getters in
 * declaration order. Two instances are therefore equal exactly when every field matches, and two
 * nulls count as a match.
 */
package api.bean;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and stays null
 * until its setter runs. Boxed types let a missing reading stay null instead of becoming 0.
 */
public class PoleSensorV2SoilVOEntity {
    private Long id;
    private String mac;
    private Double soilMoisture;
    private Double soilTemperature;
    private Double soilEc;
    /**
     * The setter stores the caller's Date reference and the getter returns that same reference.
     * Mutating the Date afterwards therefore changes the results of equals and hashCode, which
     * matters if the instance already sits in a HashSet or is a HashMap key.
     */
    private Date soilCreateDate;
    private Double soilPh;
    private String deviceType;
    private String streetlightName;
    private Long streetlightId;

    public Long getId() {
        return this.id;
    }

    public String getMac() {
        return this.mac;
    }

    public Double getSoilMoisture() {
        return this.soilMoisture;
    }

    public Double getSoilTemperature() {
        return this.soilTemperature;
    }

    public Double getSoilEc() {
        return this.soilEc;
    }

    public Date getSoilCreateDate() {
        return this.soilCreateDate;
    }

    public Double getSoilPh() {
        return this.soilPh;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getStreetlightName() {
        return this.streetlightName;
    }

    public Long getStreetlightId() {
        return this.streetlightId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setMac(final String mac) {
        this.mac = mac;
    }

    public void setSoilMoisture(final Double soilMoisture) {
        this.soilMoisture = soilMoisture;
    }

    public void setSoilTemperature(final Double soilTemperature) {
        this.soilTemperature = soilTemperature;
    }

    public void setSoilEc(final Double soilEc) {
        this.soilEc = soilEc;
    }

    public void setSoilCreateDate(final Date soilCreateDate) {
        this.soilCreateDate = soilCreateDate;
    }

    public void setSoilPh(final Double soilPh) {
        this.soilPh = soilPh;
    }

    public void setDeviceType(final String deviceType) {
        this.deviceType = deviceType;
    }

    public void setStreetlightName(final String streetlightName) {
        this.streetlightName = streetlightName;
    }

    public void setStreetlightId(final Long streetlightId) {
        this.streetlightId = streetlightId;
    }

    /**
     * Returns true on identity and false for non-instances. It then asks the other object's
     * canEqual, and after that it compares field by field, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PoleSensorV2SoilVOEntity)) return false;
        final PoleSensorV2SoilVOEntity other = (PoleSensorV2SoilVOEntity) o;
        // Calling canEqual on the other object keeps equals symmetric: a subclass that overrides
        // canEqual to reject this class makes both directions return false.
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$mac = this.getMac();
        final Object other$mac = other.getMac();
        if (this$mac == null ? other$mac != null : !this$mac.equals(other$mac)) return false;
        final Object this$soilMoisture = this.getSoilMoisture();
        final Object other$soilMoisture = other.getSoilMoisture();
        // Double.equals compares bit patterns, so two NaN readings are equal while 0.0 and -0.0
        // are not.
        if (this$soilMoisture == null ? other$soilMoisture != null : !this$soilMoisture.equals(other$soilMoisture))
            return false;
        final Object this$soilTemperature = this.getSoilTemperature();
        final Object other$soilTemperature = other.getSoilTemperature();
        if (this$soilTemperature == null ? other$soilTemperature != null : !this$soilTemperature.equals(other$soilTemperature))
            return false;
        final Object this$soilEc = this.getSoilEc();
        final Object other$soilEc = other.getSoilEc();
        if (this$soilEc == null ? other$soilEc != null : !this$soilEc.equals(other$soilEc)) return false;
        final Object this$soilCreateDate = this.getSoilCreateDate();
        final Object other$soilCreateDate = other.getSoilCreateDate();
        if (this$soilCreateDate == null ? other$soilCreateDate != null : !this$soilCreateDate.equals(other$soilCreateDate))
            return false;
        final Object this$soilPh = this.getSoilPh();
        final Object other$soilPh = other.getSoilPh();
        if (this$soilPh == null ? other$soilPh != null : !this$soilPh.equals(other$soilPh)) return false;
        final Object this$deviceType = this.getDeviceType();
        final Object other$deviceType = other.getDeviceType();
        if (this$deviceType == null ? other$deviceType != null : !this$deviceType.equals(other$deviceType))
            return false;
        final Object this$streetlightName = this.getStreetlightName();
        final Object other$streetlightName = other.getStreetlightName();
        if (this$streetlightName == null ? other$streetlightName != null : !this$streetlightName.equals(other$streetlightName))
            return false;
        final Object this$streetlightId = this.getStreetlightId();
        final Object other$streetlightId = other.getStreetlightId();
        if (this$streetlightId == null ? other$streetlightId != null : !this$streetlightId.equals(other$streetlightId))
            return false;
        return true;
    }

    /**
     * Subclasses that add state can override this so that instances of the parent class are never
     * equal to them.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PoleSensorV2SoilVOEntity;
    }

    @Override
    public int hashCode() {
        // Folds each field as result*59 plus the field's hash, or plus 43 for null, starting from
        // 1. For example, id=5 gives 1*59+5=64 after the first step, and a null mac then gives
        // 64*59+43=3819. Int overflow wraps silently. Equal objects get equal hashes because the
        // same fields feed both methods.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $mac = this.getMac();
        result = result * PRIME + ($mac == null ? 43 : $mac.hashCode());
        final Object $soilMoisture = this.getSoilMoisture();
        result = result * PRIME + ($soilMoisture == null ? 43 : $soilMoisture.hashCode());
        final Object $soilTemperature = this.getSoilTemperature();
        result = result * PRIME + ($soilTemperature == null ? 43 : $soilTemperature.hashCode());
        final Object $soilEc = this.getSoilEc();
        result = result * PRIME + ($soilEc == null ? 43 : $soilEc.hashCode());
        final Object $soilCreateDate = this.getSoilCreateDate();
        result = result * PRIME + ($soilCreateDate == null ? 43 : $soilCreateDate.hashCode());
        final Object $soilPh = this.getSoilPh();
        result = result * PRIME + ($soilPh == null ? 43 : $soilPh.hashCode());
        final Object $deviceType = this.getDeviceType();
        result = result * PRIME + ($deviceType == null ? 43 : $deviceType.hashCode());
        final Object $streetlightName = this.getStreetlightName();
        result = result * PRIME + ($streetlightName == null ? 43 : $streetlightName.hashCode());
        final Object $streetlightId = this.getStreetlightId();
        result = result * PRIME + ($streetlightId == null ? 43 : $streetlightId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the Date prints through Date.toString in the JVM
        // default time zone.
        return "PoleSensorV2SoilVOEntity(id=" + this.getId() + ", mac=" + this.getMac() + ", soilMoisture=" + this.getSoilMoisture() + ", soilTemperature=" + this.getSoilTemperature() + ", soilEc=" + this.getSoilEc() + ", soilCreateDate=" + this.getSoilCreateDate() + ", soilPh=" + this.getSoilPh() + ", deviceType=" + this.getDeviceType() + ", streetlightName=" + this.getStreetlightName() + ", streetlightId=" + this.getStreetlightId() + ")";
    }
}
