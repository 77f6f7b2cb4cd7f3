/*
 * Reads the stored feed as a JSON string, parses it with Gson into Item objects, and caches the
 * list in the items field for the lookup methods. getByID reuses that cache and loads from storage
 * only when the cache is null or empty, while getByIndex reloads on every call. fetch hands off to
 * FeedIntentService to download a new feed; none of the lookups start a download.
 */
package uk.co.drasatix.dsnydigest.model.managers;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import uk.co.drasatix.dsnydigest.model.entities.Item;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;
import uk.co.drasatix.dsnydigest.model.services.FeedIntentService;
import uk.co.drasatix.dsnydigest.model.util.CollectionsUtil;
import uk.co.drasatix.dsnydigest.model.util.LogUtils;
import uk.co.drasatix.dsnydigest.model.util.StringUtil;

public class FeedManager {
    protected List<Item> items;
    protected Persistence mPersistence = new Persistence();

    public List<Item> getAll(Activity activity) {
        String jsonFromPersistence = Persistence.getItems(activity.getApplicationContext());

        if (!StringUtil.isNullOrEmpty(jsonFromPersistence)) {
            try {
                Gson gson = new Gson();
                // A parse failure is logged and swallowed, which leaves items at its previous
                // value, so corrupt stored data can yield the last list loaded.
                items = gson.fromJson(jsonFromPersistence, new TypeToken<List<Item>>() {
                }.getType());
            } catch (Exception ex) {
                LogUtils.printStackTrace(FeedManager.class.getSimpleName(), ex);
            }
        }

        // With nothing stored, items keeps any list loaded earlier; if that is null or empty, a
        // fresh empty list is returned so callers never get null.
        if (CollectionsUtil.isNullOrEmtpy(items)) {
            items = new ArrayList<>();
        }

        return items;
    }

    public Item getByID(Activity activity, String ID) {
        // The cache is reused when it has items, so this can return an item from an earlier load
        // even after storage has changed.
        if (CollectionsUtil.isNullOrEmtpy(items))
            items = getAll(activity);

        if (!CollectionsUtil.isNullOrEmtpy(items)) {
            for (Item item : items) {
                // Returns the first item whose id equals ID, or null when nothing matches or
                // nothing is stored.
                if (item.getId().equals(ID))
                    return item;
            }
        }

        return null;
    }

    public Item getByIndex(Activity activity, int index) {
        // Reads storage again each time. The item stays null unless
        // CollectionsUtil.indexExistInCollection accepts the index, so an out-of-range index gives
        // null rather than an exception.
        List<Item> items = getAll(activity);
        Item item = null;
        if (CollectionsUtil.indexExistInCollection(items, index))
            item = items.get(index);

        return item;
    }

    public void fetch(Activity activity) {
        // A null activity makes this a no-op.
        if (activity != null)
            FeedIntentService.fetchFeed(activity);
    }

}
