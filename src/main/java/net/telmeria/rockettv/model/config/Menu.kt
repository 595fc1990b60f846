/*
 * Gson model of one menu entry with path, resource keys, flags, order and provider id.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The menu list is untyped, so Gson returns nested entries as generic JSON values rather than Menu
 * objects.
 */
data class Menu(
        val path: String = "",
        @SerializedName("title_resource_key") val titleResourceKey: String = "",
        @SerializedName("image_resource_key") val imageResourceKey: String = "",
        @SerializedName("is_active") val isActive: Boolean = false,
        val visibility: String = "",
        @SerializedName("display_order") val displayOrder: Int = 0,
        @SerializedName("config_provider_id") val configProviderId: String = "",
        val menu: List<Any?> = listOf()
)
