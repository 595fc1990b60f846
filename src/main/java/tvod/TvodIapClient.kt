/*
 * Sends begin and end transaction POST requests through Volley and reports each outcome to a
 * TvodResponseHandler. beginTrx and endTrx build a JSON body and a header map, wrap them in a
 * TvodRequest with a 60-second timeout, and pass it to the billing helper obtained from
 * TvodIapManager under a tag. The Volley listener then calls the matching handle method, which
 * reads the reply through ResponseParser and calls back with service code 11 for begin or 12 for
 * end. Both public send methods return at once, so results arrive only through the handler.
 */
package tvod

import android.util.Log

import org.json.JSONException
import org.json.JSONObject

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.VolleyLog

import app.billing.TvodIapManager

import parser.ResponseParser

object TvodIapClient {
    private var pricesReqTag = "tvodPricesReq"
    /**
     * These tags are set on queued requests and are also the values that cancelPendingRequests
     * passes to cancelRequest.
     */
    private var beginTrxReqTag = "beginTrxReq"
    private var endTrxReqTag = "endTrxReq"

    /**
     * The error check runs first: if the parser finds an error object, onTrxError is called even
     * when a data section is also present, and it gets the data txRef, the error code and the
     * message.
     */
    private fun handleBeginTrxResponse(tvodResponseHandler: TvodResponseHandler, url: String?, response: JSONObject?) {
        Log.d("ContosoTvodIAP", "beginTxn listener response is $response")

        val error = ResponseParser.parseError(response)
        if(error != null){
            val txRef  = ResponseParser.parseResponse(response)?.data?.txRef
            val code   = ResponseParser.parseError(response)?.error?.code
            val msg    = ResponseParser.parseError(response)?.error?.msg
            tvodResponseHandler.onTrxError(11,url, txRef, "", code, msg)
        }
        else{
            // A reply with no recognised response section ends in onTrxError with empty refs and
            // the fixed message IAPP_DE.
            if (ResponseParser.hasResponse(response) && ResponseParser.parseResponse(response) != null ) {

                    val status = ResponseParser.parseResponse(response)?.data?.status
                    // Only a status of success in any case counts as accepted; for example SUCCESS
                    // gives true, while pending or a null status gives false.
                    val transAccepted = "success".equals(status, ignoreCase = true)
                    val apiTxRef = ResponseParser.parseResponse(response)?.txRef
                    val dataTxRef = ResponseParser.parseResponse(response)?.data?.txRef
                    // apiTxRef is the top-level txRef and dataTxRef is the one nested under data,
                    // and each is passed on as found, possibly null.
                    tvodResponseHandler.onTrxStatus(11, transAccepted ,apiTxRef, dataTxRef)


            }
            else {
                tvodResponseHandler.onTrxError(11, url, "", "", "", "IAPP_DE")
            }
        }
    }

    /**
     * This path covers network and HTTP failures. The status code is turned into text, and it
     * becomes the string null when Volley got no network response, as on a timeout.
     */
    private fun handleBeginTrxError(tvodResponseHandler: TvodResponseHandler, url:String?, error: VolleyError) {
        Log.d("ContosoTvodIAP", "listener error is " + error.networkResponse?.statusCode)
        tvodResponseHandler.onTrxError(11,url, "", "", error.networkResponse?.statusCode.toString(), error.message)
        error.printStackTrace()
    }

    /**
     * Forwards the tag to the manager's sendLog, and is skipped when getInstance returns null.
     */
    private fun cancelRequest(tag: String) {
        val iapManager = TvodIapManager.getInstance()
        iapManager?.sendLog(tag)
    }


    /**
     * Uses the same decision order as the begin handler but with service code 12. In the error
     * branch the result goes to onEndTrxSuccess, which gets back the original request fields
     * together with the error code.
     */
    private fun handleEndTrxResponse(
        tvodResponseHandler: TvodResponseHandler,assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?,
        txRef: String?, receipt: String?,url:String?, response: JSONObject?
    ) {
        Log.d("ContosoTvodIAP", "endTxn listener response is $response")

        val error = ResponseParser.parseError(response)
        if(error != null){
            val code  = ResponseParser.parseError(response)?.error?.code
            val responseTxRef = ResponseParser.parseResponse(response)?.data?.txRef
            val code2  = ResponseParser.parseError(response)?.error?.code
            val msg   = ResponseParser.parseError(response)?.error?.msg
            // The code is passed twice, as error and as errorCode. The reply's data txRef fills
            // the apiTxRef slot and an empty string fills dataTxRef.
            tvodResponseHandler.onEndTrxSuccess(12, code, assetId, price, currency, storeProductId, storeBundleId, txRef, receipt, url, responseTxRef, "", code2, msg)
        }
        else{
            if (ResponseParser.hasResponse(response) && ResponseParser.parseResponse(response) != null) {

                    val status = ResponseParser.parseResponse(response)?.data?.status
                    val transAccepted = "success".equals(status, ignoreCase = true)
                    val apiTxRef = ResponseParser.parseResponse(response)?.txRef
                    val dataTxRef = ResponseParser.parseResponse(response)?.data?.txRef
                    tvodResponseHandler.onTrxStatus(12, transAccepted, apiTxRef, dataTxRef)

            }
            else {
                tvodResponseHandler.onTrxError(12, url, "", "", "", "IAPP_DE")
            }
        }
    }

    private fun handleEndTrxError(tvodResponseHandler: TvodResponseHandler, url: String?, error: VolleyError) {
        Log.d("ContosoTvodIAP", "endTxn listener error is $error")
        // The errorCode text follows the same rule as the begin path: it is null as text when
        // there was no network response.
        tvodResponseHandler.onTrxError(12, url, "", "", error.networkResponse?.statusCode.toString(), error.message)
    }


