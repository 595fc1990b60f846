/*
 * Stores two subscription flags for an add-on's default action in Realm and converts them to and
 * from the AddOnsDefaultActionActiveConfig model.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsDefaultActionActiveConfig

open class AddOnsDefaultActionActiveItem(
    open var subscribed: Boolean? = false,
    open var unsubscribed: Boolean? = false
) : RealmObject() {
    /**
     * A null config, or a null flag within it, is stored as false.
     */
    constructor(
        analyticsConfig: AddOnsDefaultActionActiveConfig?
    ) :
            this(
                subscribed = analyticsConfig?.subscribed ?: false,
                unsubscribed = analyticsConfig?.unsubscribed ?: false
            )

    fun toActiveConfig(): AddOnsDefaultActionActiveConfig {
        val analyticsActiveItemConfig = AddOnsDefaultActionActiveConfig(
            subscribed = this.subscribed,
            unsubscribed = this.unsubscribed
        )
        return analyticsActiveItemConfig
    }
}
