/*
 * Implements the public Player API as a facade over one optional playback session and a set of
 * shared services. Most getters read through the current session and fall back to neutral defaults
 * or injected empty APIs when nothing is loaded. Volume and mute go through the dispatching store,
 * picking cast or local actions by connection state. Commands first pass the destroyed check, then
 * ensurePlayback, which warns when no session exists. Loading replaces the session using the
 * component from setPlayerComponent, and error events are posted to the main handler, where they
 * unload and, for license errors, tear the player down.
 */
package com.bitmovin.player.core.ads

import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.deficiency.exception.EmptyPlaylistException
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.plugin.DefaultExtensionPoint
import com.bitmovin.player.base.internal.plugin.ExtensionPoint
import com.bitmovin.player.base.internal.plugin.Plugin
import com.bitmovin.player.core.cast.CastRemoteControl
import com.bitmovin.player.core.cast.CastSessionManager
import com.bitmovin.player.core.cast.CastVolumeSynchronizer
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.PlaybackSession
import com.bitmovin.player.core.cast2.VolumeController
import com.bitmovin.player.core.drm2.DrmSessionManagerCache
import com.bitmovin.player.core.ads2.AdViewGroupHolder
import com.bitmovin.player.core.deficiency.PlayerErrorHandler
import com.bitmovin.player.core.deficiency.warnNoActiveSession
import com.bitmovin.player.core.deficiency.warnSeekNotAllowed
import com.bitmovin.player.core.error.PlayerFailure
import com.bitmovin.player.core.factories.BufferPolicy
import com.bitmovin.player.core.factories.EmptyPlaylist
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.injection.PlayerComponent2
import com.bitmovin.player.core.licensing.LicenseService
import com.bitmovin.player.core.loader.LowLatencyController
import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.provider.PlayerAction
import com.bitmovin.player.core.provider.VolumeSelector
import com.bitmovin.player.core.state2.ConnectionState
import com.bitmovin.player.core.state.isConnectingOrConnected
import com.bitmovin.player.core.subtitle.noSubtitleTrack
import com.bitmovin.player.core.timer.Clock
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import i8.m_2
import kotlin.reflect.KClass

/**
 * Nullable constructor dependencies are optional features (licensing, the ad view holder and the
 * cast services); members that touch them either skip the work silently or emit a warning when
 * they are null.
 */
