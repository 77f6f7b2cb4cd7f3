/*
 * JSON-mapped record of six colour values for an item. Each value is kept as a raw String: four
 * for the corners, one for the centre, and one suggested background colour. Item holds one
 * instance. The class does no parsing or checking, so a key missing from the input leaves its
 * field null.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

public class ColorData {

    @Expose
    private String topLeftAverage;
    @Expose
    private String topRightAverage;
    @Expose
    private String bottomLeftAverage;
    @Expose
    private String bottomRightAverage;
    @Expose
    private String centerAverage;
    /**
     * Stored exactly as it came from the JSON. No colour format is checked here, so callers that
     * parse it must handle null or malformed text.
     */
    @Expose
    private String suggestedBgColor;

    /**
     *
     * @return
     *     The topLeftAverage
     */
    public String getTopLeftAverage() {
        // Returns the stored String as it is, or null if it was never set.
        return topLeftAverage;
    }

    /**
     *
     * @param topLeftAverage
     *     The topLeftAverage
     */
    public void setTopLeftAverage(String topLeftAverage) {
        this.topLeftAverage = topLeftAverage;
    }

    /**
     *
     * @return
     *     The topRightAverage
     */
    public String getTopRightAverage() {
        return topRightAverage;
    }

    /**
     *
     * @param topRightAverage
     *     The topRightAverage
     */
    public void setTopRightAverage(String topRightAverage) {
        this.topRightAverage = topRightAverage;
    }

    /**
     *
     * @return
     *     The bottomLeftAverage
     */
    public String getBottomLeftAverage() {
        return bottomLeftAverage;
    }

    /**
     *
     * @param bottomLeftAverage
     *     The bottomLeftAverage
     */
    public void setBottomLeftAverage(String bottomLeftAverage) {
        this.bottomLeftAverage = bottomLeftAverage;
    }

    /**
     *
     * @return
     *     The bottomRightAverage
     */
    public String getBottomRightAverage() {
        return bottomRightAverage;
    }

    /**
     *
     * @param bottomRightAverage
     *     The bottomRightAverage
     */
    public void setBottomRightAverage(String bottomRightAverage) {
        this.bottomRightAverage = bottomRightAverage;
    }

    /**
     *
     * @return
     *     The centerAverage
     */
    public String getCenterAverage() {
        return centerAverage;
    }

    /**
     *
     * @param centerAverage
     *     The centerAverage
     */
    public void setCenterAverage(String centerAverage) {
        this.centerAverage = centerAverage;
    }

    /**
     *
     * @return
     *     The suggestedBgColor
     */
    public String getSuggestedBgColor() {
        return suggestedBgColor;
    }

    /**
     *
     * @param suggestedBgColor
     *     The suggestedBgColor
     */
    public void setSuggestedBgColor(String suggestedBgColor) {
        // Overwrites the value with no checks; null is accepted.
        this.suggestedBgColor = suggestedBgColor;
    }

}
