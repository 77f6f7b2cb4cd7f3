/*
 * Calls the model helpers directly rather than through a screen: FeedManager over stored posts,
 * the feed URL, the HTML rewriting in HtmlContentUtil, the Retrofit adapters and their error
 * mapping, the feed and layout preferences, and ResourceManager's choice of drawable by tag. Each
 * test shows a helper's rule by example, such as which tags share one visibility setting or what a
 * network error becomes.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit.RetrofitError;
import uk.co.drasatix.dsnydigest.model.entities.Feeds;
import uk.co.drasatix.dsnydigest.model.managers.FeedManager;
import uk.co.drasatix.dsnydigest.model.managers.ResourceManager;
import uk.co.drasatix.dsnydigest.model.persistence.Persistence;
import uk.co.drasatix.dsnydigest.model.services.retrofit.GenericErrorHandler;
import uk.co.drasatix.dsnydigest.model.services.retrofit.RestAdapterProvider;
import uk.co.drasatix.dsnydigest.model.services.retrofit.interfaces.IFeedService;
import uk.co.drasatix.dsnydigest.model.util.HtmlContentUtil;
import uk.co.drasatix.dsnydigest.model.util.SharedPreferenceUtils;

public class LibraryTest extends AppTestCase {

    @Test
    public void feedManagerReadsPersistedItems() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StartTest.persistStubPosts();
        FeedManager feedManager = new FeedManager();

        assertEquals(8, feedManager.getAll(activity).size());
        assertEquals("New Marvel land announced", feedManager.getByID(activity, "marvel-1").getTitle());
        assertNull(feedManager.getByID(activity, "none"));
        // getByIndex is zero-based: 7 is the last of 8 posts, and 8 gives null instead of an
        // exception.
        assertEquals("Disneyland extends park hours", feedManager.getByIndex(activity, 7).getTitle());
        assertNull(feedManager.getByIndex(activity, 8));

        // Corrupt stored JSON makes getAll return an empty list rather than throw.
        Persistence.setItems(activity, "{not json");
        assertTrue(new FeedManager().getAll(activity).isEmpty());
    }

    @Test
    public void feedUrlNamesTheTag() {
        // The tag and format=json go in the query; the host here is not the dsnydigest.url_server
        // setting that points at the stub server.
        assertEquals("http://feed-server.example/disney-digest/?tag=Marvel&format=json", Feeds.getFeedUrl(RuntimeEnvironment.getApplication(), "Marvel"));
    }

    @Test
    public void htmlContentUtilExtractsAndRewrites() {
        assertEquals("https://video.example/embed/v1?rel=0", HtmlContentUtil.dataHtmlExtract("src", "<iframe src=\"https://video.example/embed/v1?rel=0\"></iframe>"));
        // Without the attribute, the input comes back unchanged.
        assertEquals("<p>no video</p>", HtmlContentUtil.dataHtmlExtract("src", "<p>no video</p>"));
        // The data-block-json value is URL-decoded: %7B becomes {, %22 a quote, %3A a colon and +
        // a space.
        assertEquals("<div class=\"sqs-block\" data-block-json=\"{\"a\": 1}\">", HtmlContentUtil.formatDataBlock("<div class=\"sqs-block\" data-block-json=\"%7B%22a%22%3A+1%7D\">"));
        // The id is the path segment after embed/, up to the query: abc123.
        assertEquals("abc123", new HtmlContentUtil().getYoutubeID("https://video.example/embed/abc123?rel=0"));

        // The iframe sits entity-escaped in data-html; the inserted tag takes the given width and
        // height, and keeps the src only as far as ?rel=0, dropping &fs=0.
        String video = HtmlContentUtil.insertVideoTag("<div class=\"sqs-video-wrapper\" data-html=\"&lt;iframe src=&quot;https://video.example/embed/v1?rel=0&amp;fs=0&quot;&gt;\"></div>", "auto", "200", false);
        assertTrue(video.contains("height=\"200\" src=\"https://video.example/embed/v1?rel=0\""));
        // An image block without an img is left as it is.
        assertFalse(HtmlContentUtil.insertImgTag("<div class=\"sqs-block-image\"><p>caption</p></div>", "auto", "auto").contains("<img"));
    }

    @Test
    public void debugAdapterMapsNetworkErrors() throws Exception {
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there, so connections are refused.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String closed = "http://127.0.0.1:" + closedPort + "/disney-digest";
        try {
            // With true as the second argument, the failure's cause is a ConnectException carrying
            // a user-facing message.
            RestAdapterProvider.getRestAdapter(closed, true).create(IFeedService.class).getFeed("Marvel", "json", "1");
            fail();
        } catch (Exception e) {
            assertTrue(e.getCause() instanceof ConnectException);
            assertEquals("No Connection. Please verify your internet connection.", e.getCause().getMessage());
        }
        try {
            // With false, the raw network RetrofitError reaches the caller.
            RestAdapterProvider.getRestAdapter(closed, false).create(IFeedService.class).getFeed("Marvel", "json", "1");
            fail();
        } catch (RetrofitError e) {
            assertTrue(e.isNetworkError());
        }

        GenericErrorHandler handler = new GenericErrorHandler();
        // Timeouts map to SocketTimeoutException with or without a message, an IOException about
        // missing authentication challenges maps to a credentials message, and any other error
        // comes back as the same object.
        Throwable timeout = handler.handleError(RetrofitError.networkError(closed, new SocketTimeoutException("read timed out")));
        assertTrue(timeout instanceof SocketTimeoutException);
        assertTrue(handler.handleError(RetrofitError.networkError(closed, new SocketTimeoutException())) instanceof SocketTimeoutException);
        Throwable login = handler.handleError(RetrofitError.networkError(closed, new java.io.IOException("No authentication challenges found")));
        assertEquals("Invalid credentials. Please verify login info.", login.getMessage());
        RetrofitError other = RetrofitError.unexpectedError(closed, new RuntimeException("bad"));
        assertSame(other, handler.handleError(other));
        // The content adapter asks the feed server that the setting names.
        assertEquals(1, RestAdapterProvider.getRestAdapterForContent(true).create(IFeedService.class).getFeed("Marvel", "json", "1").getItems().size());
    }

    @Test
    public void preferencesDefaultAndShareFeedSettings() {
        Context context = RuntimeEnvironment.getApplication();
        // Defaults before anything is stored: notifications on, NORMAL layout, and an unset feed
        // visible.
        assertTrue(SharedPreferenceUtils.getNotificationsEnabled(context));
        assertEquals(SharedPreferenceUtils.LayoutMode.NORMAL, SharedPreferenceUtils.getLayoutMode(context));
        assertTrue(SharedPreferenceUtils.getFeedVisibility(context, "RogueOne"));

        // Episode7, Episode8 and "Rogue One" share one visibility setting, so hiding one hides all
        // three.
        SharedPreferenceUtils.setFeedVisibility(context, "Episode7", false);
        assertFalse(SharedPreferenceUtils.getFeedVisibility(context, "Episode8"));
        assertFalse(SharedPreferenceUtils.getFeedVisibility(context, "Rogue One"));
        // Marvel and Marvel3 share another setting; DSNY keeps its own.
        SharedPreferenceUtils.setFeedVisibility(context, "Marvel", false);
        assertFalse(SharedPreferenceUtils.getFeedVisibility(context, "Marvel3"));
        assertTrue(SharedPreferenceUtils.getFeedVisibility(context, "DSNY"));
        // A tag is stored where getFeedVisibility reads it.
        SharedPreferenceUtils.setFeedVisibility(context, "Marvel3", true);
        assertTrue(SharedPreferenceUtils.getFeedVisibility(context, "Marvel"));
        // The same holds for the Episode7 group: set through "Rogue One", read through Episode7.
        SharedPreferenceUtils.setFeedVisibility(context, "Rogue One", true);
        assertTrue(SharedPreferenceUtils.getFeedVisibility(context, "Episode7"));
    }

    @Test
    public void resourceManagerNamesResourcesByTag() {
        Context context = RuntimeEnvironment.getApplication();
        // Tags pick drawables by group: Marvel3 takes the Marvel title, "Rogue One" and Episode8
        // the yellow buttons, and Marvel the white share button.
        assertEquals(R.drawable.title_marvel, shadowOf(ResourceManager.getTitle(context, "Marvel3")).getCreatedFromResId());
        assertEquals(R.drawable.button_share_yellow, shadowOf(ResourceManager.getShareButton(context, "Rogue One")).getCreatedFromResId());
        assertEquals(R.drawable.button_comment_yellow, shadowOf(ResourceManager.getCommentButton(context, "Episode8")).getCreatedFromResId());
        assertEquals(R.drawable.button_share_white, shadowOf(ResourceManager.getShareButton(context, "Marvel")).getCreatedFromResId());
    }
}
