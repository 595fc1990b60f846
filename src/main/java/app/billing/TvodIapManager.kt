/*
 * Runs a one-time store purchase wrapped in a server transaction: a begin call, the store purchase
 * flow, then an end call carrying the purchase token. startPurchase either calls
 * TvodIapClient.beginTrx and launches the store flow once onTrxStatus reports code 11 accepted, or
 * launches at once when a transaction reference is passed in. The first purchase returned through
 * BillingCallback is consumed and, with a pending reference, sent to endTransaction, whose replies
 * go to EndTxnListener. Steps go to the per-purchase TxnListener; IapClient calls other than
 * onPurchaseFailed are posted to the main thread. initialize must run before startPurchase.
 */
package app.billing

import android.os.Looper
import android.util.Log
import androidx.core.os.HandlerCompat
import com.android.billingclient.api.Purchase
import com.android.volley.RequestQueue
import com.android.volley.VolleyLog
import com.android.volley.toolbox.Volley
import app.billing.events.TxnEvent
import app.billing.events.TxnListener
import app.net.TlsSocketFactory
import com.android.volley.toolbox.HurlStack
import javax.net.ssl.HttpsURLConnection
import tvod.TvodConfig
import tvod.TvodIapClient
import tvod.TvodResponseHandler

class TvodIapManager private constructor() : BillingCallback, TvodResponseHandler {

    private var billing : BillingManager? = null
    private var listener: IapClient? = null
    private var assetId: String? = null
    private var productId: String? = null
    private var txnApis: TvodConfig? = null
    /**
     * Set only by onSetupFinished; nothing in this class sets it back to false, so it survives
     * release and a later initialize.
     */
    private var connected = false
    private var ended = false
    private var errorPending = false
    /**
     * -3 is the resting value that reportError restores after each report.
     */
    private var errorCode = -3
    private var mIdentityToken: String? = null
    private var mAuthorization: String? = null
    /**
     * Reference the store purchase belongs to; set just before the store flow launches and read by
     * verifyPurchase to decide whether an end call is sent.
     */
    private var pendingTxRef: String? = null
    /**
     * Limits handlePurchases to one verification; only the EndTxnListener callbacks clear it, so
     * later purchase updates are ignored until one of them runs.
     */
    private var mPurchaseHandled: Boolean = false;
    private var mPurchaseCallback: TxnListener? = null;
    private var purchaseToken: String = ""

    companion object {
        private var instance: TvodIapManager? = null
        /**
         * Held by the companion, so the queue outlives release and any later initialize.
         */
        private var sharedBillingHelper: RequestQueue? = null

        /**
         * The constructor is private, so this is the only way to get an object; it is built on
         * first call and reused after.
         */
        fun getInstance(): TvodIapManager? {
            if (instance == null) {
                instance = TvodIapManager()
            }
            return instance
        }
    }

    private var activity: android.app.Activity? = null
    private val handler = HandlerCompat.createAsync(Looper.getMainLooper())

    private fun reportError() {
        Log.e("ExampleTvodIAP", "error code  :  " + errorCode)
        // errorCode is read when the runnable runs, not when it is posted, and only then reset to
        // -3, so a code set in between is the one reported.
        postToMain {
            // Requires initialize to have supplied a non-null IapClient.
            listener!!.onErrorCode(errorCode)
            errorPending = false
            ended = false
            errorCode = -3
        }
    }

    private fun postToMain(runnable: Runnable) {
        handler?.post(runnable)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        billing?.onActivityResult(requestCode, resultCode, data)
    }

