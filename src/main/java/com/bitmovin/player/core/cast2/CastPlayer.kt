/*
 * Serves the player API while content plays on a cast receiver, answering queries from the shared
 * store and injected cast services and forwarding commands to them. State getters read the store's
 * playback state; seek, time shift and speed go to the playback service; play and pause go through
 * ContentPlaybackUtil on the store, except that play on a Finished store triggers a replay. Ad
 * scheduling, ad skipping and bitrate limits are refused with a warning event. disposeServices
 * tears down the cast services it was built with.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.ads.PlayerApi
import com.bitmovin.player.core.audio.AudioQualities
import com.bitmovin.player.core.cast.CastController
import com.bitmovin.player.core.cast.CastPlayer2
import com.bitmovin.player.core.cast.CastPlayerController
import com.bitmovin.player.core.cast.CastPlayerStateSync
import com.bitmovin.player.core.cast.CastSourceLoader
import com.bitmovin.player.core.cast.CastTrackEventHandler
import com.bitmovin.player.core.cast.getConnectedCastSession
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.PlaybackTimeProvider
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.isPlayingState
import com.bitmovin.player.core.provider.ContentPlaybackUtil
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.session.PlaybackQualityProvider
import cast.framework.CastContext

internal class CastPlayer(
    private val store: PlayerStore2,
    private val castContext: CastContext,
    private val castMessagingService: CastPlayer2,
    private val eventEmitter: EventEmitter2,
    private val configService: ConfigService,
    private val timeService: TimeService,
    private val playbackTimeProvider: PlaybackTimeProvider,
    private val playbackService: PlaybackService,
    private val videoQualityService: PlaybackQualityProvider,
    private val audioQualityService: AudioQualities,
    private val remoteTrackChangeObserver: CastTrackEventHandler,
    private val remoteDurationObserver: CastPlayerStateSync,
    private val lowLatencyApi: LowLatencyApi,
    private val vrApi: VrApi,
    private val castSourcesManager: CastSourceLoader,
    private val castSourcesMapper: CastController,
    private val cafStateConverter: CastPlayerController
) : PlayerApi {
    private var adPlaying = false

    /**
     * Read on every access, so the state getters below reflect the latest dispatched playback
     * state, which CastPlaybackService dispatches from receiver updates.
     */
    private val currentPlaybackState get() = store.playbackState.state().value

    /**
     * The remote content's duration as the cast time service holds it from the receiver's state.
     */
    override val duration get() = timeService.duration

    override val vr get() = vrApi

    /**
     * Current time comes from the store, while duration and time shift values come from the time
     * service.
     */
    override val currentTime get() = store.playbackState.currentTime().value
    override val currentVideoFrameRate get() = 0f
    override val droppedVideoFrames get() = playbackService.getDroppedFrames()
    override val lowLatency: LowLatencyApi get() = lowLatencyApi
    override val maxTimeShift get() = timeService.maxTimeShift
    override val playbackAudioData get() = audioQualityService.playbackAudioData
    override val playbackSpeed get() = playbackService.playbackSpeed
    override val playbackTimeOffsetToAbsoluteTime get() = playbackTimeProvider.absoluteTimeOffset
    override val playbackTimeOffsetToRelativeTime get() = playbackTimeProvider.relativeTimeOffset
    override val playbackVideoData get() = videoQualityService.playbackVideoData
    override val timeShift get() = timeService.timeShift

    override val isAd get() = adPlaying
    override val isLive get() = playbackService.isLive()
    /**
     * isPlaying relies on the isPlayingState grouping, whereas isPaused and isStalled each compare
     * against one single state.
     */
    override val isPaused get() = currentPlaybackState == PlaybackState.Paused
    override val isPlaying get() = currentPlaybackState.isPlayingState
    override val isStalled get() = currentPlaybackState == PlaybackState.Stalled

    override fun pause() = ContentPlaybackUtil.pause(
        store,
        eventEmitter,
        true
    )

    override fun play() {
        // When the store shows Finished, play restarts the source list through the playback
        // service's replay; any other state, including Paused and Stalled, takes the regular
        // content play path.
        if (currentPlaybackState == PlaybackState.Finished) {
            playbackService.replay()
        } else {
            ContentPlaybackUtil.play(store, eventEmitter)
        }
    }

    override fun scheduleAd(adItem: AdItem) {
        // Refused with a FeatureContextuallyUnsupported warning event rather than an exception, so
        // callers keep running; skipAd and limitVideoBitrate behave the same way.
        CastWarnings.warn(
            eventEmitter = eventEmitter,
            message = "Scheduling an ad is not supported while connected to a cast-compatible device."
        )
    }

    override fun seek(time: Double) = playbackService.seek(time)

    override fun skipAd() {
        CastWarnings.warn(
            eventEmitter = eventEmitter,
            message = "Skipping an ad is not supported while connected to a cast-compatible device."
        )
    }

    override fun timeShift(offset: Double) = playbackService.timeShift(offset)

    override fun setPlaybackSpeed(value: Float) = playbackService.setPlaybackSpeed(value)

    override fun limitVideoBitrate(maxVideoBitrate: Int) {
        CastWarnings.warn(
            eventEmitter = eventEmitter,
            message = "Limiting the maximum selectable video bitrate is not supported while connected " +
                "to a cast-compatible device."
        )
    }

    override fun stopRemote() {
        // Does nothing when there is no connected session or no remote media client.
        castContext.getConnectedCastSession()?.remoteMediaClient?.stop()
    }

    /**
     * Disposes the injected cast services one after another; the store, event emitter, cast
     * context, config service and the low-latency and VR APIs are not touched here.
     */
    fun disposeServices() {
        castMessagingService.dispose()
        castSourcesManager.dispose()
        castSourcesMapper.destroy()
        cafStateConverter.dispose()
        remoteTrackChangeObserver.dispose()
        playbackService.dispose()
        playbackTimeProvider.dispose()
        timeService.dispose()
        videoQualityService.dispose()
        audioQualityService.dispose()
        remoteDurationObserver.dispose()
    }
}
