// Stand-in for com.android.billingclient.api.ConsumeResponseListener (Play Billing, not served): receives
// the answer to consuming a purchase.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
