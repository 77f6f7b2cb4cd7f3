/*
 * Feeds a list with two row kinds: a header row showing a title, a formatted date, tag-coloured
 * artwork and comment/share buttons, and body rows that render article HTML in a WebView.
 * ArticleModel strips inline padding-bottom and font-size declarations, newlines and tabs when it
 * is built. bindItemView wraps that HTML in the adapter's CSS and loads it. It also stores the
 * article's source link in the shared sourceUrl field, which the header buttons pass to Callbacks
 * when clicked. The last bound WebView is kept so the host's onResume/onPause reach it.
 */
package uk.co.drasatix.dsnydigest.controller.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import uk.co.drasatix.dsnydigest.R;
import uk.co.drasatix.dsnydigest.controller.activities.ArticleActivity;
import uk.co.drasatix.dsnydigest.controller.widgets.LetterSpacingTextView;
import uk.co.drasatix.dsnydigest.model.managers.ResourceManager;
import uk.co.drasatix.dsnydigest.model.util.HtmlContentUtil;
import uk.co.drasatix.dsnydigest.model.util.LogUtils;

/**
 * Each row's view is inflated once per recycled view by type, and rebound on every getView call
 * through a ViewHolder kept in the view's tag.
 */
public class ArticleListAdapter extends ArrayAdapter<ArticleListAdapter.Model> {
	  
	/**
	 * The type value doubles as the ListView view-type index, so it must stay within 0 to
	 * VIEW_TYPE_COUNT - 1.
	 */
	public static abstract class Model {
		public static final int TYPE_ARTICLE_TOP = 0;
		public static final int TYPE_ARTICLE = 1;

		private int type;
		public Model(int type) {
			this.type = type;
		}
		public int getType() {
			return type;
		}
	}
	
	public static class TopItemModel extends Model {
		private String tag, title;
		private Date date;
		
		public TopItemModel(String tag, String title, Date date) {
			super(TYPE_ARTICLE_TOP);
			this.tag = tag;
			this.title = title;
			this.date = date;
		}
		
		public String getTag() { return tag; }
		public String getTitle() { return title; }
		public Date getDate() { return date; }
		
		/**
		 * Filled once in createTopItemView and read back from the row's tag in bindView, so
		 * findById runs only when a row is inflated.
		 */
		static final class ViewHolder {
			LetterSpacingTextView title;
			TextView date;
			ImageView category;
			View foreground;
			ImageView foregroundEdge;
			View divider;
			ImageView commentButton;
			ImageView shareButton;
		}
	}
	
	public static class ArticleModel extends Model {
		private String tag, body;
		public ArticleModel(String tag, String body) {
			super(TYPE_ARTICLE);
			this.tag = tag;
			
			/* Remove padding */
			String html = body;
			// loops caps each cleaning pass at 100 rounds, so text that never shrinks cannot loop
			// forever.
			int i, j, loops = 0;
			
			/* Max 100 loops */
			while ( html.indexOf("padding-bottom") > 0 ) {			
				// The cut runs from the property name through its semicolon, and replace removes
				// every identical copy at once. For example, two copies of "padding-bottom: 10px;"
				// go in one round. With no later ";" nothing changes, and the loop repeats until
				// the cap.
				i = html.indexOf("padding-bottom");
				j = html.indexOf(";", i);
				
				if ( j != -1 ) {
					String removeThis = html.substring(i, j+1);
					html = html.replace(removeThis, "");
				}
				
				loops++;
				if ( loops == 100 ) {
					break;
				}
			}
			
			/* Max 100 loops */
			loops = 0;
			while ( html.indexOf("font-size") > 0 ) {			
				i = html.indexOf("font-size");
				j = html.indexOf(";", i);
				
				/* Cut at the next ";", else at "px", else just
				 * before the next quote, whenever the earlier
				 * match is missing or lies more than 20 characters
				 * past font-size */
				if ( j == -1 || j - i > 20 ) {
					// When no ";" is found within 20 characters, the value is cut at "px" instead.
					// For example, "font-size: 14px" with no semicolon loses exactly those 15
					// characters. Failing that, it is cut just before the next quote, as in an
					// inline style ending in font-size:large".
					j = html.indexOf("px", i);
					if ( j == -1 || j - i > 20 ) {
						j = html.indexOf("\"", i)-1;
					}
				}

				// With no later quote, indexOf gives -1 and j becomes -2, so nothing is removed on
				// that round.
				if ( j >= 0 ) {
					String removeThis = html.substring(i, j+1);
					html = html.replace(removeThis, "");
				}
				
				loops++;
				if ( loops == 100 ) {
					break;
				}
			}
			
			this.body = html;
			// Newlines and tabs are dropped from the stored body, so the later source-link search
			// in bindItemView sees the HTML without them.
			this.body = this.body.replaceAll("\n", "");
			this.body = this.body.replaceAll("\t", "");
		}
		
