package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level object Gson builds from one feed response. Missing keys leave fields at their
 * defaults, which is null for all but items.
 */
public class Feed {

    @Expose
    private Website website;
    @Expose
    private WebsiteSettings websiteSettings;
    @Expose
    private Collection collection;
    @Expose
    private Template template;
    @Expose
    private ShoppingCart shoppingCart;
    @Expose
    private ShareButtons shareButtons;
    /**
     * The flags are boxed, so an absent key gives null. Unboxing that straight into a boolean
     * throws NullPointerException.
     */
    @Expose
    private Boolean showCart;
    @Expose
    private Boolean empty;
    @Expose
    private Boolean emptyFolder;
    @Expose
    private Boolean calendarView;
    @Expose
    private String tagFilter;
    /**
     * Starts as an empty list, so a response without an items key still yields an empty list. An
     * explicit JSON null or setItems(null) makes it null.
     */
    @Expose
    private List<Item> items = new ArrayList<Item>();

    /**
     *
     * @return
     *     The website
     */
    public Website getWebsite() {
        return website;
    }

    /**
     *
     * @param website
     *     The website
     */
    public void setWebsite(Website website) {
        this.website = website;
    }

    /**
     *
     * @return
     *     The websiteSettings
     */
    public WebsiteSettings getWebsiteSettings() {
        return websiteSettings;
    }

    /**
     *
     * @param websiteSettings
     *     The websiteSettings
     */
    public void setWebsiteSettings(WebsiteSettings websiteSettings) {
        this.websiteSettings = websiteSettings;
    }

    /**
     *
     * @return
     *     The collection
     */
    public Collection getCollection() {
        return collection;
    }

    /**
     *
     * @param collection
     *     The collection
     */
    public void setCollection(Collection collection) {
        this.collection = collection;
    }

    /**
     *
     * @return
     *     The template
     */
    public Template getTemplate() {
        return template;
    }

    /**
     *
     * @param template
     *     The template
     */
    public void setTemplate(Template template) {
        this.template = template;
    }

    /**
     *
     * @return
     *     The shoppingCart
     */
    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    /**
     *
     * @param shoppingCart
     *     The shoppingCart
     */
    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }

    /**
     *
     * @return
     *     The shareButtons
     */
    public ShareButtons getShareButtons() {
        return shareButtons;
    }

    /**
     *
     * @param shareButtons
     *     The shareButtons
     */
    public void setShareButtons(ShareButtons shareButtons) {
        this.shareButtons = shareButtons;
    }

    /**
     *
     * @return
     *     The showCart
     */
    public Boolean getShowCart() {
        return showCart;
    }

    /**
     *
     * @param showCart
     *     The showCart
     */
    public void setShowCart(Boolean showCart) {
        this.showCart = showCart;
    }

    /**
     *
     * @return
     *     The empty
     */
    public Boolean getEmpty() {
        return empty;
    }

    /**
     *
     * @param empty
     *     The empty
     */
    public void setEmpty(Boolean empty) {
        this.empty = empty;
    }

    /**
     *
     * @return
     *     The emptyFolder
     */
    public Boolean getEmptyFolder() {
        return emptyFolder;
    }

    /**
     *
     * @param emptyFolder
     *     The emptyFolder
     */
    public void setEmptyFolder(Boolean emptyFolder) {
        this.emptyFolder = emptyFolder;
    }

    /**
     *
     * @return
     *     The calendarView
     */
    public Boolean getCalendarView() {
        return calendarView;
    }

    /**
     *
     * @param calendarView
     *     The calendarView
     */
    public void setCalendarView(Boolean calendarView) {
        this.calendarView = calendarView;
    }

    /**
     *
     * @return
     *     The tagFilter
     */
    public String getTagFilter() {
        return tagFilter;
    }

    /**
     *
     * @param tagFilter
     *     The tagFilter
     */
    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }

    /**
     *
     * @return
     *     The items
     */
    public List<Item> getItems() {
        // Returns the live list; changes made by the caller alter this feed.
        return items;
    }

    /**
     *
     * @param items
     *     The items
     */
    public void setItems(List<Item> items) {
        // Keeps the caller's list itself, not a copy.
        this.items = items;
    }

}
