// Stand-in for the player SDK's public API (not served): the events a player emits. The stand-in
// player emits the lifecycle, playback, seek, track and error events; the ad and cast events
// exist for listeners that register for them.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdConfig
import com.bitmovin.player.api.advertising.AdItem

import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.deficiency.WarningEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.ui.ScalingMode

sealed class PlayerEvent : Event() {
    class Active : PlayerEvent()

    class Inactive : PlayerEvent()

    class Destroy : PlayerEvent()

    /** The loaded source can be played. */
    class Ready : PlayerEvent()

    /** Playback was asked for, at [time] seconds. */
    data class Play(val time: Double) : PlayerEvent()

    /** Frames are being rendered, from [time] seconds. */
    data class Playing(val time: Double) : PlayerEvent()

    data class Paused(val time: Double) : PlayerEvent()

    data class TimeChanged(val time: Double) : PlayerEvent()

    data class Seek(val from: SeekPosition, val to: SeekPosition) : PlayerEvent()

    class Seeked : PlayerEvent()

    /** A time shift of a live stream, from [position] to [target] seconds (negative: behind the edge). */
    data class TimeShift(val position: Double, val target: Double) : PlayerEvent()

    class TimeShifted : PlayerEvent()

    class StallStarted : PlayerEvent()

    class StallEnded : PlayerEvent()

    class PlaybackFinished : PlayerEvent()

    class Muted : PlayerEvent()

    class Unmuted : PlayerEvent()

    class RenderFirstFrame : PlayerEvent()

    class DvrWindowExceeded : PlayerEvent()

    data class Error @JvmOverloads constructor(
        override val code: PlayerErrorCode,
        override val message: String,
        override val data: Any? = null,
    ) : PlayerEvent(), ErrorEvent

    data class Warning(
        override val code: PlayerWarningCode,
        override val message: String,
    ) : PlayerEvent(), WarningEvent

    data class Info(val message: String) : PlayerEvent()

    data class VideoSizeChanged(val width: Int, val height: Int, val aspectRatio: Float) : PlayerEvent()

    data class VideoPlaybackQualityChanged(
        val oldVideoQuality: VideoQuality?,
        val newVideoQuality: VideoQuality?,
    ) : PlayerEvent()

    data class AudioPlaybackQualityChanged(
        val oldAudioQuality: AudioQuality?,
        val newAudioQuality: AudioQuality?,
    ) : PlayerEvent()

    data class DroppedVideoFrames(val droppedFrames: Int, val elapsedTime: Long) : PlayerEvent()

    data class CueEnter(val cue: Cue) : PlayerEvent()

    data class CueExit(val cue: Cue) : PlayerEvent()

    data class SourceAdded(val source: Source, val index: Int) : PlayerEvent()

    data class SourceRemoved(val source: Source, val index: Int) : PlayerEvent()

    data class PlaylistTransition(val from: Source, val to: Source) : PlayerEvent()

    data class ScalingModeChanged(val from: ScalingMode, val to: ScalingMode) : PlayerEvent()

    class FullscreenEnter : PlayerEvent()

    class FullscreenExit : PlayerEvent()

    class FullscreenEnabled : PlayerEvent()

    class FullscreenDisabled : PlayerEvent()

    class PictureInPictureEnter : PlayerEvent()

    class PictureInPictureExit : PlayerEvent()

    data class PictureInPictureAvailabilityChanged(val isPictureInPictureAvailable: Boolean) : PlayerEvent()

    data class AdStarted @JvmOverloads constructor(
        val clientType: AdSourceType? = null,
        val clickThroughUrl: String? = null,
        val indexInQueue: Int = 0,
        val duration: Double = 0.0,
        val timeOffset: Double = 0.0,
        val position: String? = null,
        val skipOffset: Double = 0.0,
        val ad: Ad? = null,
    ) : PlayerEvent()

    data class AdFinished @JvmOverloads constructor(val ad: Ad? = null) : PlayerEvent()

    data class AdSkipped @JvmOverloads constructor(val ad: Ad? = null) : PlayerEvent()

    data class AdClicked(val clickThroughUrl: String?) : PlayerEvent()

    data class AdError @JvmOverloads constructor(
        val adItem: AdItem?,
        val code: Int,
        val message: String?,
        val adConfig: AdConfig? = null,
    ) : PlayerEvent()

    data class AdQuartile(val quartile: com.bitmovin.player.api.advertising.AdQuartile) : PlayerEvent()

    data class AdBreakStarted @JvmOverloads constructor(val adBreak: AdBreak? = null) : PlayerEvent()

    data class AdBreakFinished @JvmOverloads constructor(val adBreak: AdBreak? = null) : PlayerEvent()

    data class AdScheduled(val numberOfAds: Int) : PlayerEvent()

    data class AdManifestLoad @JvmOverloads constructor(val adConfig: AdConfig? = null, val adBreak: AdBreak? = null) :
        PlayerEvent()

    data class AdManifestLoaded @JvmOverloads constructor(
        val adConfig: AdConfig? = null,
        val adBreak: AdBreak? = null,
        val downloadTime: Long = 0,
    ) : PlayerEvent()

    data class AdLinearityChanged(val isLinear: Boolean) : PlayerEvent()

    class CastAvailable : PlayerEvent()

    class CastStart : PlayerEvent()

    data class CastStarted @JvmOverloads constructor(val deviceName: String? = null) : PlayerEvent()

    class CastStopped : PlayerEvent()

    class CastPaused : PlayerEvent()

    class CastPlaying : PlayerEvent()

    class CastPlaybackFinished : PlayerEvent()

    class CastTimeUpdated : PlayerEvent()

    data class CastWaitingForDevice(val castPayload: CastPayload) : PlayerEvent()
}
