package app.config.realm

import io.realm.RealmObject
import io.realm.a6_2

/**
 *  An object to save the purchase details of an asset
 */
open class PurchaseDetails(
    var assetId: String = "",
    var price: String = "",
    var currency: String = "",
    var storeProductId: String = "",
    var storeBundleId: String = "",
    var txRef: String = "",
    var receipt: String = ""
) : RealmObject(), a6_2 {
    /**
     * Plain getters for the stored strings; an empty string means the value was never set, as the
     * defaults show.
     */
    fun toAssetId() = assetId
    fun toReceipt() = receipt
    fun toStoreBundleId() = storeBundleId
    fun toStoreProductId() = storeProductId
    fun toTxRef() = txRef
}
