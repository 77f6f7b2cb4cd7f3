/*
 * Runs the home screen: stored feed items are shown at once, then FeedManager fetches new ones,
 * and the activity listens for FeedDownloadedEvent only between onResume and onPause.
 * createAdapterItems turns items into list models, skipping those whose first tag is hidden in
 * preferences, making the first visible one the top item and placing the rest by the stored layout
 * mode. A sliding side menu toggles per-tag visibility, cycles the layout and opens email, share
 * and store intents. A progress overlay covers each fetch; dismissing it clears
 * refreshContentOnEvent so the next result is ignored until a swipe refresh.
 */
package uk.co.drasatix.dsnydigest.controller.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uk.co.drasatix.dsnydigest.R;
import uk.co.drasatix.dsnydigest.controller.adapters.DsnyDigestListAdapter;
import uk.co.drasatix.dsnydigest.controller.adapters.MenuListAdapter;
import uk.co.drasatix.dsnydigest.controller.applications.DSNYDigestApplication;
import uk.co.drasatix.dsnydigest.model.entities.Item;
import uk.co.drasatix.dsnydigest.model.eventbus.BusProvider;
import uk.co.drasatix.dsnydigest.model.eventbus.events.FeedDownloadedEvent;
import uk.co.drasatix.dsnydigest.model.managers.FeedManager;
import uk.co.drasatix.dsnydigest.model.managers.ResourceManager;
import uk.co.drasatix.dsnydigest.model.util.AnimationUtils;
import uk.co.drasatix.dsnydigest.model.util.CollectionsUtil;
import uk.co.drasatix.dsnydigest.model.util.LogUtils;
import uk.co.drasatix.dsnydigest.model.util.SharedPreferenceUtils;

/**
 * This is the main activity in the application and acts as the
 * controller for showing a list of items either as a full
 * top item view or within a list.
 */
