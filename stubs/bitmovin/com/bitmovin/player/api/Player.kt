// Stand-in for the player SDK's public API (not served): the player the app creates, drives and
// listens to. Player.create gives the stand-in's plain player (com.bitmovin.player.standin),
// which renders nothing, keeps the playback state and fires the events; its licence check always
// fails, since no licence server is reachable and no key is made.
package com.bitmovin.player.api

import android.content.Context
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventEmitter
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.standin.PlainPlayer

interface Player : EventEmitter<Event> {
    val config: PlayerConfig
    val source: Source?

    /** Seconds of the current source's timeline. */
    val currentTime: Double

    /** Seconds; infinite for a live stream, -1 before a source is loaded. */
    val duration: Double

    /** Seconds behind the live edge (0 or negative). */
    val timeShift: Double

    /** The furthest time shift the live stream allows (0 or negative). */
    val maxTimeShift: Double
    val playbackTimeOffsetToAbsoluteTime: Double
    val playbackTimeOffsetToRelativeTime: Double

    val isLive: Boolean
    val isPlaying: Boolean
    val isPaused: Boolean
    val isStalled: Boolean
    val isMuted: Boolean
    val isAd: Boolean
    val isCasting: Boolean
    val isCastAvailable: Boolean

    /** 0 to 100. */
    var volume: Int
    var playbackSpeed: Float

    val audio: AudioTrack?
    val availableAudio: List<AudioTrack>
    val subtitle: SubtitleTrack?
    val availableSubtitles: List<SubtitleTrack>
    val audioQuality: AudioQuality?
    val availableAudioQualities: List<AudioQuality>
    val videoQuality: VideoQuality?
    val availableVideoQualities: List<VideoQuality>

    /** The quality being rendered; null while nothing is. */
    val playbackVideoData: VideoQuality?
    val playbackAudioData: AudioQuality?
    val currentVideoFrameRate: Float
    val droppedVideoFrames: Int

    fun load(sourceConfig: SourceConfig)

    fun load(source: Source)

    fun unload()

    fun preload()

    fun play()

    fun pause()

    fun seek(time: Double)

    fun timeShift(offset: Double)

    fun mute()

    fun unmute()

    fun setAudio(trackId: String)

    fun setAudioQuality(qualityId: String)

    fun setVideoQuality(qualityId: String)

    fun setMaxSelectableVideoBitrate(bitrate: Int)

    fun setSubtitle(trackId: String?)

    fun removeSubtitle(trackId: String)

    fun setSurface(surfaceHolder: SurfaceHolder?)

    fun setSurface(surface: Surface?)

    fun setAdViewGroup(adViewGroup: ViewGroup?)

    fun scheduleAd(adItem: AdItem)

    fun skipAd()

    fun castVideo()

    fun castStop()

    fun onStart()

    fun onResume()

    fun onPause()

    fun onStop()

    fun destroy()

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, playerConfig: PlayerConfig = PlayerConfig()): Player =
            PlainPlayer(context, playerConfig)
    }
}
