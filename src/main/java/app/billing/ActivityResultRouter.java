/*
 * Coordinates a purchase between the Play Billing wrapper (BillingManager) and a remote payment
 * service (PaymentApi), and reports the results to a single ResponseListener on the main thread.
 * init must run first: it stores the activity, listener and config and, when the listener names
 * products, builds a BillingManager whose setup marks the router ready and loads product details,
 * ending in onPurchaseReady with a price. purchase asks PaymentApi to begin a transaction, and the
 * service's onResult answer launches the Play flow. Each purchase Play returns is passed to
 * PaymentApi.endTransaction with this router as callback. Failures from either side set
 * setupFailed and errorCode, which reach onFinished only while a purchase is pending.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.List;

import payment.PaymentApi;
import payment.ProviderConfig;

import net.telmeria.rockettv.RocketTVApplication;

import com.android.volley.toolbox.HurlStack;

/**
 * Implements both callback sides: BillingCallback for Play events and PaymentApi.Callback2 for the
 * payment service's answers.
 */
public class ActivityResultRouter implements BillingCallback, PaymentApi.Callback2 {

    private static ActivityResultRouter instance;
    /**
     * Static, so it survives dispose; getRequestQueue builds it once and it is then reused.
     */
    private static RequestQueue requestQueue;

    private ActivityResultRouter() {
    }

    private String purchaseToken;
    private String productId;
    private Activity activity;
    private ResponseListener listener;
    private ProviderConfig config;
    private BillingManager billingManager;
    List<String> productIds;

    /**
     * Set only by onSetupFinished and never cleared here.
     */
    private boolean ready;
    /**
     * Set by any billing failure and cleared only in finishWithError, so an unreported failure
     * blocks the next purchase.
     */
    private boolean setupFailed;
    /**
     * True while a purchase waits for its outcome; only then do failures get reported at once.
     */
    private boolean pending;
    /**
     * Holds the last failure code, and is -3 when none is recorded. It is restored to -3 after
     * each report.
     */
    private int errorCode = -3;

