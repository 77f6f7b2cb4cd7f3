package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * One post in a feed, filled by Gson. The natural order is by publishOn, largest value first.
 */
public class Item implements Comparable<Item>{

    @Expose
    private String id;
    @Expose
    private String collectionId;
    /**
     * Numeric fields are boxed Longs, so a missing key gives null. Auto-unboxing that null throws
     * NullPointerException.
     */
    @Expose
    private Long recordType;
    /**
     * Kept as the raw number from JSON; no unit conversion is done here.
     */
    @Expose
    private Long addedOn;
    @Expose
    private Long updatedOn;
    @Expose
    private Long displayIndex;
    /**
     * Boxed, so null when the key is absent rather than false.
     */
    @Expose
    private Boolean starred;
    @Expose
    private Boolean passthrough;
    /**
     * Starts empty, so an item without a tags key gives an empty list. A JSON null still sets it
     * to null.
     */
    @Expose
    private List<String> tags = new ArrayList<>();
    @Expose
    private Long workflowState;
    /**
     * compareTo reads this field, so every item being sorted must have it set.
     */
    @Expose
    private Long publishOn;
    @Expose
    private String authorId;
    @Expose
    private String systemDataId;
    @Expose
    private String systemDataVariants;
    @Expose
    private String systemDataSourceType;
    @Expose
    private String systemDataOrigin;
    @Expose
    private String filename;
    @Expose
    private MediaFocalPoint mediaFocalPoint;
    @Expose
    private ColorData colorData;
    /**
     * URL-like strings are stored as received and are not checked or resolved here.
     */
    @Expose
    private String urlId;
    @Expose
    private String title;
    @Expose
    private String sourceUrl;
    /**
     * Body text is kept as the raw string from JSON; nothing here decodes or strips it.
     */
    @Expose
    private String body;
    @Expose
    private String excerpt;
    /**
     * Typed as Location_, not Location. The two share fields but are distinct Java types, so
     * only a Location_ fits here.
     */
    @Expose
    private Location_ location;
    /**
     * Counts are boxed Longs and stay null when absent, so callers summing or showing them must
     * check first.
     */
    @Expose
    private Long likeCount;
    @Expose
    private Long dislikeCount;
    @Expose
    private Long commentCount;
    @Expose
    private Long publicCommentCount;
    @Expose
    private Long commentState;
    @Expose
    private Boolean unsaved;
    @Expose
    private Author author;
    @Expose
    private String fullUrl;
    @Expose
    private String assetUrl;
    @Expose
    private String contentType;
    /**
     * The element type is Object, so Gson builds each element from generic values such as maps,
     * lists, strings and doubles rather than typed objects. Callers must cast.
     */
    @Expose
    private List<Object> items = new ArrayList<Object>();
    /**
     * PushedServices declares no fields, so every key inside this object is dropped during
     * parsing.
     */
    @Expose
    private PushedServices pushedServices;
    /**
     * PendingPushedServices declares no fields, so its nested keys are dropped as well.
     */
    @Expose
    private PendingPushedServices pendingPushedServices;
    /**
     * Kept as a string and not split into dimensions here.
     */
    @Expose
    private String originalSize;
    @Expose
    private String recordTypeLabel;

    /**
     *
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The collectionId
     */
    public String getCollectionId() {
        return collectionId;
    }

    /**
     *
     * @param collectionId
     *     The collectionId
     */
    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    /**
     *
     * @return
     *     The recordType
     */
    public Long getRecordType() {
        return recordType;
    }

    /**
     *
     * @param recordType
     *     The recordType
     */
    public void setRecordType(Long recordType) {
        this.recordType = recordType;
    }

    /**
     *
     * @return
     *     The addedOn
     */
    public Long getAddedOn() {
        return addedOn;
    }

    /**
     *
     * @param addedOn
     *     The addedOn
     */
    public void setAddedOn(Long addedOn) {
        this.addedOn = addedOn;
    }

    /**
     *
     * @return
     *     The updatedOn
     */
    public Long getUpdatedOn() {
        return updatedOn;
    }

    /**
     *
     * @param updatedOn
     *     The updatedOn
     */
    public void setUpdatedOn(Long updatedOn) {
        this.updatedOn = updatedOn;
    }

    /**
     *
     * @return
     *     The displayIndex
     */
    public Long getDisplayIndex() {
        return displayIndex;
    }

    /**
     *
     * @param displayIndex
     *     The displayIndex
     */
    public void setDisplayIndex(Long displayIndex) {
        this.displayIndex = displayIndex;
    }

    /**
     *
     * @return
     *     The starred
     */
    public Boolean getStarred() {
        return starred;
    }

