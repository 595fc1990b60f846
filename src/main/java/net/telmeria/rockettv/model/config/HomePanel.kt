/*
 * Maps one home-screen panel entry from snake_case JSON config keys through Gson, with nested
 * SeeAllTarget and DataSource objects.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-arg constructor exists and any key missing from the JSON
 * keeps its default.
 */
data class HomePanel(
    @SerializedName("section_type")
    val sectionType: String = "",
    @SerializedName("title_resource_key")
    val titleResourceKey: String = "",
    @SerializedName("see_all_resource_key")
    val seeAllResourceKey: String = "",
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    val visibility: String = "",
    @SerializedName("display_order")
    val displayOrder: Int = 0,
    @SerializedName("see_all_target")
    val seeAllTarget: SeeAllTarget = SeeAllTarget(),
    @SerializedName("promotion_id")
    val promotionId: String = "",
    @SerializedName("data_source")
    val dataSource: DataSource = DataSource()
)
