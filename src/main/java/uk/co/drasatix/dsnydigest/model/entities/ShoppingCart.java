package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of a cart. No field carries SerializedName, so each JSON key must match its field
 * name exactly, case included. Renaming a field stops it being read.
 */
public class ShoppingCart {

    /**
     * Every field carries Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still
     * reads them all. A new field without it would be skipped there.
     */
    @Expose
    private Long created;
    @Expose
    private ShippingLocation shippingLocation;
    /**
     * Amounts are held as Long. Gson reads 250 or 250.0 as 250, but a fractional value such as
     * 2.5, or one beyond Long range, fails the whole parse.
     */
    @Expose
    private Long subtotalCents;
    @Expose
    private Long taxCents;
    @Expose
    private Long shippingCostCents;
    @Expose
    private Long discountCents;
    @Expose
    private Long grandTotalCents;
    @Expose
    private Long totalQuantity;
    @Expose
    private String websiteId;
    /**
     * The element type is Object, so Gson yields maps, lists, strings, Double or Boolean. A JSON 3
     * comes back as 3.0. The list starts empty and an absent key keeps it empty. An explicit JSON
     * null or setEntries(null) leaves null.
     */
    @Expose
    private List<Object> entries = new ArrayList<>();
    @Expose
    private List<Object> shippingOptions = new ArrayList<>();
    @Expose
    private List<Object> taxLineItems = new ArrayList<>();
    @Expose
    private List<Object> coupons = new ArrayList<>();
    @Expose
    private List<Object> validCoupons = new ArrayList<>();
    @Expose
    private List<Object> invalidCoupons = new ArrayList<>();
    /**
     * These boxed flags stay null when their key is missing, and unboxing null throws.
     */
    @Expose
    private Boolean purelyDigital;
    @Expose
    private Boolean hasDigital;
    @Expose
    private Boolean requiresShipping;
    @Expose
    private Boolean isPurchased;

    /**
     * @return The websiteId
     */
    public String getWebsiteId() {
        return websiteId;
    }

    /**
     * @param websiteId The websiteId
     */
    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    /**
     * @return The isPurchased
     */
    public Boolean getIsPurchased() {
        return isPurchased;
    }

    /**
     * @param isPurchased The isPurchased
     */
    public void setIsPurchased(Boolean isPurchased) {
        this.isPurchased = isPurchased;
    }

    /**
     * @return The created
     */
    public Long getCreated() {
        return created;
    }

    /**
     * @param created The created
     */
    public void setCreated(Long created) {
        this.created = created;
    }

    /**
     * @return The entries
     */
    public List<Object> getEntries() {
        // Returns the stored list itself, not a copy, so a caller's changes alter this cart.
        return entries;
    }

    /**
     * @param entries The entries
     */
    public void setEntries(List<Object> entries) {
        this.entries = entries;
    }

    /**
     * @return The shippingOptions
     */
    public List<Object> getShippingOptions() {
        return shippingOptions;
    }

    /**
     * @param shippingOptions The shippingOptions
     */
    public void setShippingOptions(List<Object> shippingOptions) {
        this.shippingOptions = shippingOptions;
    }

    /**
     * @return The shippingLocation
     */
    public ShippingLocation getShippingLocation() {
        return shippingLocation;
    }

    /**
     * @param shippingLocation The shippingLocation
     */
    public void setShippingLocation(ShippingLocation shippingLocation) {
        this.shippingLocation = shippingLocation;
    }

    /**
     * @return The taxLineItems
     */
    public List<Object> getTaxLineItems() {
        return taxLineItems;
    }

    /**
     * @param taxLineItems The taxLineItems
     */
    public void setTaxLineItems(List<Object> taxLineItems) {
        this.taxLineItems = taxLineItems;
    }

    /**
     * @return The coupons
     */
    public List<Object> getCoupons() {
        return coupons;
    }

    /**
     * @param coupons The coupons
     */
    public void setCoupons(List<Object> coupons) {
        this.coupons = coupons;
    }

    /**
     * @return The validCoupons
     */
    public List<Object> getValidCoupons() {
        return validCoupons;
    }

    /**
     * @param validCoupons The validCoupons
     */
    public void setValidCoupons(List<Object> validCoupons) {
        this.validCoupons = validCoupons;
    }

    /**
     * @return The invalidCoupons
     */
    public List<Object> getInvalidCoupons() {
        return invalidCoupons;
    }

    /**
     * @param invalidCoupons The invalidCoupons
     */
    public void setInvalidCoupons(List<Object> invalidCoupons) {
        this.invalidCoupons = invalidCoupons;
    }

    /**
     * @return The subtotalCents
     */
    public Long getSubtotalCents() {
        return subtotalCents;
    }

    /**
     * @param subtotalCents The subtotalCents
     */
    public void setSubtotalCents(Long subtotalCents) {
        this.subtotalCents = subtotalCents;
    }

    /**
     * @return The taxCents
     */
    public Long getTaxCents() {
        return taxCents;
    }

    /**
     * @param taxCents The taxCents
     */
    public void setTaxCents(Long taxCents) {
        this.taxCents = taxCents;
    }

    /**
     * @return The shippingCostCents
     */
    public Long getShippingCostCents() {
        return shippingCostCents;
    }

    /**
     * @param shippingCostCents The shippingCostCents
     */
    public void setShippingCostCents(Long shippingCostCents) {
        this.shippingCostCents = shippingCostCents;
    }

    /**
     * @return The discountCents
     */
    public Long getDiscountCents() {
        return discountCents;
    }

    /**
     * @param discountCents The discountCents
     */
    public void setDiscountCents(Long discountCents) {
        this.discountCents = discountCents;
    }

    /**
     * @return The grandTotalCents
     */
    public Long getGrandTotalCents() {
        return grandTotalCents;
    }

    /**
     * @param grandTotalCents The grandTotalCents
     */
    public void setGrandTotalCents(Long grandTotalCents) {
        this.grandTotalCents = grandTotalCents;
    }

    /**
     * @return The totalQuantity
     */
    public Long getTotalQuantity() {
        return totalQuantity;
    }

    /**
     * @param totalQuantity The totalQuantity
     */
    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    /**
     * @return The purelyDigital
     */
    public Boolean getPurelyDigital() {
        return purelyDigital;
    }

    /**
     * @param purelyDigital The purelyDigital
     */
    public void setPurelyDigital(Boolean purelyDigital) {
        this.purelyDigital = purelyDigital;
    }

    /**
     * @return The hasDigital
     */
    public Boolean getHasDigital() {
        return hasDigital;
    }

    /**
     * @param hasDigital The hasDigital
     */
    public void setHasDigital(Boolean hasDigital) {
        this.hasDigital = hasDigital;
    }

    /**
     * @return The requiresShipping
     */
    public Boolean getRequiresShipping() {
        return requiresShipping;
    }

    /**
     * @param requiresShipping The requiresShipping
     */
    public void setRequiresShipping(Boolean requiresShipping) {
        this.requiresShipping = requiresShipping;
    }

}
