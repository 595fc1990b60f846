/*
 * Repeats the test_image_key field of Images and adds six navigation-menu image strings mapped
 * from snake_case JSON keys.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * The defaults leave an empty string for any key the JSON omits.
 */
data class ImagesEx(
    @SerializedName("test_image_key")
    val testImageKey: String = "",
    @SerializedName("home_nav_menu_blu_tv")
    val homeNavMenuBluTv: String = "",
    @SerializedName("home_nav_menu_jawwy")
    val homeNavMenuJawwy: String = "",
    @SerializedName("home_nav_menu_cnboom")
    val homeNavMenuCnboom: String = "",
    @SerializedName("home_nav_menu_starz")
    val homeNavMenuStarz: String = "",
    @SerializedName("home_nav_menu_fox")
    val homeNavMenuFox: String = "",
    @SerializedName("home_nav_menu_wide_khaliji")
    val homeNavMenuWideKhaliji: String = ""
)
