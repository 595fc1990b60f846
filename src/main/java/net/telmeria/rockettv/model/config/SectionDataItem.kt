/*
 * Describes one content section: its title resource key, order, active flag, filter and sorting
 * lists, optional type, and filter list type.
 */
package net.telmeria.rockettv.model.config

import java.io.Serializable
import net.telmeria.rockettv.view.filter.FilterListType
import com.google.gson.annotations.SerializedName

/**
 * Java serialization fails at runtime unless FilterEntity, SortEntity and FilterListType are
 * serializable too, and only type may be null.
 */
data class SectionDataItem(
    val id: String,
    @SerializedName("title_resource_key")
    val titleResourceKey: String,
    val order: Int,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("filter_list")
    val filterList: ArrayList<FilterEntity>,
    @SerializedName("sorting_list")
    val sortingList: ArrayList<SortEntity>,
    val type: String?,
    val filterListType: FilterListType
) : Serializable
