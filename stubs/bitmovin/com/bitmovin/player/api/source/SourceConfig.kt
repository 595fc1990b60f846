// Stand-in for the player SDK's public API (not served): what to play, as the app hands it to
// Player.load or to the offline content manager.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack

open class SourceConfig @JvmOverloads constructor(
    var url: String,
    var type: SourceType,
    var title: String? = null,
    var description: String? = null,
    var isPosterPersistent: Boolean = false,
    var posterSource: String? = null,
    subtitleTracks: List<SubtitleTrack> = emptyList(),
    var metadata: Map<String, String>? = null,
    var labelingConfig: LabelingConfig = LabelingConfig(),
    var drmConfig: DrmConfig? = null,
    var videoCodecPriority: List<String> = emptyList(),
    var audioCodecPriority: List<String> = emptyList(),
    var options: SourceOptions = SourceOptions(),
) {
    private val subtitles = subtitleTracks.toMutableList()

    /** Side-loaded subtitle tracks, offered beside the ones the manifest lists. */
    val subtitleTracks: List<SubtitleTrack>
        get() = subtitles.toList()

    fun addSubtitleTrack(subtitleTrack: SubtitleTrack) {
        subtitles.add(subtitleTrack)
    }

    fun removeSubtitleTrack(subtitleTrack: SubtitleTrack) {
        subtitles.remove(subtitleTrack)
    }

    override fun toString(): String = "SourceConfig(url=$url, type=$type, title=$title)"

    companion object {
        /** Builds a config whose type is told by the URL's file extension (DASH when unknown). */
        @JvmStatic
        fun fromUrl(url: String): SourceConfig {
            val path = url.substringBefore('?').substringBefore('#').lowercase()
            val type = when {
                path.endsWith(".m3u8") -> SourceType.Hls
                path.endsWith(".ism") || path.endsWith("/manifest") -> SourceType.Smooth
                path.endsWith(".mp4") || path.endsWith(".webm") || path.endsWith(".mp3") || path.endsWith(".m4a") ->
                    SourceType.Progressive
                else -> SourceType.Dash
            }
            return SourceConfig(url, type)
        }
    }
}
