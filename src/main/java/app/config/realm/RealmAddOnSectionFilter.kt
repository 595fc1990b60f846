/*
 * Persists an add-on section filter config as a Realm object. The secondary constructor copies a
 * config in and nests its data source as a DataSourceRealm, and toAddOnSectionFilterListConfig
 * rebuilds the config from the stored fields.
 */
package app.config.realm

import io.realm.RealmObject
import net.telmeria.rockettv.model.config.AddOnSectionFilterListConfig

open class RealmAddOnSectionFilter(
    open var id: String? = "",
    open var titleResourceKey: String? = "",
    open var imageResourceKey: String? = "",
    open var isDefault: Boolean = false,
    open var order: Int = 0,
    open var dataSource: DataSourceRealm? = DataSourceRealm()
) : RealmObject() {

    /**
     * A null config gives a null id and null resource keys, with false and 0 for isDefault and
     * order. It still gives a non-null DataSourceRealm, built from null.
     */
    constructor(analyticsConfig: AddOnSectionFilterListConfig?) : this(
        id = analyticsConfig?.id,
        titleResourceKey = analyticsConfig?.titleResourceKey,
        imageResourceKey = analyticsConfig?.imageResourceKey,
        isDefault = analyticsConfig?.isDefault ?: false,
        order = analyticsConfig?.order ?: 0,
        dataSource = DataSourceRealm(analyticsConfig?.dataSource)
    )

    fun toAddOnSectionFilterListConfig() =
        AddOnSectionFilterListConfig(
            id = id,
            titleResourceKey = titleResourceKey,
            imageResourceKey = imageResourceKey,
            isDefault = isDefault,
            order = order,
            dataSource = dataSource?.toDataSource()
        )
}
