/*
 * Stores the purchase settings in Realm and, being Serializable, can also travel as a serialized
 * object. The secondary constructor copies a PurchaseConfig in, and toPurchaseConfig copies the
 * five fields back by name.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.PurchaseConfig

open class RealmPurchaseConfig(
    open var isPurchaseEnabled: Boolean? = false,
    open var purchaseDisabledMessage: String? = null,
    open var redirectionDeeplink: String? = null,
    open var staticBundleSaveRedirectionLink: String? = null,
    open var staticPickChooseRedirectionLink: String? = null
) : RealmObject(), Serializable {

    /**
     * Every field is taken straight from the config, so a null config sets isPurchaseEnabled to
     * null rather than to the primary default of false.
     */
    constructor(purchaseConfig: PurchaseConfig?): this(
        isPurchaseEnabled = purchaseConfig?.isPurchaseEnabled,
        purchaseDisabledMessage = purchaseConfig?.purchaseDisabledMessage,
        redirectionDeeplink = purchaseConfig?.redirectionDeeplink,
        staticBundleSaveRedirectionLink = purchaseConfig?.staticBundleSaveRedirectionLink,
        staticPickChooseRedirectionLink = purchaseConfig?.staticPickChooseRedirectionLink
    )

    fun toPurchaseConfig() = PurchaseConfig(
        isPurchaseEnabled = isPurchaseEnabled,
        purchaseDisabledMessage = purchaseDisabledMessage,
        redirectionDeeplink = redirectionDeeplink,
        staticBundleSaveRedirectionLink = staticBundleSaveRedirectionLink,
        staticPickChooseRedirectionLink = staticPickChooseRedirectionLink
    )
}
