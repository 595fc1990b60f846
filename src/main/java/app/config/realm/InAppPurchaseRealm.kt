/*
 * Keeps the in-app purchase settings, including the list of older product ids, in Realm. It
 * converts them to and from InAppPurchaseConfig. The id list is the only field that changes
 * container type, RealmList here and ArrayList in the config.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.InAppPurchaseConfig

open class InAppPurchaseRealm(
    open var apiKey: String? = "",
    open var productId: String? = "",
    open var oldProductIds: RealmList<String>? = null,
    open var serviceId: String? = "",
    open var operator: String? = ""
) : RealmObject() {
    val inAppPurchaseConfig: InAppPurchaseConfig
        get() {
            // The arguments are positional, so their order must match InAppPurchaseConfig's
            // constructor. oldProductIds is passed without a safe call, so toArrayList must accept
            // a null receiver.
            return InAppPurchaseConfig(
                apiKey,
                productId,
                oldProductIds.toArrayList(),
                serviceId,
                operator
            )
        }

    /**
     * A null config gives null strings, not the "" defaults.
     */
    constructor(inAppPurchaseConfig: InAppPurchaseConfig?) : this(
        apiKey = inAppPurchaseConfig?.apiKey,
        productId = inAppPurchaseConfig?.productId,
        oldProductIds = inAppPurchaseConfig?.oldProductIds.toRealmList(),
        serviceId = inAppPurchaseConfig?.serviceId,
        operator = inAppPurchaseConfig?.operator
    )

}
