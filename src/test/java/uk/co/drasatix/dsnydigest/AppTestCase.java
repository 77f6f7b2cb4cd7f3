package uk.co.drasatix.dsnydigest;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;
import uk.co.drasatix.dsnydigest.model.services.FeedIntentService;

/**
 * Runs the app as its host would: the stub feed server answers on 127.0.0.1, the app is pointed at
 * it before its first request, and a started FeedIntentService is run when a test says so.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static final File POSTS = new File("target/test-posts.json");
    static final String STUB_POSTS = "stubs/feedserver/posts.json";

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void pointAppAtStubServer() throws IOException {
        // One server for the whole run; C reads the setting once per sandbox.
        if (System.getProperty("dsnydigest.url_server") == null) {
            HttpServer server = FeedServer.start(0, POSTS);
            System.setProperty("dsnydigest.url_server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        servePosts(STUB_POSTS);
    }

    @After
    public void closeActivities() {
        // A resumed activity stays on the event bus until it pauses.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** Serves the posts of the given file, or of none for "[]". */
    static void servePosts(String file) throws IOException {
        byte[] json = file.equals("[]") ? file.getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(new File(file).toPath());
        Files.write(POSTS.toPath(), json);
    }

    <T extends android.app.Activity> T start(ActivityController<T> controller) {
        started.add(controller);
        controller.setup();
        idle(0);
        return controller.get();
    }

    MainActivity startMain() {
        return start(Robolectric.buildActivity(MainActivity.class));
    }

    /** The sliding menu's list, whose root the SlidingMenu put beside the activity's content. */
    static ListView menuList(MainActivity activity) {
        ViewGroup content = view(activity, android.R.id.content);
        ViewGroup slidingMenu = (ViewGroup) content.getChildAt(0);
        return (ListView) ((ViewGroup) slidingMenu.getChildAt(0)).getChildAt(0);
    }

    /** A finger moved across the window from one point to another, in steps, then lifted. */
    static void drag(android.app.Activity activity, float fromX, float fromY, float toX, float toY) {
        View window = activity.getWindow().getDecorView();
        long time = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, toX, toY, 0));
        idle(1000);
    }

    /** The host's part: runs the FeedIntentService that the app started last. */
    static void runStartedService() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        org.junit.Assert.assertEquals(FeedIntentService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildIntentService(FeedIntentService.class, intent).create().handleIntent().destroy();
        idle(1000);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends View> T view(android.app.Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    static <T extends View> T find(View root, int id) {
        return (T) root.findViewById(id);
    }

    /** Lays out every row of the list, so each is a child view. */
    static List<View> rows(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
