/*
 * Stores the Bitmovin analytics flag and key as a Realm object, copying both to the model through
 * toBitmovinAnalyticsConfig and back through the secondary constructor.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.BitmovinAnalyticsConfig

open class BitmovinAnalyticsConfigRealm(
    open var isEnabled: Boolean? = false,

    open var analyticsKey: String? = ""
) : RealmObject() {

    fun toBitmovinAnalyticsConfig(): BitmovinAnalyticsConfig {
        return BitmovinAnalyticsConfig(
            isEnabled = isEnabled,
            analyticsKey = analyticsKey
        )
    }

    /**
     * A null config stores both fields as null, not as false and empty, because the safe calls
     * pass null explicitly.
     */
    constructor(analyticsConfig: BitmovinAnalyticsConfig?) : this(
        analyticsConfig?.isEnabled,
        analyticsConfig?.analyticsKey
    )

}
