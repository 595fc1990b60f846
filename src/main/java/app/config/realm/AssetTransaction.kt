package app.config.realm

import io.realm.RealmObject
import io.realm.w5_2

/**
 * Stores the store product and transaction references of an asset purchase
 */
open class AssetTransaction(var assetId: String = "",
                            var storeProductId: String = "",
                            var apiTxRef: String = "",
                            var dataTxRef: String = "",
                            var timestamp: Long = 0) : RealmObject(), w5_2 {
    /**
     * Returns the stored timestamp unchanged; zero means none was set, since the constructor
     * defaults it to 0.
     */
    fun toTimestamp()= timestamp

    fun toDataTxRef() = dataTxRef
}
