/*
 * Maps a series name to drawable and colour resources by building a resource name from it and
 * resolving that name at runtime with getIdentifier in the app's package. Each method first passes
 * the series through getUrlTag, then lower-cases it and strips spaces, and adds a fixed prefix or
 * suffix for its kind of asset. A name with no matching resource gives identifier 0, which the
 * following getDrawable or getColor call rejects with Resources.NotFoundException, so every series
 * in use needs the full set of named resources.
 */
package uk.co.drasatix.dsnydigest.model.managers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourceManager {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ResourceManager() {

    }

    /**
     * Example: "Rogue One" becomes "title_rogueone", while "Episode 3" loses its trailing 3 and
     * becomes "title_episode".
     */
    public static Drawable getTitle(Context context, String series) {
        String cleanSeries = getUrlTag(series);
        String imageName = "title_" + cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * The colour name is the cleaned series with no prefix or suffix: "Rogue One" looks up the
     * colour "rogueone".
     */
    public static int getForegroundColour(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String resourceName = cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(resourceName, "color", context.getPackageName());

        return context.getResources().getColor(resourceId);
    }

    /**
     * Same name as the foreground colour plus "_highlight", so "Rogue One" looks up
     * "rogueone_highlight".
     */
    public static int getHighlightColour(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String resourceName = cleanSeries.toLowerCase().replace(" ", "");
        resourceName += "_highlight";

        int resourceId = context.getResources().getIdentifier(resourceName, "color", context.getPackageName());

        return context.getResources().getColor(resourceId);
    }

    /**
     * Adds "_left" to the cleaned series, giving "rogueone_left" for "Rogue One".
     */
    public static int getHighlightLeftColour(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String resourceName = cleanSeries.toLowerCase().replace(" ", "");
        resourceName += "_left";

        int resourceId = context.getResources().getIdentifier(resourceName, "color", context.getPackageName());

        return context.getResources().getColor(resourceId);
    }

    /**
     * Adds "_right" to the cleaned series, giving "rogueone_right" for "Rogue One".
     */
    public static int getHighlightRightColour(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String resourceName = cleanSeries.toLowerCase().replace(" ", "");
        resourceName += "_right";

        int resourceId = context.getResources().getIdentifier(resourceName, "color", context.getPackageName());

        return context.getResources().getColor(resourceId);
    }

    /**
     * "Rogue One" resolves to the drawable "background_rogueone".
     */
    public static Drawable getBackground(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "background_" + cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * "Rogue One" resolves to the drawable "background_top_rogueone".
     */
    public static Drawable getTopBackground(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "background_top_" + cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Prefix form, "digest_feed_top_rogueone" for "Rogue One", unlike the left and right variants,
     * which put the side after the series.
     */
    public static Drawable getForegroundTop(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "digest_feed_top_" + cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * The side is a suffix here: "Rogue One" gives "digest_feed_rogueone_left".
     */
    public static Drawable getForegroundLeft(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "digest_feed_" + cleanSeries.toLowerCase().replace(" ", "") + "_left";
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * "Rogue One" gives "digest_feed_rogueone_right".
     */
    public static Drawable getForegroundRight(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "digest_feed_" + cleanSeries.toLowerCase().replace(" ", "") + "_right";
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * "Rogue One" resolves to "menu_list_item_rogueone".
     */
    public static Drawable getMenuImage(Context context, String series) {
        String cleanSeries = getUrlTag(series);

        String imageName = "menu_list_item_" + cleanSeries.toLowerCase().replace(" ", "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * The selected flag adds "_selected": "Rogue One" gives
     * "menu_list_item_feed_rogueone_selected" when selected and "menu_list_item_feed_rogueone"
     * otherwise, so both drawables must exist.
     */
    public static Drawable getMenuFeedVisibility(Context context, String series, boolean selected) {
        String cleanSeries = getUrlTag(series);

        String imageName = "menu_list_item_feed_" + cleanSeries.toLowerCase().replace(" ", "") + (selected ? "_selected" : "");
        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Picks one of two shared drawables rather than one per series, and cleans the tag first so
     * the comparison sees the lower-cased, space-free form.
     */
    public static Drawable getShareButton(Context context, String series) {
        String cleanSeries = getUrlTag(series).toLowerCase().replace(" ", "");

        String imageName = "button_share_";
        // The literals are lower-cased to match the cleaned series: "Rogue One" becomes "rogueone"
        // and gets "button_share_yellow", while any series not listed gets "button_share_white".
        if (cleanSeries.equals("Episode7".toLowerCase()) || cleanSeries.equals("RogueOne".toLowerCase()) || cleanSeries.equals("Episode8".toLowerCase()))
            imageName += "yellow";
        else
            imageName += "white";

        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    /**
     * Applies the same yellow-or-white rule as getShareButton with the button_comment_ prefix. The
     * list of yellow series is written out separately in both methods, so the two buttons match
     * only while the lists agree.
     */
    public static Drawable getCommentButton(Context context, String series) {
        String cleanSeries = getUrlTag(series).toLowerCase().replace(" ", "");

        String imageName = "button_comment_";
        if (cleanSeries.equals("Episode7".toLowerCase()) || cleanSeries.equals("RogueOne".toLowerCase()) || cleanSeries.equals("Episode8".toLowerCase()))
            imageName += "yellow";
        else
            imageName += "white";

        int resourceId = context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());

        return ContextCompat.getDrawable(context, resourceId);
    }

    // A trailing "3" on the series tag is dropped before building resource names
    private static String getUrlTag(String series) {
        // A null series throws NullPointerException at the endsWith call below.
        String cleanSeries = series;

        // Only one character is removed, and this happens before lower-casing and space stripping.
        // So "Episode 3" becomes "Episode " and ends up as "episode", while "Episode 33" keeps one
        // 3.
        if (series.endsWith("3"))
            cleanSeries = series.substring(0, series.length() - 1);

        return cleanSeries;
    }
}
