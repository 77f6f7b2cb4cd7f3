package uk.co.drasatix.dsnydigest.model.services;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.RestAdapter;

import uk.co.drasatix.dsnydigest.model.entities.Feed;
import uk.co.drasatix.dsnydigest.model.entities.Feeds;
import uk.co.drasatix.dsnydigest.model.entities.Item;
import uk.co.drasatix.dsnydigest.model.eventbus.BusProvider;
import uk.co.drasatix.dsnydigest.model.eventbus.events.FeedDownloadedEvent;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;
import uk.co.drasatix.dsnydigest.model.services.retrofit.RestAdapterProvider;
import uk.co.drasatix.dsnydigest.model.services.retrofit.interfaces.IFeedService;
import uk.co.drasatix.dsnydigest.model.util.CollectionsUtil;
import uk.co.drasatix.dsnydigest.model.util.LogUtils;

/**
 * FeedIntentService
 * <p/>
 * This class makes the call to the API to refresh the list of items and download the new content.
 *
 */
public class FeedIntentService extends IntentService {

    public FeedIntentService() {
        super(FeedIntentService.class.getSimpleName());
    }

    /**
     * Initialises the item refresh process.
     *
     * @param activity An instance of the current front-end activity. Used to start the service.
     */
    public static void fetchFeed(Activity activity) {
        Intent intent = new Intent(activity, FeedIntentService.class);
        // IntentService runs onHandleIntent on a worker thread, and repeated starts queue up and
        // are handled one at a time.
        activity.startService(intent);
    }

    /**
     * Makes the API call to download the content and then the newly downloaded content is serialised
     * to JSON and written locally for retrieval at a later stage.
     *
     * @param intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // A value from 1 to 100, sent as the random query parameter on every feed request of this
        // run.
        String random = String.valueOf(new Random().nextInt(100) + 1);
        List<String> feeds = Feeds.getFeedList();

        RestAdapter restAdapter = RestAdapterProvider.getRestAdapterForContent();
        IFeedService iFeedService = restAdapter.create(IFeedService.class);

        ArrayList<Item> items = new ArrayList<>();
        int failures = 0;

        // Feeds are fetched one after another. A failure on one feed is logged and skipped, so the
        // other feeds still contribute items.
        for (String feedName : feeds) {
            Feed feed = null;
            try {
                feed = iFeedService.getFeed(feedName, "json", random);
                // A feed that comes back null or with no items adds nothing.
                if (feed != null && !CollectionsUtil.isNullOrEmtpy(feed.getItems())) {
                    items.addAll(feed.getItems());
                }
            } catch (Exception ex) {
                failures++;
                LogUtils.printStackTrace(FeedIntentService.class.getSimpleName() + " " + feedName, ex);
            }
        }
        // When every feed failed, the stored items stay and the download is reported as failed.
        if (failures == feeds.size()) {
            BusProvider.post(new FeedDownloadedEvent(false, false));
            return;
        }
        // Items from all feeds are merged into one list and then sorted by Item's natural order.
        Collections.sort(items);
        try {
            Persistence.setItems(getApplicationContext(), new Gson().toJson(items));
            // The second flag is true when no feed returned any items.
            BusProvider.post(new FeedDownloadedEvent(true, items.isEmpty()));
        } catch (Exception ex) {
            BusProvider.post(new FeedDownloadedEvent(false, false));
            LogUtils.printStackTrace(FeedIntentService.class.getSimpleName(), ex);
        } catch (OutOfMemoryError ex) {
            System.gc();
            try {
                Persistence.setItems(getApplicationContext(), new Gson().toJson(items));
                BusProvider.post(new FeedDownloadedEvent(true, items.isEmpty()));
            } catch (OutOfMemoryError error) {
                Persistence.setItems(getApplicationContext(), "");
                System.gc();
                BusProvider.post(new FeedDownloadedEvent(false, false));
            }

        }
    }
}
