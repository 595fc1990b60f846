package app.config.realm

import io.realm.RealmObject

/**
 * Stores the store product and transaction references of an asset purchase
 */
open class AssetTransaction(open var assetId: String = "",
                            open var storeProductId: String = "",
                            open var apiTxRef: String = "",
                            open var dataTxRef: String = "",
                            open var timestamp: Long = 0) : RealmObject() {
    /**
     * Returns the stored timestamp unchanged; zero means none was set, since the constructor
     * defaults it to 0.
     */
    fun toTimestamp()= timestamp

    fun toDataTxRef() = dataTxRef
}