public class MainActivity extends ActionBarActivity
    implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener,
        MenuListAdapter.NotificationsCheckboxListener {

    /**
     * Model list and list adapter that determine how the items are shown in the list
     */
    private static DsnyDigestListAdapter    listAdapter;
    /**
     * Adapter models rebuilt by createAdapterItems; onItemClick indexes this list directly by list
     * position.
     */
    private ArrayList<DsnyDigestListAdapter.Model> articles = new ArrayList<DsnyDigestListAdapter.Model>();
    /**
     * Last items read from the feed manager, kept so menu changes can rebuild the list without a
     * new fetch.
     */
    private ArrayList<Item>  items    = new ArrayList<Item>();
    /**
     * Side menu rows in display order; onMenuItemClicked indexes this list by the clicked
     * position, and the menu adapter is built from it, so both agree on order.
     */
    private ArrayList<MenuListAdapter.Model>   menuItems   = new ArrayList<MenuListAdapter.Model>();

    /**
     * View references
     */
    private MenuListAdapter                 menuListAdapter;
    private ListView                        menuList;
    private ListView                        mArticlesListView;
    private View                            progressBarLayout;
    private SwipeRefreshLayout              swipeRefreshLayout;
    /**
     * Created by setupContent or onRefresh, whichever runs first, and then reused for every fetch
     * and read.
     */
    private FeedManager                     mFeedMananger;
    /**
     * Background of the top item, set in createAdapterItems from the top item's tag image and
     * asset URL.
     */
    private ImageView                       topItemBackground;
    private ImageView                       progresSpinner;
    private View                            cancelButton;
    private ImageView                       warningDialog;
    /**
     * Cleared by the cancel button and the warning image so onEvent drops the next download
     * result; only onRefresh sets it back to true.
     */
    private boolean                         refreshContentOnEvent = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // setupViews must run before setupListeners, which attaches handlers to the views it
        // finds, and setupContent comes last because createAdapterItems writes into the list and
        // background views.
        setupFlurry();
        setupViews();
        setupListeners();
        setupMenu();

        // Show the progress bar for the initial request
        showProgressBar();
        setupContent();
    }

    /*
     * Setup flurry agent for analytics
     */
    private void setupFlurry() {
        // Starts analytics with the key from resources, opens a session with the same key and
        // turns on verbose event logging.
        FlurryAgent.init(this, getString(R.string.flurry_api_key));
        FlurryAgent.onStartSession   (this, getString(R.string.flurry_api_key));
        FlurryAgent.setLogEnabled    (true);
        FlurryAgent.setLogEvents     (true);
        FlurryAgent.setLogLevel      (Log.VERBOSE);
    }

    private void setupViews() {
        // Find views
        mArticlesListView     = ButterKnife.findById(this, R.id.listView);
        progressBarLayout     = ButterKnife.findById(this, R.id.progressBarLayout);
        topItemBackground     = ButterKnife.findById(this, R.id.background);
        progresSpinner        = ButterKnife.findById(this, R.id.progressSpinner);
        swipeRefreshLayout    = ButterKnife.findById(this, R.id.swipe_container);
        // Pulling the list down calls onRefresh on this activity.
        swipeRefreshLayout.setOnRefreshListener(this);
        // The spinner starts visible for the initial load.
        progresSpinner.setVisibility(View.VISIBLE);
        cancelButton          = ButterKnife.findById(this, R.id.cancel);
    }

    private void setupListeners() {
        // Cancel and tapping the warning image do the same thing: they hide the overlay and make
        // onEvent drop the pending download result instead of rebuilding the list.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshContentOnEvent = false;
                hideProgressBar();
            }
        });

        // The warning view is looked up here, not in setupViews, so it is only available once
        // setupListeners has run.
        warningDialog = ButterKnife.findById(this, R.id.warning);
        warningDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshContentOnEvent = false;
                hideProgressBar();
            }
        });

        // Taps on the article list go to onItemClick.
        mArticlesListView.setOnItemClickListener(this);
    }

    private void setupContent() {
        // Get a new instance of the feed manager
        if (mFeedMananger == null) {
            mFeedMananger = new FeedManager();
        }

        // Check if we have any items in the adapter
        items =  (ArrayList<Item>) mFeedMananger.getAll(this);
        if (!CollectionsUtil.isNullOrEmtpy(items)) {
            // Create our custom adapter to show as first item and then in a list view
            createAdapterItems(items);
        }

        // Now request a fetch of the feed
        mFeedMananger.fetch(this);
    }

    /**
     * Both helpers delegate to the application object, which must be a DSNYDigestApplication or
     * the cast throws.
     */
    private void registerParse() {
        ((DSNYDigestApplication)getApplication()).registerParse();
    }

    private void unRegisterParse() {
        ((DSNYDigestApplication)getApplication()).unRegisterParse();
    }

    //To pause and resume view based on EventBus states
    @Override
    protected void onResume() {
        super.onResume();

        // Once the application has been resumed then start listening to the bus
        BusProvider.register(this);

        // The adapter exists once setupMenu has run; re-setting the listener routes notification
        // checkbox changes to onNotificationSettingChanged after each resume.
        if (menuListAdapter != null) {
            menuListAdapter.setNotificationsCheckboxListener(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Dont listen to any events if we go out of view
        BusProvider.unregister(this);

        // Push stays registered while notifications are enabled, so they arrive out of view too.
        if (!SharedPreferenceUtils.getNotificationsEnabled(this)) {
            unRegisterParse();
        }
    }

    private void setupMenu() {
        //configure the SlidingMenu
        SlidingMenu menu = new SlidingMenu(this);
        // The menu slides in from the left and opens with a swipe anywhere on screen; left_menu's
        // root must be a ListView for the cast further down.
        menu.setMode(SlidingMenu.LEFT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.35f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(R.layout.left_menu);
        menu.getMenu();

        // Create menu adapter and specify layout options
        menuItems.clear();
        // Rows go in display order: a header, the settings, a visibility header, one row per feed
        // tag and a footer. Each tag string must match the first tag of feed items, because
        // visibility is stored and looked up by that exact string.
        menuItems.add(new MenuListAdapter.HeaderModel   ());
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.NOTIFICATIONS));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.CHANGE_LAYOUT));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.NEWS_TIP));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.SHARE));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.REVIEW));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.FEEDBACK));
        menuItems.add(new MenuListAdapter.SettingModel  (MenuListAdapter.SettingModel.Setting.APP_SUPPORT));
        menuItems.add(new MenuListAdapter.FeedVisibilityHeader    ());
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Disneyland"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "WDW"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "DLRP"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Studios"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Animation"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "OTD"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Episode7"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Marvel"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "TV"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Muppets"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Imagineering"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Buzz"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "DCL"));
        menuItems.add(new MenuListAdapter.FeedVisibilityModel     (this, "Asia"));
        menuItems.add(new MenuListAdapter.FooterModel   ());
        menuListAdapter = new MenuListAdapter    (this, this, menuItems);

        // Setup menu clicks
        menuList = (ListView) menu.getMenu();
        // The clicked row's view is passed on because changeLayoutMode updates the icon inside it.
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onMenuItemClicked(position, view);
            }
        });
        menuList.setAdapter(menuListAdapter);
    }

    private void onMenuItemClicked(final int position, View view) {
        // Once clicked determine which type of menu item it is
        switch (menuItems.get(position).getType()) {
        // Setting rows dispatch on their Setting value; NOTIFICATIONS has no case here, so
        // clicking its row does nothing in this method.
        case MenuListAdapter.Model.SETTING:
            // Handle the type of setting returned when clicked
            switch (((MenuListAdapter.SettingModel) menuItems.get(position)).getSetting()) {
            case CHANGE_LAYOUT:
                changeLayoutMode(view);
                break;
            case NEWS_TIP:
                sendEmail(getString(R.string.subject_dsny_news_tip));
                break;
            case SHARE:
                shareDSNY();
                break;
            case REVIEW:
                showAppListing();
                break;
            case FEEDBACK:
                sendEmail(getString(R.string.subject_feedback));
                break;
            case APP_SUPPORT:
                sendEmail(getString(R.string.subject_app_support));
                break;
            }
            break;
        // Visibility rows flip the stored flag for their tag, redraw the menu to show the new
        // state and rebuild the article list from the cached items without fetching. Rows of any
        // other type match no case and do nothing.
        case MenuListAdapter.Model.FEED_VISIBILITY:
            String tag = ((MenuListAdapter.FeedVisibilityModel) menuItems.get(position)).getTag();
            boolean visible = SharedPreferenceUtils.getFeedVisibility(this, tag);
            SharedPreferenceUtils.setFeedVisibility(this, tag, !visible);
            menuListAdapter.notifyDataSetChanged();
            createAdapterItems(items);
            break;
        }
    }

    /*
     * Show app store listing for the application for the review with Google Play Store
     */
    public void showAppListing() {
        // The market scheme needs an installed app that handles it. When there is none,
        // startActivity's ActivityNotFoundException is logged.
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=uk.co.drasatix.dsnydigest"));
        try {
            startActivity(i);
        } catch (ActivityNotFoundException ex) {
            LogUtils.printStackTrace(MainActivity.class.getSimpleName(), ex);
        }
    }

    /*
     * Show general share dialog
     */
    public void shareDSNY() {
        // Sends the share string as plain text to whichever app the user picks.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_dsny));
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    /*
     * Sends an email to the support address
     */
    public void sendEmail(String subject) {
        // The recipient comes from the mailto data and the subject from EXTRA_SUBJECT; the
        // chooser, titled with the subject, lets the user pick the mail app.
        Intent emailIntent = new Intent(Intent.ACTION_VIEW);
        emailIntent.setType("message/rfc822");
        emailIntent.setData(Uri.parse("mailto:support@mail.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        startActivity(Intent.createChooser(emailIntent, subject));
    }

    /*
     * When changing the layout, store the value it has been changed to, and finally after
     * restart it will use the set layout by default.
     */
    private void changeLayoutMode(View view) {
        // The clicked row's icon is changed directly, so the new mode shows without redrawing the
        // whole menu.
        ImageView imageView         = (ImageView) ButterKnife.findById(view, R.id.icon);
        SharedPreferenceUtils.LayoutMode[] layoutModes    = SharedPreferenceUtils.LayoutMode.values();
        SharedPreferenceUtils.LayoutMode layoutMode       = SharedPreferenceUtils.getLayoutMode(this);

        // Cycles to the next LayoutMode in declaration order and wraps from the last back to the
        // first: the last mode goes to ordinal 0, and ordinal 0 goes to 1.
        if (layoutMode.ordinal() == layoutModes.length-1) {
            SharedPreferenceUtils.setLayoutMode(this,  layoutModes[0]);
        } else {
            int index = layoutMode.ordinal()+1;
            SharedPreferenceUtils.setLayoutMode(this, layoutModes[index]);
        }

        // The mode is read back from preferences, and any mode other than LEFT or RIGHT gets the
        // default icon.
        layoutMode = SharedPreferenceUtils.getLayoutMode(this);
        switch (layoutMode) {
        case LEFT:
            imageView.setImageDrawable(ResourceManager.getMenuImage(this, "change_layout_left"));
            break;
        case RIGHT:
            imageView.setImageDrawable(ResourceManager.getMenuImage(this, "change_layout_right"));
            break;
        default:
            imageView.setImageDrawable(ResourceManager.getMenuImage(this, "change_layout"));
            break;
        }

        // Finally reset the adapter
        createAdapterItems(items);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No options item is handled here; all go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    private void createAdapterItems(ArrayList<Item> items) {
        // With no items nothing is rebuilt, so the list keeps whatever adapter it already had.
        if (CollectionsUtil.isNullOrEmtpy(items)) {
            return;
        }

        // Reset the page item
        Item topItem = null;
        // articles is rebuilt from scratch on every call, so order always follows items.
        articles.clear();

        // Find the first item on load based on visibility settings
        for (Item item : items) {
            // Only an item's first tag decides its visibility; every item needs at least one tag,
            // as get(0) throws on an empty list.
            String tag = item.getTags().get(0);
            boolean displayItem = SharedPreferenceUtils.getFeedVisibility(this, tag);
            if (displayItem) {
                topItem = item;
                break;
            }
        }

        // Determine which side the next item will show if using left / right feed
        SharedPreferenceUtils.LayoutMode layoutMode = SharedPreferenceUtils.getLayoutMode(this);
        // setLeft starts true only in LEFT mode; below, true gives RIGHT gravity and false gives
        // LEFT.
        boolean setLeft = false;
        switch (layoutMode) {
        case LEFT:
            setLeft = true;
            break;
        case RIGHT:
            setLeft = false;
            break;
        default:
            setLeft = false;
            break;
        }

        // Create all adapter items based on items and date received
        boolean firstItem = true;
        // Each visible item becomes one model, the first a TopItemModel and the rest ItemModels;
        // hidden items add nothing and leave the alternation untouched.
        for (Item item : items) {
            String tag = item.getTags().get(0);
            boolean displayItem = SharedPreferenceUtils.getFeedVisibility(this, tag);

            if (displayItem && firstItem) {
                firstItem = false;
                articles.add(new DsnyDigestListAdapter.TopItemModel(item));
            } else if (displayItem) {
                DsnyDigestListAdapter.Model.Gravity gravity = DsnyDigestListAdapter.Model.Gravity.LEFT;
                if (setLeft) {
                    gravity = DsnyDigestListAdapter.Model.Gravity.RIGHT;
                } else {
                    gravity = DsnyDigestListAdapter.Model.Gravity.LEFT;
                }

                articles.add(new DsnyDigestListAdapter.ItemModel(gravity, item));
            }

            // After each visible item, LEFT and RIGHT modes pin setLeft while NORMAL flips it.
            // Tracing NORMAL with visible items A, B, C, D: A is the top item and flips setLeft to
            // true, B gets RIGHT and flips it to false, C gets LEFT, D gets RIGHT. In LEFT mode
            // every list item is RIGHT; in RIGHT mode every one is LEFT.
            if (displayItem) {
                switch (layoutMode) {
                case RIGHT:
                    setLeft = false;
                    break;
                case LEFT:
                    setLeft = true;
                    break;
                case NORMAL:
                    setLeft = !setLeft;
                    break;
                }
            }
        }

        // Create adapter item based on new changes
        if (topItem != null && !CollectionsUtil.isNullOrEmtpy(articles)) {
            final Item finalTopItem = topItem;
            listAdapter = new DsnyDigestListAdapter(getBaseContext(), articles);
            // runOnUiThread runs the block at once when already on the UI thread and posts it
            // otherwise, so the views are only touched there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The tag's stock image is set first and also used as Picasso's placeholder,
                    // so a picture stays in place while the item's asset loads.
                    topItemBackground.setImageDrawable(ResourceManager.getTopBackground(MainActivity.this, finalTopItem.getTags().get(0)));
                    Picasso.with(MainActivity.this)
                        .load(finalTopItem.getAssetUrl())
                        .placeholder(ResourceManager.getTopBackground(MainActivity.this, finalTopItem.getTags().get(0)))
                        .into(topItemBackground);
                    mArticlesListView.setAdapter(listAdapter);
                }
            });
        } else {
            // No item is visible, so the list's adapter, which shows the emptied articles, is told.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Before any adapter has been set there is nothing to refresh.
                    if (mArticlesListView.getAdapter() != null) {
                        ((DsnyDigestListAdapter) mArticlesListView.getAdapter()).notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh re-arms refreshContentOnEvent, so this fetch's result is applied even
        // after an earlier cancel.
        refreshContentOnEvent = true;

        // Get a new instance of the feed manager
        if (mFeedMananger == null) {
            mFeedMananger = new FeedManager();
        }

        mFeedMananger.fetch(this);

        // A warning left from an empty feed is hidden before the overlay fades back in.
        if (warningDialog.getVisibility() == View.VISIBLE) {
            warningDialog.setVisibility(View.GONE);
        }
        showProgressBar();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = null;
        // Positions map straight to articles, so the list view must have no header views. Any
        // type other than the top item and a list item is ignored.
        switch (articles.get(position).getType()) {
        case DsnyDigestListAdapter.Model.TYPE_ITEM_TOP:
            item = ((DsnyDigestListAdapter.TopItemModel) articles.get(position)).getItem();
            break;
        case DsnyDigestListAdapter.Model.TYPE_ITEM:
            item = ((DsnyDigestListAdapter.ItemModel) articles.get(position)).getItem();
            break;
        default:
            return;
        }

        // Only the top item and list items reach here.
        showArticle(item);
    }

    private void showArticle(Item item) {
        // Show article view
        Intent viewArticleActivity = new Intent(this, ArticleActivity.class);
        // ArticleActivity receives the item's fields as extras under these keys, with the first
        // tag under "tag".
        viewArticleActivity.putExtra("tag", item.getTags().get(0));
        viewArticleActivity.putExtra("urlId", item.getUrlId());
        viewArticleActivity.putExtra("assetUrl", item.getAssetUrl());
        viewArticleActivity.putExtra("title", item.getTitle());
        viewArticleActivity.putExtra("body", item.getBody());
        viewArticleActivity.putExtra("date", item.getPublishOn());
        viewArticleActivity.putExtra("url", item.getFullUrl());
        startActivity(viewArticleActivity);
    }

    @Override
    public void onNotificationSettingChanged(boolean notificationsEnabled) {
        // The choice is stored first, so onPause sees it when deciding whether to unregister.
        SharedPreferenceUtils.setNotificationsEnabled(this, notificationsEnabled);

        // Registration follows the checkbox at once, not only when the activity pauses.
        if (notificationsEnabled) {
            registerParse();
        } else {
            unRegisterParse();
        }
    }

    /**
     * Fades the overlay in with a duration of 500 and, only when the fade ends, shows the cancel
     * button and starts the loader animation.
     */
    private void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.fadeIn(progressBarLayout, 500, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        progressBarLayout.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.VISIBLE);
                        progresSpinner.setVisibility(View.VISIBLE);

                        // The loader is fetched fresh each time, given the spinner as callback so
                        // its frames redraw, and setVisible(true, true) restarts it from its first
                        // frame.
                        AnimationDrawable frameAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.dsny_loader);
                        frameAnimation.setCallback(progresSpinner);
                        progresSpinner.setImageDrawable(frameAnimation);
                        frameAnimation.setVisible(true, true);
                        frameAnimation.start();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
    }

    /**
     * Fades the overlay out and hides the warning with it; the swipe indicator is stopped right
     * away rather than after the fade.
     */
    private void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.fadeOut(progressBarLayout, 500, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        warningDialog.setVisibility(View.GONE);
                        progressBarLayout.setVisibility(View.GONE);
                        progresSpinner.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reuses the overlay to show the warning image with the spinner but without the cancel button,
     * so the warning's own click handler is the way to dismiss it.
     */
    private void showWarningDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnimationUtils.fadeIn(progressBarLayout, 500, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        progressBarLayout.setVisibility(View.VISIBLE);
                        cancelButton.setVisibility(View.GONE);
                        progresSpinner.setVisibility(View.VISIBLE);
                        warningDialog.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

    }

    /**
     * Called through the bus while registered; the overlay is hidden whatever the result, even
     * when refreshContentOnEvent is false.
     */
    public void onEvent(FeedDownloadedEvent event) {
        // Now hide progress and show the list
        hideProgressBar();

        // Get the feed manager to refresh the content only if is active from a swipe down refresh
        // recieved from the event (i.e cancel pressed)
        if (refreshContentOnEvent) {
            // Three outcomes: a download with no items shows the warning, a download with items
            // re-reads them from the feed manager and rebuilds the list, and a failed download
            // shows a short toast.
            if (event.isDownloaded()) {
                if (event.isEmpty()) {
                    showWarningDialog();
                } else {
                    items =  (ArrayList<Item>) mFeedMananger.getAll(this);
                    createAdapterItems(items);
                }
            } else {
                Toast.makeText(this, R.string.service_unavailable, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
