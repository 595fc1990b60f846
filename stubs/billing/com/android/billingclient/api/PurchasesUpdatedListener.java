// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Play Billing, not served): receives
// purchases made or changed through a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
