package app.billing.events

/**
 * One step of a TVOD purchase as reported to a [TxnListener]: the asset and store product (sku),
 * the transaction references of the begin/end calls, the failing url and error, and the store's
 * purchase token. Fields a step does not know stay null.
 */
data class TxnEvent(
    val assetId: String? = null,
    val sku: String? = null,
    val apiTxRef: String? = null,
    val dataTxRef: String? = null,
    val url: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null,
    val token: String? = null
)
