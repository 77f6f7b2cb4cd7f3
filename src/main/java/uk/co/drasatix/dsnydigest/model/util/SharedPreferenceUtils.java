package uk.co.drasatix.dsnydigest.model.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferenceUtils
 *
 */
public class SharedPreferenceUtils {

    /**
     * This is provided as static utility. The class cannot be instantiated.
     */
    private SharedPreferenceUtils() { /* Not used */ }

    /**
     * Whether notifications are enabled or not.
     * @param context The current context for the shared preferences.
     * @return If notifications are enabled or disabled.
     */
    public static boolean getNotificationsEnabled(Context context) {
        // Notifications count as enabled until a value is stored.
        SharedPreferences sharedPreferences = context.getSharedPreferences("notifications", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("notifications", true);
    }

    /**
     * Allows for the setting of the notification preference without having to re-call all of the
     * necessary code.
     * @param context The current context for the shared preferences.
     * @param enabled The new preference.
     */
    public static void setNotificationsEnabled(Context context, boolean enabled) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("notifications", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("notifications", enabled);
        // commit() writes to disk synchronously on the calling thread.
        editor.commit();
    }

    /**
     * Whether the preference for the feed is to be visible or not to the end user.
     * @param context The current context for the shared preferences.
     * @param tag The name of the feed being checked.
     * @return Whether the feed is meant to be visible or not.
     */
    public static boolean getFeedVisibility(Context context, String tag) {
        // The tag is lowercased, spaces are removed, and every '3' is removed. For example, "Rogue
        // One" becomes "rogueone".
        String toCheck = tag.toLowerCase().replace(" ", "").replaceAll("3", "");

        // These feeds share the visibility setting of Episode 7.
        if (toCheck.equals("Episode8".toLowerCase()) || toCheck.equals("RogueOne".toLowerCase())) {
            toCheck = "Episode7".toLowerCase().replace(" ", "");
        }

        // Each tag has its own shared preference file, keyed by the tag itself.
        SharedPreferences sharedPreferences = context.getSharedPreferences(toCheck, Context.MODE_PRIVATE);
        // The key is the same as the file name. A feed counts as visible until a value is stored.
        return sharedPreferences.getBoolean(toCheck.toLowerCase().replace(" ", ""), true);
    }


    /**
     * Allows for the setting of the feed's preference without having to re-call all of the
     * necessary code.
     *
     * @param context The current context for the shared preferences.
     * @param tag The Feed being used as key in persistence.
     * @param isVisible Any changes made to the visibility of the string.
     */
    public static void setFeedVisibility(Context context, String tag, boolean isVisible) {
        // The file and key are those that getFeedVisibility reads for the same tag.
        String toSet = tag.toLowerCase().replace(" ", "").replaceAll("3", "");
        if (toSet.equals("Episode8".toLowerCase()) || toSet.equals("RogueOne".toLowerCase())) {
            toSet = "Episode7".toLowerCase().replace(" ", "");
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(toSet, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(toSet, isVisible);
        editor.commit();
    }

    /**
     * Returns the format in which the user prefers to view the content.
     * @param context The current context for the shared preferences.
     * @return The {@link uk.co.drasatix.dsnydigest.model.util.SharedPreferenceUtils.LayoutMode} The current layout preference.
     */
    public static LayoutMode getLayoutMode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("layoutmode", Context.MODE_PRIVATE);
        // The stored ordinal indexes LayoutMode.values(), so reordering or removing constants
        // changes which mode a saved value maps to. NORMAL is used until a value is stored.
        return LayoutMode.values()[sharedPreferences.getInt("layoutmode", LayoutMode.NORMAL.ordinal())];
    }

    /**
     * Allows for the layout mode to be changed as well as stored for recall and offers a bit of
     * data integrity as it's stored as an int and an enum is used to enforce static values.
     * @param context The current context for the shared preferences.
     * @param layoutMode The new preference for the layout.
     */
    public static void setLayoutMode(Context context, LayoutMode layoutMode) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("layoutmode", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("layoutmode", layoutMode.ordinal());
        editor.commit();
    }


    /**
     * Enum to provide a strict of static data for layout preferences. Currently only Normal, Left
     * and Right are implemented.
     */
    public static enum LayoutMode {
        NORMAL,
        LEFT,
        RIGHT
    }

}
