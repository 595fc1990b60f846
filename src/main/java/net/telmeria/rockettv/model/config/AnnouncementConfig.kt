/*
 * Announcement settings: an enabled flag defaulting to false and an optional event list read from
 * events.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AnnouncementConfig (
    @SerializedName("enabled") val enabled : Boolean = false,
    @SerializedName("events") val announcementData : List<AnnouncementData>? = null
)
