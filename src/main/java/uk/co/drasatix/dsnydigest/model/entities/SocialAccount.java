package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

/**
 * Gson model. Field names are the JSON keys and matching is case-sensitive, so "screenname" is
 * read only from that exact key, not from "screenName".
 */
public class SocialAccount {

    /**
     * serviceId and addedOn are Long. A missing key leaves null rather than 0, and a fractional
     * number such as 1.5 fails the parse.
     */
    @Expose
    private Long serviceId;
    @Expose
    private String userId;
    @Expose
    private String userName;
    @Expose
    private String screenname;
    @Expose
    private Long addedOn;
    @Expose
    private String profileUrl;
    @Expose
    private String iconUrl;
    @Expose
    private MetaData metaData;
    /**
     * This is null, not false, when the key is absent. Unboxing it throws.
     */
    @Expose
    private Boolean iconEnabled;
    @Expose
    private String serviceName;
    @Expose
    private String collectionId;

    /**
     * @return The serviceId
     */
    public Long getServiceId() {
        return serviceId;
    }

    /**
     * @param serviceId The serviceId
     */
    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * @return The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId The userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return The userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @param userName The userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @return The screenname
     */
    public String getScreenname() {
        return screenname;
    }

    /**
     * @param screenname The screenname
     */
    public void setScreenname(String screenname) {
        this.screenname = screenname;
    }

    /**
     * @return The addedOn
     */
    public Long getAddedOn() {
        return addedOn;
    }

    /**
     * @param addedOn The addedOn
     */
    public void setAddedOn(Long addedOn) {
        this.addedOn = addedOn;
    }

    /**
     * @return The profileUrl
     */
    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * @param profileUrl The profileUrl
     */
    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    /**
     * @return The iconUrl
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @param iconUrl The iconUrl
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * @return The metaData
     */
    public MetaData getMetaData() {
        return metaData;
    }

    /**
     * @param metaData The metaData
     */
    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
    }

    /**
     * @return The iconEnabled
     */
    public Boolean getIconEnabled() {
        return iconEnabled;
    }

    /**
     * @param iconEnabled The iconEnabled
     */
    public void setIconEnabled(Boolean iconEnabled) {
        this.iconEnabled = iconEnabled;
    }

    /**
     * @return The serviceName
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * @param serviceName The serviceName
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * @return The collectionId
     */
    public String getCollectionId() {
        return collectionId;
    }

    /**
     * @param collectionId The collectionId
     */
    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

}
