/*
 * Gson model holding store-wide settings: return, terms and privacy policy values, refund message
 * formats, payment settings, checkout and cart flags, currencies and numeric state codes. Each
 * field is exposed for Gson and paired with a getter and setter that store and return the value
 * unchanged, with no validation or cross-field checks. Boxed types mean any key absent from the
 * JSON stays null rather than taking a default.
 */
package uk.co.drasatix.dsnydigest.model.entities;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class StoreSettings {

    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds: a string, a Boolean, a
     * Double for any number, a List, or a map for a nested object. Callers must check the runtime
     * type before casting.
     */
    @Expose
    private Object returnPolicy;
    @Expose
    private Object termsOfService;
    @Expose
    private Object privacyPolicy;
    /**
     * Kept as the raw string from the JSON; nothing here checks or applies the format.
     */
    @Expose
    private String orderRefundedSubjectFormat;
    @Expose
    private String orderRefundedTitleFormat;
    /**
     * Nested object deserialized through the PaymentSettings model; it is null when the key is
     * missing, so chained calls on it need a null check.
     */
    @Expose
    private PaymentSettings paymentSettings;
    /**
     * Like the other Boolean flags here, this is null when absent.
     * Boolean.TRUE.equals(getExpressCheckout()) reads a missing flag as false without risking an
     * unboxing NullPointerException.
     */
    @Expose
    private Boolean expressCheckout;
    @Expose
    private Boolean useLightCart;
    @Expose
    private Boolean showNoteField;
    /**
     * Starts as an empty list when Gson builds the object through the no-argument constructor, so
     * a missing key leaves it empty. An explicit JSON null replaces it with null.
     */
    @Expose
    private List<String> currenciesSupported = new ArrayList<>();
    /**
     * Plain string with no check that it appears in currenciesSupported.
     */
    @Expose
    private String defaultCurrency;
    /**
     * Set independently of defaultCurrency; nothing here keeps the two consistent or verifies
     * membership in currenciesSupported.
     */
    @Expose
    private String selectedCurrency;
    /**
     * Stored as a Long code with no range check; a JSON number with a fractional part, such as
     * 1.5, fails to parse into this field.
     */
    @Expose
    private Long measurementStandard;
    @Expose
    private Boolean showCustomCheckoutForm;
    @Expose
    private Boolean enableMailingListOptInByDefault;
    @Expose
    private Boolean stripeConnected;
    /**
     * Gson matches the JSON key isLive by field name; the getter is getIsLive, so bean
     * introspection sees a property named isLive.
     */
    @Expose
    private Boolean isLive;
    /**
     * Same Long handling as measurementStandard; no accessor interprets the value.
     */
    @Expose
    private Long storeState;

    /**
     * @return The returnPolicy
     */
    public Object getReturnPolicy() {
        return returnPolicy;
    }

    /**
     * @param returnPolicy The returnPolicy
     */
    public void setReturnPolicy(Object returnPolicy) {
        this.returnPolicy = returnPolicy;
    }

    /**
     * @return The termsOfService
     */
    public Object getTermsOfService() {
        return termsOfService;
    }

    /**
     * @param termsOfService The termsOfService
     */
    public void setTermsOfService(Object termsOfService) {
        this.termsOfService = termsOfService;
    }

    /**
     * @return The privacyPolicy
     */
    public Object getPrivacyPolicy() {
        return privacyPolicy;
    }

    /**
     * @param privacyPolicy The privacyPolicy
     */
    public void setPrivacyPolicy(Object privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    /**
     * @return The orderRefundedSubjectFormat
     */
    public String getOrderRefundedSubjectFormat() {
        return orderRefundedSubjectFormat;
    }

    /**
     * @param orderRefundedSubjectFormat The orderRefundedSubjectFormat
     */
    public void setOrderRefundedSubjectFormat(String orderRefundedSubjectFormat) {
        this.orderRefundedSubjectFormat = orderRefundedSubjectFormat;
    }

    /**
     * @return The orderRefundedTitleFormat
     */
    public String getOrderRefundedTitleFormat() {
        return orderRefundedTitleFormat;
    }

    /**
     * @param orderRefundedTitleFormat The orderRefundedTitleFormat
     */
    public void setOrderRefundedTitleFormat(String orderRefundedTitleFormat) {
        this.orderRefundedTitleFormat = orderRefundedTitleFormat;
    }

    /**
     * @return The paymentSettings
     */
    public PaymentSettings getPaymentSettings() {
        return paymentSettings;
    }

    /**
     * @param paymentSettings The paymentSettings
     */
    public void setPaymentSettings(PaymentSettings paymentSettings) {
        this.paymentSettings = paymentSettings;
    }

    /**
     * @return The expressCheckout
     */
    public Boolean getExpressCheckout() {
        return expressCheckout;
    }

    /**
     * @param expressCheckout The expressCheckout
     */
    public void setExpressCheckout(Boolean expressCheckout) {
        this.expressCheckout = expressCheckout;
    }

    /**
     * @return The useLightCart
     */
    public Boolean getUseLightCart() {
        return useLightCart;
    }

    /**
     * @param useLightCart The useLightCart
     */
    public void setUseLightCart(Boolean useLightCart) {
        this.useLightCart = useLightCart;
    }

    /**
     * @return The showNoteField
     */
    public Boolean getShowNoteField() {
        return showNoteField;
    }

    /**
     * @param showNoteField The showNoteField
     */
    public void setShowNoteField(Boolean showNoteField) {
        this.showNoteField = showNoteField;
    }

    /**
     * @return The currenciesSupported
     */
    public List<String> getCurrenciesSupported() {
        // Returns the live list, not a copy, so changes made by a caller show up in this object.
        return currenciesSupported;
    }

    /**
     * @param currenciesSupported The currenciesSupported
     */
    public void setCurrenciesSupported(List<String> currenciesSupported) {
        // Keeps the caller's list reference; passing null makes getCurrenciesSupported return
        // null.
        this.currenciesSupported = currenciesSupported;
    }

    /**
     * @return The defaultCurrency
     */
    public String getDefaultCurrency() {
        return defaultCurrency;
    }

    /**
     * @param defaultCurrency The defaultCurrency
     */
    public void setDefaultCurrency(String defaultCurrency) {
        this.defaultCurrency = defaultCurrency;
    }

    /**
     * @return The selectedCurrency
     */
    public String getSelectedCurrency() {
        return selectedCurrency;
    }

    /**
     * @param selectedCurrency The selectedCurrency
     */
    public void setSelectedCurrency(String selectedCurrency) {
        this.selectedCurrency = selectedCurrency;
    }

    /**
     * @return The measurementStandard
     */
    public Long getMeasurementStandard() {
        return measurementStandard;
    }

    /**
     * @param measurementStandard The measurementStandard
     */
    public void setMeasurementStandard(Long measurementStandard) {
        this.measurementStandard = measurementStandard;
    }

    /**
     * @return The showCustomCheckoutForm
     */
    public Boolean getShowCustomCheckoutForm() {
        return showCustomCheckoutForm;
    }

    /**
     * @param showCustomCheckoutForm The showCustomCheckoutForm
     */
    public void setShowCustomCheckoutForm(Boolean showCustomCheckoutForm) {
        this.showCustomCheckoutForm = showCustomCheckoutForm;
    }

    /**
     * @return The enableMailingListOptInByDefault
     */
    public Boolean getEnableMailingListOptInByDefault() {
        return enableMailingListOptInByDefault;
    }

    /**
     * @param enableMailingListOptInByDefault The enableMailingListOptInByDefault
     */
    public void setEnableMailingListOptInByDefault(Boolean enableMailingListOptInByDefault) {
        this.enableMailingListOptInByDefault = enableMailingListOptInByDefault;
    }

    /**
     * @return The stripeConnected
     */
    public Boolean getStripeConnected() {
        return stripeConnected;
    }

    /**
     * @param stripeConnected The stripeConnected
     */
    public void setStripeConnected(Boolean stripeConnected) {
        this.stripeConnected = stripeConnected;
    }

    /**
     * @return The isLive
     */
    public Boolean getIsLive() {
        return isLive;
    }

    /**
     * @param isLive The isLive
     */
    public void setIsLive(Boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * @return The storeState
     */
    public Long getStoreState() {
        // Returns null when storeState was absent, and unboxing that to long throws
        // NullPointerException.
        return storeState;
    }

    /**
     * @param storeState The storeState
     */
    public void setStoreState(Long storeState) {
        this.storeState = storeState;
    }

}
