/*
 * Callback contract for transaction results, where TvodIapClient uses serviceCode 11 for begin and
 * 12 for end. onTrxStatus reports a parsed status, onTrxError reports failures, and
 * onEndTrxSuccess reports end-step errors along with the request fields.
 */
package tvod

interface TvodResponseHandler {
    fun onEndTrxSuccess(
        serviceCode: Int, error: String?, assetId: String?, price: String?, currency: String?, storeProductId: String?, storeBundleId: String?, txRef: String?,
        receipt: String?, url:String?, apiTxRef: String?, dataTxRef: String?, errorCode: String?, errorMessage:String?
    )

    fun onTrxStatus(serviceCode: Int, transAccepted: Boolean, apiTxRef: String?, dataTxRef: String?)
    fun onTrxError(
        serviceCode: Int, url: String?, apiTxRef: String?, dataTxRef: String?, errorCode: String?, errorMessage: String?
    )
}
