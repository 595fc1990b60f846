// Stand-in for com.android.billingclient.api.BillingClient (Play Billing, not served): the
// connection to the store. The stand-in store answers unpaid: it connects, lists no product
// details, so no purchase flow can start (ITEM_UNAVAILABLE), and knows no purchase unless a test
// has set one through TestPurchases. Answers are delivered on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Every answer is made locally and posted to the main thread, with no Google Play service behind
 * it: connecting always succeeds, product queries find nothing, and purchases exist only through
 * TestPurchases, whereas the library asks the store for all of these.
 */
public class BillingClient {
    /**
     * Each built client is registered here so TestPurchases.set can reach it; the library has no
     * such registry.
     */
    private static final List<WeakReference<BillingClient>> CLIENTS = new ArrayList<>();

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile int connectionState = ConnectionState.DISCONNECTED;
    private Handler handler;

    BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
        synchronized (CLIENTS) {
            CLIENTS.add(new WeakReference<>(this));
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return connectionState == ConnectionState.CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void startConnection(final BillingClientStateListener listener) {
        if (isReady()) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        if (connectionState == ConnectionState.CLOSED) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.DEVELOPER_ERROR,
                    "Client was already closed and can't be reused. Please create another instance.")));
            return;
        }
        // A second call made while connecting gets no answer, because its posted step finds the
        // client already connected; the library answers it with DEVELOPER_ERROR.
        // onBillingServiceDisconnected is never called here.
        connectionState = ConnectionState.CONNECTING;
        post(() -> {
            if (connectionState == ConnectionState.CONNECTING) {
                connectionState = ConnectionState.CONNECTED;
                listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        connectionState = ConnectionState.CLOSED;
        synchronized (CLIENTS) {
            for (Iterator<WeakReference<BillingClient>> it = CLIENTS.iterator(); it.hasNext(); ) {
                BillingClient client = it.next().get();
                if (client == null || client == this) {
                    it.remove();
                }
            }
        }
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!isReady()) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        }
        // Only SUBSCRIPTIONS counts as supported; the library checks each of its many feature
        // types with the store.
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported");
    }

    /** No product is on sale in the stand-in store, so no flow starts. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        final BillingResult result = isReady()
                ? result(BillingResponseCode.ITEM_UNAVAILABLE, "The requested product is not available for purchase.")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        final BillingResult result = readyOrDisconnected();
        // The list is always empty, whatever ids are asked for, unlike the library, which returns
        // the store's details.
        post(() -> listener.onProductDetailsResponse(result, new ArrayList<ProductDetails>()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, final PurchaseHistoryResponseListener listener) {
        final BillingResult result = readyOrDisconnected();
        final List<PurchaseHistoryRecord> records = new ArrayList<>();
        // Records come only from TestPurchases; the library reads history from the store.
        if (isReady()) {
            for (Purchase purchase : TestPurchases.get(params.getProductType())) {
                try {
                    records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                } catch (org.json.JSONException e) {
                    // A purchase was built from this JSON, so it parses.
                }
            }
        }
        post(() -> listener.onPurchaseHistoryResponse(result, records));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        BillingResult answer = readyOrDisconnected();
        if (isReady()) {
            Purchase purchase = TestPurchases.findByToken(params.getPurchaseToken());
            if (purchase == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
            } else {
                try {
                    // The stored Purchase is changed in place, so every reference to it then
                    // reports acknowledged.
                    purchase.markAcknowledged();
                } catch (org.json.JSONException e) {
                    answer = result(BillingResponseCode.ERROR, e.getMessage());
                }
            }
        }
        final BillingResult result = answer;
        post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        BillingResult answer = readyOrDisconnected();
        if (isReady() && !TestPurchases.remove(params.getPurchaseToken())) {
            answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
        }
        final BillingResult result = answer;
        post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
    }

    /** Tells this client's listener of purchases a test has set (TestPurchases.set). */
    void deliverPurchases(final List<Purchase> purchases) {
        if (isReady() && purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""),
                    Collections.unmodifiableList(new ArrayList<>(purchases))));
        }
    }

    static List<BillingClient> liveClients() {
        List<BillingClient> clients = new ArrayList<>();
        synchronized (CLIENTS) {
            for (WeakReference<BillingClient> ref : CLIENTS) {
                BillingClient client = ref.get();
                if (client != null) {
                    clients.add(client);
                }
            }
        }
        return clients;
    }

    private BillingResult readyOrDisconnected() {
        return isReady() ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(context, listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
        int CLOSED = 3;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
