package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Nested menu entries are typed Any?, so children are not parsed as Menu and need their own
 * handling.
 */
data class Menu(
        val path: String = "",
        @c_2("title_resource_key") val titleResourceKey: String = "",
        @c_2("image_resource_key") val imageResourceKey: String = "",
        @c_2("is_active") val isActive: Boolean = false,
        val visibility: String = "",
        @c_2("display_order") val displayOrder: Int = 0,
        @c_2("config_provider_id") val configProviderId: String = "",
        val menu: List<Any?> = listOf()
)
