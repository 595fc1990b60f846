/*
 * Stores an add-ons default action config as a Realm object and converts it both ways. The getter
 * builds a new config from the current fields. The secondary constructor copies a config in,
 * turning the nested active item into its Realm form and back.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsDefaultActionConfig

open class AddOnsDefaultActionRealm(
    open var type: String? = "",
    open var cta: String? = "",
    open var title_key_package_subscribed: String? = "",
    open var title_key_package_unsubscribed: String? = "",
    open var active: AddOnsDefaultActionActiveItem? = AddOnsDefaultActionActiveItem()
) : RealmObject() {
    /**
     * Each read builds a new config, so changes made to the returned object are never written back
     * to these fields.
     */
    val addOnsDefaultActionConfig: AddOnsDefaultActionConfig
        get() = AddOnsDefaultActionConfig(
            type = type,
            cta = cta,
            title_key_package_subscribed = title_key_package_subscribed,
            title_key_package_unsubscribed = title_key_package_unsubscribed,
            active = active?.toActiveConfig()
        )

    /**
     * A null config makes every string field null rather than the "" defaults. active always gets
     * a new AddOnsDefaultActionActiveItem, even when the source has no active item.
     */
    constructor(
        analyticsConfig: AddOnsDefaultActionConfig?
    ) : this(
        type = analyticsConfig?.type,
        cta = analyticsConfig?.cta,
        title_key_package_subscribed = analyticsConfig?.title_key_package_subscribed,
        title_key_package_unsubscribed = analyticsConfig?.title_key_package_unsubscribed,
        active = AddOnsDefaultActionActiveItem(analyticsConfig?.active)
    )
}
