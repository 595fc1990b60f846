// Stand-in for the player SDK's public API (not served): tracks, qualities and the filters the
// playback config applies to them.
package com.bitmovin.player.api.media

/** How strictly tracks whose codec or format the device can't play are left out of a source. */
enum class MediaFilter {
    None,
    Loose,
    Strict,
}

enum class MediaType {
    Audio,
    Video,
    ;

    companion object
}

enum class TrackType {
    Audio,
    Text,
    Subtitles,
}

/** A role of a track as the manifest states it, e.g. a DASH Role or Accessibility descriptor. */
data class MediaTrackRole(
    val schemeIdUri: String,
    val value: String? = null,
    val id: String? = null,
)

interface Track {
    val url: String?
    val label: String?
    val id: String
    val isDefault: Boolean
}

interface Quality {
    val id: String
    val label: String?
    val bitrate: Int
    val codec: String?
}

data class AdaptationConfig(
    var initialBandwidthEstimateOverride: Long? = null,
    var maxSelectableVideoBitrate: Int = Int.MAX_VALUE,
    var isRebufferingAllowed: Boolean = true,
    var preload: Boolean = true,
)

data class LabelingConfig(
    var audioLabeler: AudioLabeler? = null,
)

fun interface AudioLabeler {
    fun getAudioLabel(audioTrack: com.bitmovin.player.api.media.audio.AudioTrack): String?
}
