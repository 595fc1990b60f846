/*
 * Wraps the operator filter settings of TvodsConfig for Realm and hands both conversions to
 * UiFilterConfigRealm.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.TvodsConfig

open class TvodsHolder(
    open var operatorsConfig: UiFilterConfigRealm? = UiFilterConfigRealm()
) : RealmObject() {

    /**
     * A UiFilterConfigRealm is built even when tvodsConfig is null.
     */
    constructor(tvodsConfig: TvodsConfig?) : this(
        UiFilterConfigRealm(tvodsConfig?.operatorConfig)
    )

    fun toTvodsConfig(): TvodsConfig{
        return TvodsConfig(operatorsConfig?.toUiFilterConfig())
    }
}