internal class PlayerImpl(
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val eventEmitter: EventEmitter2,
    private val store: DispatchingStore,
    private val configService: ConfigService,
    private val deficiencyService: PlayerErrorHandler,
    private val licensingService: LicenseService?,
    private val limitedBufferApi: BufferApi,
    private val exoPlayer: ExoPlayerWrapper,
    private val clockSynchronizationService: Clock,
    private val localVolumeProcessingService: VolumeController,
    private val drmSessionManagerCache: DrmSessionManagerCache,
    private val vrApi: VrApi,
    private val emptyPlaylistApi: EmptyPlaylist,
    private val emptyLowLatencyApi: LowLatencyController,
    private val adViewGroupHolder: AdViewGroupHolder?,
    // While we need to modifiy this later on, we store in a var
    private var remoteVolumeProcessingService: CastVolumeSynchronizer?,
    private val remoteControlApi: CastRemoteControl?,
    private val remoteConnectionStateObserver: CastSessionManager?,
) : Player, ExtensionPoint {

    /**
     * Assigned by setPlayerComponent and read only in loadPlaylist; loading before it is set
     * raises UninitializedPropertyAccessException inside runCatching, which handleLoadFailure then
     * rethrows because it is neither a player nor a source failure.
     */
    private lateinit var playerComponent: PlayerComponent2
    /**
     * Set to true once in onDestroy and never reset; every guarded public command consults it
     * through checkNotDestroyed.
     */
    private var destroyed = false
    /**
     * The single active session; null before the first load, after unload, after a failed load
     * (releasePlayback clears it before the factory runs) and after destroy.
     */
    private var playbackSession: PlaybackSession? = null

    /**
     * Plugins live here; getPlugin and addPlugin delegate directly, without the destroyed check.
     */
    private val extensionPoint = DefaultExtensionPoint()

    override val audio: AudioTrack?
        get() {
            return playbackSession?.source?.selectedAudioTrack
        }

    override val audioQuality: AudioQuality?
        get() {
            return playbackSession?.source?.selectedAudioQuality
        }

    override val availableAudio: List<AudioTrack>
        get() {
            return playbackSession?.source?.availableAudioTracks ?: listOf()
        }

    override val availableAudioQualities: List<AudioQuality>
        get() {
            return playbackSession?.source?.availableAudioQualities ?: listOf()
        }

    override val availableSubtitles: List<SubtitleTrack>
        get() {
            // When a session has a source, the synthetic no-subtitle entry is put first, so a
            // source with two tracks yields three entries; with no session or source the list is
            // empty.
            return playbackSession?.source?.availableSubtitleTracks?.let { listOf(noSubtitleTrack) + it } ?: listOf()
        }

    override val availableVideoQualities: List<VideoQuality>
        get() {
            return playbackSession?.source?.availableVideoQualities ?: listOf()
        }

    override val buffer: BufferApi
        get() {
            // Without a session the limited buffer API is returned, so callers get a non-null
            // object in every state.
            return playbackSession?.bufferApi ?: limitedBufferApi
        }

    override val config: PlayerConfig
        get() {
            // After destroy the constructor config is returned; otherwise the config service's
            // current config, which loadPlaylist passes each playlist's options to.
            return when (destroyed) {
                true -> playerConfig
                false -> configService.config
            }
        }

    override val currentTime: Double
        get() {
            return playbackSession?.currentTime ?: 0.0
        }

    override val currentVideoFrameRate: Float
        get() {
            return playbackSession?.currentVideoFrameRate ?: 0f
        }

    override val droppedVideoFrames: Int
        get() {
            return playbackSession?.droppedVideoFrames ?: 0
        }

    override val duration: Double
        get() {
            // Copied to a local so the smart cast after the isAd check holds; during an ad the ad
            // duration is reported, otherwise the source duration, with -1.0 when the value is
            // unknown or no session exists.
            val session = playbackSession
            return if (session?.isAd == true)
                session.adDuration ?: -1.0
            else
                session?.source?.duration ?: -1.0
        }

    override val lowLatency: LowLatencyApi
        get() {
            return playbackSession?.lowLatencyApi ?: emptyLowLatencyApi
        }

    override val maxTimeShift: Double
        get() {
            // Negative infinity stands for no time shift range when nothing is loaded, matching
            // the timeShift getter below.
            return playbackSession?.maxTimeShift ?: Double.NEGATIVE_INFINITY
        }

    override val playbackAudioData: AudioQuality?
        get() {
            return playbackSession?.playbackAudioData
        }

    override var playbackSpeed: Float
        get() {
            return playbackSession?.playbackSpeed ?: 1f
        }
        set(playbackSpeed) {
            // Without a session the new speed is dropped silently, unlike the commands below,
            // which warn.
            playbackSession?.playbackSpeed = playbackSpeed
        }

    override val playbackTimeOffsetToAbsoluteTime: Double
        get() {
            return playbackSession?.playbackTimeOffsetToAbsoluteTime ?: 0.0
        }

    override val playbackTimeOffsetToRelativeTime: Double
        get() {
            return playbackSession?.playbackTimeOffsetToRelativeTime ?: 0.0
        }

    override val playbackVideoData: VideoQuality?
        get() {
            return playbackSession?.playbackVideoData
        }

    override val subtitle: SubtitleTrack?
        get() {
            return playbackSession?.let {
                // A session whose source has no selected subtitle reports the no-subtitle track,
                // while having no session at all yields null.
                it.source?.selectedSubtitleTrack ?: noSubtitleTrack
            }
        }

    override val timeShift: Double
        get() {
            return playbackSession?.timeShift ?: Double.NEGATIVE_INFINITY
        }

    override val videoQuality: VideoQuality?
        get() {
            return playbackSession?.source?.selectedVideoQuality
        }

    override var volume: Int
        get() {
            // Volume is derived from store state by the selector, not from the session, so it is
            // available before any load.
            return VolumeSelector.select(store.state).value
        }
        set(v) {
            // After destroy the setter only emits the usage warning and dispatches nothing.
            if (checkNotDestroyed("setVolume")) return

            // Only a Connected cast session routes the change to the cast volume; every other
            // connection state, including connecting, changes the local volume.
            if (store.state.connectionState.value == ConnectionState.Connected) {
                store.dispatch(PlayerAction.CastSetVolume(v))
            } else {
                store.dispatch(PlayerAction.LocalSetVolume(v))
            }
        }

    override val vr: VrApi
        get() {
            return playbackSession?.vrApi ?: vrApi
        }

    override val isAd: Boolean
        get() {
            return playbackSession?.isAd ?: false
        }

    override val isCastAvailable: Boolean
        get() {
            // Reports false after destroy or when no cast remote control was configured.
            return !destroyed && (remoteControlApi?.isCastAvailable ?: false)
        }

    override val isCasting: Boolean
        get() {
            return !destroyed && (remoteControlApi?.isCasting ?: false)
        }

    override val isLive: Boolean
        get() {
            return playbackSession?.source?.isLive ?: false
        }

    override val isMuted: Boolean
        get() {
            // Reads the remote or local volume slice with the same Connected test used by mute,
            // unmute and the volume setter.
            return if (store.state.connectionState.value == ConnectionState.Connected) {
                store.state.remoteVolume.value.isMuted
            } else {
                store.state.localVolume.value.isMuted
            }
        }

    override val isPaused: Boolean
        get() {
            return playbackSession?.isPaused ?: false
        }

    override val isPlaying: Boolean
        get() {
            return playbackSession?.isPlaying ?: false
        }

    override val isStalled: Boolean
        get() {
            return playbackSession?.isStalled ?: false
        }

    override val playlist: BufferPolicy
        get() {
            return playbackSession?.playlist ?: emptyPlaylistApi
        }

    override val source: InternalSource?
        get() {
            return playbackSession?.source
        }

    internal fun setPlayerComponent(playerComponent: PlayerComponent2) {
        this.playerComponent = playerComponent
    }

    init {
        // Both player and source errors go through postErrorToHandler, so handling runs later on
        // the main handler rather than inside the emitting call.
        eventEmitter.on(PlayerEvent.Error::class) { postErrorToHandler(it) }
        eventEmitter.on(SourceEvent.Error::class) { postErrorToHandler(it) }

        licensingService?.release()

        // The debug tweak adds an analytics listener to the wrapped player only when enabled at
        // construction.
        if (playerConfig.tweaksConfig.enableExoPlayerDebugLogging) {
            exoPlayer.addAnalyticsListener(m_2("ExoPlayerLog"))
        }
    }

    override fun castStop() {
        if (checkNotDestroyed("castStop"))
            return

        // Without a configured remote control a warning event is emitted instead of throwing.
        if (remoteControlApi == null) {
            emitUnsupportedWarning(eventEmitter, "Casting is not supported as it is not configured.")
            return
        }

        remoteControlApi.castStop()
    }

    override fun castVideo() {
        if (checkNotDestroyed("castVideo"))
            return

        if (remoteControlApi == null) {
            emitUnsupportedWarning(eventEmitter, "Casting is not supported as it is not configured.")
            return
        }

        remoteControlApi.castVideo()
    }

    override fun destroy() {
        // A second destroy only emits the usage warning; onDestroy runs for the first call only.
        if (checkNotDestroyed("destroy"))
            return

        onDestroy()
    }

    override fun <T : Plugin?> getPlugin(type: KClass<T>): T? {
        return extensionPoint.getPlugin(type)
    }

    override fun getThumbnail(time: Double): Thumbnail? {
        return playbackSession?.source?.getThumbnail(time)
    }

    override fun load(source: Source) {
        // Both single-source overloads wrap the source into a one-item playlist and reuse the
        // playlist path with its checks.
        load(PlaylistConfig(listOf(source)))
    }

    override fun load(sourceConfig: SourceConfig) {
        load(PlaylistConfig(listOf(Source.create(sourceConfig))))
    }

    override fun <E : Event> next(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("next"))
            return

        eventEmitter.next(eventClass, action)
    }

    override fun <E : Event> on(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("on"))
            return

        eventEmitter.subscribe(eventClass, action)
    }

    override fun load(playlistConfig: PlaylistConfig) {
        if (checkNotDestroyed("load"))
            return

        // An empty playlist is thrown to the caller as EmptyPlaylistException rather than reported
        // as an error event.
        if (playlistConfig.sources.isEmpty())
            throw EmptyPlaylistException()

        loadPlaylist(playlistConfig)
    }

    override fun <E : Event> off(eventClass: KClass<E>, action: (E) -> Unit) {
        if (checkNotDestroyed("off"))
            return

        eventEmitter.off(eventClass, action)
    }

    override fun setSurface(surfaceHolder: SurfaceHolder?) {
        if (checkNotDestroyed("setSurface"))
            return

        // Surfaces go straight to the wrapped player, not the session, so they can be set before
        // any load.
        exoPlayer.setVideoSurfaceHolder(surfaceHolder)
    }

    override fun <E : Event> off(action: (E) -> Unit) {
        if (checkNotDestroyed("off"))
            return

        eventEmitter.off(action)
    }

    override fun mute() {
        if (checkNotDestroyed("mute"))
            return

        if (store.state.connectionState.value == ConnectionState.Connected) {
            store.dispatch(PlayerAction.CastMute)
        } else {
            store.dispatch(PlayerAction.LocalMute)
        }
    }

    /**
     * No background state change here; onStop dispatches it instead.
     */
    override fun onPause() {
    }

    override fun onResume() {
        if (checkNotDestroyed("onResume"))
            return

        // Foreground is signalled before ads are resumed.
        store.dispatch(PlayerAction.AppInBackground(false))

        // Resume ad playback when returning to the foreground.
        if (playbackSession?.isAd == true) {
            playbackSession?.play()
        }
    }

    override fun onStart() {
        if (checkNotDestroyed("onStart"))
            return

        store.dispatch(PlayerAction.AppInBackground(false))
    }

    override fun onStop() {
        if (checkNotDestroyed("onStop"))
            return

        store.dispatch(PlayerAction.AppInBackground(true))

        val session = playbackSession
        // Pauses when content plays locally with cast Disconnected, or whenever an ad is showing.
        // Example: content playing while Connected gives false || false, so casting continues; an
        // ad gives true regardless of cast state.
        val shouldPause = (session?.isPlaying == true &&
                store.state.connectionState.value == ConnectionState.Disconnected) ||

                session?.isAd == true

        if (shouldPause) {
            playbackSession?.pause()
        }
    }

    override fun pause() {
        if (checkNotDestroyed("pause"))
            return

        // When ensurePlayback warns and returns null, the safe call skips the command.
        ensurePlayback("pause")?.pause()
    }

    override fun play() {
        if (checkNotDestroyed("play"))
            return

        ensurePlayback("play")?.play()
    }

    override fun preload() {
        if (checkNotDestroyed("preload"))
            return

        ensurePlayback("preload")?.preload()
    }

    override fun removeSubtitle(trackId: String) {
        if (checkNotDestroyed("removeSubtitle"))
            return

        ensurePlayback("removeSubtitle")?.source?.removeSubtitleTrack(trackId)
    }

    override fun scheduleAd(adItem: AdItem) {
        if (checkNotDestroyed("scheduleAd"))
            return

        ensurePlayback("scheduleAd")?.scheduleAd(adItem)
    }

    override fun seek(time: Double) {
        if (checkNotDestroyed("seek"))
            return

        val session = ensurePlayback("seek") ?: return

        // The ad check comes before the live check, so a live stream during an ad gets the ad
        // warning; both read the same session as the local.
        if (isAd) {
            emitApiUsageWarning(eventEmitter, "Seeking is not allowed during an active ad.")
            return
        }

        if (isLive) {
            warnSeekNotAllowed(eventEmitter)
            return
        }

        // Negative targets are clamped to zero, e.g. seek(-5.0) seeks to 0.0; there is no upper
        // clamp here.
        val targetSeekPosition = time.coerceAtLeast(0.0)

        session.seek(targetSeekPosition)
    }

    override fun setAdViewGroup(adViewGroup: ViewGroup?) {
        if (checkNotDestroyed("setAdViewGroup"))
            return

        // Without a configured ad view holder the call is ignored silently.
        adViewGroupHolder?.setViewGroup(adViewGroup)
    }

    override fun setAudio(trackId: String) {
        if (checkNotDestroyed("setAudio"))
            return

        ensurePlayback("setAudio")?.source?.setAudioTrack(trackId)
    }

    override fun setAudioQuality(qualityId: String) {
        if (checkNotDestroyed("setAudioQuality"))
            return

        ensurePlayback("setAudioQuality")?.source?.setAudioQuality(qualityId)
    }

    override fun setMaxSelectableVideoBitrate(bitrate: Int) {
        if (checkNotDestroyed("setMaxSelectableVideoBitrate"))
            return

        ensurePlayback("setMaxSelectableVideoBitrate")?.setMaxSelectableVideoBitrate(bitrate)
    }

    override fun setSubtitle(trackId: String?) {
        if (checkNotDestroyed("setSubtitle"))
            return

        // The no-subtitle id is turned into null so the source clears the subtitle; any other id,
        // including null itself, is passed unchanged.
        ensurePlayback("setSubtitle")?.source?.setSubtitleTrack(
            if (trackId == noSubtitleTrack.id) null else trackId
        )
    }

    override fun setSurface(surface: Surface?) {
        if (checkNotDestroyed("setSurface"))
            return

        exoPlayer.setVideoSurface(surface)
    }

    override fun setVideoQuality(qualityId: String) {
        if (checkNotDestroyed("setVideoQuality"))
            return

        ensurePlayback("setVideoQuality")?.source?.setVideoQuality(qualityId)
    }

    override fun skipAd() {
        if (checkNotDestroyed("skipAd"))
            return

        ensurePlayback("skipAd")?.skipAd()
    }

    override fun timeShift(offset: Double) {
        if (checkNotDestroyed("timeShift"))
            return

        val session = ensurePlayback("timeShift") ?: return

        // Time shifting is refused with a warning for non-live sources, after the no-session
        // check.
        if (!isLive) {
            emitApiUsageWarning(eventEmitter, "Time shifting is only allowed in live sources.")
            return
        }

        session.timeShift(offset)
    }

    override fun unload() {
        if (checkNotDestroyed("unload"))
            return

        val session = ensurePlayback("unload") ?: return

        // The session is unloaded before releasePlayback disposes it and clears the field.
        session.unload()
        releasePlayback()
    }

    override fun unmute() {
        if (checkNotDestroyed("unmute"))
            return

        if (store.state.connectionState.value == ConnectionState.Connected) {
            store.dispatch(PlayerAction.CastUnmute)
        } else {
            store.dispatch(PlayerAction.LocalUnmute)
        }
    }

    private fun autoplayIfEnabled() {
        // The autoplay config shouldn't have any effect when casting
        if (store.state.connectionState.value.isConnectingOrConnected) {
            return
        }
        // Reads the config after loadPlaylist has applied the new playlist's options.
        if (configService.config.playbackConfig.isAutoplayEnabled) {
            playbackSession?.play()
        }
    }

    private fun loadPlaylist(config: PlaylistConfig) {
        // The old session is disposed before options are applied and the new playlist is built, so
        // two sessions never coexist here.
        releasePlayback()
        configService.applyOptions(config.options)

        // Failures while creating or attaching the playlist go to handleLoadFailure; when it
        // consumes them, playbackSession stays null, yet Active is still emitted and autoplay
        // finds no session.
        runCatching {
            val playlist = playerComponent.createPlaylistFactory().createPlaylist(config)
            playlist.playlistState.attach(playlist)
            playbackSession = playlist.playbackSession
        }.onFailure { throwable -> handleLoadFailure(config, throwable) }

        eventEmitter.emit(PlayerEvent.Active())
        autoplayIfEnabled()
    }

    private fun handleLoadFailure(config: PlaylistConfig, failure: Throwable) {
        // Player-level failures are reported through the error handler and end the failure
        // handling.
        if (failure is PlayerFailure.PlayerErrorFailure) {
            deficiencyService.emitErrorEvent(failure.errorEvent)
            return
        }

        if (failure is PlayerFailure.SourceErrorFailure) {
            // The failing source is found by id among all sources of the config and gets the event
            // on its own emitter; an unmatched id drops the event silently.
            val source = allSources(config)
                .firstOrNull { it.id == failure.sourceId }

            source?.eventEmitter?.emit(failure.errorEvent)
            return
        }

        // Any other throwable propagates out of load to the caller.
        throw failure
    }

    private fun postErrorToHandler(error: ErrorEvent) {
        // Deferring to the main handler keeps unload and destroy out of the emitter's dispatch.
        mainHandler.post { handleError(error) }
    }

    private fun handleError(error: ErrorEvent) {
        // Every error first unloads; with no session this only emits the no-session warning.
        unload()

        when (error.code) {
            // License errors destroy the player; onDestroy returns early if destroy already ran
            // it.
            PlayerErrorCode.LicenseKeyNotFound,
            PlayerErrorCode.LicenseAuthenticationFailed -> {
                destroy()
                if (!destroyed) {
                    onDestroy()
                }
            }
            else -> return
        }
    }

    private fun releasePlayback() {
        // The field is cleared before dispose, so anything reached during dispose sees no active
        // session.
        val playbackSession = playbackSession
        this.playbackSession = null
        playbackSession?.dispose()
    }

    private fun onDestroy() {
        // Guards against a second teardown, since destroy and handleError can both reach here.
        if (destroyed) {
            return
        }
        destroyed = true
        // The Destroy action and event go out while the session still exists; services follow, and
        // the wrapped player is released last.
        this.store.dispatch(PlayerAction.Destroy)
        eventEmitter.emit(PlayerEvent.Destroy())
        releasePlayback()
        licensingService?.dispose()
        clockSynchronizationService.dispose()
        localVolumeProcessingService.dispose()
        remoteVolumeProcessingService?.dispose()
        // Cleared so the disposed synchronizer is not reachable afterwards.
        remoteVolumeProcessingService = null
        remoteConnectionStateObserver?.dispose()
        drmSessionManagerCache.releaseAll()
        exoPlayer.release()
    }

    private fun ensurePlayback(apiName: String): PlaybackSession? {
        val session = playbackSession
        if (session == null) {
            // Only warns; the caller decides what to do with the null result.
            warnNoActiveSession(eventEmitter, apiName)
        }
        return session
    }

    private fun checkNotDestroyed(apiName: String): Boolean {
        // Returns true when the caller must stop, so call sites read as "if destroyed, return";
        // the message names the API that was ignored.
        if (destroyed) {
            val message = String.format(
                "The player was destroyed and must not be used any more, therefore %s has no effect.",
                apiName
            )
            emitApiUsageWarning(eventEmitter, message)
            return true
        }
        return false
    }

    override fun addPlugin(plugin: Plugin) {
        // No destroyed check, so plugins can still be added after destroy.
        extensionPoint.addPlugin(plugin)
    }
}
