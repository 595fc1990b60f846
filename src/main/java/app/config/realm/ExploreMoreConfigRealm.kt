/*
 * Holds the explore-more lists of add-on and app entries in Realm and converts them back into an
 * ExploreMoreConfig. Building from a config relies on its getAddOnsConfigRealmList and
 * getAppsConfigRealmList helpers. Reading maps each stored element through that element's own
 * conversion.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsConfig
import net.telmeria.rockettv.model.config.AppsConfig
import net.telmeria.rockettv.model.config.ExploreMoreConfig

open class ExploreMoreConfigRealm() : RealmObject() {

    constructor(exploreMoreConfig: ExploreMoreConfig?) : this() {
        addOnsConfigs = exploreMoreConfig?.getAddOnsConfigRealmList()
        appsConfigs = exploreMoreConfig?.getAppsConfigRealmList()
    }

    constructor(
        addOnsConfigLocal: RealmList<AddOnsItem>?,
        appsConfigLocal: RealmList<AppsRealm>?
    ) : this() {
        this.addOnsConfigs = addOnsConfigLocal
        this.appsConfigs = appsConfigLocal
    }

    open var addOnsConfigs: RealmList<AddOnsItem>? = RealmList()
    open var appsConfigs: RealmList<AppsRealm>? = RealmList()

    /**
     * Each list is mapped element by element and cast to ArrayList, and a null list stays null in
     * the result.
     */
    fun toExploreMoreConfig(): ExploreMoreConfig? {
        return ExploreMoreConfig(
            addOnsConfigs?.map { it.toAddOnsConfig() } as ArrayList<AddOnsConfig>?,
            appsConfigs?.map { it.toConfig() } as ArrayList<AppsConfig>?
        )
    }
}
