/*
 * Drives the app from its fetched stub feed to an article screen and checks what that screen shows
 * and starts. openArticle runs the whole path: start MainActivity, run the fetch service it
 * started, tap a list row, take the intent the tap started and start ArticleActivity with it. The
 * tests then read the header row and the body WebView, and follow the share and comment buttons to
 * the intents they start.
 */
package uk.co.drasatix.dsnydigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import uk.co.drasatix.dsnydigest.controller.activities.ArticleActivity;
import uk.co.drasatix.dsnydigest.controller.activities.BrowserActivity;
import uk.co.drasatix.dsnydigest.controller.activities.MainActivity;

public class ArticleTest extends AppTestCase {

    /**
     * List positions of two stub posts in the fetched list, where position 0 is the top item.
     */
    static final int EPISODE8 = 1, WDW = 4;

    /** Fetches the stub's posts, taps the list row at the position and opens the article it starts. */
    ArticleActivity openArticle(int position) {
        MainActivity main = startMain();
        runStartedService();
        ListView list = view(main, R.id.listView);
        // rows lays the list out first, because performItemClick needs the row's view; the
        // position also serves as the id.
        list.performItemClick(rows(list).get(position), position, position);
        // Popping the started intent here means a later nextStarted sees only what the article
        // screen itself starts.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        return start(Robolectric.buildActivity(ArticleActivity.class, intent));
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tappedRowOpensArticleWithRewrittenBody() {
        ArticleActivity article = openArticle(EPISODE8);
        List<View> rows = rows((ListView) view(article, R.id.listView));

        assertEquals("Episode VIII wraps principal photography", ((TextView) find(rows.get(0), R.id.title)).getText().toString());
        // Formats the same instant with the same default time zone and locale, so the check holds
        // wherever the test runs.
        assertEquals(new SimpleDateFormat("EEEE, d MMMM yyyy").format(new Date(1764900000000L)), ((TextView) find(rows.get(0), R.id.date)).getText().toString());

        // The body row shows the article in a WebView loaded through loadDataWithBaseURL; the
        // shadow keeps the last data passed.
        String page = shadowOf((WebView) find(rows.get(1), R.id.articleBody)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<iframe style=\"display:block;\" width=\"100%\""));
        assertTrue(page.contains("src=\"https://video.example/embed/ep8wrap?rel=0\""));
        assertTrue(page.contains("Play in Full Screen</a>"));
        assertTrue(page.contains("width=\"auto\" height=\"auto\" src=\"http://images.example/ep8-set.jpg\""));
        assertFalse(page.contains("padding-bottom"));
        assertFalse(page.contains("font-size: 16px"));
        // What follows the font-size declaration stays.
        assertTrue(page.contains("color: #ffffff"));
    }

    @Test
    public void shareSendsSourceLinkOrDefault() {
        // For WDW the shared text is a publisher page rather than a post link.
        Object[][] cases = {{EPISODE8, "http://news.example/starwars/ep8-wrap"}, {WDW, "http://www.publisher.example/get-app/"}};
        for (Object[] c : cases) {
            // Each case starts a fresh MainActivity and ArticleActivity; start records both
            // controllers, so the @After method closes them.
            ArticleActivity article = openArticle((Integer) c[0]);
            find(rows((ListView) view(article, R.id.listView)).get(0), R.id.shareButton).performClick();
            Intent chooser = nextStarted();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(c[1], send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void commentOpensBrowserOnSourceAndHomeFinishesIt() {
        ArticleActivity article = openArticle(EPISODE8);
        find(rows((ListView) view(article, R.id.listView)).get(0), R.id.commentButton).performClick();
        Intent intent = nextStarted();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://news.example/starwars/ep8-wrap", intent.getStringExtra("url"));

        BrowserActivity browser = start(Robolectric.buildActivity(BrowserActivity.class, intent));
        assertEquals("http://news.example/starwars/ep8-wrap", shadowOf((WebView) view(browser, R.id.webView)).getLastLoadedUrl());
        // The up arrow shows only when DISPLAY_HOME_AS_UP is set in the action bar's display
        // options.
        assertTrue((browser.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // clickMenuItem returns true only when the activity handled the home item.
        assertTrue(shadowOf(browser).clickMenuItem(android.R.id.home));
        assertTrue(browser.isFinishing());
    }
}
