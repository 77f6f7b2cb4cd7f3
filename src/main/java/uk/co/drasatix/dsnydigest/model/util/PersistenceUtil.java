package uk.co.drasatix.dsnydigest.model.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * PersistenceUtil
 * <p/>
 * Keeps strings in the application's default shared preferences.
 */
public class PersistenceUtil {

    private PersistenceUtil() { /* Not used */ }

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    public static void setString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
}
