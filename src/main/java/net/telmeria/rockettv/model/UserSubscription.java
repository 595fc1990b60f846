/*
 * Describes one subscription the user holds: identifiers, price with currency, payment method and
 * operator, four state flags, three dates stored as longs, and a localized title and description.
 * It is a plain mutable holder with no checks, and getters return exactly what setters stored.
 * Unlike several models here it is neither Serializable nor annotated with @SerializedName, so
 * Gson would map it by field names as they stand.
 */
package net.telmeria.rockettv.model;

public class UserSubscription {

    private String guid;
    private String id;
    private double price;
    private String currency;
    private String paymentMethod;
    private String operator;

    /**
     * All four flags start false. A new object therefore reads as inactive, not a promotion, not
     * pending cancellation and not a base subscription until a setter changes it.
     */
    private boolean isActive = false;
    private boolean isPromotion = false;
    private boolean isPendingCancellation = false;
    private boolean isBaseSubscription = false;

    /**
     * Dates are raw longs; an unset date stays 0.
     */
    private long subscriptionDate;
    private long initialPurchaseDate;
    private long nextRenewalDate;

    private LocalizedString title;

    private LocalizedString description;

    public String getCurrency() {
        return currency;
    }

    public LocalizedString getDescription() {
        return description;
    }

    /**
     * Uses uppercase GUID in both the getter and the setter, unlike SubscriptionDetails, whose
     * setter is setGuid.
     */
    public String getGUID() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public long getInitialPurchaseDate() {
        return initialPurchaseDate;
    }

    public long getNextRenewalDate() {
        return nextRenewalDate;
    }

    public String getOperator() {
        return operator;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public double getPrice() {
        return price;
    }

    public long getSubscriptionDate() {
        return subscriptionDate;
    }

    public LocalizedString getTitle() {
        return title;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isBaseSubscription() {
        return isBaseSubscription;
    }

    /**
     * Stays true until setPendingCancellation(false) is called; nothing else in this class changes
     * it.
     */
    public boolean isPendingCancellation() {
        return isPendingCancellation;
    }

    public boolean isPromotion() {
        return isPromotion;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setBaseSubscription(boolean baseSubscription) {
        isBaseSubscription = baseSubscription;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setGUID(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialPurchaseDate(long initialPurchaseDate) {
        this.initialPurchaseDate = initialPurchaseDate;
    }

    public void setNextRenewalDate(long nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPendingCancellation(boolean pendingCancellation) {
        isPendingCancellation = pendingCancellation;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromotion(boolean promotion) {
        isPromotion = promotion;
    }

    public void setSubscriptionDate(long subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }
}
