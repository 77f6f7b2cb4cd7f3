/*
 * Turns the extras of its starting intent into a two-row list, a header model and a body model
 * that share one tag, and hands it to ArticleListAdapter with this activity as both context and
 * callback receiver. The adapter's share and comment buttons call back here with the article's
 * source URL: share wraps it in a plain-text send chooser, and comment opens it in
 * BrowserActivity. Resume and pause are passed on to the adapter.
 */
package uk.co.drasatix.dsnydigest.controller.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebChromeClient;
import android.widget.ListView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.co.drasatix.dsnydigest.R;
import uk.co.drasatix.dsnydigest.controller.adapters.ArticleListAdapter;

/**
 * Shows one article: its tag, title and date above the body, from the extras that
 * MainActivity.showArticle puts.
 */
public class ArticleActivity extends ActionBarActivity implements ArticleListAdapter.Callbacks {

    private ArticleListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article);

        // "date" carries the publish time in milliseconds.
        Intent intent = getIntent();
        String tag = intent.getStringExtra("tag");
        List<ArticleListAdapter.Model> models = new ArrayList<ArticleListAdapter.Model>();
        // Added first, so the header is row 0 and the body row 1; a missing date extra falls back
        // to 0, the epoch.
        models.add(new ArticleListAdapter.TopItemModel(tag, intent.getStringExtra("title"), new Date(intent.getLongExtra("date", 0))));
        models.add(new ArticleListAdapter.ArticleModel(tag, intent.getStringExtra("body")));

        adapter = new ArticleListAdapter(this, this, models, new MyWebChromeClient());
        ListView listView = ButterKnife.findById(this, R.id.listView);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is built in onCreate, which always runs before onResume, so it is set here.
        adapter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adapter.onPause();
    }

    @Override
    public void onShareButtonClicked(String sourceUrl) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, sourceUrl);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, null));
    }

    @Override
    public void onCommentButtonClicked(String sourceUrl) {
        Intent browserIntent = new Intent(this, BrowserActivity.class);
        // BrowserActivity loads the page named by this "url" extra.
        browserIntent.putExtra("url", sourceUrl);
        startActivity(browserIntent);
    }

    public static class MyWebChromeClient extends WebChromeClient {
    }
}
