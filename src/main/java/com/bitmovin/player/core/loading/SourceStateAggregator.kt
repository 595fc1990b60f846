/*
 * Turns ExoPlayer and media-source events for one sourceId into SourceStateListener calls, track
 * updates and store actions. A Player.Listener registered in init watches timeline changes and
 * reports preparation. Period creation and track selection resolve the source's period id and pass
 * the tracks to the two translators. The flags sourceReady, released and loaded make sure
 * onPrepared and the loaded event each fire at most once and not after removal. Listener calls run
 * as coroutines on a main scope that dispose cancels.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.buffer.BufferUpdateService
import com.bitmovin.player.core.cast2.SourceStateListener
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.providers.TrackGroupsListener
import com.bitmovin.player.core.providers.TrackSelectionCallback
import com.bitmovin.player.core.wiring.CodecUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class SourceStateAggregator(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val exoPlayer: ExoPlayerWrapper,
    private val sourceStateListener: SourceStateListener,
    private val mediaTrackTranslator: TrackGroupsListener,
    private val bufferUpdateService: BufferUpdateService,
    private val trackSelectionTranslator: TrackSelectionCallback
) : PlaybackSourceListener {
    private var sourceReady = false
    private var released = false
    private var loaded = false
    private var subtitleFormats: List<Format> = emptyList()
    /**
     * The callbacks below are posted to this scope, so they run after the triggering event
     * returns, and dispose drops any that are still pending.
     */
    private val scope: CoroutineScope = scopeProvider.createMainScope("MediaSourceStateAggregator")
    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            // Once the source is ready or removed, later timeline changes are ignored, so
            // onPrepared is never reported twice.
            if (sourceReady || released) {
                return
            }

            val wrapper = CodecUtils.findWindow(timeline, sourceId)
            wrapper?.let {
                // The source counts as ready only when the window's s flag is false. A null window
                // leaves the state unchanged until a later timeline change.
                sourceReady = !it.s
                if (sourceReady) {
                    scope.launch {
                        sourceStateListener.onPrepared()
                    }
                }
            }
        }
    }

    override fun onTimelineChanged2(
        mediaSource: MediaSource,
        timeline: Timeline
    ) = Unit

    init {
        exoPlayer.addListener(playerListener)
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
        scope.cancel()
    }

    override fun clear() {
        scope.launch { bufferUpdateService.update() }
    }

    override fun onMediaSourceRemoved(mediaSource: MediaSource) {
        // Setting loaded here stops updateTracks from dispatching a SourceLoadedEvent after the
        // source was removed.
        loaded = true
        released = true
        sourceReady = false
        scope.launch { sourceStateListener.onReleased() }
    }

    override fun onMediaSourceAdded(mediaSource: MediaSource) {
        scope.launch { sourceStateListener.onAdded() }
    }

    override fun onMediaPeriodCreated(initialPeriodUid: Any, mediaPeriod: MediaPeriod) {
        if (released) {
            return
        }

        scope.launch {
            // subtitleFormats and currentTimeline are read when the coroutine runs, not when the
            // period is created.
            val formatTrackGroups = mediaPeriod.trackGroups.withFormats(subtitleFormats)
            updateTracks(initialPeriodUid, formatTrackGroups, exoPlayer.currentTimeline)
        }
    }

    override fun onSubtitleFormatsChanged(subtitleFormats: List<Format>) {
        this.subtitleFormats = subtitleFormats
    }

    private fun updateTracks(
        initialPeriodUid: Any,
        trackGroupArray: TrackGroupArray,
        timeline: Timeline
    ) {
        // Resolution goes from sourceId to window index, then to the Window, then to a period id
        // for initialPeriodUid. If any step yields null, no tracks are reported and no event is
        // dispatched.
        CodecUtils.findWindowIndex(timeline, sourceId)?.let { timeline.getWindow(it, Timeline.Window()) }
            ?.let { timeline.resolvePeriod(initialPeriodUid, it) }?.let { periodId ->
            mediaTrackTranslator.onTracksChanged(
                periodId = periodId,
                trackGroupArray = trackGroupArray,
                timeline = timeline
            )

            // Only the first period that resolves dispatches SourceLoadedEvent, carrying that
            // period's playlist.
            if (!loaded) {
                loaded = true
                store.dispatch(SourceAction.SourceLoadedEvent(sourceId, periodId.playlist))
            }
        }
    }

    override fun onTracksSelected(
        periodUid: Any,
        exoTrackSelections: Array<ExoTrackSelection>
    ) {
        scope.launch {
            // Matches the uid against period ids already in the store's state. If none matches,
            // the selections are dropped.
            store.state().periods().value.keys.find { it.matchesPeriodId(PeriodId.fromUid(periodUid)) }
                ?.let { periodId ->
                    trackSelectionTranslator.onTrackSelections(exoTrackSelections, periodId)
                }
        }
    }
}
