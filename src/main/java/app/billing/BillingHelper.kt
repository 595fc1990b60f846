package app.billing

import android.app.Activity
import android.util.Log
import app.billing.events.TxnEvent
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import java.util.Locale

object BillingHelper {

    /**
     * Process-wide retry counter: 0 allows one more retry, 1 blocks further retries. Nothing shown
     * resets it to 0, so after the first retry in the app's lifetime, later failures are only
     * reported and not retried.
     */
    var retryFlag: Int = 0

    /**
     * Performs a billing process to get pricing information about inApp products
     * @param activity - The activity used to build the billing client
     * @param productIds - Collection of inApp product ids
     * @param productPricingHandler - A tvod callback that is used to publish connection states and price list
     */
    fun queryProductPricing(
        activity: Activity,
        productIds: Collection<String>,
        productPricingHandler: TvodCallback
    ) {
        // One list per call, shared with the setup listener; a retry builds a new client and a new
        // list, so results from the two attempts never merge.
        val productsList = ArrayList<PricingItem>()
        Log.d("TAG", "Creating Billing client.")
        // A new client is built on every call, including retries, and the shown code never ends
        // its connection.
        val billingClient =
            BillingClient.newBuilder(activity)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build()
        Log.d("TAG", "Starting setup.")
        // Start the setup of this client. When its process completes an invocation will be sent
        // to the responsible callback.
        billingClient.startConnection(BillingHelper.BillingSetupListener(
            productIds,
            billingClient,
            productPricingHandler,
            activity, productsList
        ))
    }

    /**
     * Purchase updates are ignored here; this flow only reads prices.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, list: List<*>?) {}

    /**
     * Acts as a listener for response on the Android Billingclient setup
     * @param productIds - Collection of inApp product ids
     * @param billingClient - The Android's billing client
     * @param productPricingHandler - A tvod callback that is used to publish connection states and price list
     * @param activity - The activity used to build the billing client
     * @param productsList - The list that collects the inApp products info
     */
    class BillingSetupListener(
        private val productIds: Collection<String>,
        private val billingClient: BillingClient,
        private val productPricingHandler: TvodCallback,
        private val activity: Activity,
        private val productsList: ArrayList<PricingItem>
    ) :
        BillingClientStateListener {

        /**
         * Called when the billing setup finishes
         * @param billingResult - It is used to notify about the result of a particular billing interaction. It encapsulates response code and debug message
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            Log.d("TAG", "Starting setup. response code billing result " + billingResult.responseCode)
            val responseCode = billingResult.responseCode

            // Only an OK setup goes on to the product query; every other code is reported through
            // onTvodError and may trigger the single retry.
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                val skuDetailsParamsList = ArrayList<QueryProductDetailsParams.Product>()
                for (id in productIds) {
                    Log.d("TAG", "Starting setup. product id ${id.lowercase(Locale.ROOT)}")

                    // Ids are lowercased with Locale.ROOT so the result does not depend on the
                    // device locale. Returned productId values are therefore lowercase and may not
                    // match the caller's original ids.
                    val product = QueryProductDetailsParams
                        .Product
                        .newBuilder()
                        .setProductId(id.lowercase(Locale.ROOT))
                        .setProductType("inapp")
                        .build()
                    skuDetailsParamsList.add(product)
                }
                val productDetailsParams =
                    QueryProductDetailsParams.newBuilder()
                        .setProductList(skuDetailsParamsList)
                        .build()
                // Runs when queryProductDetailsAsync finishes. The log line prints the setup
                // result's code, not detailsResponse.
                val productDetailsResponseListener: (BillingResult, List<ProductDetails>) -> Unit =
                    { detailsResponse, productDetails ->
                        Log.d(
                            "TAG",
                            "Starting setup. response code queryProductDetailsAsync result ${billingResult.responseCode} ${productDetails.size}"
                        )
                        if (detailsResponse.responseCode == BillingClient.BillingResponseCode.OK) {
                            // An OK response with no product details still calls onPricingLoaded
                            // with an empty list and then onTvodSuccess.
                            for (details in productDetails) {
                                val oneTimeOfferDetails = details.oneTimePurchaseOfferDetails
                                // Micros to currency units, e.g. 4990000 becomes 4.99. The price
                                // is null when the product has no one-time offer.
                                val price = oneTimeOfferDetails?.priceAmountMicros?.toDouble()?.div(1000000)
                                productsList.add(PricingItem(details.productId, price, oneTimeOfferDetails?.priceCurrencyCode))
                            }
                            // Pricing is always published before the success callback.
                            productPricingHandler.onPricingLoaded(productsList)
                            productPricingHandler.onTvodSuccess(TxnEvent(sku = productIds.toString()))
                        } else {
                            productPricingHandler.onTvodError(
                                TxnEvent(
                                    sku = productIds.toString(),
                                    errorCode = detailsResponse.responseCode.toString(),
                                    errorMessage = detailsResponse.debugMessage
                                )
                            )
                            // Retry the query only once, tracked by the retry flag
                            if (retryFlag == 0) {
                                // The flag is set after the call returns; setup finishes
                                // asynchronously, so the new attempt sees the updated flag.
                                queryProductPricing(activity, productIds, productPricingHandler)
                                retryFlag = 1
                            }
                        }
                    }
                billingClient.queryProductDetailsAsync(
                    productDetailsParams,
                    productDetailsResponseListener
                )
                return
            } else {
                // Report the failed setup to the callback.
                productPricingHandler.onTvodError(
                    TxnEvent(
                        sku = productIds.toString(),
                        errorCode = responseCode.toString(),
                        errorMessage = billingResult.debugMessage
                    )
                )
                // Retry the query only once, tracked by the retry flag
                if (retryFlag == 0) {
                    queryProductPricing(activity, productIds, productPricingHandler)
                    retryFlag = 1
                }
                return
            }
        }

        /**
         * A disconnect is reported with an empty error code and takes the same single retry as a
         * failed setup.
         */
        override fun onBillingServiceDisconnected() {
            productPricingHandler.onTvodError(
                TxnEvent(
                    sku = productIds.toString(),
                    errorCode = "",
                    errorMessage = "onBillingServiceDisconnected"
                )
            )
            // Retry the query only once, tracked by the retry flag
            if (retryFlag == 0) {
                queryProductPricing(activity, productIds, productPricingHandler)
                retryFlag = 1
            }
        }
    }
}
