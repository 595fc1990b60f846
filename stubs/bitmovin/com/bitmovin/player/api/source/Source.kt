// Stand-in for the player SDK's public API (not served): a source as the player holds it, with
// the tracks and qualities read from its manifest.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.standin.PlainSource

interface Source : EventEmitter<SourceEvent> {
    val config: SourceConfig

    /** Seconds; -1 until the manifest told it, infinite for a live stream. */
    val duration: Double
    val isActive: Boolean
    val isAttachedToPlayer: Boolean
    val loadingState: LoadingState

    val availableAudioTracks: List<AudioTrack>
    val selectedAudioTrack: AudioTrack?
    val availableSubtitleTracks: List<SubtitleTrack>
    val selectedSubtitleTrack: SubtitleTrack?
    val availableVideoQualities: List<VideoQuality>
    val selectedVideoQuality: VideoQuality?
    val availableAudioQualities: List<AudioQuality>
    val selectedAudioQuality: AudioQuality?

    fun setAudioTrack(trackId: String)

    fun setSubtitleTrack(trackId: String?)

    companion object {
        @JvmStatic
        fun create(sourceConfig: SourceConfig): Source = PlainSource(sourceConfig)
    }
}
