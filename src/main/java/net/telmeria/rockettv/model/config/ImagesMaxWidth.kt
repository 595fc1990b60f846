/*
 * Holds integer maximum widths for home navigation menu images, plus one string test key, each
 * mapped from a JSON key by Gson through SerializedName.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin can build an instance with no arguments.
 */
data class ImagesMaxWidth(
        @SerializedName("test_image_key")
        val testImageKey: String = "",
        @SerializedName("home_nav_menu_blu_tv")
        val homeNavMenuBluTv: Int = 0,
        @SerializedName("home_nav_menu_jawwy")
        val homeNavMenuJawwy: Int = 0,
        @SerializedName("home_nav_menu_cnboom")
        val homeNavMenuCnboom: Int = 0,
        @SerializedName("home_nav_menu_starz")
        val homeNavMenuStarz: Int = 0,
        @SerializedName("home_nav_menu_fox")
        val homeNavMenuFox: Int = 0,
        @SerializedName("home_nav_menu_wide_khaliji")
        val homeNavMenuWideKhaliji: Int = 0
)
