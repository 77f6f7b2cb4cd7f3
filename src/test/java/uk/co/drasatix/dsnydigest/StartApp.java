/*
 * Drives one full launch and reports what it shows. The activity is started first and then the
 * service it started. After that, each adapter row is printed as one tab-separated line, and the
 * laid-out decor view is drawn to a PNG. The qualifiers fix the screen at 360 by 640 dp at xhdpi,
 * twice the base density, so 720 by 1280 pixels.
 */
package uk.co.drasatix.dsnydigest;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.controller.adapters.DsnyDigestListAdapter;
import uk.co.drasatix.dsnydigest.model.entities.Item;

/**
 * The start command (see README): the host's part of a launch. It starts the stub feed server, lets
 * Robolectric start the app and MainActivity, runs the service that MainActivity started, prints
 * the list's rows and writes a screenshot to target/screens/main.png. `mvn -B test` leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        // Order matters: the service can only be run once the activity has started it.
        MainActivity activity = startMain();
        runStartedService();

        ListAdapter adapter = ((ListView) view(activity, R.id.listView)).getAdapter();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // If the list has no adapter, nothing is printed and the screenshot is still written.
        for (int position = 0; adapter != null && position < adapter.getCount(); position++) {
            DsnyDigestListAdapter.Model model = (DsnyDigestListAdapter.Model) adapter.getItem(position);
            // Every row is taken to be a TopItemModel or an ItemModel; any other Model type would
            // throw ClassCastException.
            Item item = model instanceof DsnyDigestListAdapter.TopItemModel
                    ? ((DsnyDigestListAdapter.TopItemModel) model).getItem() : ((DsnyDigestListAdapter.ItemModel) model).getItem();
            // Columns: position, "top item" for type 0 or "row" otherwise, gravity or "-", first
            // tag (throws if the item has none), title, and publishOn read as epoch milliseconds
            // in local time.
            System.out.printf("%d\t%s\t%s\t%s\t%s\t%s%n", position, model.getType() == 0 ? "top item" : "row",
                    model.getGravity() == null ? "-" : model.getGravity(), item.getTags().get(0), item.getTitle(),
                    format.format(new Date(item.getPublishOn())));
        }

        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor must already have been laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File screen = new File("target/screens/main.png");
        // Creates target/screens relative to the working directory if it is missing.
        screen.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(screen)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + screen);
    }
}
