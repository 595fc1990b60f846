/*
 * Mirrors one subscription entry of the user-settings response, mapping each JSON key named in
 * @SerializedName onto a field. Getters and setters expose the fields without checks. Missing keys
 * leave strings null, numbers 0 and booleans false. Each entry carries billing data (amount,
 * currency, cycle and its description), account links (email, mobile number, foreign account and
 * contract ids), market and language data, and three timestamps.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserSettingSubscriptionPackages implements Serializable {


    /**
     * The only field whose name differs from its JSON key: Gson reads "active" into isActive,
     * which is exposed through isActive and setActive.
     */
    @SerializedName("active")
    private boolean isActive;

    /**
     * Charge amount; its currency is held separately in currency. This field and the others after
     * it have package access, so classes in this package can read them without the getters.
     */
    @SerializedName("amount")
    double amount;

    /**
     * Numeric billing cycle; billingCycleDesc holds separate text for it.
     */
    @SerializedName("billingCycle")
    int billingCycle;

    @SerializedName("currency")
    String currency;

    @SerializedName("email")
    String email;

    @SerializedName("foreignAccountId")
    String foreignAccountId;

    /**
     * False when the key is absent, like every boolean here.
     */
    @SerializedName("inPromo")
    boolean inPromo;

    @SerializedName("lastUpdated")
    long lastUpdated; //time stamp

    @SerializedName("marketLocale")
    String marketLocale;

    /**
     * Mobile number for this entry, held apart from the account-level msisdn in UserDetails.
     */
    @SerializedName("msisdn")
    String msisdn;

    @SerializedName("nextRenewalDate")
    long nextRenewalDate; //time stamp

    @SerializedName("operatorCode")
    String operatorCode;

    @SerializedName("paymentMethod")
    String paymentMethod;

    @SerializedName("preferredLang")
    String preferredLang;

    @SerializedName("serviceId")
    String serviceId;

    /**
     * A second boolean flag, read from the key "status", separate from "active" and from the text
     * in statusName.
     */
    @SerializedName("status")
    boolean status;

    @SerializedName("subscriptionDate")
    long subscriptionDate; //time stamp

    @SerializedName("subscriptionGuid")
    String subscriptionGuid;

    @SerializedName("billingCycleDesc")
    String billingCycleDesc;

    @SerializedName("countryCode")
    String countryCode;

    @SerializedName("contractId")
    String contractId;

    @SerializedName("activity")
    String activity;

    /**
     * Text status from the key "statusName", independent of the boolean status field.
     */
    @SerializedName("statusName")
    String statusName;

    public String getActivity() {
        return activity;
    }

    public double getAmount() {
        return amount;
    }

    public int getBillingCycle() {
        return billingCycle;
    }

    public String getBillingCycleDesc() {
        return billingCycleDesc;
    }

    public String getContractId() {
        return contractId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getForeignAccountId() {
        return foreignAccountId;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getMarketLocale() {
        return marketLocale;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public long getNextRenewalDate() {
        return nextRenewalDate;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPreferredLang() {
        return preferredLang;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSubscriptionDate() {
        return subscriptionDate;
    }

    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    /**
     * Reports the "active" key, not the "status" flag.
     */
    public boolean isActive() {
        return isActive;
    }

    public boolean isInPromo() {
        return inPromo;
    }

    /**
     * Reads the boolean status flag, not the "active" key.
     */
    public boolean isStatus() {
        return status;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBillingCycle(int billingCycle) {
        this.billingCycle = billingCycle;
    }

    public void setBillingCycleDesc(String billingCycleDesc) {
        this.billingCycleDesc = billingCycleDesc;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setForeignAccountId(String foreignAccountId) {
        this.foreignAccountId = foreignAccountId;
    }

    public void setInPromo(boolean inPromo) {
        this.inPromo = inPromo;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setMarketLocale(String marketLocale) {
        this.marketLocale = marketLocale;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setNextRenewalDate(long nextRenewalDate) {
        this.nextRenewalDate = nextRenewalDate;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPreferredLang(String preferredLang) {
        this.preferredLang = preferredLang;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSubscriptionDate(long subscriptionDate) {
        this.subscriptionDate = subscriptionDate;
    }

    public void setSubscriptionGuid(String subscriptionGuid) {
        this.subscriptionGuid = subscriptionGuid;
    }
}
