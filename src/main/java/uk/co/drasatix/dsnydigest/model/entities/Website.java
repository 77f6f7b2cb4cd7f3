package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a website. Every field name is its JSON key, matched case-sensitively, so renaming
 * a field breaks reading it.
 */
public class Website {

    /**
     * Every field carries Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads
     * them all. A new field without it would be skipped there.
     */
    @Expose
    private String id;
    @Expose
    private String identifier;
    @Expose
    private Long contentModifiedOn;
    @Expose
    private Boolean cloneable;
    /**
     * SiteStatus has no fields, so a non-null value only shows the key was present.
     */
    @Expose
    private SiteStatus siteStatus;
    @Expose
    private String language;
    /**
     * timeZone, timeZoneAbbr and both offsets are read independently. Nothing here keeps them
     * consistent.
     */
    @Expose
    private String timeZone;
    /**
     * The offsets are Long. A whole number such as 3600 or 3600.0 is read, but a fractional one
     * such as 3600.5 fails the whole parse.
     */
    @Expose
    private Long machineTimeZoneOffset;
    @Expose
    private Long timeZoneOffset;
    @Expose
    private String timeZoneAbbr;
    @Expose
    private String siteTitle;
    @Expose
    private String siteTagLine;
    @Expose
    private String siteDescription;
    @Expose
    private Location location;
    @Expose
    private String logoImageId;
    /**
     * ShareButtonOptions holds eight nullable flags keyed "1" to "8". A missing object here leaves
     * null, not an instance with all flags false.
     */
    @Expose
    private ShareButtonOptions shareButtonOptions;
    /**
     * logoImageUrl is read separately from logoImageId. Nothing here derives one from the other or
     * checks that they agree.
     */
    @Expose
    private String logoImageUrl;
    @Expose
    private String authenticUrl;
    @Expose
    private String baseUrl;
    @Expose
    private String primaryDomain;
    /**
     * The list starts empty and an absent key keeps it empty. An explicit JSON null or
     * setSocialAccounts(null) leaves null. The getter returns this list itself, so a caller's
     * changes alter this website.
     */
    @Expose
    private List<SocialAccount> socialAccounts = new ArrayList<>();
    @Expose
    private String typekitId;
    /**
     * These boxed flags stay null when their key is missing, and unboxing null throws.
     */
    @Expose
    private Boolean statsMigrated;
    @Expose
    private Boolean imageMetadataProcessingEnabled;

    /**
     *
     * @return
     * The id
     */
    public String getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The identifier
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     *
     * @param identifier
     * The identifier
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     *
     * @return
     * The contentModifiedOn
     */
    public Long getContentModifiedOn() {
        return contentModifiedOn;
    }

    /**
     *
     * @param contentModifiedOn
     * The contentModifiedOn
     */
    public void setContentModifiedOn(Long contentModifiedOn) {
        this.contentModifiedOn = contentModifiedOn;
    }

    /**
     *
     * @return
     * The cloneable
     */
    public Boolean getCloneable() {
        return cloneable;
    }

    /**
     *
     * @param cloneable
     * The cloneable
     */
    public void setCloneable(Boolean cloneable) {
        this.cloneable = cloneable;
    }

    /**
     *
     * @return
     * The siteStatus
     */
    public SiteStatus getSiteStatus() {
        return siteStatus;
    }

    /**
     *
     * @param siteStatus
     * The siteStatus
     */
    public void setSiteStatus(SiteStatus siteStatus) {
        this.siteStatus = siteStatus;
    }

    /**
     *
     * @return
     * The language
     */
    public String getLanguage() {
        return language;
    }

    /**
     *
     * @param language
     * The language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     *
     * @return
     * The timeZone
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     *
     * @param timeZone
     * The timeZone
     */
    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     *
     * @return
     * The machineTimeZoneOffset
     */
    public Long getMachineTimeZoneOffset() {
        return machineTimeZoneOffset;
    }

    /**
     *
     * @param machineTimeZoneOffset
     * The machineTimeZoneOffset
     */
    public void setMachineTimeZoneOffset(Long machineTimeZoneOffset) {
        this.machineTimeZoneOffset = machineTimeZoneOffset;
    }

    /**
     *
     * @return
     * The timeZoneOffset
     */
    public Long getTimeZoneOffset() {
        return timeZoneOffset;
    }