		public String getTag() { return tag; }
		public String getBody() { return body; }
		
		static final class ViewHolder {
			WebView articleBody;
			View background;
		}
	}
	
	public interface Callbacks {
		public void onCommentButtonClicked(String sourceUrl);
		public void onShareButtonClicked(String sourceUrl);
	}
	
    private Activity activity;
    private Callbacks callbacks;
    private RelativeLayout contentView;
    /**
     * Written by each bindItemView call and read when a header button is clicked. The header
     * therefore reports the link of whichever body row was bound most recently.
     */
    private String sourceUrl;
    private ArticleActivity.MyWebChromeClient webChromeClient;
    private WebView webView;
    /**
     * Must match the number of Model type constants, or ListView could hand a recycled view of the
     * wrong kind to bindView's casts.
     */
    private final static int VIEW_TYPE_COUNT = 2;   
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    private FrameLayout customViewContainer;

    private String css = 
    		 
    		"img {\n" +
    	    "    display: inline;\n" +
    	    "    height: auto;\n" +
    	    "    max-width: 100%;\n" +
    	    "}\n" +
    	 
    	    ".thumb-image {\n" +
    	    "    max-height: 0px;\n" +
    	    "    height: 0px;}\n" +
    	 
    	    "p, a, div {\n" +
    	    "    font-size: 18px;\n" +
    	    "    color: white;\n" +
    	    "    letter-spacing: 1px;\n" +
    	    "    text-align: left;\n" +
    	    "    line-height: 140%;\n" +
    	    "}\n" +
    	
    	    "@font-face {\n" +
    	    "    font-family: \"Roboto\";\n" +
    	    "    font-style: normal;\n" +
    	    "    font-weight: 100;\n" +
    	    "    src: url(\"file:///android_asset/fonts/VisbyRoundCF_DemiBold.ttf\")\n" +
    	    "}\n" +
    	
    	    "body {\n" +
    	    "    font-family: \"Roboto\";\n" +
    	    "    font-style: normal;\n" +
    	    "    font-weight: 100;\n" +
    	    "    font-size: 18px;\n" +
    	    "    text-align: justify;\n" +
    	    "}\n" +
    	 
    	    ""; 
    private int playerHeight; 
    
