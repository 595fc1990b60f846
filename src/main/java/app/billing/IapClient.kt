package app.billing

/**
 * The screen side of a TVOD purchase, told by TvodIapManager (on the main thread) about errors,
 * analytics events and the outcome of the transactions.
 */
interface IapClient {
    fun onErrorCode(errorCode: Int)
    fun onEventLogged(eventName: String, eventParams: HashMap<String, String>)
    fun onPurchaseFailed(reason: Int)
    fun onTxnSuccess()
    fun onIapError(serviceCode: Int, errorCode: String?, errorMessage: String?)
    fun onEndTxnComplete(
        serviceCode: Int, error: String?, assetId: String?, price: String?, currency: String?, storeProductId: String?,
        storeBundleId: String?, txRef: String?, receipt: String?, apiTxRef: String?, dataTxRef: String?, url: String?,
        errorMessage: String?
    )
}
