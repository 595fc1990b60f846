/*
 * Holds trailer and audio settings for asset details; each field is nullable, so an explicit JSON
 * null yields null instead of the default.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

data class AssetDetailsConfig(
    @SerializedName(value = "trailer_enabled")
    val trailerEnabled: Boolean? = false,
    @SerializedName(value = "trailer_start_time_in_sec")
    val trailerStartTimeInSec: Int? = 0,
    @SerializedName(value = "is_audio_enabled")
    val isAudioEnabled: Boolean? = false
)
