/*
 * Holds one website's settings as a plain mutable bean that Gson fills from JSON and writes back
 * to JSON. Every field carries @Expose, so all of them take part even when Gson is set to handle
 * only exposed fields. There is no logic: each getter returns its field as stored, and each setter
 * overwrites it without checks. Flags use Boolean and numbers use Long, so a key missing from the
 * JSON leaves null rather than false or zero. Nested groups of settings are separate entity
 * objects, and the subjects list is the only field that starts non-null.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class WebsiteSettings {

    /**
     * Both identifiers are plain strings; nothing here ties websiteId to id or checks that either
     * is set.
     */
    @Expose
    private String id;
    @Expose
    private String websiteId;
    /**
     * Free text taken as given; no set of allowed values is checked.
     */
    @Expose
    private String type;
    /**
     * Starts as an empty ArrayList, so callers can iterate without a null check when the JSON
     * omits the key and Gson builds the object through the no-argument constructor. That guarantee
     * lasts only until setSubjects stores something else, including null.
     */
    @Expose
    private List<Subject> subjects = new ArrayList<Subject>();
    /**
     * Country and state are stored as given, with no format, code list or pairing between them
     * enforced.
     */
    @Expose
    private String country;
    @Expose
    private String state;
    /**
     * Boolean wrapper: null means never set or absent from the JSON. Unboxing null in a condition
     * throws NullPointerException, so reading code should test with Boolean.TRUE.equals or check
     * for null first. The same holds for every Boolean field below.
     */
    @Expose
    private Boolean markdownMode;
    @Expose
    private Boolean simpleLikingEnabled;
    /**
     * Nested settings objects stay null until the JSON supplies them or a setter runs, so callers
     * must null-check before reaching into them.
     */
    @Expose
    private MobileInfoBarSettings mobileInfoBarSettings;
    @Expose
    private AnnouncementBarSettings announcementBarSettings;
    /**
     * Kept as a nullable Long exactly as received; no unit, range or conversion is applied in this
     * class.
     */
    @Expose
    private Long lastAgreedTermsOfService;
    /**
     * Stored as raw text; no list of valid formats is checked.
     */
    @Expose
    private String defaultPostFormat;
    /**
     * The comment flags below are independent Booleans; the class does not force any of them to
     * agree with commentsEnabled or with each other.
     */
    @Expose
    private Boolean commentLikesAllowed;
    @Expose
    private Boolean commentAnonAllowed;
    @Expose
    private Boolean commentThreaded;
    @Expose
    private Boolean commentApprovalRequired;
    @Expose
    private Boolean commentAvatarsOn;
    /**
     * Numeric setting kept as a nullable Long; any number from the JSON is accepted as is, since
     * nothing here limits its range.
     */
    @Expose
    private Long commentSortType;
    /**
     * Nullable Long with no bounds check, so zero or negative values pass through unchanged.
     */
    @Expose
    private Long commentFlagThreshold;
    @Expose
    private Boolean commentFlagsAllowed;
    @Expose
    private Boolean commentEnableByDefault;
    /**
     * Nullable Long stored as given; a null here is distinct from zero and must be handled
     * separately by readers.
     */
    @Expose
    private Long commentDisableAfterDaysDefault;
    @Expose
    private String disqusShortname;
    /**
     * Holds only an identifier string; it is not resolved to a page object here.
     */
    @Expose
    private String notFoundPageId;
    /**
     * The three title-format strings are stored verbatim; any placeholder syntax they contain is
     * interpreted elsewhere, not in this class.
     */
    @Expose
    private String homepageTitleFormat;
    @Expose
    private String collectionTitleFormat;
    @Expose
    private String itemTitleFormat;
    /**
     * Separate from commentEnableByDefault, and the two can hold different values, since no link
     * is enforced between them.
     */
    @Expose
    private Boolean commentsEnabled;
    /**
     * Stored as free text with no phone-number validation.
     */
    @Expose
    private String contactPhoneNumber;
    @Expose
    private Boolean allowSquarespacePromotion;
    /**
     * Nested object, null unless the JSON or a setter provides one.
     */
    @Expose
    private StoreSettings storeSettings;
    @Expose
    private Boolean useEscapeKeyToLogin;
    /**
     * The four badge settings are nullable Longs stored as given; this class defines no valid
     * values for them.
     */
    @Expose
    private Long ssBadgeType;
    @Expose
    private Long ssBadgePosition;
    @Expose
    private Long ssBadgeVisibility;
    @Expose
    private Long ssBadgeDevices;
    /**
     * Nested options object, null until set or read from the JSON.
     */
    @Expose
    private PinterestOverlayOptions pinterestOverlayOptions;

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
        // Overwrites the id without checking for null or empty values.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The websiteId
     */
    public String getWebsiteId() {
        return websiteId;
    }

    /**
     * 
     * @param websiteId
     *     The websiteId
     */
    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The subjects
     */
    public List<Subject> getSubjects() {
        // Returns the stored list itself, not a copy, so adding to or removing from the result
        // changes this object's settings directly.
        return subjects;
    }

    /**
     * 
     * @param subjects
     *     The subjects
     */
    public void setSubjects(List<Subject> subjects) {
        // Stores the caller's reference, so later changes to that list show up here. Passing null
        // replaces the empty default and makes getSubjects return null.
        this.subjects = subjects;
    }

    /**
     * 
     * @return
     *     The country
     */
    public String getCountry() {
        return country;
    }

    /**
     * 
     * @param country
     *     The country
     */
    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * 
     * @return
     *     The state
     */
    public String getState() {
        return state;
    }

    /**
     * 
     * @param state
     *     The state
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * 
     * @return
     *     The markdownMode
     */
    public Boolean getMarkdownMode() {
        // May return null, not false, when the value was never set.
        return markdownMode;
    }

    /**
     * 
     * @param markdownMode
     *     The markdownMode
     */
    public void setMarkdownMode(Boolean markdownMode) {
        this.markdownMode = markdownMode;
    }

    /**
     * 
     * @return
     *     The simpleLikingEnabled
     */
    public Boolean getSimpleLikingEnabled() {
        return simpleLikingEnabled;
    }

    /**
     * 
     * @param simpleLikingEnabled
     *     The simpleLikingEnabled
     */
    public void setSimpleLikingEnabled(Boolean simpleLikingEnabled) {
        this.simpleLikingEnabled = simpleLikingEnabled;
    }

    /**
     * 
     * @return
     *     The mobileInfoBarSettings
     */
    public MobileInfoBarSettings getMobileInfoBarSettings() {
        // Returns null when no mobile info bar settings were supplied.
        return mobileInfoBarSettings;
    }

    /**
     * 
     * @param mobileInfoBarSettings
     *     The mobileInfoBarSettings
     */
    public void setMobileInfoBarSettings(MobileInfoBarSettings mobileInfoBarSettings) {
        this.mobileInfoBarSettings = mobileInfoBarSettings;
    }

    /**
     * 
     * @return
     *     The announcementBarSettings
     */
    public AnnouncementBarSettings getAnnouncementBarSettings() {
        return announcementBarSettings;
    }

    /**
     * 
     * @param announcementBarSettings
     *     The announcementBarSettings
     */
    public void setAnnouncementBarSettings(AnnouncementBarSettings announcementBarSettings) {
        this.announcementBarSettings = announcementBarSettings;
    }

    /**
     * 
     * @return
     *     The lastAgreedTermsOfService
     */
    public Long getLastAgreedTermsOfService() {
        // Returns the Long unchanged; callers must handle null before unboxing to a primitive.
        return lastAgreedTermsOfService;
    }

    /**
     * 
     * @param lastAgreedTermsOfService
     *     The lastAgreedTermsOfService
     */
    public void setLastAgreedTermsOfService(Long lastAgreedTermsOfService) {
        this.lastAgreedTermsOfService = lastAgreedTermsOfService;
    }

    /**
     * 
     * @return
     *     The defaultPostFormat
     */
    public String getDefaultPostFormat() {
        return defaultPostFormat;
    }

    /**
     * 
     * @param defaultPostFormat
     *     The defaultPostFormat
     */
    public void setDefaultPostFormat(String defaultPostFormat) {
        this.defaultPostFormat = defaultPostFormat;
    }

    /**
     * 
     * @return
     *     The commentLikesAllowed
     */
    public Boolean getCommentLikesAllowed() {
        return commentLikesAllowed;
    }

    /**
     * 
     * @param commentLikesAllowed
     *     The commentLikesAllowed
     */
    public void setCommentLikesAllowed(Boolean commentLikesAllowed) {
        this.commentLikesAllowed = commentLikesAllowed;
    }

    /**
     * 
     * @return
     *     The commentAnonAllowed
     */
    public Boolean getCommentAnonAllowed() {
        return commentAnonAllowed;
    }

    /**
     * 
     * @param commentAnonAllowed
     *     The commentAnonAllowed
     */
    public void setCommentAnonAllowed(Boolean commentAnonAllowed) {
        this.commentAnonAllowed = commentAnonAllowed;
    }

    /**
     * 
     * @return
     *     The commentThreaded
     */
    public Boolean getCommentThreaded() {
        return commentThreaded;
    }

    /**
     * 
     * @param commentThreaded
     *     The commentThreaded
     */
    public void setCommentThreaded(Boolean commentThreaded) {
        this.commentThreaded = commentThreaded;
    }

    /**
     * 
     * @return
     *     The commentApprovalRequired
     */
    public Boolean getCommentApprovalRequired() {
        return commentApprovalRequired;
    }

    /**
     * 
     * @param commentApprovalRequired
     *     The commentApprovalRequired
     */
    public void setCommentApprovalRequired(Boolean commentApprovalRequired) {
        this.commentApprovalRequired = commentApprovalRequired;
    }

    /**
     * 
     * @return
     *     The commentAvatarsOn
     */
    public Boolean getCommentAvatarsOn() {
        return commentAvatarsOn;
    }

    /**
     * 
     * @param commentAvatarsOn
     *     The commentAvatarsOn
     */
    public void setCommentAvatarsOn(Boolean commentAvatarsOn) {
        this.commentAvatarsOn = commentAvatarsOn;
    }

    /**
     * 
     * @return
     *     The commentSortType
     */
    public Long getCommentSortType() {
        // Returns the raw number with no mapping to named choices.
        return commentSortType;
    }

    /**
     * 
     * @param commentSortType
     *     The commentSortType
     */
    public void setCommentSortType(Long commentSortType) {
        this.commentSortType = commentSortType;
    }

    /**
     * 
     * @return
     *     The commentFlagThreshold
     */
    public Long getCommentFlagThreshold() {
        return commentFlagThreshold;
    }

    /**
     * 
     * @param commentFlagThreshold
     *     The commentFlagThreshold
     */
    public void setCommentFlagThreshold(Long commentFlagThreshold) {
        this.commentFlagThreshold = commentFlagThreshold;
    }

    /**
     * 
     * @return
     *     The commentFlagsAllowed
     */
    public Boolean getCommentFlagsAllowed() {
        return commentFlagsAllowed;
    }

    /**
     * 
     * @param commentFlagsAllowed
     *     The commentFlagsAllowed
     */
    public void setCommentFlagsAllowed(Boolean commentFlagsAllowed) {
        this.commentFlagsAllowed = commentFlagsAllowed;
    }

    /**
     * 
     * @return
     *     The commentEnableByDefault
     */
    public Boolean getCommentEnableByDefault() {
        return commentEnableByDefault;
    }

    /**
     * 
     * @param commentEnableByDefault
     *     The commentEnableByDefault
     */
    public void setCommentEnableByDefault(Boolean commentEnableByDefault) {
        this.commentEnableByDefault = commentEnableByDefault;
    }

    /**
     * 
     * @return
     *     The commentDisableAfterDaysDefault
     */
    public Long getCommentDisableAfterDaysDefault() {
        return commentDisableAfterDaysDefault;
    }

    /**
     * 
     * @param commentDisableAfterDaysDefault
     *     The commentDisableAfterDaysDefault
     */
    public void setCommentDisableAfterDaysDefault(Long commentDisableAfterDaysDefault) {
        this.commentDisableAfterDaysDefault = commentDisableAfterDaysDefault;
    }

    /**
     * 
     * @return
     *     The disqusShortname
     */
    public String getDisqusShortname() {
        return disqusShortname;
    }

    /**
     * 
     * @param disqusShortname
     *     The disqusShortname
     */
    public void setDisqusShortname(String disqusShortname) {
        this.disqusShortname = disqusShortname;
    }

    /**
     * 
     * @return
     *     The notFoundPageId
     */
    public String getNotFoundPageId() {
        return notFoundPageId;
    }

    /**
     * 
     * @param notFoundPageId
     *     The notFoundPageId
     */
    public void setNotFoundPageId(String notFoundPageId) {
        this.notFoundPageId = notFoundPageId;
    }

    /**
     * 
     * @return
     *     The homepageTitleFormat
     */
    public String getHomepageTitleFormat() {
        return homepageTitleFormat;
    }

    /**
     * 
     * @param homepageTitleFormat
     *     The homepageTitleFormat
     */
    public void setHomepageTitleFormat(String homepageTitleFormat) {
        this.homepageTitleFormat = homepageTitleFormat;
    }

    /**
     * 
     * @return
     *     The collectionTitleFormat
     */
    public String getCollectionTitleFormat() {
        return collectionTitleFormat;
    }

    /**
     * 
     * @param collectionTitleFormat
     *     The collectionTitleFormat
     */
    public void setCollectionTitleFormat(String collectionTitleFormat) {
        this.collectionTitleFormat = collectionTitleFormat;
    }

    /**
     * 
     * @return
     *     The itemTitleFormat
     */
    public String getItemTitleFormat() {
        return itemTitleFormat;
    }

    /**
     * 
     * @param itemTitleFormat
     *     The itemTitleFormat
     */
    public void setItemTitleFormat(String itemTitleFormat) {
        this.itemTitleFormat = itemTitleFormat;
    }

    /**
     * 
     * @return
     *     The commentsEnabled
     */
    public Boolean getCommentsEnabled() {
        // May return null; treat it as distinct from both true and false when deciding defaults.
        return commentsEnabled;
    }

    /**
     * 
     * @param commentsEnabled
     *     The commentsEnabled
     */
    public void setCommentsEnabled(Boolean commentsEnabled) {
        this.commentsEnabled = commentsEnabled;
    }

    /**
     * 
     * @return
     *     The contactPhoneNumber
     */
    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    /**
     * 
     * @param contactPhoneNumber
     *     The contactPhoneNumber
     */
    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    /**
     * 
     * @return
     *     The allowSquarespacePromotion
     */
    public Boolean getAllowSquarespacePromotion() {
        return allowSquarespacePromotion;
    }

    /**
     * 
     * @param allowSquarespacePromotion
     *     The allowSquarespacePromotion
     */
    public void setAllowSquarespacePromotion(Boolean allowSquarespacePromotion) {
        this.allowSquarespacePromotion = allowSquarespacePromotion;
    }

    /**
     * 
     * @return
     *     The storeSettings
     */
    public StoreSettings getStoreSettings() {
        return storeSettings;
    }

    /**
     * 
     * @param storeSettings
     *     The storeSettings
     */
    public void setStoreSettings(StoreSettings storeSettings) {
        this.storeSettings = storeSettings;
    }

    /**
     * 
     * @return
     *     The useEscapeKeyToLogin
     */
    public Boolean getUseEscapeKeyToLogin() {
        return useEscapeKeyToLogin;
    }

    /**
     * 
     * @param useEscapeKeyToLogin
     *     The useEscapeKeyToLogin
     */
    public void setUseEscapeKeyToLogin(Boolean useEscapeKeyToLogin) {
        this.useEscapeKeyToLogin = useEscapeKeyToLogin;
    }

    /**
     * 
     * @return
     *     The ssBadgeType
     */
    public Long getSsBadgeType() {
        return ssBadgeType;
    }

    /**
     * 
     * @param ssBadgeType
     *     The ssBadgeType
     */
    public void setSsBadgeType(Long ssBadgeType) {
        this.ssBadgeType = ssBadgeType;
    }

    /**
     * 
     * @return
     *     The ssBadgePosition
     */
    public Long getSsBadgePosition() {
        return ssBadgePosition;
    }

    /**
     * 
     * @param ssBadgePosition
     *     The ssBadgePosition
     */
    public void setSsBadgePosition(Long ssBadgePosition) {
        this.ssBadgePosition = ssBadgePosition;
    }

    /**
     * 
     * @return
     *     The ssBadgeVisibility
     */
    public Long getSsBadgeVisibility() {
        return ssBadgeVisibility;
    }

    /**
     * 
     * @param ssBadgeVisibility
     *     The ssBadgeVisibility
     */
    public void setSsBadgeVisibility(Long ssBadgeVisibility) {
        this.ssBadgeVisibility = ssBadgeVisibility;
    }

    /**
     * 
     * @return
     *     The ssBadgeDevices
     */
    public Long getSsBadgeDevices() {
        return ssBadgeDevices;
    }

    /**
     * 
     * @param ssBadgeDevices
     *     The ssBadgeDevices
     */
    public void setSsBadgeDevices(Long ssBadgeDevices) {
        this.ssBadgeDevices = ssBadgeDevices;
    }

    /**
     * 
     * @return
     *     The pinterestOverlayOptions
     */
    public PinterestOverlayOptions getPinterestOverlayOptions() {
        return pinterestOverlayOptions;
    }

    /**
     * 
     * @param pinterestOverlayOptions
     *     The pinterestOverlayOptions
     */
    public void setPinterestOverlayOptions(PinterestOverlayOptions pinterestOverlayOptions) {
        // Accepts null, which clears any previously set options.
        this.pinterestOverlayOptions = pinterestOverlayOptions;
    }

}