    public ArticleListAdapter(Activity activity, Callbacks callbacks, List<Model> items, ArticleActivity.MyWebChromeClient chromeClient) {
        // The layout id only matters to ArrayAdapter's default getView, which this class
        // overrides.
        super(activity.getApplicationContext(), R.layout.digest_list_item_left, items);
        this.activity = activity;
        this.callbacks = callbacks;
        this.webChromeClient = chromeClient;
        
        // Calculate player height
        Point size = new Point();
        ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);
        // The screen width in pixels is divided by 1.7, truncated, and then converted to dp. For
        // example, 1080 px at density 3 gives 635, then 211.
        playerHeight = (int)((int)(size.x / 1.7) / getContext().getResources().getDisplayMetrics().density);
    }
    
    /**
     * Only the most recently bound WebView is resumed or paused. WebViews in other rows are left
     * as they are.
     */
    public void onResume() {
    	if ( webView != null ) {
        	webView.onResume();
        }
    }
    
    public void onPause() {    	
    	if ( webView != null ) {
        	webView.onPause();
        }
    }
    
    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be clicked. ListView consults this only because areAllItemsEnabled
        // returns false.
        return getItem(position).getType() == Model.TYPE_ARTICLE;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        
        // Reuse is safe because getItemViewType makes ListView pass back only a view inflated for
        // the same type.
        if ( rowView == null ) {
        	LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = createView(inflater, position, parent);
        }
        
        bindView(position, rowView, getItem(position));
        return rowView;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }
    
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }
    
    private View createView(LayoutInflater inflater, int position, ViewGroup parent) {
    	View view;
    	switch ( getItemViewType(position) ) {
    	case Model.TYPE_ARTICLE_TOP: {
    		view = createTopItemView(inflater, parent);
    		break;
    	}
    	case Model.TYPE_ARTICLE: {
    		view = createItemView(inflater, parent);
    		break;
    	}
    	// Reached only if a Model subclass passes a type other than the two constants.
    	default: {
    		throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
    		}
    	}
    	return view;
    }
    
    private void bindView(int position, View view, Model model) {
    	switch ( getItemViewType(position) ) {
    	case Model.TYPE_ARTICLE_TOP: {
    		bindTopItemView((TopItemModel.ViewHolder) view.getTag(), (TopItemModel) model);
    		break;
    	}
    	case Model.TYPE_ARTICLE: {
    		bindItemView((ArticleModel.ViewHolder) view.getTag(), (ArticleModel) model);
    		break;
    	}
    	default: {
    		throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
    		}
    	}
    }

    private View createTopItemView(LayoutInflater inflater, ViewGroup parent) {
    	final View rowView = inflater.inflate(R.layout.article_list_item_top, parent, false);
    	TopItemModel.ViewHolder holder = new TopItemModel.ViewHolder();
    	
    	holder.title = ButterKnife.findById(rowView, R.id.title);
    	holder.date = ButterKnife.findById(rowView, R.id.date);
    	holder.category = ButterKnife.findById(rowView, R.id.category);
    	holder.foreground = ButterKnife.findById(rowView, R.id.foreground);
    	holder.foregroundEdge = ButterKnife.findById(rowView, R.id.foregroundEdge);
    	holder.divider = ButterKnife.findById(rowView, R.id.divider);
    	holder.commentButton = ButterKnife.findById(rowView, R.id.commentButton);
    	holder.shareButton = ButterKnife.findById(rowView, R.id.shareButton);
    	
		rowView.setTag(holder);
		return rowView;
	}
    
    private View createItemView(LayoutInflater inflater, ViewGroup parent) {
    	final View rowView = inflater.inflate(R.layout.article_list_item_body, parent, false);
    	ArticleModel.ViewHolder holder = new ArticleModel.ViewHolder();

    	holder.articleBody = ButterKnife.findById(rowView, R.id.articleBody);
    	holder.background = ButterKnife.findById(rowView, R.id.background);
    	
		rowView.setTag(holder);
		return rowView;
	}
    
    private void bindTopItemView(TopItemModel.ViewHolder holder, TopItemModel model) {
    	// Both typefaces are loaded from the assets again on every bind.
    	Typeface typefaceVisbyCFBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/VisbyRoundCF_Bold.ttf");
    	Typeface typefaceVisbyCFDemiBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/VisbyRoundCF_DemiBold.ttf");
    	
    	holder.title.setText(model.getTitle());
    	holder.title.setTypeface(typefaceVisbyCFBold);
    	holder.title.setSpacing(1.3f);
    	
    	String tag = model.getTag();
    	// Tuesday, 15 November 2011
    	SimpleDateFormat format = new SimpleDateFormat("EEEE, d MMMM yyyy");
    	String dateString = format.format(model.getDate());
    	holder.date.setText(dateString);
    	holder.date.setTypeface(typefaceVisbyCFDemiBold);
    	holder.category.setImageDrawable(ResourceManager.getTitle(getContext(), tag));
    	holder.foreground.setBackgroundColor(ResourceManager.getForegroundColour(getContext(), tag));
    	holder.foregroundEdge.setBackground(ResourceManager.getForegroundTop(getContext(), tag));
    	holder.divider.setBackgroundColor(ResourceManager.getForegroundColour(getContext(), tag));
    	holder.commentButton.setImageDrawable(ResourceManager.getCommentButton(getContext(), tag));
    	
    	holder.shareButton.setImageDrawable(ResourceManager.getShareButton(getContext(), tag));
    	
    	// The listener reads sourceUrl when clicked, not when bound, so it sends whatever value
    	// the field holds at that moment.
    	holder.commentButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ( callbacks != null ) {
					callbacks.onCommentButtonClicked(sourceUrl);
				}
			}
		});
    	 
    	holder.shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if ( callbacks != null ) {
					callbacks.onShareButtonClicked(sourceUrl);
				}
			}
		});
	}
    
    private void bindItemView(ArticleModel.ViewHolder holder, ArticleModel model) {
    	
    	// KitKat and later get NARROW_COLUMNS; older versions get NORMAL.
    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
    		holder.articleBody.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    	} else {
    		holder.articleBody.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
    	}
    	
    	// This flag stays false on every version and is passed to insertVideoTag.
    	boolean useFullScreenSupport = false;
    	if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
    		useFullScreenSupport = false;
    	}

    	holder.articleBody.setWebChromeClient( new WebChromeClient() );

    	
    	// Open links through an intent so the user's chosen app handles them
    	holder.articleBody.setWebViewClient(new WebViewClient() {
    		@Override
    		public boolean shouldOverrideUrlLoading(WebView view, String url) {
    			// Every link tap becomes an external ACTION_VIEW intent. Returning true stops the
    			// WebView itself from navigating.
    			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    			
    			// Ask for full screen playback of YouTube links
    			if ( url.contains("youtube") ) {
    				intent.putExtra("force_fullscreen", true);
    			}
    			    			
    			try {
    				activity.startActivity(intent);
    			} catch ( ActivityNotFoundException ex ) {
    				LogUtils.printStackTrace(ArticleListAdapter.class.getSimpleName(), ex);
    			}
    			return true;
    		}
    	});

    	// Size embedded videos to the player height
    	String bodyContent = HtmlContentUtil.insertVideoTag(model.getBody(), "auto", String.valueOf(playerHeight), useFullScreenSupport);
    	
    	// Set image width and height to auto
    	bodyContent = HtmlContentUtil.insertImgTag(bodyContent, "auto", "auto");
    	
    	// Add our styles! 
    	final String headerContent = "<style>" + css + "</style>";
    	final String viewContent = "<html><header>" + headerContent + "</header><body>" + bodyContent + "<br/>" + "</body></html>";
		
		// Find the source URL for "share" 
		String searchTerm = bodyContent;
		String startTerm = "<p>Source:";
		String endTerm = "\"";
		String url = "http://www.publisher.example/get-app/";
		try {
			url = searchTerm.substring(searchTerm.indexOf(startTerm), searchTerm.length());
			url = url.replaceAll("\n", "");
			url = url.substring(url.indexOf(endTerm)+1, url.length());
			url = url.substring(0, url.indexOf(endTerm));
		} catch ( Exception e ) {
			// Set default URL
			url = "http://www.publisher.example/get-app/";
		}
		sourceUrl = url;
		
		// Set properties of the WebView
		WebSettings webSettings = holder.articleBody.getSettings();
		// JavaScript and DOM storage are enabled here, which embedded players in the article HTML
		// may need.
		webSettings.setPluginState(WebSettings.PluginState.ON);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setStandardFontFamily("Roboto-Light"); 
		
		holder.articleBody.canGoBack();
		
		// Load the content
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ) {
			holder.articleBody.loadDataWithBaseURL("file:///android_asset/", viewContent, "text/html; charset=UTF-8", "UTF-8", null);
		} else {
			holder.articleBody.loadData(Base64.encodeToString(viewContent.getBytes(), Base64.NO_PADDING), "text/html; charset=UTF-8", "base64");
		}
		
		// Set background
		holder.articleBody.setBackgroundColor(ResourceManager.getForegroundColour(getContext(), model.getTag()));
		// Both the WebView and the row behind it take the tag's foreground colour, so the row
		// reads as one block.
		holder.background.setBackgroundColor(ResourceManager.getForegroundColour(getContext(), model.getTag()));
		
		// Store web view So that we can pause and resume it
		webView = holder.articleBody;
	}
}
