/*
 * Holds an HEVC filter flag, brand list, casting flag, and optional linear and vod sections.
 */
package net.telmeria.rockettv.model.config

data class VideoCodec(
    val hevcDeviceFilterEnabled: Boolean = false,
    val hevcSupportedBrands: ArrayList<String>? = null,
    val isCastingHevcEnabled: Boolean = false,
    val linear: VideoCodecSection? = null,
    val vod: VideoCodecSection? = null
)
