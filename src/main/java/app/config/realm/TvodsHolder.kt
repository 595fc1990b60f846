package app.config.realm

import io.realm.RealmObject
import io.realm.y5_2
import net.telmeria.rockettv.model.config.TvodsConfig

open class TvodsHolder(
    var operatorsConfig: UiFilterConfigRealm? = UiFilterConfigRealm()
) : RealmObject(), y5_2 {

    /**
     * A holder is always created with a non-null operatorsConfig, even when the source config is
     * null.
     */
    constructor(tvodsConfig: TvodsConfig?) : this(
        UiFilterConfigRealm(tvodsConfig?.operatorConfig)
    )

    fun toTvodsConfig(): TvodsConfig{
        return TvodsConfig(operatorsConfig?.toUiFilterConfig())
    }
}
