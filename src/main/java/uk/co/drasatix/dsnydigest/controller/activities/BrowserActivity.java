/*
 * Shows the web page named by the launching intent's "url" extra in an in-app WebView, with
 * JavaScript and DOM storage turned on, and the home action closes the screen.
 */
package uk.co.drasatix.dsnydigest.controller.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;

import uk.co.drasatix.dsnydigest.R;

public class BrowserActivity extends ActionBarActivity {

    private String url;
    private WebView webView;
    private Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make initialization calls

        super.onCreate(savedInstanceState);
        FlurryAgent.init(this, getString(R.string.flurry_api_key));

        setContentView(R.layout.activity_browser);

        url = getIntent().getStringExtra("url");

        webView = ButterKnife.findById(this, R.id.webView);

        // Set web view settings
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);


        webView.canGoBack();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Returning false lets this WebView load each followed link itself instead of
                // handing it to another app; the url parameter here is the clicked link, not the
                // field.
                return false;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Loading a blank page before destroy stops the current page's content, and the field is
        // nulled so the destroyed view is not used again.
        webView.loadUrl("about:blank");
        webView.destroy();
        webView = null;

        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            finish();
            return true;
        }

        // Any item other than home is reported as not handled.
        return false;
    }
}
