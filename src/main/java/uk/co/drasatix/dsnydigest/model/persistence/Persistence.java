/*
 * Saves and reads the item list as one JSON string under the single key ITEMS, through
 * PersistenceUtil.
 */
package uk.co.drasatix.dsnydigest.model.persistence;

import android.content.Context;

import uk.co.drasatix.dsnydigest.model.util.PersistenceUtil;

/**
 * Persistence
 *
 */
public class Persistence {

    public static String getItems(Context context) {
        return PersistenceUtil.getString(context, "ITEMS");
    }

    /**
     * Overwrites the whole stored string, so earlier content is not merged with the new one.
     */
    public static void setItems(Context context, String json) {
        PersistenceUtil.setString(context, "ITEMS", json);
    }
}
