package app.billing.events

/**
 * Steps of a TVOD purchase driven by TvodIapManager: the store purchase, and the begin and end
 * transactions with the transaction server.
 */
interface TxnListener {
    fun onPurchaseInitiated(txnEvent: TxnEvent)
    fun onPurchaseCancelled(txnEvent: TxnEvent)
    fun onPurchaseFailed(txnEvent: TxnEvent)
    fun onPurchaseSuccess(txnEvent: TxnEvent)
    fun onBeginTxnAttempt(txnEvent: TxnEvent)
    fun onBeginTxnSuccess(txnEvent: TxnEvent)
    fun onBeginTxnFailed(txnEvent: TxnEvent)
    fun onEndTxnAttempt(txnEvent: TxnEvent)
    fun onEndTxnSuccess(txnEvent: TxnEvent)
    fun onEndTxnFailed(txnEvent: TxnEvent)
}
