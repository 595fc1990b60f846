package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * Superset of Images: same test_image_key plus one navigation-menu image string per key. Every key
 * defaults to an empty string when missing.
 */
data class ImagesEx(
    @c_2("test_image_key")
    val testImageKey: String = "",
    @c_2("home_nav_menu_blu_tv")
    val homeNavMenuBluTv: String = "",
    @c_2("home_nav_menu_jawwy")
    val homeNavMenuJawwy: String = "",
    @c_2("home_nav_menu_cnboom")
    val homeNavMenuCnboom: String = "",
    @c_2("home_nav_menu_starz")
    val homeNavMenuStarz: String = "",
    @c_2("home_nav_menu_fox")
    val homeNavMenuFox: String = "",
    @c_2("home_nav_menu_wide_khaliji")
    val homeNavMenuWideKhaliji: String = ""
)
