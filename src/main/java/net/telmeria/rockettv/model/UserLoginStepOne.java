/*
 * Holds the answer to the first login step: account id, status, a transaction reference, a timer
 * value and the mobile number, plus a product key and a secondary-product flag. Fields are
 * unchecked. secondaryProduct starts true, and every other field starts null or 0 until set.
 */
package net.telmeria.rockettv.model;

public class UserLoginStepOne {

    /**
     * Starts true, the same default that UserDetails uses for its own secondaryProduct field.
     */
    private boolean secondaryProduct = true;
    String accountId;
    String status;
    String txRef;
    long timerTime;
    String msisdn;
    private String productKey;

    public String getAccountId() {
        return accountId;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getStatus() {
        return status;
    }

    public long getTimerTime() {
        return timerTime;
    }

    public String getTxRef() {
        return txRef;
    }

    public boolean isSecondaryProduct() {
        return secondaryProduct;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSecondaryProduct(boolean secondaryProduct) {
        this.secondaryProduct = secondaryProduct;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimerTime(long timerTime) {
        this.timerTime = timerTime;
    }

    public void setTxRef(String txRef) {
        this.txRef = txRef;
    }
}
