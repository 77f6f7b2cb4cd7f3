/*
 * Checks the fetch path end to end: MainActivity starts FeedIntentService, the test runs it in the
 * host's place, and the service reads the stub server's posts. Four cases cover a full fetch that
 * is stored and listed, an empty answer, a cancelled first load that pull-to-refresh recovers, and
 * a failed download. Stored posts are read back through Persistence and FeedManager, and the list
 * is read through its adapter's models.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.adapters.DsnyDigestListAdapter;
import uk.co.drasatix.dsnydigest.model.entities.Item;
import uk.co.drasatix.dsnydigest.model.managers.FeedManager;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;

public class FetchTest extends AppTestCase {

    @Test
    public void fetchPersistsAllTagsNewestFirstAndListsThem() {
        MainActivity activity = startMain();
        runStartedService();

        // Persistence keeps the items as one JSON string, so the test parses it back with a
        // TypeToken for List<Item>.
        List<Item> stored = new Gson().fromJson(Persistence.getItems(RuntimeEnvironment.getApplication()), new TypeToken<List<Item>>() {
        }.getType());
        assertEquals(8, stored.size());
        // Strictly greater: two posts with the same publish time would fail this check.
        for (int i = 1; i < stored.size(); i++) {
            assertTrue(stored.get(i - 1).getPublishOn() > stored.get(i).getPublishOn());
        }

        ListAdapter adapter = ((ListView) view(activity, R.id.listView)).getAdapter();
        assertEquals(8, adapter.getCount());
        assertEquals("DSNY", topItem(adapter).getTags().get(0));
        // Rows 1 to 7 mirror the stored items at the same index; in the normal layout odd
        // positions are RIGHT and even ones LEFT, so position 1 is RIGHT and 2 is LEFT.
        for (int position = 1; position < 8; position++) {
            DsnyDigestListAdapter.ItemModel row = (DsnyDigestListAdapter.ItemModel) adapter.getItem(position);
            assertEquals(stored.get(position).getTitle(), row.getItem().getTitle());
            assertEquals(position % 2 == 1 ? DsnyDigestListAdapter.Model.Gravity.RIGHT : DsnyDigestListAdapter.Model.Gravity.LEFT, row.getGravity());
        }

        // The top row's highlights take the tag's left and right colours.
        View top = rows((ListView) view(activity, R.id.listView)).get(0);
        assertEquals(activity.getResources().getColor(R.color.dsny_left), ((ColorDrawable) top.findViewById(R.id.foregroundHighlightLeft).getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.dsny_right), ((ColorDrawable) top.findViewById(R.id.foregroundHighlightRight).getBackground()).getColor());
        // The progress layout is only checked after 600 ms of looper time.
        idle(600);
        assertEquals(View.GONE, view(activity, R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void emptyResultShowsWarningKeepsListAndTapHidesIt() throws Exception {
        // Posts are stored before the start, so the list is filled from storage before any fetch.
        StartTest.persistStubPosts();
        MainActivity activity = startMain();
        ListAdapter before = ((ListView) view(activity, R.id.listView)).getAdapter();
        // Written after the start but before the service runs, so this fetch gets an empty array.
        servePosts("[]");
        runStartedService();

        View warning = view(activity, R.id.warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals(View.GONE, view(activity, R.id.cancel).getVisibility());
        // The same adapter instance, so the empty answer replaced nothing.
        assertEquals(before, ((ListView) view(activity, R.id.listView)).getAdapter());
        assertEquals(8, before.getCount());

        warning.performClick();
        idle(600);
        assertEquals(View.GONE, warning.getVisibility());
        assertEquals(View.GONE, view(activity, R.id.progressBarLayout).getVisibility());
    }

    @Test
    public void cancelKeepsListUntilPullToRefreshFetchesAgain() {
        MainActivity activity = startMain();
        ListView list = view(activity, R.id.listView);
        // Cancel is tapped before the started service runs, and nothing was stored beforehand, so
        // the list stays without an adapter.
        view(activity, R.id.cancel).performClick();
        runStartedService();
        assertEquals(View.GONE, view(activity, R.id.progressBarLayout).getVisibility());
        assertNull(list.getAdapter());

        SwipeRefreshLayout swipe = view(activity, R.id.swipe_container);
        // A 310-pixel downward drag, from y 150 to 460, sets the spinner refreshing.
        drag(activity, 150, 150, 150, 460);
        assertTrue(swipe.isRefreshing());
        // On a screen the spinner's settling animation then calls the listener; Robolectric runs
        // view animations without telling the view that they ended, so the test does that call.
        activity.onRefresh();
        idle(600);
        assertEquals(View.VISIBLE, view(activity, R.id.progressBarLayout).getVisibility());
        // onRefresh started the service again; this run fills the same list with all 8 stub posts.
        runStartedService();
        assertEquals(8, list.getAdapter().getCount());
    }

    @Test
    public void failedDownloadKeepsStoredItemsAndShowsServiceUnavailable() throws Exception {
        StartTest.persistStubPosts();
        MainActivity activity = startMain();
        // The feed server fails every request.
        Files.write(POSTS.toPath(), new byte[0]);
        runStartedService();
        assertEquals(activity.getString(R.string.service_unavailable), ShadowToast.getTextOfLatestToast());
        // The failed download leaves the 8 stored posts in place.
        assertEquals(8, new FeedManager().getAll(activity).size());
    }

    static Item topItem(ListAdapter adapter) {
        // Row 0 is a TopItemModel, unlike the ItemModel rows below it; MenuTest reads the top item
        // through this too.
        return ((DsnyDigestListAdapter.TopItemModel) adapter.getItem(0)).getItem();
    }
}
