/*
 * Holds a menu path plus an Any-typed menu id that Gson fills with whatever JSON type appears;
 * numbers arrive as Double.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class SeeAllTarget(
    @SerializedName("nav_menu_path") val navMenuPath: String = "",
    @SerializedName("initial_context_menu_id") val initialContextMenuId: Any? = null,
)
