/*
 * JSON-mapped settings for a mobile info bar: one numeric style and four on/off switches for the
 * contact email, contact phone number, location and business hours. Every field is a wrapper type,
 * so a key missing from the input stays null rather than false or zero. Callers that unbox these
 * values must check for null first, or unboxing throws a NullPointerException. The getters and
 * setters only copy values and apply no defaults.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

public class MobileInfoBarSettings {

    /**
     * Long rather than long, so a missing style stays null instead of 0.
     */
    @Expose
    private Long style;
    /**
     * With Gson's default naming, the JSON key is the field name itself, including the "is"
     * prefix.
     */
    @Expose
    private Boolean isContactEmailEnabled;
    @Expose
    private Boolean isContactPhoneNumberEnabled;
    @Expose
    private Boolean isLocationEnabled;
    @Expose
    private Boolean isBusinessHoursEnabled;

    /**
     *
     * @return
     *     The style
     */
    public Long getStyle() {
        return style;
    }

    /**
     *
     * @param style
     *     The style
     */
    public void setStyle(Long style) {
        this.style = style;
    }

    /**
     *
     * @return
     *     The isContactEmailEnabled
     */
    public Boolean getIsContactEmailEnabled() {
        // Returns Boolean.TRUE, Boolean.FALSE or null; only the first means the setting is on.
        return isContactEmailEnabled;
    }

    /**
     *
     * @param isContactEmailEnabled
     *     The isContactEmailEnabled
     */
    public void setIsContactEmailEnabled(Boolean isContactEmailEnabled) {
        this.isContactEmailEnabled = isContactEmailEnabled;
    }

    /**
     *
     * @return
     *     The isContactPhoneNumberEnabled
     */
    public Boolean getIsContactPhoneNumberEnabled() {
        return isContactPhoneNumberEnabled;
    }

    /**
     *
     * @param isContactPhoneNumberEnabled
     *     The isContactPhoneNumberEnabled
     */
    public void setIsContactPhoneNumberEnabled(Boolean isContactPhoneNumberEnabled) {
        this.isContactPhoneNumberEnabled = isContactPhoneNumberEnabled;
    }

    /**
     *
     * @return
     *     The isLocationEnabled
     */
    public Boolean getIsLocationEnabled() {
        return isLocationEnabled;
    }

    /**
     *
     * @param isLocationEnabled
     *     The isLocationEnabled
     */
    public void setIsLocationEnabled(Boolean isLocationEnabled) {
        this.isLocationEnabled = isLocationEnabled;
    }

    /**
     *
     * @return
     *     The isBusinessHoursEnabled
     */
    public Boolean getIsBusinessHoursEnabled() {
        // The same null rule as the other switches: null means the key was absent.
        return isBusinessHoursEnabled;
    }

    /**
     *
     * @param isBusinessHoursEnabled
     *     The isBusinessHoursEnabled
     */
    public void setIsBusinessHoursEnabled(Boolean isBusinessHoursEnabled) {
        this.isBusinessHoursEnabled = isBusinessHoursEnabled;
    }

}
