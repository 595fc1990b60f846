/*
 * Persists the Conviva settings (enable flag, customer key and two app names) in Realm, copying
 * each field unchanged to ConvivaConfig and back through the secondary constructor.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.ConvivaConfig

open class ConvivaConfigRealm(
    open var enabled: Boolean? = false,

    open var customerKey: String? = null,

    open var appName: String? = null,

    open var huaweiAppName: String? = null
) : RealmObject() {

    fun toConvivaConfig(): ConvivaConfig {
        return ConvivaConfig(
            enabled = enabled,
            customerKey = customerKey,
            appName = appName,
            huaweiAppName = huaweiAppName
        )
    }

    /**
     * With a null config every field is stored as null, including enabled, which otherwise
     * defaults to false.
     */
    constructor(convivaConfig: ConvivaConfig?) : this(
        convivaConfig?.enabled,
        convivaConfig?.customerKey,
        convivaConfig?.appName,
        convivaConfig?.huaweiAppName
    )

}
