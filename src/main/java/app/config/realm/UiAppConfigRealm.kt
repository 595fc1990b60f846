/*
 * Stores the home header menu as a RealmList of HeaderItemRealm. Entries map to HeaderItem for
 * UiAppConfig and come back through homeHeaderMenuRealm, and a null menu stays null.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.UiAppConfig

open class UiAppConfigRealm(
    open var homeHeaderMenu: RealmList<HeaderItemRealm>? = null
) : RealmObject() {

    fun toUiAppConfig(): UiAppConfig {
        return UiAppConfig(
            homeHeaderMenu?.map { it.toHeaderItem() }
        )
    }

    constructor(uiAppConfig: UiAppConfig?) : this(
        uiAppConfig?.homeHeaderMenuRealm()
    )
}