    fun startPurchase(productId: String?, assetId: String?, language: String?, dataTxRef:String?, iaptvodCallback: TxnListener) {
        this.productId = productId;
        this.assetId = assetId;
        mPurchaseCallback = iaptvodCallback;


        // Every failure path sets errorPending first so that onPurchaseFailed or onPurchaseError
        // also reports through the listener.
        if (billing == null || !connected) {
            // Only a missing connection is reported; without a billing helper nothing happens.
            if (!connected) {
                // With no connection, onPurchaseFailed(2) sends onPurchaseCancelled to the
                // callback, onPurchaseFailed(2) to the listener, then, since this flag is set,
                // onErrorCode(2) on the main thread.
                errorPending = true;
                onPurchaseFailed(2);
            }
            return;
        }
        else if (billing!!.findSkuDetails(productId!!) == null) {
            errorPending = true;
            onPurchaseError(7, "No products found");
            return;
        } else {

            iaptvodCallback.onPurchaseInitiated(TxnEvent(assetId = assetId, sku = this.productId))

            // Without a known reference a new transaction is begun on the server; its reply
            // arrives in onTrxStatus or onTrxError of this object.
            if (dataTxRef.isNullOrEmpty()) {
                val productDetail = billing!!.findSkuDetails(productId)
                if (productDetail != null) {
                    // Throws when the product has no one-time offer, so productId must name a
                    // one-time product.
                    val offer = productDetail.oneTimePurchaseOfferDetails!!
                    // Micros to units: 4_990_000 gives 4.99, sent as the string "4.99".
                    val price: String =
                        (offer.priceAmountMicros.toDouble() / 1_000_000).toString()

                    Log.d("ExampleTvodIAP", "formatted One Time Purchase $price")
                    val packageName = (activity!!.applicationContext).packageName

                    iaptvodCallback.onBeginTxnAttempt(TxnEvent(assetId = assetId, sku = this.productId))
                    // language must be non-null on this path; the tokens stored by initialize go
                    // along with the request.
                    TvodIapClient.beginTrx(txnApis?.beginTrxUrl, assetId, price,  offer.priceCurrencyCode, productId, packageName, language!!, mIdentityToken, mAuthorization, this)
                }


            }else {
                // A known reference skips beginTrx and goes straight to the store flow.
                pendingTxRef = dataTxRef
                billing!!.launchInapp(this.productId)
             }
        }
    }

     fun initialize(
        activity: android.app.Activity?,
        iapClient: IapClient?,
        tvodTxnApis: TvodConfig?,
        productId: String?,
        identityToken: String,
        authorization: String
     ) {
        this.activity = activity
        this.txnApis = tvodTxnApis
        this.listener = iapClient

        billing?.destroy()
        // Any previous manager is destroyed before a new one is built for this productId with this
        // object as its callback; activity and productId must be non-null.
        billing = BillingManager(activity!!, this, productId!!)

        this.mIdentityToken = identityToken;
        this.mAuthorization = authorization;
    }

    override fun onEventLogged(eventName: String, eventParams: HashMap<String, String>) {
        postToMain {
            this.listener?.onEventLogged(eventName, eventParams)
        }
    }

    override fun onPurchasesUpdated2(purchases: List<Purchase>) {
        handlePurchases(purchases)
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        // Only purchases[0] is used, so an empty list throws here.
        Log.e("ExampleTvodIAP", "in handlePurchases() purchases[0]-  :  " + purchases[0].toString())
        if (!mPurchaseHandled) {
            verifyPurchase(purchases[0])
            mPurchaseHandled = true
        }
    }

    fun onDisconnected() { }

    override fun onPurchaseReady() { }

    /**
     * End-transaction replies go to the EndTxnListener that endTransaction passes to endTrx; this
     * handler does nothing.
     */
    override fun onEndTrxSuccess(
        serviceCode:Int,
        error:String?,
        assetId: String?,
        price: String?,
        currency: String?,
        storeProductId: String?,
        storeBundleId: String?,
        txRef: String?,
        receipt: String?,
        url: String?,
        apiTxRef:String?,
        dataTxRef:String?,
        errorCode:String?,
        errorMessage:String?) {
    }

    /**
     * Always reports through reportError, unlike onPurchaseFailed, and hands the code to the
     * callback as text, e.g. 7 becomes "7".
     */
    override fun onPurchaseError(responseCode: Int, reason: String?) {
        ended = true;
        errorCode = responseCode;
        reportError();
        if(mPurchaseCallback != null){
            mPurchaseCallback!!.onPurchaseFailed(TxnEvent(assetId, productId, null, null, null, responseCode.toString(), reason))
        }
    }

    fun getPriceLabel(productId: String): String {
        // Throws if no billing manager exists; e.g. 1_990_000 micros in USD gives "1.99 USD", and
        // an unknown product gives an empty label.
        val productDetail = billing!!.findSkuDetails(productId)
        if (productDetail != null) {
            val offer = productDetail.oneTimePurchaseOfferDetails!!
            val price = (offer.priceAmountMicros.toDouble() / 1_000_000)
            return "$price ${offer.priceCurrencyCode}"
        }
        return ""
    }

