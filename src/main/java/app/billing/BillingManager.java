/*
 * Wraps one Play Billing client: it connects it, loads product details, keeps a cache of which
 * products are purchased, launches purchase flows, and acknowledges or consumes purchases. Work
 * that needs the service goes through runWhenConnected. That method runs the work at once when the
 * connected flag is set; otherwise it starts a connection and runs the work only if setup returns
 * OK. Results go to a BillingCallback: setup and detail queries end in onSetupFinished,
 * onPurchaseReady, onPurchaseFailed or onPurchaseError, and a flow's outcome arrives in
 * onPurchasesUpdated. Product details are fetched once and then reused for pricing and launching.
 */
package app.billing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {

    // Billing client, connection, cached data
    private BillingClient billingClient;
    // Response code of the last setup attempt
    private int lastResponseCode = -1;

    // cached purchases keyed by product id
    private final HashMap<String, model.PurchaseEntry> purchaseCache = new HashMap<>();

    // queried product details
    private List<ProductDetails> skuDetailsList = null;


    // whether the billing client is connected
    private boolean connected;

    /**
     * Every constructor sets activity, but the one-argument constructor leaves callback and
     * billingClient null, so only openSubscriptionsPage works on such an object.
     */
    private Activity activity;
    private BillingCallback callback;


    BillingManager(Activity activity) {
        this.activity = activity;
    }

    private static void logAcknowledgeResult(BillingResult billingResult) {
        Log.w("IAPManager", "acknowledgePurchase Response code: " + billingResult.getResponseCode()+ "   Debug Msg  "+ billingResult.getDebugMessage());
    }

    /**
     * Called through runWhenConnected. The result is only logged, so a failed acknowledgement is
     * not retried here.
     */
    private void acknowledgePurchase(Purchase purchase) {
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, BillingManager::logAcknowledgeResult);
    }

    /**
     * Only an OK result is reported, as a "Consumed Product" event whose params carry the response
     * code; failures are only logged.
     */
    private void onConsumeResult(BillingResult billingResult, String purchaseToken) {
        Log.d("AcmeTvodIAP", "billingResult--" + billingResult);
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            HashMap<String, String> props = new HashMap<>();
            props.put("responsecode", String.valueOf(billingResult.getResponseCode()));
            Log.d("AcmeTvodIAP", "billingResult.getResponseCode() = BillingResponseCode.OK");
            callback.onEventLogged("Consumed Product", props);
        }
    }

    /**
     * Handles the details for both subscription and in-app queries. The list is copied into one
     * owned here, and once it is set querySubscriptionProducts stops querying. The history query
     * is asynchronous, so onPurchaseReady can arrive before the purchase cache is filled.
     */
    private void onSubscriptionsQueried(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w("IAPManager", "Unsuccessful query Error code: " + responseCode+"    debug  msg  "+billingResult.getDebugMessage());
            callback.onPurchaseError(responseCode, billingResult.getDebugMessage());
        } else if (skuDetailsList == null || skuDetailsList.size() <= 0) {
            callback.onPurchaseFailed(9);
        } else {
            this.skuDetailsList = new ArrayList<>();
            this.skuDetailsList.addAll(skuDetailsList);
            // If a skudetailslist is found, we also query for any existing subscription or inapp for that sku
            queryExistingSubscriptions();
            callback.onPurchaseReady();
        }
    }

    private void launchOfferFlow(String skuKey, List<BillingFlowParams.ProductDetailsParams> listParams) {

        // A product missing from the loaded details reports code 9. After launch, the flow's
        // outcome arrives later in onPurchasesUpdated.
        ProductDetails productDetail = findSkuDetails(skuKey);
        if (productDetail == null) {
            callback.onPurchaseFailed(9);
            return;
        }
        // When the offer list is null no flow starts and no callback is sent.
        if (productDetail.getSubscriptionOfferDetails() != null) {
            // Takes the first offer in the list the library returned for this product.
            String offerToken = productDetail.getSubscriptionOfferDetails().get(0).getOfferToken();

            listParams.add(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetail)
                            .setOfferToken(offerToken)
                            .build());
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(listParams)
                    .build();
            billingClient.launchBillingFlow(activity, billingFlowParams);
            callback.onEventLogged("Google Pay - View", null);
        }
    }

    /**
     * Works like the offer flow but sets no offer token; a missing detail also reports code 9.
     */
    private void launchInappFlow(String skuKey, List<BillingFlowParams.ProductDetailsParams> listParams) {

        ProductDetails skuDetails = findSkuDetails(skuKey);
        if (skuDetails == null) {
            callback.onPurchaseFailed(9);
            return;
        }
        listParams.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(skuDetails)
                        .build());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listParams)
                .build();
        billingClient.launchBillingFlow(activity, billingFlowParams);
        callback.onEventLogged("Google Pay - View", new HashMap<>());

    }

    private void queryDetails(ArrayList<QueryProductDetailsParams.Product> arrayList) {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(arrayList)
                .build();
        // Results go to onSubscriptionsQueried whether the product is a subscription or a one-time
        // product.
        billingClient.queryProductDetailsAsync(params, createDetailsListener());
    }

    private ProductDetailsResponseListener createDetailsListener() {
        return (this::onSubscriptionsQueried);
    }

    /**
     * Returns null for a null or empty history, which cachePurchases treats as no purchases. Each
     * record is rebuilt as a Purchase from its JSON and signature. A JSONException stops the loop
     * and returns the purchases built so far.
     */
    private List<Purchase> toPurchases(List<PurchaseHistoryRecord> historyRecordList) {

        List<Purchase> purchasesList = null;

        try {
            if ( historyRecordList!= null && !historyRecordList.isEmpty()) {
                purchasesList = new ArrayList();
                for (PurchaseHistoryRecord purchaseHistoryRecord : historyRecordList) {
                    purchasesList.add(new Purchase(purchaseHistoryRecord.getOriginalJson(), purchaseHistoryRecord.getSignature()));

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return purchasesList;
    }

    private void onQueryPurchases(int responseCode, List<Purchase> purchasesList) {
        // A bad code or a destroyed client leaves the existing cache unchanged.
        if (billingClient != null && responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("IAPManager", "Query inventory was successful.");
            cachePurchases(purchasesList);
        } else {
            Log.w("IAPManager", "Billing client was null or result code (" + responseCode + ") was bad - quitting");
        }
    }

    /**
     * Reads the purchase history for subscriptions, not the current purchases, and only when the
     * device reports subscription support. Its results replace the purchase cache.
     */
    private void queryExistingSubscriptions() {

        runWhenConnected(new Runnable() {


            private void handleQuery(BillingResult billingResult, List<PurchaseHistoryRecord> historyRecordList) {
                onQueryPurchases(billingResult.getResponseCode(), toPurchases(historyRecordList));
            }


            @Override
            public void run() {
                if (billingClient != null && checkSubscriptionsSupported()) {
                    QueryPurchaseHistoryParams query = QueryPurchaseHistoryParams.newBuilder()
                            .setProductType("subs")
                            .build();
                    billingClient.queryPurchaseHistoryAsync(query, (this::handleQuery));
                }
            }



        });
    }

    /**
     * Clears first, so the cache reflects only the given list, and null empties it. Entries are
     * keyed by each purchase's first product id, so a later purchase of the same product replaces
     * an earlier one. Example: a purchase in PENDING state is stored with false, so isPurchased
     * returns false for it.
     */
    private void cachePurchases(List<Purchase> purchasesList) {
        purchaseCache.clear();
        if (purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                purchaseCache.put(purchase.getProducts().get(0), new model.PurchaseEntry(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED, purchase));
            }
        }
    }

    /**
     * The runnable runs only when setup returns OK. On any other code it is dropped, and only
     * lastResponseCode records the outcome. lastResponseCode is written after the runnable, so
     * code inside the runnable still reads the previous value, initially -1.
     */
    private void startSetup(final Runnable callbackRunnable) {
        if (billingClient != null) {
            billingClient.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    Log.d("IAPManager", "Setup finished. Response code: " + billingResult.getResponseCode() + "   debug msg   " + billingResult.getDebugMessage());

                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        connected = true;

                        if (callbackRunnable != null) {
                            callbackRunnable.run();
                        }
                    }

                    lastResponseCode = billingResult.getResponseCode();
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // Clearing the flag makes the next runWhenConnected reconnect before it runs
                    // its work.
                    connected = false;
                }
            });
        }
    }

    private boolean checkSubscriptionsSupported() {
        // Check if subscriptions are supported.
        BillingResult result = billingClient.isFeatureSupported("subscriptions");
        // Any non-OK code, including a disconnected service, counts as unsupported.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("IAPManager", "areSubscriptionsSupported() got an error response: " + result.getResponseCode() + "  debug msg  " + result.getDebugMessage());
        }
        return result.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startSetup(runnable);
        }
    }

    //here get the details of sku product configured in  google play store under subscription product
    private IapProduct buildOfferDetails(String skuKey) {

        // Picks the first offer with no offer id, the base plan, and prices it by its first
        // pricing phase. If every offer has an id, OfferUtilsKt.selectLatestOffer picks a phase.
        // The currency code fills both currency arguments. Returns null when details are not
        // loaded or the product has no subscription offers, as with one-time products.
        ProductDetails productDetail = findSkuDetails(skuKey);
        IapProduct offer = null;

        if (productDetail != null && productDetail.getSubscriptionOfferDetails() != null) {
            for (int i = 0; i < productDetail.getSubscriptionOfferDetails().size(); i++) {//find the base offer details
                Log.d("IAPManager", "subscription Offer details " + productDetail.getSubscriptionOfferDetails().get(i).getBasePlanId());

                //filter with basic type offer
                if (productDetail.getSubscriptionOfferDetails().get(i).getOfferId() == null) {
                    String oPrice = productDetail.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                    String oCurrency = productDetail.getSubscriptionOfferDetails().get(i).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
                    offer = new IapProduct(productDetail.getProductId(), oPrice, oCurrency, oCurrency,
                            null, null, null);
                    break;
                }
            }

            if (offer == null) {
                ProductDetails.PricingPhase defaultOfferDetails = OfferUtilsKt.selectLatestOffer(productDetail);
                if (defaultOfferDetails != null) {
                    String oPrice = defaultOfferDetails.getFormattedPrice();
                    String oCurrency = defaultOfferDetails.getPriceCurrencyCode();
                    offer = new IapProduct(productDetail.getProductId(), oPrice, oCurrency, oCurrency,
                            null, null, null);
                }
            }
        }

        return offer;
    }

    /**
     * starts an inapp purchase operation by launching a Play store UI
     *
     * @param skuKey product identifier of subscription
     */
    protected void launchSubscription(String skuKey) {
        if (billingClient == null || skuKey == null) {
            return;
        }

        // A new params list is made for each call, so no flow reuses another's entries.
        final List<BillingFlowParams.ProductDetailsParams> listParams = new ArrayList<>();

        runWhenConnected(() -> launchOfferFlow(skuKey, listParams));
    }

    protected void launchInapp(String skuKey) {
        if (billingClient == null || skuKey == null) {
            return;
        }

        final List<BillingFlowParams.ProductDetailsParams> listParam = new ArrayList<>();

        runWhenConnected(() -> launchInappFlow(skuKey, listParam));
    }

    /**
     * check if sku subscription exists and user subscription is purchased
     *
     * @param sku skukey
     */
    public boolean isPurchased(String sku) {
        // An empty cache, as before any history or purchases arrive, reads as not purchased.
        // Lookup uses the exact product id, unlike findSkuDetails, which ignores case.
        if (purchaseCache == null || purchaseCache.isEmpty()) {
            return false;
        }

        model.PurchaseEntry subInCache = purchaseCache.get(sku);
        return subInCache != null && subInCache.isPurchased();
    }

    /**
     * Opens subscription page
     */
    public void openSubscriptionsPage() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/account/subscriptions"));
        activity.startActivity(i);
    }

    /**
     * Query inapp product
     *
     * @param productType product type
     * @param productId   product identifier
     */
    public void queryInAppProduct(String productType, String productId) {

        // With no client or no id, no details are fetched. If details were loaded earlier, the
        // purchase history is re-read instead.
        if (billingClient == null || productId == null || productId.isEmpty()) {

            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                queryExistingSubscriptions();
            }

            return;
        }

        final ArrayList<QueryProductDetailsParams.Product> arrayList = new ArrayList();

        // The id is lower-cased with Locale.ROOT, e.g. "Movie_01" becomes "movie_01".
        // findSkuDetails ignores case, so later lookups with the original id still match.
        arrayList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId.toLowerCase(Locale.ROOT))
                .setProductType(productType).build());

        runWhenConnected(() -> queryDetails(arrayList));
    }

    /**
     * Query product details from Google store for the given product ids
     *
     * @param productType product type
     * @param productIds  product identifiers
     */
    public void querySubscriptionProducts(String productType, List<String> productIds) {

        // Details are fetched once per manager. Once skuDetailsList is set, even by an in-app
        // query, this only re-reads the purchase history. Ids are sent as given and are not
        // lower-cased.
        if (billingClient == null || skuDetailsList != null || productIds == null || productIds.isEmpty()) {

            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                queryExistingSubscriptions();
            }

            return;
        }

        final List<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();

        for (int i = 0; i < productIds.size(); i++) {
            String thisProductID = productIds.get(i);

            arrayList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(thisProductID)
                    .setProductType(productType).build());
        }

        // The request is built inside the runnable, so it is sent only after a connection returns
        // OK.
        Runnable orderDetailRun = new Runnable() {
            @Override
            public void run() {
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                        .setProductList(arrayList)
                        .build();
                billingClient.queryProductDetailsAsync(params, createDetailsListener());
            }
        };
        runWhenConnected(orderDetailRun);
    }

    /**
     * Handle a callback that purchases were updated from the Billing library
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // The callback runs before the cache is updated, so isPurchased during that call still
        // sees the earlier cache. The cache is then replaced by just these purchases, or cleared
        // when the list is null. A user cancel is reported as code 1.
        int responseCode = billingResult.getResponseCode();
        Log.i("IAPManager", "onPurchasesUpdated() - result code " + responseCode);
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            callback.onPurchasesUpdated2(purchases);
            cachePurchases(purchases);
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            callback.onPurchaseFailed(1);
            Log.i("IAPManager", "onPurchasesUpdated() - user cancelled the purchase flow - skipping");

        } else {
            callback.onPurchaseError(responseCode, billingResult.getDebugMessage());
            Log.w("IAPManager", "onPurchasesUpdated() got unknown resultCode: " + responseCode);
        }
    }


    //Acknowledge purchase here
    public void acknowledgeIfNeeded(Purchase purchase) {

        // Acknowledge the purchase if needed (for purchases that have not yet been acknowledged)
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Only PURCHASED purchases not yet acknowledged are acknowledged. This waits for a
            // connection if needed.
            if (!purchase.isAcknowledged()) {
                runWhenConnected(() -> acknowledgePurchase(purchase));
            }
        }
    }

    //Consume purchase here
    public void consumePurchase(Purchase purchase) {

        // Unlike acknowledgement, it does not wait for a connection and needs a non-null client. A
        // non-OK result is only logged by onConsumeResult.
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();

        ConsumeResponseListener listener = (this::onConsumeResult);

        billingClient.consumeAsync(params, listener);

    }


    //destroying the connection with Play store
    public void destroy() {
        // After this, the client is null, so launch and query methods return early. startSetup
        // also skips a null client, so the manager cannot reconnect and must be rebuilt.
        Log.d("IAPManager", "Destroying the manager.");
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Holds -1 until the first setup completes, then the code of the latest setup.
     */
    public int getLastResponseCode() { return lastResponseCode; }

    /**
     * Typed as Object so callers can pass null. Only a Purchase overwrites bundle id, product id
     * and purchase token; otherwise those fields stay as buildOfferDetails set them. Returns null
     * for a null or empty id.
     */
    public IapProduct getOfferWithPurchase(String productId, Object purchase) {

        IapProduct defaultProductDetails = null;
        if (productId != null && !productId.isEmpty()) {
            defaultProductDetails = buildOfferDetails(productId);
            if (defaultProductDetails != null && purchase instanceof Purchase) {
                defaultProductDetails.setBundleId(((Purchase) purchase).getPackageName());
                defaultProductDetails.setProductId(((Purchase) purchase).getProducts().get(0));
                defaultProductDetails.setPurchaseToken(((Purchase) purchase).getPurchaseToken());
            }
        }
        return defaultProductDetails;
    }

    //get the product details for skuKey configured under subscription  with Google
    ProductDetails findSkuDetails(String skuKey) {

        // Linear match on product id that ignores case. Returns null before details are loaded or
        // when no product matches.
        if (skuDetailsList != null) {
            for (int i = 0; i < skuDetailsList.size(); i++) {
                Log.d("IAPManager", "available packages in subscription " + skuDetailsList.get(i).getProductId());
                if (skuDetailsList.get(i).getProductId().equalsIgnoreCase(skuKey)) {
                    return skuDetailsList.get(i);
                }
            }
            return null;
        }
        else {
            return null;
        }
    }

    /**
     * Has no body; Play delivers flow results to onPurchasesUpdated, so calls forwarded here have
     * no effect.
     */
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {

    }


    /**
     * Constructor - gets the reference to the billing client and initiates the BillingClient
     *
     */
    protected BillingManager(final Activity activity, final BillingCallback listener, final List<String> productIds) {
        // On a new object billingClient is still null, so a client is always built, with this
        // object as purchase listener and pending purchases enabled.
        Log.d("IAPManager", "Creating Billing client.");
        this.activity = activity;
        this.callback = listener;
        if (BillingManager.this.billingClient == null || BillingManager.this.billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {

            if (BillingManager.this.billingClient != null) {
                BillingManager.this.billingClient.endConnection();
            }

            this.billingClient = BillingClient
                    .newBuilder(this.activity)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        Log.d("IAPManager", "Starting setup.");

        // Runs only on an OK setup. onSetupFinished comes before the query, so the owner is ready
        // by the time onPurchaseReady or a query failure arrives.
        startSetup(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished();
                querySubscriptionProducts("subs", productIds);
            }
        });
    }


    /**
     * Constructor - gets the reference to the billing client and initiates the BillingClient
     *
     */
    protected BillingManager(final Activity activity, final BillingCallback listener, final String inAppKey) {
        // Same setup as the list constructor, but an OK setup loads the details of the single
        // one-time product. Its results also arrive through onSubscriptionsQueried.
        Log.d("IAPManager", "Creating Billing client.");
        this.activity = activity;
        this.callback = listener;
        if (BillingManager.this.billingClient == null || BillingManager.this.billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {

            if (BillingManager.this.billingClient != null) {
                BillingManager.this.billingClient.endConnection();
            }

            this.billingClient = BillingClient
                    .newBuilder(this.activity)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build();
        }
        Log.d("IAPManager", "Starting setup.");

        startSetup(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished();
                //one time product
                queryInAppProduct("inapp", inAppKey);
            }
        });
    }

}
