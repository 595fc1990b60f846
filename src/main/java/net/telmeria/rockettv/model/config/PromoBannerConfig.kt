/*
 * Holds one screen's promotional banner settings, read from JSON by Gson: autoscroll and its
 * delay, the trailer playback window and whether audio plays.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and absent keys keep false or
 * 0, but an explicit JSON null still yields null.
 */
data class PromoBannerConfig(

    @SerializedName("autoscroll_enabled")
    val autoScrollEnabled : Boolean? = false,

    @SerializedName("auto_scroll_delay_in_sec")
    val autoScrollDelayInSec : Int? = 0,

    @SerializedName("trailer_enabled")
    val trailerEnabled : Boolean? = false,

    @SerializedName("trailer_start_time_in_sec")
    val trailerStartTimeInSec : Int? = 0,

    @SerializedName("trailer_end_time_in_sec")
    val trailerEndTimeInSec : Int? = 0,

    @SerializedName("is_audio_enabled")
    val isAudioEnabled : Boolean? = false

)
