/*
 * Stores one add-on section sorting option in Realm and converts it to and from
 * AddOnSectionSortingListConfig. A config object is copied field by field into the stored form.
 * Its nested sort URL parameters are wrapped in SortUrlParamRealm. toAddOnSectionSortingListConfig
 * reverses the copy when the option is read back.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnSectionSortingListConfig

open class AddOnSectionSortingListRealm() : RealmObject() {

    open var id: String? = ""
    open var titleResourceKey: String? = ""

    /**
     * A null config still yields an object: id and titleResourceKey become null, isDefault false,
     * order 0, and sortingUrlParams is built from a null argument.
     */
    constructor(analyticsConfig: AddOnSectionSortingListConfig?) : this() {
        id = analyticsConfig?.id
        titleResourceKey = analyticsConfig?.titleResourceKey
        imageResourceKey = analyticsConfig?.imageResourceKey
        isDefault = analyticsConfig?.isDefault ?: false
        order = analyticsConfig?.order ?: 0
        sortingUrlParams = SortUrlParamRealm(analyticsConfig?.sortingUrlParams)
    }

    constructor(
        id: String?, titleResourceKey: String?,
        imageResourceKey: String?,
        isDefault: Boolean,
        order: Int,
        sortingUrlParams: SortUrlParamRealm?
    ) : this() {
        this.id = id
        this.titleResourceKey = titleResourceKey
        this.imageResourceKey = imageResourceKey
        this.isDefault = isDefault
        this.order = order
        this.sortingUrlParams = sortingUrlParams
    }

    open var imageResourceKey: String? = ""
    open var isDefault: Boolean = false
    open var order: Int = 0
    open var sortingUrlParams: SortUrlParamRealm? = SortUrlParamRealm()
    /**
     * A null sortingUrlParams is not replaced, so the returned config receives null params.
     */
    fun toAddOnSectionSortingListConfig(): AddOnSectionSortingListConfig {
        return AddOnSectionSortingListConfig(
            id, titleResourceKey,
            imageResourceKey,
            isDefault,
            order,
            sortingUrlParams?.toAddOnSectionSortingListSortUrlParamConfig()
        )
    }
}
