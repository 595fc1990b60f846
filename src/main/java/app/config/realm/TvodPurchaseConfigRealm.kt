/*
 * Holds a TVOD purchase config's operator and purchase type in Realm. The class is also
 * Serializable, and both fields are copied to and from TVODPurchaseConfig.
 */
package app.config.realm

import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.TVODPurchaseConfig

open class TvodPurchaseConfigRealm(
    open var operator: String? = null,
    open var purchase_type: String? = null
) : RealmObject(), Serializable {

    fun toTvodPurchaseConfig(): TVODPurchaseConfig {
        return TVODPurchaseConfig(
            operator = operator,
            purchase_type = purchase_type
        )
    }

    /**
     * The argument must be non-null, and both fields are copied as they are, including nulls.
     */
    constructor(tvodPurchaseConfig: TVODPurchaseConfig) : this(
        tvodPurchaseConfig.operator,
        tvodPurchaseConfig.purchase_type
    )
}