    /**
     * Async handler on the main looper. Every listener notification is posted here, so listeners
     * run on the main thread whatever thread Play or Volley called back on.
     */
    private Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());

    public static ActivityResultRouter getInstance() {
        if (instance == null) {
            instance = new ActivityResultRouter();
        }
        return instance;
    }

    /**
     * Cancels the queued and running payment calls sent under the tag.
     */
    public synchronized void cancelRequests(String tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }


    /**
     * A false result from the payment service is reported as onFinished(8809) and does not touch
     * errorCode.
     */
    private void notifyResult(boolean success) {
        if (listener != null) {
            if (success) {
                listener.onSuccess();
            } else {
                listener.onFinished(8809);
            }
        }
    }

    /**
     * errorCode is read when the posted task runs on the main thread, so a failure recorded before
     * then replaces the logged code.
     */
    private void reportError() {
        Log.e("AcmeIAP", "error code  :  " + errorCode);
        postToMain(this::finishWithError);
    }

    private void postToMain(Runnable runnable) {
        if (mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    private void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            handlePurchase(purchase);
        }
    }

    /**
     * Only the first product of the purchase is looked up, from the cached details, so the details
     * are null if that product was not loaded. The token stored by the last purchase call goes to
     * endTransaction, and the Play token travels inside productDetails.
     */
    private void handlePurchase(Purchase purchase) {
        Log.e("AcmeIAP", "purchase token received");
        //here we got the product details  after successful  purchase
        IapProduct productDetails = billingManager.getOfferWithPurchase(purchase.getProducts().get(0), purchase);
        PaymentApi.endTransaction(purchaseToken,
                config.getTransactionUrl(),
                config.getId(), config.getLabel(), purchase, productDetails, this);
    }

    /**
     * Reports the failure, then resets all failure state so the next purchase starts clean.
     */
    private void finishWithError() {
        listener.onFinished(errorCode);
        pending = false;
        setupFailed = false;
        errorCode = -3;
    }

    private void notifyError(int code, String msg) {
        listener.onError(code, msg);
    }

    private void notifyEvent(String name, HashMap data) {
        if (listener != null) {
            listener.onTrack(name, data);
        }
    }

    private void notifyPurchased(String price, String currency) {
        listener.onPurchased(price, currency);
    }

    /**
     * The one-argument constructor builds no billing client, so a manager made here can only open
     * the Play subscriptions page. A manager already built by init is reused.
     */
    public void startBilling(Activity a) {
        if (billingManager == null) {
            billingManager = new BillingManager(a);
        }
        billingManager.openSubscriptionsPage();
    }

    /**
     * Runs only after a setup that ended OK. Once details are cached, the manager just re-reads
     * the purchase history.
     */
    public void refreshSubscriptions() {
        if (billingManager != null &&
                billingManager.getLastResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.querySubscriptionProducts("subs", listener.getProductIds());
        }
    }

    /**
     * With an empty product list no manager is made, so ready never becomes true and purchase ends
     * with code 2.
     */
    public void init(Activity a, ResponseListener listener, ProviderConfig config) {
        activity = a;
        this.listener = listener;
        this.config = config;
        if (!listener.getProductIds().isEmpty()) {
            billingManager = new BillingManager(a, this, listener.getProductIds());
        }
    }

    /**
     * Example traces: a subscription already in the purchase cache ends as onFinished(7), and a
     * one-time product missing from the cache ends as onFinished(8). pending is set before each
     * failure call so that it reports immediately.
     */
    public void purchase(String productId,
                         List<String>  productIds,
                         String purchaseToken,
                         boolean isSub) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.productIds = productIds;
        if (billingManager != null && ready) {
            if (isSub && billingManager.isPurchased(this.productId)) {
                pending = true;
                onPurchaseFailed(7);
            } else if (!isSub && !billingManager.isPurchased(this.productId)) {
                pending = true;
                onPurchaseFailed(8);
            } else if (setupFailed) {
                reportError();
            } else {
                pending = true;
                // The payment service's answer comes back in onResult.
                PaymentApi.beginTransaction(this.purchaseToken,
                        config.getStatusUrl(),
                        config.getId(), productId,
                        activity.getApplicationContext().getPackageName(),
                        config.getLabel(), this);
            }
        } else if (!ready) {
            // Before setup finishes, the purchase ends at once with code 2.
            pending = true;
            onPurchaseFailed(2);
        }
    }

    @Override
    public void onEventLogged(String s, HashMap<String, String> hashMap) {
        postToMain(() -> notifyEvent(s, hashMap));
    }

    @Override
    public void onPurchasesUpdated2(List<Purchase> purchases) {
        handlePurchases(purchases);
    }

    @Override
    public void onPurchaseReady() {
        // Only the first listed product is priced, and no purchase is given. Example: price "USD
        // 4.99" with currency "USD" becomes " 4.99", keeping the space; with a null currency,
        // replacing "" leaves the price unchanged.
        IapProduct skuDetail = billingManager.getOfferWithPurchase(listener.getProductIds().get(0), null);
        String currency = null;
        String price = null;
        if (skuDetail != null) {
            currency = skuDetail.getCurrency();
            price = skuDetail.getPrice().replace(currency != null ? currency : "", "");
        }

        String finalPrice = price;
        String finalCurrency = currency;
        postToMain(() -> notifyPurchased(finalPrice, finalCurrency));
    }

    @Override
    public void onError(int i, String s) {
        postToMain(() -> notifyError(i, s));
    }

    @Override
    public void onPurchaseError(int i, String s) {
        // Records the failure even when no purchase waits, so the next purchase call reports it
        // instead of starting.
        setupFailed = true;
        errorCode = i;
        if (pending) {
            reportError();
        }
    }

    @Override
    public void onPurchaseFailed(int i) {
        setupFailed = true;
        errorCode = i;
        if (pending) {
            reportError();
        }
    }

    @Override
    public void onResult(int responseCode, boolean isPurchased) {

        // Code 0 with isPurchased true starts the Play subscription flow for the productId stored
        // by purchase. Code 1 passes isPurchased to the listener. Other codes are ignored.
        switch (responseCode) {
            case 0:
                if (billingManager != null) {
                    if (isPurchased) {
                        //here launch the subscription flow
                        billingManager.launchSubscription(productId);
                    }
                }
                break;
            case 1:
                postToMain(() -> notifyResult(isPurchased));
                break;
        }
    }

    @Override
    public void onSetupFinished() {
        ready = true;
    }

    /**
     * Needs a manager, and ignores a null purchase.
     */
    public void acknowledge(Purchase purchase) {
        if (purchase != null) {
            billingManager.acknowledgeIfNeeded(purchase);
        }
    }

    public void consumeProduct(String purchaseTokenID) {

        // Runs only after init has left an activity and a manager in place; getRequestQueue also
        // needs config. It then cancels the queued calls tagged with the given token.
        if (activity == null || billingManager == null || getRequestQueue() == null) {
            return;
        }

        getRequestQueue().cancelAll(purchaseTokenID);
    }

    public void queryProduct(String identifier, PaymentApi.Callback2 callback) {

        // Uses the config set by init. The answer goes to the given callback, not to this router.
        String accountURL = config.getAccountUrl(identifier);
        PaymentApi.verifyTransaction(accountURL, config.getLabel(), callback);
    }

    /**
     * Listener, config, ready and the static request queue are all kept.
     */
    public void dispose() {
        if (billingManager != null) {
            billingManager.destroy();
            billingManager = null;
        }
        PaymentApi.cancelAll();
        activity = null;
    }

    /**
     * The Volley queue the payment calls (PaymentApi) are sent through, made on first use.
     */
    public RequestQueue getRequestQueue() {
        // Double-checked creation under a class lock, so concurrent first calls build a single
        // queue. config and activity must already be set by init; the sandbox passes an explicit
        // HurlStack.
        if (requestQueue == null) {
            synchronized (RequestQueue.class) {
                if (requestQueue == null) {
                    requestQueue = config.isSandbox() ?
                            Volley.newRequestQueue(activity, new HurlStack()) :
                            Volley.newRequestQueue(activity);
                }
            }
        }

        return requestQueue;
    }

    /**
     * The manager's handler has no body.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (billingManager != null) {
            billingManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
