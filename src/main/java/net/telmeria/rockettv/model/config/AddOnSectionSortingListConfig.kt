/*
 * Holds one sorting option of an add-on section as Gson reads it from JSON, and converts it into a
 * SortEntity. During mapping, nullable fields fall back to empty strings, false or zero, and the
 * nested sort parameter becomes the entity's parameter map.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AddOnSectionSortingListConfig(

    @SerializedName("id")
    val id: String? = "",
    @SerializedName("title_resource_key")
    val titleResourceKey: String? = "",
    @SerializedName("image_resource_key")
    val imageResourceKey: String? = "",
    @SerializedName("is_default")
    val isDefault: Boolean? = false,
    @SerializedName("order")
    val order: Int? = 0,


    @SerializedName("sorting_url_params")
    val sortingUrlParams: AddOnSectionSortingListSortUrlParamConfig? = AddOnSectionSortingListSortUrlParamConfig()
) {

    /**
     * If sortingUrlParams is null, paramsMap is null. Otherwise it is a one-entry map, for example
     * "sort" mapped to "" when the sort value was null.
     */
    fun mapToSortEntity(): SortEntity {
        return SortEntity().apply {
            id = this@AddOnSectionSortingListConfig.id ?: ""
            titleResourceKey = this@AddOnSectionSortingListConfig.titleResourceKey ?: ""
            imageResourceKey = this@AddOnSectionSortingListConfig.imageResourceKey ?: ""
            setDefault(this@AddOnSectionSortingListConfig.isDefault ?: false)
            order = this@AddOnSectionSortingListConfig.order ?: 0
            //get url param map
            paramsMap = this@AddOnSectionSortingListConfig.sortingUrlParams?.mapToHashMap()

        }
    }
}
