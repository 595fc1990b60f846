/*
 * Bridges a WebView-hosted web UI to the native player by exposing player, UI, VR and cast
 * controls as @JavascriptInterface methods. Getters return primitives directly, or JSON strings
 * encoded with JsonConverter.webUi for structured values. Setters that take structured values
 * decode JSON sent by the web side. Play, pause, seek and time shift are launched on a main-thread
 * coroutine scope, while other calls go straight to the player on whatever thread JavaScript
 * invokes them from. Web-UI lifecycle callbacks are forwarded to the PlayerUiListener, and dispose
 * cancels the scope so later launched commands never run.
 */
package com.bitmovin.player.ui.web.bridge

import android.net.Uri
import android.webkit.JavascriptInterface

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferType
import com.bitmovin.player.api.casting.RemoteControlApi
import com.bitmovin.player.api.media.MediaType
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.ui.UserInterfaceApi
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.internal.JsonConverter
import com.bitmovin.player.core.internal.ThumbnailHelper

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * Provides access to the Android player APIs from the web-UI.
 */
@Suppress("unused")
internal class PlayerWebInterface(
    private val player: Player,
    private val userInterface: UserInterfaceApi,
    private val playerUiListener: PlayerUiListener,
    private val cast: RemoteControlApi,
    scopeProvider: ScopeProvider,
) : PlayerUiListener, Disposable {
    /**
     * Main-thread scope shared by play, pause, seek and timeShift, and cancelled by dispose; each
     * of those calls returns to JavaScript as soon as the coroutine is launched, before the player
     * has acted.
     */
    private val scope = scopeProvider.createMainScope()

    @JavascriptInterface
    fun castStop() = cast.castStop()

    @JavascriptInterface
    fun castVideo() = cast.castVideo()

    @JavascriptInterface
    fun disableGyroscope() {
        player.vr.isGyroscopeEnabled = false
    }

    /**
     * Once the scope is cancelled, a coroutine launched by a later play, pause, seek or timeShift
     * call starts out cancelled and its block never runs; the direct getters and setters keep
     * working.
     */
    override fun dispose() = scope.cancel()

    @JavascriptInterface
    fun enableGyroscope() {
        player.vr.isGyroscopeEnabled = true
    }

    @JavascriptInterface
    fun enterFullscreen() = userInterface.enterFullscreen()

    @JavascriptInterface
    fun enterPictureInPicture() = userInterface.enterPictureInPicture()

    @JavascriptInterface
    fun exitFullscreen() = userInterface.exitFullscreen()

    @JavascriptInterface
    fun exitPictureInPicture() = userInterface.exitPictureInPicture()

    /**
     * Encodes as a nullable type, so when no audio track is selected the web UI receives the JSON
     * text null rather than an exception.
     */
    @JavascriptInterface
    fun getAudio() = JsonConverter.webUi.encodeToString<AudioTrack?>(player.audio)

    /**
     * Reports the forward buffer level for audio only; getVideoBufferLength is the matching query
     * for video.
     */
    @JavascriptInterface
    fun getAudioBufferLength() = player.buffer.getLevel(
        BufferType.ForwardDuration,
        MediaType.Audio,
    ).level

    @JavascriptInterface
    fun getAudioQuality() = JsonConverter.webUi.encodeToString<AudioQuality?>(player.audioQuality)

    /**
     * With no source loaded, this falls back to an empty list, so the web UI gets "[]" instead of
     * null.
     */
    @JavascriptInterface
    fun getAvailableAudio() = JsonConverter.webUi.encodeToString<List<AudioTrack>>(
        player.source?.availableAudioTracks ?: emptyList(),
    )

    @JavascriptInterface
    fun getAvailableAudioQualities() = JsonConverter.webUi.encodeToString<List<AudioQuality>>(player.availableAudioQualities)

    @JavascriptInterface
    fun getAvailableSubtitles() = JsonConverter.webUi.encodeToString<List<SubtitleTrack>>(player.availableSubtitles)

    @JavascriptInterface
    fun getAvailableVideoQualities() = JsonConverter.webUi.encodeToString<List<VideoQuality>>(player.availableVideoQualities)

    @JavascriptInterface
    fun getConfig() = JsonConverter.webUi.encodeToString<PlayerConfig>(player.config)

    @JavascriptInterface
    fun getCurrentTime() = player.currentTime

    @JavascriptInterface
    fun getDroppedVideoFrames() = player.droppedVideoFrames

    /**
     * Clamps the duration so the web UI never sees a negative number; for example -1.0 is returned
     * as 0.0, while 120.5 passes through unchanged.
     */
    @JavascriptInterface
    fun getDuration() = player.duration.coerceAtLeast(0.0)

    @JavascriptInterface
    fun getMaxTimeShift() = player.maxTimeShift

    @JavascriptInterface
    fun getPlaybackAudioData() = JsonConverter.webUi.encodeToString<AudioQuality?>(player.playbackAudioData)

    @JavascriptInterface
    fun getPlaybackSpeed() = player.playbackSpeed

    @JavascriptInterface
    fun getPlaybackVideoData() = JsonConverter.webUi.encodeToString<VideoQuality?>(player.playbackVideoData)

    /**
     * Returns the source config only when the source is fully loaded; with no source, or while it
     * is still loading or unloaded, JavaScript receives null.
     */
    @JavascriptInterface
    fun getSource(): String? = if (player.source?.loadingState == LoadingState.Loaded) {
        JsonConverter.webUi.encodeToString<SourceConfig?>(player.source?.config)
    } else {
        null
    }

    @JavascriptInterface
    fun getStereo() = player.vr.isStereo

    @JavascriptInterface
    fun getSubtitle() = JsonConverter.webUi.encodeToString<SubtitleTrack?>(player.subtitle)

    @JavascriptInterface
    fun getThumbnail(time: Double): String {
        var thumbnail = player.getThumbnail(time)
        // Only local file URIs are rewritten; for a null thumbnail or any other scheme the
        // player's thumbnail is encoded as it is.
        if (thumbnail != null && thumbnail.uri.scheme == "file") {
            // Line breaks in a local file URI are escaped before it is handed to the web-UI
            val newUri = Uri.parse(thumbnail.uri.toString().replace("\n", "%0A"))
            // Builds a thumbnail carrying the rewritten URI in place of the one the player
            // returned.
            thumbnail = ThumbnailHelper.generateThumbnailWithNewUri(thumbnail, newUri)
        }
        // A null thumbnail is encoded as the JSON text null.
        return JsonConverter.webUi.encodeToString<Thumbnail?>(thumbnail)
    }

    @JavascriptInterface
    fun getTimeShift() = player.timeShift

    @JavascriptInterface
    fun getVideoBufferLength() = player.buffer.getLevel(
        BufferType.ForwardDuration,
        MediaType.Video,
    ).level

    @JavascriptInterface
    fun getVideoQuality() = JsonConverter.webUi.encodeToString<VideoQuality?>(player.videoQuality)

    @JavascriptInterface
    fun getViewingDirection() = JsonConverter.webUi.encodeToString<ViewingDirection?>(player.vr.viewingDirection)

    @JavascriptInterface
    fun getViewingDirectionChangeEventInterval() = player.vr.viewingDirectionChangeEventInterval

    @JavascriptInterface
    fun getViewingDirectionChangeThreshold() = player.vr.viewingDirectionChangeThreshold

    @JavascriptInterface
    fun getVolume() = player.volume

    @JavascriptInterface
    fun isCastAvailable() = cast.isCastAvailable

    @JavascriptInterface
    fun isCasting() = cast.isCasting

    @JavascriptInterface
    fun isFullscreen() = userInterface.isFullscreen

    @JavascriptInterface
    fun isGyroscopeEnabled() = player.vr.isGyroscopeEnabled

    @JavascriptInterface
    fun isLive() = player.isLive

    @JavascriptInterface
    fun isMuted() = player.isMuted

    @JavascriptInterface
    fun isPaused() = player.isPaused

    @JavascriptInterface
    fun isPictureInPicture() = userInterface.isPictureInPicture

    @JavascriptInterface
    fun isPictureInPictureAvailable() = userInterface.isPictureInPictureAvailable

    @JavascriptInterface
    fun isPlaying() = player.isPlaying

    @JavascriptInterface
    fun isStalled() = player.isStalled

    /**
     * A null argument moves by the zero vector (0, 0, 0); otherwise the string must be JSON that
     * decodes to a Vector3, or decoding throws.
     */
    @JavascriptInterface
    fun moveViewingDirection(directionString: String?) = player.vr.moveViewingDirection(
        if (directionString == null) {
            Vector3(0.0, 0.0, 0.0)
        } else {
            JsonConverter.webUi.decodeFromString<Vector3>(directionString)
        },
    )

    @JavascriptInterface
    fun mute() = player.mute()

    /**
     * Forwards this web-UI callback unchanged to the listener passed into the constructor.
     */
    @JavascriptInterface
    override fun onUnsupportedUiVersionDetected() = playerUiListener.onUnsupportedUiVersionDetected()

    @JavascriptInterface
    fun pause() {
        // Playback commands go through the main scope, unlike setAudio or mute, which call the
        // player directly on the calling thread.
        scope.launch { player.pause() }
    }

    @JavascriptInterface
    fun play() {
        scope.launch { player.play() }
    }

    @JavascriptInterface
    fun seek(position: Double) {
        scope.launch { player.seek(position) }
    }

    /**
     * The track id is passed through unchanged; the player decides what happens when no track has
     * that id.
     */
    @JavascriptInterface
    fun setAudio(trackId: String) = player.setAudio(trackId)

    @JavascriptInterface
    fun setAudioQuality(qualityId: String) = player.setAudioQuality(qualityId)

    @JavascriptInterface
    fun setPlaybackSpeed(speed: Float) {
        // The speed is assigned without any range check.
        player.playbackSpeed = speed
    }

    @JavascriptInterface
    fun setStereo(enableStereo: Boolean) {
        player.vr.isStereo = enableStereo
    }

    @JavascriptInterface
    fun setSubtitle(trackId: String?) = player.setSubtitle(trackId)

    /**
     * Passes the head and bottom sizes reported by the web UI straight to the listener.
     */
    @JavascriptInterface
    override fun setUiSizes(head: Double, bottom: Double) = playerUiListener.setUiSizes(head, bottom)

    @JavascriptInterface
    fun setVideoQuality(qualityId: String) = player.setVideoQuality(qualityId)

    @JavascriptInterface
    fun setViewingDirection(viewingDirectionString: String?) {
        // Both a null argument and the JSON text null end up clearing the viewing direction,
        // because the target type is nullable.
        player.vr.viewingDirection = viewingDirectionString?.let {
            JsonConverter.webUi.decodeFromString<ViewingDirection?>(it)
        }
    }

    @JavascriptInterface
    fun setViewingDirectionChangeEventInterval(interval: Double) {
        player.vr.viewingDirectionChangeEventInterval = interval
    }

    @JavascriptInterface
    fun setViewingDirectionChangeThreshold(threshold: Double) {
        player.vr.viewingDirectionChangeThreshold = threshold
    }

    @JavascriptInterface
    fun setVolume(volume: Int) {
        // The integer volume is assigned as given, with no clamping here.
        player.volume = volume
    }

    @JavascriptInterface
    fun timeShift(offset: Double) {
        // The offset is applied inside the main scope, like play, pause and seek.
        scope.launch { player.timeShift(offset) }
    }

    /**
     * Forwards the web UI's ready signal to the listener.
     */
    @JavascriptInterface
    override fun uiReady() = playerUiListener.uiReady()

    @JavascriptInterface
    fun unmute() = player.unmute()
}
