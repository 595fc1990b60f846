/*
 * Holds the add-ons sub-details screen tabs as a Realm list and converts them to and from the
 * plain screen config.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenConfig
import net.telmeria.rockettv.model.config.AddOnsSubDetailsScreenTabsConfig

open class AddOnsSubDetailsScreenRealm(
       open var tabs:RealmList<AddOnsSubDetailsTab>? = RealmList()
)
    : RealmObject()
{
    /**
     * If tabs is null, or the mapped result is not an ArrayList, the config gets an empty
     * ArrayList instead of null.
     */
    val addOnsSubDetailsScreenConfig: AddOnsSubDetailsScreenConfig
        get() = AddOnsSubDetailsScreenConfig(tabs?.map{
            it.toConfig()
        } as? ArrayList<AddOnsSubDetailsScreenTabsConfig> ?: ArrayList<AddOnsSubDetailsScreenTabsConfig>())

    /**
     * A null config leaves tabs null, and the getter then reports that as an empty tab list.
     */
    constructor(
            analyticsConfig: AddOnsSubDetailsScreenConfig?
    ) : this(
        analyticsConfig?.getTabsRealmList()
    )
}
