/*
 * Maps announcement settings from JSON through the SerializedName keys: the event category an
 * announcement belongs to, the screen it shows on, its frequency, its duration in minutes and a
 * list of detail entries.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AnnouncementData(
    @SerializedName("name")
    var category: AnnouncementCategory = AnnouncementCategory.POST_LOGIN,
    @SerializedName("location")
    var screenToShow: ScreenToShow = ScreenToShow.Home,
    @SerializedName("frequency")
    val frequency: Int = -1,
    @SerializedName("duration")
    val durationInMin: Int = 60,
    @SerializedName("detail")
    val announcementList: List<AnnouncementDetails>? = null
){
    enum class AnnouncementCategory {
        @SerializedName("POST_LOGIN")
        POST_LOGIN,
        @SerializedName("APP_LAUNCH")
        APP_LAUNCH ,
        @SerializedName("LOGIN_FAILURE")
        LOGIN_FAILURE,
        @SerializedName("POST_LOCATE_USER")
        POST_LOCATE_USER
    }

    /**
     * Home is read and written as HOME_SCREEN, while the other constants match their JSON strings
     * by name.
     */
    enum class ScreenToShow {
        @SerializedName("HOME_SCREEN")
        Home,
        @SerializedName("LOGIN_SCREEN")
        LOGIN_SCREEN,

        @SerializedName("CURRENT")
        CURRENT,
    }
}