    private fun buildBeginTrxBody(assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?, marketLocale: String?, requestTime: Int): JSONObject {
        val jsonBody = JSONObject()

        jsonBody.put("assetId", assetId)
        jsonBody.put("assetId", assetId)
        jsonBody.put("price", price)
        jsonBody.put("currency", currency)
        jsonBody.put("storeProductId", storeProductId)
        jsonBody.put("storeBundleId", storeBundleId)
        // marketLocale receives the lang argument that beginTrx passes in. In Android's org.json,
        // putting a null value removes the key, so null fields are left out of the JSON.
        jsonBody.put("marketLocale", marketLocale)

        return jsonBody
    }

    /**
     * Holds the same fields as the begin body plus txRef and receipt. Null arguments are left out
     * of the JSON in the same way.
     */
    private fun buildEndTrxBody(
        assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?, marketLocale: String?,
        txRef: String?, receipt: String?, requestTime: Int
    ): JSONObject {

        val jsonBody = JSONObject()
        jsonBody.put("assetId", assetId)
        jsonBody.put("price", price)
        jsonBody.put("currency", currency)
        jsonBody.put("storeProductId", storeProductId)
        jsonBody.put("storeBundleId", storeBundleId)
        jsonBody.put("marketLocale", marketLocale)
        jsonBody.put("txRef", txRef)
        jsonBody.put("receipt", receipt)

        return jsonBody
    }

    /**
     * Content-Type is always set, and identityToken and Authorization are added only when
     * non-null. For example, a null identity token and an authorization of Bearer x give two
     * headers.
     */
    private fun buildHeaders(requestEpoch: Int, lang: String?, identityToken: String?, authorization: String?): HashMap<String, String> {
        val headers = HashMap<String, String>()

        headers["Content-Type"] = "application/json"

        identityToken?.let { headers.put("identityToken", it) }

        authorization?.let { headers["Authorization"] = it }

        // Only header names are logged, the token values stay out of the log
        Log.d("ContosoTvodIAP", "headers are  ${headers.keys}")

        return headers
    }

    private fun setRetryPolicy(request: Request<*>) {
        // Volley's defaults are one retry with backoff multiplier 1, so the retry waits up to
        // 60000 + 60000 × 1 = 120000 ms, and one request can take about three minutes before the
        // error listener fires.
        val socketTimeOut = 60000
        val retryPolicy = DefaultRetryPolicy(socketTimeOut, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        request.setRetryPolicy(retryPolicy)
    }


    fun beginTrx(beginTrxUrl: String?, assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?, lang: String, identityToken: String?, authorization: String?, tvodResponseHandler: TvodResponseHandler) {
        try {
            // This gives whole seconds since the epoch, narrowed to Int.
            val requestEpoch = (System.currentTimeMillis() / 1000L).toInt()
            val url = beginTrxUrl

            val jsonBody = buildBeginTrxBody(assetId, price, currency, storeProductId, storeBundleId, lang, requestEpoch)

            val jsonRequest = TvodRequest(Request.Method.POST, url, jsonBody,
                Response.Listener { response -> handleBeginTrxResponse(tvodResponseHandler, url, response) },
                Response.ErrorListener { error -> handleBeginTrxError(tvodResponseHandler, url, error) },
                buildHeaders(requestEpoch, lang, identityToken, authorization)
            )

            Log.d("ContosoTvodIAP", "beginTransxRequest is $jsonRequest")
            Log.d("ContosoTvodIAP", "json body is $jsonBody")

            setRetryPolicy(jsonRequest)

            val iapManager = TvodIapManager.getInstance()
            // The whole chain is skipped if the manager or its billing helper is null, and then
            // neither listener ever fires. The tag is set on whatever add returns.
            iapManager?.getBillingHelper()?.add(jsonRequest)?.setTag(beginTrxReqTag)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun cancelPendingRequests() {
        cancelRequest(beginTrxReqTag)
        cancelRequest(endTrxReqTag)
    }

    /**
     * Works like beginTrx but also sends txRef and receipt. The listener closure keeps the request
     * fields so that handleEndTrxResponse can return them through onEndTrxSuccess.
     */
    fun endTrx(endTrxUrl: String?, assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?,
               lang: String?, txRef: String?, receipt: String?, identityToken: String?, authorization: String?,
               tvodResponseHandler: TvodResponseHandler) {
        try {
            val requestEpoch = (System.currentTimeMillis() / 1000L).toInt()
            val url = endTrxUrl

            val jsonBody = buildEndTrxBody(assetId, price, currency, storeProductId, storeBundleId, lang, txRef, receipt, requestEpoch)

            val jsonRequest = TvodRequest(Request.Method.POST, url, jsonBody,
                Response.Listener { response ->
                    handleEndTrxResponse(
                        tvodResponseHandler, assetId, price, currency, storeProductId, storeBundleId, txRef, receipt, url, response
                    )
                },
                Response.ErrorListener { error -> handleEndTrxError(tvodResponseHandler, url, error) },
                buildHeaders(requestEpoch, lang, identityToken, authorization)
            )

            Log.d("ContosoTvodIAP", "endTransxRequest is $jsonRequest")
            Log.d("ContosoTvodIAP", "----- endTxn json body is $jsonBody")

            setRetryPolicy(jsonRequest)


            // This flag is a global static, so Volley's debug logging stays on for the rest of the
            // process after the first end request.
            VolleyLog.DEBUG = true

            val iapManager = TvodIapManager.getInstance()
            iapManager?.getBillingHelper()?.add(jsonRequest)?.setTag(endTrxReqTag)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