    /**
     *
     * @param starred
     *     The starred
     */
    public void setStarred(Boolean starred) {
        this.starred = starred;
    }

    /**
     *
     * @return
     *     The passthrough
     */
    public Boolean getPassthrough() {
        return passthrough;
    }

    /**
     *
     * @param passthrough
     *     The passthrough
     */
    public void setPassthrough(Boolean passthrough) {
        this.passthrough = passthrough;
    }

    /**
     *
     * @return
     *     The tags
     */
    public List<String> getTags() {
        // Returns the live list; edits by the caller change this item's tags.
        return tags;
    }

    /**
     *
     * @param tags
     *     The tags
     */
    public void setTags(List<String> tags) {
        // Stores the given list itself, so later changes by the caller show up here.
        this.tags = tags;
    }

    /**
     *
     * @return
     *     The workflowState
     */
    public Long getWorkflowState() {
        return workflowState;
    }

    /**
     *
     * @param workflowState
     *     The workflowState
     */
    public void setWorkflowState(Long workflowState) {
        this.workflowState = workflowState;
    }

    /**
     *
     * @return
     *     The publishOn
     */
    public Long getPublishOn() {
        return publishOn;
    }

    /**
     *
     * @param publishOn
     *     The publishOn
     */
    public void setPublishOn(Long publishOn) {
        this.publishOn = publishOn;
    }

    /**
     *
     * @return
     *     The authorId
     */
    public String getAuthorId() {
        return authorId;
    }

    /**
     *
     * @param authorId
     *     The authorId
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     *
     * @return
     *     The systemDataId
     */
    public String getSystemDataId() {
        return systemDataId;
    }

    /**
     *
     * @param systemDataId
     *     The systemDataId
     */
    public void setSystemDataId(String systemDataId) {
        this.systemDataId = systemDataId;
    }

    /**
     *
     * @return
     *     The systemDataVariants
     */
    public String getSystemDataVariants() {
        return systemDataVariants;
    }

    /**
     *
     * @param systemDataVariants
     *     The systemDataVariants
     */
    public void setSystemDataVariants(String systemDataVariants) {
        this.systemDataVariants = systemDataVariants;
    }

    /**
     *
     * @return
     *     The systemDataSourceType
     */
    public String getSystemDataSourceType() {
        return systemDataSourceType;
    }

    /**
     *
     * @param systemDataSourceType
     *     The systemDataSourceType
     */
    public void setSystemDataSourceType(String systemDataSourceType) {
        this.systemDataSourceType = systemDataSourceType;
    }

    /**
     *
     * @return
     *     The systemDataOrigin
     */
    public String getSystemDataOrigin() {
        return systemDataOrigin;
    }

    /**
     *
     * @param systemDataOrigin
     *     The systemDataOrigin
     */
    public void setSystemDataOrigin(String systemDataOrigin) {
        this.systemDataOrigin = systemDataOrigin;
    }

    /**
     *
     * @return
     *     The filename
     */
    public String getFilename() {
        return filename;
    }

    /**
     *
     * @param filename
     *     The filename
     */
    public void setFilename(String filename) {
        this.filename = filename;
    }

    /**
     *
     * @return
     *     The mediaFocalPoint
     */
    public MediaFocalPoint getMediaFocalPoint() {
        return mediaFocalPoint;
    }

    /**
     *
     * @param mediaFocalPoint
     *     The mediaFocalPoint
     */
    public void setMediaFocalPoint(MediaFocalPoint mediaFocalPoint) {
        this.mediaFocalPoint = mediaFocalPoint;
    }

    /**
     *
     * @return
     *     The colorData
     */
    public ColorData getColorData() {
        return colorData;
    }

    /**
     *
     * @param colorData
     *     The colorData
     */
    public void setColorData(ColorData colorData) {
        this.colorData = colorData;
    }

    /**
     *
     * @return
     *     The urlId
     */
    public String getUrlId() {
        return urlId;
    }

