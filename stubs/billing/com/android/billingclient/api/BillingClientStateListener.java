// Stand-in for com.android.billingclient.api.BillingClientStateListener (Play Billing, not served): receives
// the outcome of connecting to the billing service.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
