/*
 * Gson model for a JSON object whose keys are the digits 1 to 8, each holding a flag. Every key
 * gets a Boolean field with a plain getter and setter, and nothing here reads or combines the
 * flags.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareButtonOptions {

    @SerializedName("1")
    @Expose
    private Boolean _1;
    @SerializedName("2")
    @Expose
    private Boolean _2;
    @SerializedName("3")
    @Expose
    private Boolean _3;
    @SerializedName("4")
    @Expose
    private Boolean _4;
    @SerializedName("5")
    @Expose
    private Boolean _5;
    @SerializedName("6")
    @Expose
    private Boolean _6;
    @SerializedName("7")
    @Expose
    private Boolean _7;
    @SerializedName("8")
    @Expose
    private Boolean _8;

    /**
     * @return The _1
     */
    public Boolean get1() {
        // The fields are boxed, so a key missing from the JSON leaves null here, and unboxing that
        // into a boolean throws NullPointerException.
        return _1;
    }

    /**
     * @param _1 The 1
     */
    public void set1(Boolean _1) {
        this._1 = _1;
    }

    /**
     * @return The _2
     */
    public Boolean get2() {
        return _2;
    }

    /**
     * @param _2 The 2
     */
    public void set2(Boolean _2) {
        this._2 = _2;
    }

    /**
     * @return The _3
     */
    public Boolean get3() {
        return _3;
    }

    /**
     * @param _3 The 3
     */
    public void set3(Boolean _3) {
        this._3 = _3;
    }

    /**
     * @return The _4
     */
    public Boolean get4() {
        return _4;
    }

    /**
     * @param _4 The 4
     */
    public void set4(Boolean _4) {
        this._4 = _4;
    }

    /**
     * @return The _5
     */
    public Boolean get5() {
        return _5;
    }

    /**
     * @param _5 The 5
     */
    public void set5(Boolean _5) {
        this._5 = _5;
    }

    /**
     * @return The _6
     */
    public Boolean get6() {
        return _6;
    }

    /**
     * @param _6 The 6
     */
    public void set6(Boolean _6) {
        this._6 = _6;
    }

    /**
     * @return The _7
     */
    public Boolean get7() {
        return _7;
    }

    /**
     * @param _7 The 7
     */
    public void set7(Boolean _7) {
        this._7 = _7;
    }

    /**
     * @return The _8
     */
    public Boolean get8() {
        return _8;
    }

    /**
     * @param _8 The 8
     */
    public void set8(Boolean _8) {
        this._8 = _8;
    }

}
