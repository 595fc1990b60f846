/*
 * Holds one menu entry read from configuration JSON, mapping snake_case keys to properties through
 * SerializedName; it is Serializable so it can travel in serialized form.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The showIndicator key is matched in camelCase, unlike its snake_case neighbours.
 */
data class MoreItem(
        val id: String? = "",
        @SerializedName("title_resource_key")
        val titleResourceKey: String? = "",
        @SerializedName("display_order")
        val order: Int = 0,
        @SerializedName("is_active")
        val isActive: Boolean = false,
        @SerializedName("is_default")
        val isDefault: Boolean = false,
        @SerializedName("showIndicator")
        val showIndicator: Boolean = false,
        val icon: String? = "",
        val visibility: String? = "",
        @SerializedName("section_id")
        val sectionId: Int = 0
) : Serializable
