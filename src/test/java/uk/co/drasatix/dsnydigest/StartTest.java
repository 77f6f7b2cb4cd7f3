/*
 * Checks a cold start against posts saved in advance. The file's posts are written through
 * Persistence before MainActivity starts. The test then checks the list's row count, the loading
 * overlay after 600 ms, and the menu's first setting. persistStubPosts is static and
 * package-visible, so other tests in this package can seed the same data.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.adapters.MenuListAdapter;
import uk.co.drasatix.dsnydigest.controller.applications.DSNYDigestApplication;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;

public class StartTest extends AppTestCase {

    @Test
    public void appStartsAndMainActivityOpensWithPersistedItemsProgressAndMenu() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DSNYDigestApplication);
        // Must run before startMain so the activity finds the items already saved.
        persistStubPosts();

        MainActivity activity = startMain();
        ListView list = view(activity, R.id.listView);
        // The 8 rows come from the posts just persisted, before any fetch has finished.
        assertEquals(8, list.getAdapter().getCount());

        // Advances 600 ms so the overlay's fade-in has time to complete before its state is
        // checked.
        idle(600);
        assertEquals(View.VISIBLE, view(activity, R.id.progressBarLayout).getVisibility());
        assertEquals(View.VISIBLE, view(activity, R.id.cancel).getVisibility());
        // The loader animation starts once the overlay has faded in.
        assertTrue(((AnimationDrawable) ((ImageView) view(activity, R.id.progressSpinner)).getDrawable()).isRunning());

        ListView menu = menuList(activity);
        assertEquals(24, menu.getAdapter().getCount());
        // Position 0 is not a SettingModel; the first setting sits at position 1.
        MenuListAdapter.SettingModel first = (MenuListAdapter.SettingModel) menu.getAdapter().getItem(1);
        assertEquals(MenuListAdapter.SettingModel.Setting.NOTIFICATIONS, first.getSetting());
    }

    static void persistStubPosts() throws Exception {
        // Reads the whole file as UTF-8, with the path taken relative to the working directory,
        // and stores the raw JSON string as the items.
        String json = new String(Files.readAllBytes(new File(STUB_POSTS).toPath()), StandardCharsets.UTF_8);
        Persistence.setItems(RuntimeEnvironment.getApplication(), json);
    }
}
