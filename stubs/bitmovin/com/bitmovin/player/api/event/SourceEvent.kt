// Stand-in for the player SDK's public API (not served): the events a source emits, which the
// player passes on to its own listeners too.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source

/**
 * Events a source emits, as a sealed hierarchy, so a `when` over them can cover every case. Each
 * change event carries the value before and after; a single track or quality may be null on either
 * side, while the plural events carry two lists. Each added or removed event carries one item, and
 * the audio ones also carry a time.
 */
sealed class SourceEvent : Event() {
    /** Loading of [source] started. */
    data class Load(val source: Source) : SourceEvent()

    /** The manifest of [source] was read. */
    data class Loaded(val source: Source) : SourceEvent()

    class Unloaded : SourceEvent()

    data class Error @JvmOverloads constructor(
        override val code: SourceErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : SourceEvent(), ErrorEvent

    data class Warning(
        override val code: SourceWarningCode,
        override val message: String,
    ) : SourceEvent(), WarningEvent

    data class Info(val message: String) : SourceEvent()

    /** Seconds; infinite for a live stream. */
    data class DurationChanged(val from: Double, val to: Double) : SourceEvent()

    data class AudioAdded(val audioTrack: AudioTrack, val time: Double) : SourceEvent()

    data class AudioRemoved(val audioTrack: AudioTrack, val time: Double) : SourceEvent()

    data class AudioChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()

    data class AudioTrackAdded(val audioTrack: AudioTrack) : SourceEvent()

    data class AudioTrackRemoved(val audioTrack: AudioTrack) : SourceEvent()

    data class AudioTrackChanged(val oldAudioTrack: AudioTrack?, val newAudioTrack: AudioTrack?) : SourceEvent()

    data class AudioTracksChanged(val oldAudioTracks: List<AudioTrack>, val newAudioTracks: List<AudioTrack>) :
        SourceEvent()

    data class SubtitleAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()

    data class SubtitleRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()

    data class SubtitleChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) :
        SourceEvent()

    data class SubtitleTrackAdded(val subtitleTrack: SubtitleTrack) : SourceEvent()

    data class SubtitleTrackRemoved(val subtitleTrack: SubtitleTrack) : SourceEvent()

    data class SubtitleTrackChanged(val oldSubtitleTrack: SubtitleTrack?, val newSubtitleTrack: SubtitleTrack?) :
        SourceEvent()

    data class SubtitleTracksChanged(
        val oldSubtitleTracks: List<SubtitleTrack>,
        val newSubtitleTracks: List<SubtitleTrack>,
    ) : SourceEvent()

    data class VideoQualityAdded(val videoQuality: VideoQuality) : SourceEvent()

    data class VideoQualityRemoved(val videoQuality: VideoQuality) : SourceEvent()

    data class VideoQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) :
        SourceEvent()

    data class VideoQualitiesChanged(
        val oldVideoQualities: List<VideoQuality>,
        val newVideoQualities: List<VideoQuality>,
    ) : SourceEvent()

    data class VideoDownloadQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) :
        SourceEvent()

    data class AudioQualityAdded(val audioQuality: AudioQuality) : SourceEvent()

    data class AudioQualityRemoved(val audioQuality: AudioQuality) : SourceEvent()

    data class AudioQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) :
        SourceEvent()

    data class AudioQualitiesChanged(
        val oldAudioQualities: List<AudioQuality>,
        val newAudioQualities: List<AudioQuality>,
    ) : SourceEvent()

    data class AudioDownloadQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) :
        SourceEvent()
}
