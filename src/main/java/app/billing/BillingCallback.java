/*
 * Events a BillingManager reports to its owner: setup done, details loaded, failures with a code,
 * updated purchases and analytics events.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.HashMap;
import java.util.List;

public interface BillingCallback {

    void onEventLogged(String eventName, HashMap<String, String> params);
    void onSetupFinished();
    void onPurchaseReady();
    void onPurchaseError(int code, String msg);
    void onPurchaseFailed(int code);

    void onPurchasesUpdated2(List<Purchase> purchases);
}
