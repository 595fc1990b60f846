/*
 * Mirrors AddOnsActionConfig as a Realm-persistable object, copying the same five values in from
 * the model and back out again, so the config can be stored and restored unchanged.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsActionConfig

open class AddOnsActionConfigRealm(
        open var type: String? = "",
        open var cta: String? = "",
        open var title_key_package_subscribed: String? = "",
        open var title_key_package_unsubscribed: String? = "",
        open var active: Boolean = false
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor to create instances; every string starts empty and
     * active starts false.
     */
    constructor() : this ("", "", "", "", false)


    /**
     * A null source stores null strings, not empty ones, while active falls back to false.
     */
    constructor(
            analyticsConfig: AddOnsActionConfig?
    ) : this(
            type = analyticsConfig?.type,
            cta = analyticsConfig?.cta,
            title_key_package_subscribed = analyticsConfig?.title_key_package_subscribed,
            title_key_package_unsubscribed = analyticsConfig?.title_key_package_unsubscribed,
            active = analyticsConfig?.active?: false
    )

    fun toAddOnsActionConfig() = AddOnsActionConfig(
            type,
            cta,
            title_key_package_subscribed,
            title_key_package_unsubscribed,
            active
    )
}
