/*
 * Wraps one ExoPlayer instance, built from the injected track selector, load control, bandwidth
 * meter and analytics collector, and exposes it through ExoPlayerWrapper. Most calls go through
 * runOnAppThread, which blocks the caller until the player's application thread has run the block.
 * Calls from any thread are therefore serialized on that thread. Analytics and event listeners are
 * kept in immutable sets so that release can detach them from the player before clearing them.
 * Decoded metadata is tagged with a period index and delivered on the main scope, while
 * render-frame callbacks run inline.
 */
package com.bitmovin.player.core.wiring

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerWrapper
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter
import com.bitmovin.player.core.metadata2.MetadataEventSource
import com.bitmovin.player.core.provider.Store
import com.bitmovin.player.core.renderer.CustomRenderersFactory
import com.bitmovin.player.core.track.BitmovinTrackSelector
import com.bitmovin.player.core.util.AdComponentFactoryProvider
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import metadata.MetadataFrame

/**
 * The player is built while this object is constructed, so every builder input must be ready when
 * the constructor runs.
 */
internal class SessionComponent(
    context: Context,
    store: Store,
    scopeProvider: ScopeProvider,
    trackSelector: BitmovinTrackSelector,
    private var loadControl: StateStore,
    private val analyticsCollector: ReadingPeriodTrackerWrapper,
    bandwidthMeter: SlidingBandwidthMeter,
    configService: ConfigService,
) : ExoPlayerWrapper {

    private val tweaksConfig = configService.config.tweaksConfig
    /**
     * A lambda, so the tweak is re-read from tweaksConfig each time the renderers ask, instead of
     * being captured once.
     */
    private val ttmlWorkaroundProvider = { tweaksConfig.shouldApplyTtmlRegionWorkaround }
    private val surfaceWorkaroundDevices = tweaksConfig.devicesThatRequireSurfaceWorkaround

    /**
     * Supplies both the player builder and the handler scheduler behind appThreadDispatcher.
     */
    private val dependencyCreator = AdComponentFactoryProvider.provide()

    private val mainScope = scopeProvider.createMainScope()
    /**
     * Lazy because it reads exoPlayer, which is declared further down. The first use comes from
     * the init block, after exoPlayer has been assigned.
     */
    private val appThreadDispatcher = lazy {
        val looper = exoPlayer.applicationLooper
        dependencyCreator.createHandlerScheduler(looper, "ExoPlayer app thread dispatcher")
    }
    private var surface: Surface? = null
    private var surfaceHolder: SurfaceHolder? = null
    /**
     * Each add or remove replaces these immutable sets with new ones. A forEach already in
     * progress keeps iterating its own snapshot, even if listeners change during iteration.
     */
    private var analyticsListeners: Set<AnalyticsListener> = setOf()
    private var metadataListeners: Set<MetadataEventSource> = setOf()
    private var eventListeners: Set<Player.Listener> = setOf()
    private var renderFrameListeners: Set<() -> Unit> = setOf()

    /**
     * The period index is resolved at once on the calling thread. Only the fan-out to listeners is
     * moved onto mainScope.
     */
    private val metadataCallback: (MetadataFrame, Double, Int) -> Unit = { metadata, presentationTimeUs, rendererIndex ->
        val periodIndex = analyticsCollector.getPeriodIndexForRenderer(rendererIndex)

        mainScope.launch {
            // The set is read when the coroutine runs, not when the frame arrives. A listener
            // removed in between is not called, and once release cancels mainScope, no pending
            // delivery runs.
            metadataListeners.forEach {
                it.onMetadata(metadata, presentationTimeUs, periodIndex)
            }
        }
    }

    /**
     * Runs the listeners inline on whatever thread invokes it, with no hop to mainScope.
     */
    private val renderFrameCallback: () -> Unit = {
        renderFrameListeners.forEach { it() }
    }

    /**
     * Property initializers run in declaration order, so both callbacks must be declared above
     * this line. Otherwise the factory would capture null.
     */
    private val renderersFactory = CustomRenderersFactory(
        context,
        metadataCallback,
        renderFrameCallback,
        ttmlWorkaroundProvider,
        surfaceWorkaroundDevices,
    )

    private val exoPlayer = dependencyCreator
        .createRendererFactory(context, renderersFactory)
        .setTrackSelector(trackSelector)
        .setLoadControl(loadControl)
        .setBandwidthMeter(bandwidthMeter)
        .v(false)
        .setAnalyticsCollector(analyticsCollector)
        .build()

    /**
     * Set first in release. From then on, the analytics, event and metadata listener add and
     * remove calls return early.
     */
    private var released: Boolean = false

    /**
     * Must stay below every property initializer, because runOnAppThread needs exoPlayer and
     * triggers the lazy dispatcher.
     */
    init {
        attachListeners()

        when {
            surface != null -> runOnAppThread { exoPlayer.setVideoSurface(surface) }
            surfaceHolder != null -> runOnAppThread { exoPlayer.setVideoSurfaceHolder(surfaceHolder) }
        }

        setPlaybackParameters(PlaybackParameters.DEFAULT)
        // The store volume is on a 0–100 scale, so a value of 50 becomes 0.5F; a muted state gives
        // 0F whatever the stored value.
        setVolume(if (store.state.volume.value.isMuted) 0F else store.state.volume.value.value / 100F)
        setPlayWhenReady(false)
        setSeekParameters(SeekParameters.DEFAULT)
    }

    override fun addAnalyticsListener(analyticsListener: AnalyticsListener) {
        if (released || analyticsListener == null) return

        // plus returns a new set, so adding a listener that is already present leaves the set
        // unchanged.
        analyticsListeners = analyticsListeners.plus(analyticsListener)
        exoPlayer.addAnalyticsListener(analyticsListener)
    }

    override fun addListener(eventListener: Player.Listener) {
        if (released || eventListener == null) return

        eventListeners = eventListeners.plus(eventListener)
        exoPlayer.addListener(eventListener)
    }

    override fun addMediaSource(index: Int, mediaSource: MediaSource) {
        runOnAppThread { exoPlayer.addMediaSource(index, mediaSource) }
    }

    /**
     * Read directly on the caller's thread, not through runOnAppThread, as are videoFormat and
     * playbackLooper.
     */
    override fun getAudioFormat(): Format? = exoPlayer.audioFormat

    override fun getBufferedPosition(): Long = runOnAppThread { exoPlayer.bufferedPosition }

    override fun getCurrentPosition(): Long = runOnAppThread { exoPlayer.currentPosition }

    override fun getCurrentTimeline(): Timeline = runOnAppThread { exoPlayer.currentTimeline }

    override fun getCurrentTrackSelections(): TrackSelectionArray = runOnAppThread { exoPlayer.currentTrackSelections }

    override fun getDuration(): Long = runOnAppThread { exoPlayer.duration }

    override fun getPlayWhenReady(): Boolean = runOnAppThread { exoPlayer.playWhenReady }

    override val playbackLooper: Looper get() = exoPlayer.playbackLooper

    override fun getPlaybackParameters(): PlaybackParameters = runOnAppThread { exoPlayer.playbackParameters }

    override fun getPlaybackState(): Int = runOnAppThread { exoPlayer.playbackState }

    override val rendererCount: Int get() = runOnAppThread { exoPlayer.rendererCount }

    override fun getRendererType(index: Int): Int = runOnAppThread { exoPlayer.getRendererType(index) }

    override fun getVideoFormat(): Format? = exoPlayer.videoFormat

    override fun isCurrentWindowLive(): Boolean = runOnAppThread { exoPlayer.isCurrentWindowLive }

    /**
     * The order matters. Cancelling mainScope drops queued metadata deliveries. Detaching must
     * happen before clearListeners empties the sets it iterates.
     */
    override fun release() {
        released = true
        mainScope.cancel()
        releaseExoPlayer()
        clearListeners()
    }

    override fun removeAnalyticsListener(analyticsListener: AnalyticsListener) {
        if (released || analyticsListener == null) return

        analyticsListeners = analyticsListeners.minus(analyticsListener)
        exoPlayer.removeAnalyticsListener(analyticsListener)
    }

    override fun removeListener(eventListener: Player.Listener) {
        if (released || eventListener == null) return

        eventListeners = eventListeners.minus(eventListener)
        exoPlayer.removeListener(eventListener)
    }

    override fun seekTo(positionMs: Long) {
        runOnAppThread { exoPlayer.seekTo(positionMs) }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        runOnAppThread { exoPlayer.setPlayWhenReady(playWhenReady) }
    }

    override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
        runOnAppThread { exoPlayer.setPlaybackParameters(playbackParameters) }
    }

    override fun setSeekParameters(value: SeekParameters?) {
        runOnAppThread { exoPlayer.setSeekParameters(value) }
    }

    override fun setVideoSurface(videoSurface: Surface?) {
        // Only one video output is recorded at a time. Setting a surface drops any holder, and
        // setVideoSurfaceHolder does the reverse.
        surface = videoSurface
        surfaceHolder = null

        runOnAppThread { exoPlayer.setVideoSurface(videoSurface) }
    }

    override fun setVideoSurfaceHolder(holder: SurfaceHolder?) {
        surfaceHolder = holder
        surface = null

        runOnAppThread { exoPlayer.setVideoSurfaceHolder(holder) }
    }

    override fun setVolume(volume: Float) {
        // Out-of-range input is clamped rather than rejected: 1.5F becomes 1F and -0.2F becomes
        // 0F.
        runOnAppThread { exoPlayer.setVolume(volume.coerceIn(0f, 1f)) }
    }

    override fun stop() {
        // setPlayWhenReady calls runOnAppThread again from inside this block. The immediate
        // dispatcher runs it in place instead of waiting on itself.
        runOnAppThread {
            exoPlayer.stop()
            setPlayWhenReady(false)
        }
    }

    private fun attachListeners() {
        analyticsListeners.forEach {
            exoPlayer.addAnalyticsListener(it)
        }

        eventListeners.forEach {
            exoPlayer.addListener(it)
        }
    }

    private fun clearListeners() {
        analyticsListeners = setOf()
        metadataListeners = setOf()
        eventListeners = setOf()
    }

    private fun getAppThreadDispatcher() = appThreadDispatcher.value

    private fun releaseExoPlayer() {
        // Listeners are removed from the player before it is released on the app thread.
        detachListeners()

        runOnAppThread { exoPlayer.release() }
    }

    private fun detachListeners() {
        analyticsListeners.forEach {
            exoPlayer.removeAnalyticsListener(it)
        }

        eventListeners.forEach {
            exoPlayer.removeListener(it)
        }
    }

    override fun setMediaSources(mediaSourceList: List<MediaSource>, resetPosition: Boolean) {
        // All three steps run inside one blocking block on the app thread, so the sources are set
        // before prepare runs.
        runOnAppThread {
            exoPlayer.w(resetPosition)
            exoPlayer.setMediaSources(mediaSourceList)
            exoPlayer.prepare()
        }
    }

    override val renderers: Array<RendererCapabilities> get() = runOnAppThread {
        // One entry per renderer index, from 0 to rendererCount - 1.
        return@runOnAppThread (0 until rendererCount).map { exoPlayer.getRenderer(it).capabilities }
            .toTypedArray()
    }

    override fun seekTo(windowIndex: Int, positionMs: Long) {
        runOnAppThread { exoPlayer.seekTo(windowIndex, positionMs) }
    }

    override fun removeMediaSource(index: Int) {
        runOnAppThread { exoPlayer.e(index) }
    }

    override fun addMetadataDecodedCallback(onMetadataDecodedCallback: MetadataEventSource) {
        if (released) return

        // A duplicate add leaves the set unchanged, so each callback receives a frame at most
        // once.
        metadataListeners += onMetadataDecodedCallback
    }

    override fun prepare() {
        runOnAppThread { exoPlayer.c() }
    }

    override fun removeMetadataDecodedCallback(onMetadataDecodedCallback: MetadataEventSource) {
        if (released) return

        metadataListeners -= onMetadataDecodedCallback
    }

    override fun removeRenderFrameCallback(onRenderFrameBlock: () -> Unit) {
        // Equality is by reference for lambdas, so only the same function instance that was added
        // can be removed.
        renderFrameListeners -= onRenderFrameBlock
    }

    override fun addRenderFrameCallback(onRenderFrameBlock: () -> Unit) {
        renderFrameListeners += onRenderFrameBlock
    }

    // Runs the block on ExoPlayer's application thread and waits for its result.
    private fun <T> runOnAppThread(block: () -> T): T {
        // The immediate dispatcher runs the block in place when already on the app thread, so
        // nested calls (stop, renderers) don't post to a looper the caller is blocking. Calls
        // from other threads block until the app thread runs the block.
        return runBlocking(getAppThreadDispatcher().immediate) { block() }
    }
}
