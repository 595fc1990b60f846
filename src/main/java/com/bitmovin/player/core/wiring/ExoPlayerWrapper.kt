/*
 * Declares the player operations the rest of the code relies on: seeking, volume and speed, video
 * output, media source management, listeners and callbacks, and state queries. Callers hold this
 * type, not a concrete player. Render-frame and metadata callbacks are registered and unregistered
 * in add/remove pairs, as listeners are.
 */
package com.bitmovin.player.core.wiring

import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.core.metadata2.MetadataEventSource
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray

internal interface ExoPlayerWrapper {

    fun seekTo(windowIndex: Int, position: Long)
    fun seekTo(position: Long)

    // audio

    fun setVolume(volume: Float)

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun getPlayWhenReady(): Boolean

    fun getPlaybackParameters(): PlaybackParameters

    fun setPlaybackParameters(playbackParameters: PlaybackParameters)

    // video

    fun setVideoSurface(surface: Surface?)

    fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?)

    // adding and removing data sources

    fun setSeekParameters(seekParameters: SeekParameters?)

    fun addMediaSource(index: Int, mediaSource: MediaSource)

    /**
     * In ExoPlayer, useLazyPreparation set to true prepares each source only when playback needs
     * it.
     */
    fun setMediaSources(mediaSourceList: List<MediaSource>, useLazyPreparation: Boolean)

    fun release()

    fun stop()

    fun removeMediaSource(index: Int)

    // callbacks and listeners

    fun addAnalyticsListener(analyticsListener: AnalyticsListener)

    fun removeAnalyticsListener(analyticsListener: AnalyticsListener)

    fun addListener(eventListener: Player.Listener)

    fun removeListener(eventListener: Player.Listener)

    // queries

    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun getBufferedPosition(): Long

    fun isCurrentWindowLive(): Boolean

    fun prepare()

    /**
     * Returns one of ExoPlayer's Player.STATE_* integer constants.
     */
    fun getPlaybackState(): Int

    fun getAudioFormat(): Format?

    fun getVideoFormat(): Format?

    fun getCurrentTimeline(): Timeline

    fun getCurrentTrackSelections(): TrackSelectionArray

    /**
     * In ExoPlayer this is the looper of the internal playback thread, not the application thread.
     */
    val playbackLooper: Looper

    val renderers: Array<RendererCapabilities>

    /**
     * Valid indices run from 0 until rendererCount; in ExoPlayer the result is a C.TRACK_TYPE_*
     * constant.
     */
    fun getRendererType(index: Int): Int

    val rendererCount: Int

    /**
     * Removal takes a function object, so keep the instance that was added; a new lambda with the
     * same body is a different object.
     */
    fun addRenderFrameCallback(onRenderFrameBlock: () -> Unit)

    fun removeRenderFrameCallback(onRenderFrameBlock: () -> Unit)

    fun addMetadataDecodedCallback(onMetadataDecodedCallback: MetadataEventSource)

    fun removeMetadataDecodedCallback(onMetadataDecodedCallback: MetadataEventSource)
}
