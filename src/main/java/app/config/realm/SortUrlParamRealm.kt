package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnSectionSortingListSortUrlParamConfig

/**
 * Realm DB model class for AddOnSectionSortingListSortUrlParamConfig.
 */

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
open class SortUrlParamRealm(
    sort: String? = ""
) : RealmObject() {

    /**
     * The default here is null, but every constructor path passes a value. A null or absent config
     * becomes "" rather than null.
     */
    open var sort: String? = null

    /**
     * A null sort is stored only when the primary constructor is called with an explicit null.
     */
    init {
        this.sort = sort
    }

    /**
     * Secondary constructor for initializing the realm object using the [analyticsConfig]
     */
    constructor(analyticsConfig: AddOnSectionSortingListSortUrlParamConfig?) : this(
            analyticsConfig?.sort ?: "")

    /**
     * Convert realm SortUrlParamRealm object to normal AddOnSectionSortingListSortUrlParamConfig
     * @return [AddOnSectionSortingListSortUrlParamConfig] object
     */
    fun toAddOnSectionSortingListSortUrlParamConfig(): AddOnSectionSortingListSortUrlParamConfig =
            AddOnSectionSortingListSortUrlParamConfig(this.sort)

}