    /**
     *
     * @param timeZoneOffset
     * The timeZoneOffset
     */
    public void setTimeZoneOffset(Long timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    /**
     *
     * @return
     * The timeZoneAbbr
     */
    public String getTimeZoneAbbr() {
        return timeZoneAbbr;
    }

    /**
     *
     * @param timeZoneAbbr
     * The timeZoneAbbr
     */
    public void setTimeZoneAbbr(String timeZoneAbbr) {
        this.timeZoneAbbr = timeZoneAbbr;
    }

    /**
     *
     * @return
     * The siteTitle
     */
    public String getSiteTitle() {
        return siteTitle;
    }

    /**
     *
     * @param siteTitle
     * The siteTitle
     */
    public void setSiteTitle(String siteTitle) {
        this.siteTitle = siteTitle;
    }

    /**
     *
     * @return
     * The siteTagLine
     */
    public String getSiteTagLine() {
        return siteTagLine;
    }

    /**
     *
     * @param siteTagLine
     * The siteTagLine
     */
    public void setSiteTagLine(String siteTagLine) {
        this.siteTagLine = siteTagLine;
    }

    /**
     *
     * @return
     * The siteDescription
     */
    public String getSiteDescription() {
        return siteDescription;
    }

    /**
     *
     * @param siteDescription
     * The siteDescription
     */
    public void setSiteDescription(String siteDescription) {
        this.siteDescription = siteDescription;
    }

    /**
     *
     * @return
     * The location
     */
    public Location getLocation() {
        return location;
    }

    /**
     *
     * @param location
     * The location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     *
     * @return
     * The logoImageId
     */
    public String getLogoImageId() {
        return logoImageId;
    }

    /**
     *
     * @param logoImageId
     * The logoImageId
     */
    public void setLogoImageId(String logoImageId) {
        this.logoImageId = logoImageId;
    }

    /**
     *
     * @return
     * The shareButtonOptions
     */
    public ShareButtonOptions getShareButtonOptions() {
        return shareButtonOptions;
    }

    /**
     *
     * @param shareButtonOptions
     * The shareButtonOptions
     */
    public void setShareButtonOptions(ShareButtonOptions shareButtonOptions) {
        this.shareButtonOptions = shareButtonOptions;
    }

    /**
     *
     * @return
     * The logoImageUrl
     */
    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    /**
     *
     * @param logoImageUrl
     * The logoImageUrl
     */
    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    /**
     *
     * @return
     * The authenticUrl
     */
    public String getAuthenticUrl() {
        return authenticUrl;
    }

    /**
     *
     * @param authenticUrl
     * The authenticUrl
     */
    public void setAuthenticUrl(String authenticUrl) {
        this.authenticUrl = authenticUrl;
    }

    /**
     *
     * @return
     * The baseUrl
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     *
     * @param baseUrl
     * The baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     *
     * @return
     * The primaryDomain
     */
    public String getPrimaryDomain() {
        return primaryDomain;
    }

    /**
     *
     * @param primaryDomain
     * The primaryDomain
     */
    public void setPrimaryDomain(String primaryDomain) {
        this.primaryDomain = primaryDomain;
    }

    /**
     *
     * @return
     * The socialAccounts
     */
    public List<SocialAccount> getSocialAccounts() {
        return socialAccounts;
    }

    /**
     *
     * @param socialAccounts
     * The socialAccounts
     */
    public void setSocialAccounts(List<SocialAccount> socialAccounts) {
        this.socialAccounts = socialAccounts;
    }

    /**
     *
     * @return
     * The typekitId
     */
    public String getTypekitId() {
        return typekitId;
    }

    /**
     *
     * @param typekitId
     * The typekitId
     */
    public void setTypekitId(String typekitId) {
        this.typekitId = typekitId;
    }

    /**
     *
     * @return
     * The statsMigrated
     */
    public Boolean getStatsMigrated() {
        return statsMigrated;
    }

    /**
     *
     * @param statsMigrated
     * The statsMigrated
     */
    public void setStatsMigrated(Boolean statsMigrated) {
        this.statsMigrated = statsMigrated;
    }

    /**
     *
     * @return
     * The imageMetadataProcessingEnabled
     */
    public Boolean getImageMetadataProcessingEnabled() {
        return imageMetadataProcessingEnabled;
    }

    /**
     *
     * @param imageMetadataProcessingEnabled
     * The imageMetadataProcessingEnabled
     */
    public void setImageMetadataProcessingEnabled(Boolean imageMetadataProcessingEnabled) {
        this.imageMetadataProcessingEnabled = imageMetadataProcessingEnabled;
    }

}
