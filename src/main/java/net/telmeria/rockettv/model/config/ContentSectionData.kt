/*
 * Describes one content section read from JSON, with snake_case keys mapped by @SerializedName and
 * the data source nested inside; only type has a default, so every other field must be passed in.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentSectionData(
        val id: String,
        @SerializedName("title_resource_key")
        val titleResourceKey: String,
        val type: String = "",
        @SerializedName("show_see_all")
        val showSeeAll: Boolean,
        val order: Int,
        @SerializedName("is_active")
        val isActive: Boolean,
        @SerializedName("data_source")
        val dataSource: ConfigItemDataSource
) : Serializable
