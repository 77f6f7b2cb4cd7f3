package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.applications.DSNYDigestApplication;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;

public class StartTest extends AppTestCase {

    @Test
    public void appStartsAndMainActivityShowsPersistedItems() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DSNYDigestApplication);
        String json = new String(java.nio.file.Files.readAllBytes(new java.io.File(STUB_POSTS).toPath()), "UTF-8");
        Persistence.setItems(RuntimeEnvironment.getApplication(), json);

        MainActivity activity = startMain();
        ListView list = find(activity.getWindow().getDecorView(), R.id.listView);
        assertEquals(8, list.getAdapter().getCount());

        idle(600);
        assertEquals(View.VISIBLE, find(activity.getWindow().getDecorView(), R.id.progressBarLayout).getVisibility());
        assertEquals(View.VISIBLE, find(activity.getWindow().getDecorView(), R.id.cancel).getVisibility());
    }
}
