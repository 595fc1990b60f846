// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener (Play Billing, not served): receives
// the answer to acknowledging a purchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
