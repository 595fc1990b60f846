/*
 * Stores one add-on section's configuration as a Realm row and turns it back into an
 * AddOnSectionsConfig. The primary constructor's parameters only seed the persisted open
 * properties in the init block. The secondary constructor reads a possibly null config, and
 * toAddOnSectionsConfig rebuilds one by mapping each filter and sorting entry through that entry
 * class's own converter. A null stored list stays null in the result rather than becoming empty.
 */
package app.config.realm

import io.realm.RealmList
import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnSectionsConfig

/**
 * Realm DB model class for AddOnSectionsConfig.
 */

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class AddOnSectionsRealm(
    id: String? = "",
    titleResourceKey: String? = "",
    isActive: Boolean = false,
    order: Int = 0,
    filterList: RealmList<RealmAddOnSectionFilter>? = RealmList(),
    sortingList: RealmList<AddOnSectionSortingListRealm>? = RealmList(),
    type: String? = ""
) : RealmObject() {

    open var id: String? = ""
    open var titleResourceKey: String? = ""
    open var isActive: Boolean = false
    open var order: Int = 0
    /**
     * Declared as null, but the primary constructor defaults this to an empty RealmList and the
     * init block overwrites it. Only an explicitly passed null leaves it null, as happens when the
     * secondary constructor gets a null config.
     */
    open var filterList: RealmList<RealmAddOnSectionFilter>? = null
    open var sortingList: RealmList<AddOnSectionSortingListRealm>? = null
    open var type: String? = ""

    /**
     * Runs after the property initializers above, so the constructor arguments replace those
     * defaults. With a null config the result has isActive false, order 0 and every other field
     * null.
     */
    init {
        this.id = id
        this.titleResourceKey = titleResourceKey
        this.isActive = isActive
        this.order = order
        this.filterList = filterList
        this.sortingList = sortingList
        this.type = type
    }

    /**
     * Secondary constructor for initializing the realm object using the [analyticsConfig]
     */
    constructor(analyticsConfig: AddOnSectionsConfig?) : this(
            analyticsConfig?.id,
            analyticsConfig?.titleResourceKey,
            analyticsConfig?.isActive ?: false,
            analyticsConfig?.order ?: 0,
            analyticsConfig?.getFilterListRealmList(),
            analyticsConfig?.getSortingListRealmList(),
            analyticsConfig?.type
    )

    /**
     * Convert realm AddOnSectionsRealm object to normal AddOnSectionsConfig
     * @return [AddOnSectionsConfig] object
     */
    fun toAddOnSectionsConfig(): AddOnSectionsConfig =
            AddOnSectionsConfig(
                    id = this.id,
                    titleResourceKey = this.titleResourceKey,
                    type = this.type,
                    isActive = this.isActive,
                    order = this.order,
                    filterList = this.filterList
                            ?.map { it.toAddOnSectionFilterListConfig() },
                    sortingList = this.sortingList
                            ?.map { it.toAddOnSectionSortingListConfig() }
            )

}
