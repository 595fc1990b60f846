/*
 * Groups offline settings read from JSON into a flag, nested download, playback and bitmovin
 * sections, and further options.
 */
package net.telmeria.rockettv.model.config

import com.google.gson.annotations.SerializedName

/**
 * Nested sections default to fresh instances, so a missing key still yields an object.
 */
data class Offline(
        @SerializedName("enable_download_new")
        val enable: Boolean = false,
        val download: Download = Download(),
        val playback: Playback = Playback(),
        @SerializedName("bitmovin")
        val bitMovin: Bitmovin = Bitmovin(),
        val replaceUselector: Boolean = true,
        val appendAKMRedirectionParam: Boolean = false,
        val parameterToAppend: String = ""
)
