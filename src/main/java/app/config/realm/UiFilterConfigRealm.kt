/*
 * Persists whether a filter applies and a list of operator strings, converting between a RealmList
 * and an ArrayList for UiFilterConfig.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import net.telmeria.rockettv.model.config.UiFilterConfig

open class UiFilterConfigRealm(
    open var applyFilter: Boolean? = false,

    open var operators: RealmList<String>? = null
) : RealmObject(), Serializable {

    fun toUiFilterConfig(): UiFilterConfig {
        return UiFilterConfig(
            applyFilter = applyFilter,
            operators = operators.toArrayList()
        )
    }

    /**
     * toRealmList is called on a list that may be null. A null config stores applyFilter as null
     * rather than false.
     */
    constructor(uiFilterConfig: UiFilterConfig?) : this(
        uiFilterConfig?.applyFilter,
        uiFilterConfig?.operators.toRealmList()
    )

}
