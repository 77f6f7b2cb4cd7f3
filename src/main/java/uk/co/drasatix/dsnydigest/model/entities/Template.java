/*
 * Gson model holding one boxed Boolean flag, mobileStylesEnabled, with a plain getter and setter.
 * It stays null when the key is absent, so unboxing needs a null check.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

public class Template {

    @Expose
    private Boolean mobileStylesEnabled;

    /**
     * @return The mobileStylesEnabled
     */
    public Boolean getMobileStylesEnabled() {
        return mobileStylesEnabled;
    }

    /**
     * @param mobileStylesEnabled The mobileStylesEnabled
     */
    public void setMobileStylesEnabled(Boolean mobileStylesEnabled) {
        this.mobileStylesEnabled = mobileStylesEnabled;
    }

}