    override fun onPurchaseFailed(reason: Int) {

        ended = true;
        errorCode = reason;
        if(mPurchaseCallback != null){
            mPurchaseCallback!!.onPurchaseCancelled(TxnEvent(assetId, productId))
        }
        // Called directly on the current thread, unlike the other listener reports.
        listener?.onPurchaseFailed(reason)
        if (errorPending) {
            reportError()
        }
    }

   override fun onTrxStatus(serviceCode: Int, transAccepted: Boolean, apiTxRef: String?, dataTxRef:String?) {

        // 11 leads to the store flow and 12 finishes the transaction; any other code does nothing.
        when (serviceCode) {
            11->{
                // A rejected begin, or no billing manager, stops the flow without any report.
                if ((billing != null) && transAccepted) {

                    pendingTxRef = dataTxRef
                    billing!!.launchInapp(this.productId)

                    mPurchaseCallback?.onBeginTxnSuccess(TxnEvent(assetId, productId, apiTxRef,dataTxRef, token = ""))

                }
            }
            12->{

                // The callback hears onEndTxnSuccess for both accepted and rejected statuses; only
                // the listener sees the difference.
                mPurchaseCallback?.onEndTxnSuccess(TxnEvent(assetId, productId, apiTxRef,dataTxRef, token = ""))


                postToMain {
                    if (listener != null) {
                        if (transAccepted) {
                            listener?.onTxnSuccess()
                        } else {
                            listener?.onErrorCode(8809) // transaction not accepted
                        }
                    }
                }
            }
        }
    }

    override fun onSetupFinished() {
        connected = true
    }

     fun sendLog(tag: String) {
         // getBillingHelper creates the shared queue if absent, which needs txnApis set; requests
         // tagged with tag are then cancelled.
         if (this.activity != null && this.billing != null && this.getBillingHelper() != null) {
             getBillingHelper()!!.cancelAll(tag)
         }
    }

    fun consumePurchase(purchase: Purchase) {
        Log.e("ExampleTvodIAP", "verifyPurchase consumePurchase -  :  " + purchase.toString())
        billing?.consumePurchase(purchase)
    }

    override fun onTrxError(serviceCode: Int, url: String?, apiTxRef: String?, dataTxRef:String?, errorCode:String?, errorMessage:String?) {
        Log.d("ExampleTvodIAP", "onError in ExampleTVODIAP class " + errorMessage + " , serviceCode " + serviceCode)

        // Only a begin failure (11) reaches the callback; every error reaches the listener.
        if(serviceCode == 11){
            mPurchaseCallback?.onBeginTxnFailed(TxnEvent(assetId, productId, apiTxRef, dataTxRef, url, errorCode, errorMessage))

        }

        postToMain {
            Log.d("ExampleTvodIAP", "-- ExampleTVODIAP, in notifyResult  calling mIAPClient!!.onIAPError(serviceCode, error) " + errorMessage)
            listener!!.onIapError(serviceCode, errorCode, errorMessage)
        }
    }

     fun continueEndTxn(assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?, txRef: String?, receipt: String?) {
        Log.d("ExampleTvodIAP", "in continueTVODEndTxnApi with recpet [redacted]" + "txref $txRef")
        // Overwrites the stored product and asset so endTransaction looks up details and builds
        // its request for this resumed purchase.
        productId = storeProductId
        this.assetId = assetId;
        endTransaction(txRef, receipt, true);

    }

     /**
      * Leaves listener, callback and the connected flag as they are; with billing null,
      * startPurchase then returns without any report.
      */
     fun release() {
        if (this.billing != null) {
            this.billing!!.destroy()
            this.billing = null
        }
        TvodIapClient.cancelPendingRequests()
        activity = null
    }

    private fun verifyPurchase(purchase: Purchase) {
        Log.d("ExampleTvodIAP", "in verifyPurchase calling consumePurchase");
        // The private constructor makes the singleton this same object.
        getInstance()?.consumePurchase(purchase)
        purchaseToken = purchase.purchaseToken;
        mPurchaseCallback?.onPurchaseSuccess(TxnEvent(assetId,productId, token = purchaseToken))

        val productDetail = billing?.findSkuDetails(productId);
        Log.d("ExampleTvodIAP", "in verifyPurchase purchase token  :  [redacted]")
        // With no pending reference the purchase is consumed and reported, but no end call is
        // sent.
        if (productDetail != null && pendingTxRef != null) {
            pendingTxRef?.let {
                mPurchaseCallback?.onEndTxnAttempt(TxnEvent(assetId, productId))
                endTransaction(it, purchaseToken, false)
            }

        }
    }

