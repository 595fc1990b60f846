// Stand-in for com.android.billingclient.api.PurchaseHistoryResponseListener (Play Billing, not served): receives
// the answer to a purchase history query.
package com.android.billingclient.api;

import java.util.List;

public interface PurchaseHistoryResponseListener {
    void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> purchaseHistoryRecordList);
}
