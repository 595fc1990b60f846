/*
 * Holds one filter entry of an add-on section as Gson reads it from JSON, and converts it into a
 * FilterEntity. Every property is nullable with a default, because an explicit JSON null can still
 * leave a field null; the mapping turns nulls into empty strings, false or zero.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddOnSectionFilterListConfig(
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
    @SerializedName("data_source")
    val dataSource: DataSource? = DataSource()
) : Serializable {

    /**
     * Builds a new FilterEntity on each call. Only the data source keeps a null, so
     * filterDataSource stays null when dataSource is null.
     */
    fun mapToFilterEntity(): FilterEntity {
        return FilterEntity().apply {
            id = this@AddOnSectionFilterListConfig.id ?: ""
            titleResourceKey = this@AddOnSectionFilterListConfig.titleResourceKey ?: ""
            imageResourceKey = this@AddOnSectionFilterListConfig.imageResourceKey ?: ""
            // For example, "is_default": null in the JSON ends up as setDefault(false).
            setDefault(this@AddOnSectionFilterListConfig.isDefault ?: false)
            order = this@AddOnSectionFilterListConfig.order ?: 0
            //map data source
            filterDataSource =
                this@AddOnSectionFilterListConfig.dataSource?.mapToConfigItemDataSource()
        }
    }
}