    fun endTransaction(txRef: String?, receipt: String?, pass: Boolean) {

        var price:String? = null;
        var currency:String? = null;

        val productDetail = billing?.findSkuDetails(productId);
        // With no details for productId no request is sent and no callback follows.
        if (productDetail != null) {

            val offer = productDetail.oneTimePurchaseOfferDetails
            price = (offer?.let { it.priceAmountMicros.toDouble() / 1_000_000 }).toString()
            currency = productDetail.oneTimePurchaseOfferDetails?.priceCurrencyCode

            // Replies go to a new EndTxnListener rather than to this object's onTrxStatus; billing
            // and activity must still be set.
            TvodIapClient.endTrx(
                    txnApis?.endTrxUrl, assetId,price , currency,
                    billing!!.findSkuDetails(productId)?.productId, activity!!.applicationContext.packageName,
                    txnApis?.lang, txRef, receipt, mIdentityToken, mAuthorization, EndTxnListener()
            )
        }
    }


    // Lazily creates the shared request queue, pinned when the config asks for it.
    fun getBillingHelper(): RequestQueue? {
        VolleyLog.DEBUG = true
        if (sharedBillingHelper == null) {
            synchronized(RequestQueue::class.java) {
                if (sharedBillingHelper == null) {
                    // txnApis and activity must be set on the first call; the stack chosen then is
                    // kept, and later config changes do not rebuild it.
                    sharedBillingHelper =
                        if (txnApis!!.isSslPinningEnabled)
                            Volley.newRequestQueue(activity!!, HurlStack(null, TlsSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory())))
                        else Volley.newRequestQueue(activity!!)
                }
            }
        }
        return sharedBillingHelper
    }


    /**
     * Separate handler for endTrx replies; each of its callbacks clears mPurchaseHandled so the
     * next purchase update is verified.
     */
    private inner class EndTxnListener : TvodResponseHandler {
        override fun onEndTrxSuccess(
            serviceCode:Int,
            error:String?,
            assetId: String?,
            price: String?,
            currency: String?,
            storeProductId: String?,
            storeBundleId: String?,
            txRef: String?,
            receipt: String?,
            url: String?,
            apiTxRef:String?,
            dataTxRef:String?,
            errorCode:String?,
            errorMessage:String?) {


            // Qualified because the assetId parameter shadows the field; this path reports to the
            // callback through onEndTxnFailed.
            mPurchaseCallback?.onEndTxnFailed(TxnEvent(this@TvodIapManager.assetId, productId, apiTxRef,dataTxRef,url,errorCode,errorMessage,purchaseToken))
            mPurchaseHandled = false;
            Log.e("ExampleTvodIAP", "endtxn  onError -  :  " + error)
            postToMain {
                // Here assetId is the reply's value, the stored purchaseToken fills the receipt
                // position and errorCode is not passed.
                listener!!.onEndTxnComplete(serviceCode, error, assetId, price, currency, storeProductId, storeBundleId, txRef, purchaseToken, apiTxRef, dataTxRef, url, errorMessage)
            }
        }

        /**
         * A status reply counts as success for both listener and callback whatever transAccepted
         * holds.
         */
        override fun onTrxStatus(serviceCode: Int,transAccepted: Boolean, apiTxRef: String?, dataTxRef:String?) {
            Log.d("ExampleTvodIAP", "endtxn  onSuccess -  :  " + transAccepted + " & txRef " +dataTxRef)
            mPurchaseHandled = false;
            postToMain{

                listener?.onTxnSuccess()
            }
            mPurchaseCallback?.onEndTxnSuccess(TxnEvent(this@TvodIapManager.assetId, productId, apiTxRef,dataTxRef, token = purchaseToken))
        }

        override fun onTrxError(serviceCode: Int, url: String?, apiTxRef: String?, dataTxRef:String?, errorCode:String?, errorMessage:String?) {
            Log.e("ExampleTvodIAP", "endtxn  onError -  :  " + errorMessage)
            // An error reply only clears the flag; neither listener nor callback is told.
            mPurchaseHandled = false;
        }
    }
}
