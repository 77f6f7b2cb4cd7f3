/*
 * Tests MainActivity's sliding menu: openMenu stores the stub posts, starts the activity and
 * swipes the menu open, and each test then taps rows by the position constants. Taps go through
 * performItemClick on laid-out rows. Results are read from preferences, the main list's models,
 * row drawables, started intents, or an application subclass that counts push registration calls.
 * listedTags and rowGravities read the main list back after each tap.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.adapters.DsnyDigestListAdapter;
import uk.co.drasatix.dsnydigest.controller.applications.DSNYDigestApplication;
import uk.co.drasatix.dsnydigest.model.util.SharedPreferenceUtils;

public class MenuTest extends AppTestCase {

    /**
     * Positions of the menu rows these tests use; positions not named here are rows they leave
     * alone.
     */
    static final int NOTIFICATIONS = 1, CHANGE_LAYOUT = 2, NEWS_TIP = 3, SHARE = 4, REVIEW = 5, FEEDBACK = 6, APP_SUPPORT = 7,
            DISNEYLAND = 9, WDW = 10, ANIMATION = 13, EPISODE7 = 15, MARVEL = 16;

    /**
     * Set by openMenu, which every test calls first.
     */
    MainActivity activity;
    ListView menu;
    /** The activity's content, which the sliding menu moves aside. */
    View content;

    /** Starts the app with the stub's posts listed, and opens the menu with a swipe to the right. */
    void openMenu() throws Exception {
        StartTest.persistStubPosts();
        activity = startMain();
        // The sliding menu's root holds the menu at child 0, which menuList reads, and this
        // content at child 1.
        content = ((ViewGroup) ((ViewGroup) view(activity, android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(0, content.getTranslationX(), 0);
        // A drag from near the left edge, x 20 to 300, opens the menu.
        drag(activity, 20, 200, 300, 210);
        int offset = activity.getResources().getDimensionPixelSize(R.dimen.slidingmenu_offset);
        // Open means the content is pushed right by its width minus slidingmenu_offset, leaving
        // that many pixels of it on screen.
        assertEquals(content.getWidth() - offset, content.getTranslationX(), 0);
        menu = menuList(activity);
    }

    void tap(int position) {
        // rows lays the menu out so the row view exists; the id comes from the adapter.
        menu.performItemClick(rows(menu).get(position), position, menu.getAdapter().getItemId(position));
    }

    int resourceOf(Drawable drawable) {
        // The resource id the drawable was created from, which is how icons are compared.
        return shadowOf(drawable).getCreatedFromResId();
    }

    List<String> listedTags() {
        List<String> tags = new ArrayList<>();
        ListAdapter adapter = ((ListView) view(activity, R.id.listView)).getAdapter();
        // Only each post's first tag is collected, with the top item first.
        tags.add(FetchTest.topItem(adapter).getTags().get(0));
        for (int position = 1; position < adapter.getCount(); position++) {
            tags.add(((DsnyDigestListAdapter.ItemModel) adapter.getItem(position)).getItem().getTags().get(0));
        }
        return tags;
    }

    List<DsnyDigestListAdapter.Model.Gravity> rowGravities() {
        List<DsnyDigestListAdapter.Model.Gravity> gravities = new ArrayList<>();
        ListAdapter adapter = ((ListView) view(activity, R.id.listView)).getAdapter();
        // Starts at 1, so the top item at position 0 is left out.
        for (int position = 1; position < adapter.getCount(); position++) {
            gravities.add(((DsnyDigestListAdapter.Model) adapter.getItem(position)).getGravity());
        }
        return gravities;
    }

    @Test
    public void swipeBackClosesMenu() throws Exception {
        openMenu();
        // Dragging back from x 300 to 20 closes the menu.
        drag(activity, 300, 200, 20, 210);
        assertEquals(0, content.getTranslationX(), 0);
    }

    @Test
    public void changeLayoutCyclesModesIconsAndRowSides() throws Exception {
        openMenu();
        DsnyDigestListAdapter.Model.Gravity left = DsnyDigestListAdapter.Model.Gravity.LEFT, right = DsnyDigestListAdapter.Model.Gravity.RIGHT;
        assertEquals(List.of(right, left, right, left, right, left, right), rowGravities());

        // Each tap moves one step, NORMAL to LEFT to RIGHT and back to NORMAL: in LEFT mode every
        // row is RIGHT, in RIGHT mode every row is LEFT, and NORMAL alternates starting from
        // RIGHT.
        Object[][] cycle = {
                {SharedPreferenceUtils.LayoutMode.LEFT, R.drawable.menu_list_item_change_layout_left, List.of(right, right, right, right, right, right, right)},
                {SharedPreferenceUtils.LayoutMode.RIGHT, R.drawable.menu_list_item_change_layout_right, List.of(left, left, left, left, left, left, left)},
                {SharedPreferenceUtils.LayoutMode.NORMAL, R.drawable.menu_list_item_change_layout, List.of(right, left, right, left, right, left, right)}};
        for (Object[] step : cycle) {
            tap(CHANGE_LAYOUT);
            assertEquals(step[0], SharedPreferenceUtils.getLayoutMode(activity));
            // The change-layout row's icon follows the mode, so it is read from a fresh layout
            // after each tap.
            assertEquals(step[1], resourceOf(((ImageView) find(rows(menu).get(CHANGE_LAYOUT), R.id.icon)).getDrawable()));
            assertEquals(step[2], rowGravities());
        }
    }

    @Test
    public void feedVisibilityHidesAndShowsFeeds() throws Exception {
        openMenu();
        assertEquals(R.drawable.menu_list_item_feed_marvel_selected, resourceOf(((ImageView) find(rows(menu).get(MARVEL), R.id.label)).getDrawable()));

        // A feed row toggles its feed: Marvel is visible, so this tap hides it, leaving 7 posts
        // and the unselected label.
        tap(MARVEL);
        assertFalse(listedTags().contains("Marvel"));
        assertEquals(7, listedTags().size());
        assertEquals(R.drawable.menu_list_item_feed_marvel, resourceOf(((ImageView) find(rows(menu).get(MARVEL), R.id.label)).getDrawable()));

        // Episode7 shares its setting with Episode8 and "Rogue One", so one tap drops all three,
        // leaving four posts.
        tap(EPISODE7);
        assertEquals(List.of("DSNY", "Animation", "WDW", "Disneyland"), listedTags());

        // Both taps turn those feeds back on, so all 8 posts return.
        tap(MARVEL);
        tap(EPISODE7);
        assertEquals(8, listedTags().size());

        // With every feed hidden, the list is told that no row is left.
        SharedPreferenceUtils.setFeedVisibility(activity, "DSNY", false);
        // Each of these feeds is visible again at this point, so each tap hides one.
        for (int row : new int[] {DISNEYLAND, WDW, ANIMATION, EPISODE7, MARVEL}) {
            tap(row);
        }
        assertEquals(0, ((ListView) view(activity, R.id.listView)).getCount());
    }

    @Test
    public void mailRowsOpenChooserForSupportAddress() throws Exception {
        openMenu();
        // Each pair is a mail row's position and the subject string it sends.
        int[][] rows = {{NEWS_TIP, R.string.subject_dsny_news_tip}, {FEEDBACK, R.string.subject_feedback}, {APP_SUPPORT, R.string.subject_app_support}};
        for (int[] row : rows) {
            tap(row[0]);
            Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:support@mail.example", mail.getDataString());
            assertEquals(activity.getString(row[1]), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        }
    }

    @Test
    public void shareAndReviewRows() throws Exception {
        openMenu();
        // Share starts its send intent directly, without a chooser.
        tap(SHARE);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_dsny), share.getStringExtra(Intent.EXTRA_TEXT));

        tap(REVIEW);
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=uk.co.drasatix.dsnydigest", review.getDataString());

        // Without an app store, the review row opens nothing and the app goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(REVIEW);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @Config(application = RecordingApplication.class)
    public void notificationsCheckboxStoresChoiceAndRegistersPush() throws Exception {
        openMenu();
        RecordingApplication app = (RecordingApplication) activity.getApplication();
        CheckBox checkBox = find(rows(menu).get(NOTIFICATIONS), R.id.checkbox);
        assertTrue(checkBox.isChecked());
        // Counts are taken after the start, since opening the app may already have made these
        // calls.
        int registered = app.registered, unregistered = app.unregistered;

        // Leaving the screen keeps push while notifications are enabled.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        assertEquals(unregistered, app.unregistered);

        // Unchecking stores false and unregisters exactly once.
        checkBox.performClick();
        assertFalse(SharedPreferenceUtils.getNotificationsEnabled(activity));
        assertEquals(unregistered + 1, app.unregistered);

        // Checking again stores true and registers once.
        checkBox.performClick();
        assertTrue(SharedPreferenceUtils.getNotificationsEnabled(activity));
        assertEquals(registered + 1, app.registered);
    }

    /** The app, counting its calls to register and unregister push. */
    public static class RecordingApplication extends DSNYDigestApplication {
        int registered, unregistered;

        @Override
        public void registerParse() {
            // Counts first, then calls the real method, so the app still behaves as it would
            // without the counter.
            registered++;
            super.registerParse();
        }

        @Override
        public void unRegisterParse() {
            unregistered++;
            super.unRegisterParse();
        }
    }
}