    /**
     *
     * @param urlId
     *     The urlId
     */
    public void setUrlId(String urlId) {
        this.urlId = urlId;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The sourceUrl
     */
    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     *
     * @param sourceUrl
     *     The sourceUrl
     */
    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    /**
     *
     * @return
     *     The body
     */
    public String getBody() {
        return body;
    }

    /**
     *
     * @param body
     *     The body
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     *
     * @return
     *     The excerpt
     */
    public String getExcerpt() {
        return excerpt;
    }

    /**
     *
     * @param excerpt
     *     The excerpt
     */
    public void setExcerpt(String excerpt) {
        this.excerpt = excerpt;
    }

    /**
     *
     * @return
     *     The location
     */
    public Location_ getLocation() {
        return location;
    }

    /**
     *
     * @param location
     *     The location
     */
    public void setLocation(Location_ location) {
        this.location = location;
    }

    /**
     *
     * @return
     *     The likeCount
     */
    public Long getLikeCount() {
        return likeCount;
    }

    /**
     *
     * @param likeCount
     *     The likeCount
     */
    public void setLikeCount(Long likeCount) {
        this.likeCount = likeCount;
    }

    /**
     *
     * @return
     *     The dislikeCount
     */
    public Long getDislikeCount() {
        return dislikeCount;
    }

    /**
     *
     * @param dislikeCount
     *     The dislikeCount
     */
    public void setDislikeCount(Long dislikeCount) {
        this.dislikeCount = dislikeCount;
    }

    /**
     *
     * @return
     *     The commentCount
     */
    public Long getCommentCount() {
        return commentCount;
    }

    /**
     *
     * @param commentCount
     *     The commentCount
     */
    public void setCommentCount(Long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     *
     * @return
     *     The publicCommentCount
     */
    public Long getPublicCommentCount() {
        return publicCommentCount;
    }

    /**
     *
     * @param publicCommentCount
     *     The publicCommentCount
     */
    public void setPublicCommentCount(Long publicCommentCount) {
        this.publicCommentCount = publicCommentCount;
    }

    /**
     *
     * @return
     *     The commentState
     */
    public Long getCommentState() {
        return commentState;
    }

    /**
     *
     * @param commentState
     *     The commentState
     */
    public void setCommentState(Long commentState) {
        this.commentState = commentState;
    }

    /**
     *
     * @return
     *     The unsaved
     */
    public Boolean getUnsaved() {
        return unsaved;
    }

    /**
     *
     * @param unsaved
     *     The unsaved
     */
    public void setUnsaved(Boolean unsaved) {
        this.unsaved = unsaved;
    }

    /**
     *
     * @return
     *     The author
     */
    public Author getAuthor() {
        return author;
    }

    /**
     *
     * @param author
     *     The author
     */
    public void setAuthor(Author author) {
        this.author = author;
    }

    /**
     *
     * @return
     *     The fullUrl
     */
    public String getFullUrl() {
        return fullUrl;
    }

    /**
     *
     * @param fullUrl
     *     The fullUrl
     */
    public void setFullUrl(String fullUrl) {
        this.fullUrl = fullUrl;
    }

    /**
     *
     * @return
     *     The assetUrl
     */
    public String getAssetUrl() {
        return assetUrl;
    }

    /**
     *
     * @param assetUrl
     *     The assetUrl
     */
    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    /**
     *
     * @return
     *     The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     *
     * @param contentType
     *     The contentType
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     *
     * @return
     *     The items
     */
    public List<Object> getItems() {
        // Returns the live list, so edits change this item.
        return items;
    }

    /**
     *
     * @param items
     *     The items
     */
    public void setItems(List<Object> items) {
        // Keeps the caller's list, not a copy.
        this.items = items;
    }

    /**
     *
     * @return
     *     The pushedServices
     */
    public PushedServices getPushedServices() {
        return pushedServices;
    }

    /**
     *
     * @param pushedServices
     *     The pushedServices
     */
    public void setPushedServices(PushedServices pushedServices) {
        this.pushedServices = pushedServices;
    }

    /**
     *
     * @return
     *     The pendingPushedServices
     */
    public PendingPushedServices getPendingPushedServices() {
        return pendingPushedServices;
    }

    /**
     *
     * @param pendingPushedServices
     *     The pendingPushedServices
     */
    public void setPendingPushedServices(PendingPushedServices pendingPushedServices) {
        this.pendingPushedServices = pendingPushedServices;
    }

    /**
     *
     * @return
     *     The originalSize
     */
    public String getOriginalSize() {
        return originalSize;
    }

    /**
     *
     * @param originalSize
     *     The originalSize
     */
    public void setOriginalSize(String originalSize) {
        this.originalSize = originalSize;
    }

    /**
     *
     * @return
     *     The recordTypeLabel
     */
    public String getRecordTypeLabel() {
        return recordTypeLabel;
    }

    /**
     *
     * @param recordTypeLabel
     *     The recordTypeLabel
     */
    public void setRecordTypeLabel(String recordTypeLabel) {
        this.recordTypeLabel = recordTypeLabel;
    }

    /**
     * Compares the other item against this one, which reverses Long order. For example, publishOn
     * 200 sorts before 100, so Collections.sort puts the larger value first. Throws
     * NullPointerException if either publishOn is null. Equal values give 0, so a TreeSet keeps
     * only one of those items. equals is not overridden, so this order is not consistent with
     * equals.
     */
    @Override
    public int compareTo(Item another) {
        return another.getPublishOn().compareTo(getPublishOn());
    }
}
