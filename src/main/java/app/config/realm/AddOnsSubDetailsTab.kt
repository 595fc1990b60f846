/*
 * Persists one add-ons sub-details tab as a Realm object: the config constructor copies a config
 * in, and toConfig builds a fresh config from the stored fields.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenTabsConfig

open class AddOnsSubDetailsTab(open var id: String? = "",
                               open var titleResKey: String? = "",
                               open var isDefault: Boolean = false,
                               open var active: Boolean = false,
                               open var order: Int = 0,
                               open var dataSourceId: String? = "",
                               open var viewType: String? = "",
                               open var action: AddOnsDefaultActionRealm? = AddOnsDefaultActionRealm()) :
        RealmObject() {

    /**
     * A null config yields null strings rather than the empty defaults, while the flags become
     * false and order becomes 0; the config's type maps to viewType and its default maps to
     * isDefault.
     */
    constructor(analyticsConfig: AddOnsSubDetailsScreenTabsConfig?)
            : this(analyticsConfig?.id, analyticsConfig?.titleResKey, analyticsConfig?.default ?: false, analyticsConfig?.active ?: false,
                analyticsConfig?.order ?: 0, analyticsConfig?.dataSourceId, analyticsConfig?.type,
                AddOnsDefaultActionRealm(analyticsConfig?.action))

    fun toConfig(): AddOnsSubDetailsScreenTabsConfig {
        // A null action passes a null action config.
        return AddOnsSubDetailsScreenTabsConfig(id, titleResKey, isDefault, active, order, dataSourceId, viewType, action?.addOnsDefaultActionConfig)
    }
}
