/*
 * Holds optional codec, URL parameter and height settings, null by default.
 */
package net.telmeria.rockettv.model.config

data class VideoCodecData(
    val codec: String? = null,
    val urlParam: String? = null,
    val height: VideoCodecHeight? = null
)
