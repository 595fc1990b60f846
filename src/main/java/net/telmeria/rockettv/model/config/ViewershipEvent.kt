/*
 * Gson-mapped viewership-event settings: an on/off flag, a playback-time threshold and the
 * playback types it covers.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class ViewershipEvent(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("triggerEventAfterPlaybackTime")
    val triggerEventAfterPlaybackTime : Int = 0,
    @SerializedName("playbackType")
    val playbackType : List<String> = listOf()
)
