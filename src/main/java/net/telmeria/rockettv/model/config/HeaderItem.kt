/*
 * Serializable Gson model for one header item; by default it is inactive and not downloadable,
 * with empty strings and display order 0.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HeaderItem(
    @SerializedName("id") var id: String? = "",
    @SerializedName("title_resource_key") var titleResourceKey: String? = "",
    @SerializedName("menu_section_id") var menuSectionId: String? = "",
    @SerializedName("is_active") var isActive: Boolean = false,
    @SerializedName("is_tabletOnly") var isTabletOnly: Boolean = false,
    @SerializedName("display_order") var displayOrder: Int = 0,
    @SerializedName("isDownloadable") var isDownloadable: Boolean = false,
    @SerializedName("itemType") var itemType: String? = "",
) : Serializable
