/*
 * Groups video codec settings; every field defaults to false or null.
 */
package net.telmeria.rockettv.model.config

data class VideoCodecSection(
    val enabled: Boolean = false,
    val preferred: VideoCodecData? = null,
    val default: VideoCodecData? = null,
    val extraVodParam: ExtraVodParam? = null
)
