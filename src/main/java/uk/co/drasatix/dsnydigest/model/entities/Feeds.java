/*
 * Static registry of the feed tags and the builder for each tag's feed URL. getFeedList returns
 * the tags in display order. getFeedUrl puts one tag into a format string read from the app's
 * resources. The class cannot be instantiated and holds no mutable state.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import uk.co.drasatix.dsnydigest.R;

public class Feeds {

    /**
     * Each constant is the exact tag text passed to getFeedUrl, so renaming a value changes the
     * URL it builds.
     */
    public static final String FEED_STAR_WARS_EPISODE_7 = "Episode7";
    public static final String FEED_STAR_WARS_EPISODE_8 = "Episode8";
    public static final String FEED_STAR_WARS_ROGUE_ONE = "RogueOne";
    public static final String FEED_TAG_DISNEYLAND = "Disneyland";
    public static final String FEED_TAG_DISNEYLAND_PARIS = "DLRP";
    public static final String FEED_TAG_WALT_DISNEY_WORLD = "WDW";
    public static final String FEED_TAG_DSNY_DIGEST_NEWS = "DSNY";
    public static final String FEED_TAG_LIVE_ACTION = "Studios";
    public static final String FEED_TAG_PIXAR_AND_ANIMATON = "Animation";
    public static final String FEED_TAG_MARVEL = "Marvel";
    public static final String FEED_TAG_MUPPETS = "Muppets";
    public static final String FEED_TAG_TELEVISION = "TV";
    public static final String FEED_TAG_ON_THIS_DAY = "OTD";
    public static final String FEED_TAG_IMAGINEERING = "Imagineering";
    public static final String FEED_TAG_DISNEY_ASIA = "Asia";
    public static final String FEED_TAG_DISNEY_CRUISE_LINE = "DCL";
    public static final String FEED_TAG_DISNEY_BUZZ = "Buzz";

    /**
     * Private so the class is used only through its static members.
     */
    private Feeds(){

    }

    /**
     * Builds a new ArrayList on each call, so a caller can change its copy without affecting
     * others. The 17 tags come in a fixed order that differs from the order the constants are
     * declared in. Each constant appears exactly once; for example, index 0 is "Disneyland" and
     * index 16 is "DCL".
     */
    public static List<String> getFeedList(){
        List<String> tags = new ArrayList<>();
        tags.add(FEED_TAG_DISNEYLAND);
        tags.add(FEED_TAG_WALT_DISNEY_WORLD);
        tags.add(FEED_TAG_DISNEYLAND_PARIS);
        tags.add(FEED_TAG_LIVE_ACTION);
        tags.add(FEED_TAG_PIXAR_AND_ANIMATON);
        tags.add(FEED_STAR_WARS_EPISODE_7);
        tags.add(FEED_STAR_WARS_EPISODE_8);
        tags.add(FEED_STAR_WARS_ROGUE_ONE);
        tags.add(FEED_TAG_MARVEL);
        tags.add(FEED_TAG_MUPPETS);
        tags.add(FEED_TAG_TELEVISION);
        tags.add(FEED_TAG_ON_THIS_DAY);
        tags.add(FEED_TAG_DISNEY_BUZZ);
        tags.add(FEED_TAG_IMAGINEERING);
        tags.add(FEED_TAG_DSNY_DIGEST_NEWS);
        tags.add(FEED_TAG_DISNEY_ASIA);
        tags.add(FEED_TAG_DISNEY_CRUISE_LINE);
        return tags;
    }

    public static String getFeedUrl(Context context, String tag){
        // Passes the resource string R.string.feed_url_format to String.format with the tag as its
        // only argument. For example, FEED_TAG_MARVEL puts "Marvel" at the format's placeholder. A
        // format with no placeholder returns the same string for every tag.
        return String.format(context.getString(R.string.feed_url_format), tag);
    }
}
