/*
 * Saves an asset purchase in Realm with its price, currency, store identifiers, transaction
 * reference and receipt, and exposes five of the seven fields through plain getters.
 */
package app.config.realm

import io.realm.RealmObject

/**
 *  An object to save the purchase details of an asset
 */
open class PurchaseDetails(
    open var assetId: String = "",
    open var price: String = "",
    open var currency: String = "",
    open var storeProductId: String = "",
    open var storeBundleId: String = "",
    open var txRef: String = "",
    open var receipt: String = ""
) : RealmObject() {
    fun toAssetId() = assetId
    fun toReceipt() = receipt
    fun toStoreBundleId() = storeBundleId
    fun toStoreProductId() = storeProductId
    fun toTxRef() = txRef
}
