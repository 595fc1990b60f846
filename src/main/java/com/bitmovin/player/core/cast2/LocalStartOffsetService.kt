/*
 * Applies a source's configured start offset, or a time shift for a live window, at most once for
 * the whole lifetime of the service. Two coroutines feed applyWindowUpdate. One collects window
 * updates for each new source. The other checks the current window whenever playback turns to Play
 * or Playing. Both read and set windowHandled, so whichever path passes the keep-back check first
 * ends all later handling. Windows with synthesized start times get a time shift through
 * timeShiftService, and other windows get a seek through seekService.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.latency.LiveEdgeProvider
import com.bitmovin.player.core.latency.LiveSnapshot
import com.bitmovin.player.core.latency.SeekHandler
import com.bitmovin.player.core.latency.WindowInformation
import com.bitmovin.player.core.latency.areStartTimesSynthesized
import com.bitmovin.player.core.playback.PlaybackState
import com.bitmovin.player.core.playback.SeekAction
import com.bitmovin.player.core.provider.ContentPlaybackUtil
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.util.millisToSecondsDouble
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Applies the start offset of a source once its window information is available,
 * or a time shift for live windows without a start offset.
 */
internal class LocalStartOffsetService(
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    scopeProvider: ScopeProvider,
    private val timeShiftService: EventHolder,
    private val seekService: SeekHandler,
    private val liveEdgeProvider: LiveEdgeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope("LocalStartOffsetService")
    /**
     * Set only in applyWindowUpdate and never reset, so after the first accepted window both paths
     * drop every later event, including those for later sources.
     */
    private var windowHandled = false

    init {
        scope.launch {
            val playbackState = store.playbackState.state.asFlow()

            // Lets a synthesized-start window that was held back while Initial or Paused be
            // applied once playback actually starts.
            playbackState
                .filterPlaying()
                .skipWhenWindowHandled()
                .collect(PlaybackStateHandler())
        }

        // Second path: per-source window updates, which run alongside the playback-state path.
        scope.launch { trackSourceChanges() }
    }

    private val currentPlaybackState: PlaybackState
        get() = store.playbackState.state.value

    /**
     * Forwards only Play and Playing and drops every other state.
     */
    private fun Flow<PlaybackState>.filterPlaying() = object : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            this@filterPlaying.collect(object : FlowCollector<PlaybackState> {
                override suspend fun emit(value: PlaybackState) {
                    if (value == PlaybackState.Play || value == PlaybackState.Playing) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    /**
     * Passes upstream values on only as long as no window has been handled yet.
     */
    private fun Flow<PlaybackState>.skipWhenWindowHandled() = object : Flow<PlaybackState> {
        override suspend fun collect(collector: FlowCollector<PlaybackState>) {
            this@skipWhenWindowHandled.collect(object : FlowCollector<PlaybackState> {
                override suspend fun emit(value: PlaybackState) {
                    // Checked at emission time, so the flow stays collected after a window is
                    // handled but forwards nothing more.
                    if (!windowHandled) {
                        collector.emit(value)
                    }
                }
            })
        }
    }

    private inner class PlaybackStateHandler : FlowCollector<PlaybackState> {
        override suspend fun emit(value: PlaybackState) {
            val sourceId = store.playbackState.sourceId.value

            // A null window means nothing is known yet, and non-synthesized windows are left to
            // the per-source path.
            store.getState<SourceState>(sourceId).windowInformation.value?.let {
                if (!it.areStartTimesSynthesized) return@let
                // keepBackIfLive is false here because playback is already running, so the window
                // is always accepted.
                applyWindowUpdate(sourceId, it, keepBackIfLive = false)
            }
        }
    }

    /**
     * Cancelling the scope also stops any per-source job, since those are launched in the same
     * scope.
     */
    override fun dispose() {
        scope.cancel()
    }

    private suspend fun trackSourceChanges() {
        var sourceJob: Job? = null
        // Each new source id cancels the previous job, so only updates for the current source
        // reach applyWindowUpdate.
        ContentPlaybackUtil.collectSourceIds(store.playbackState) { sourceId ->
            sourceJob?.cancel()
            sourceJob = scope.launch { onSourceChanged(sourceId) }
        }
    }

    private suspend fun onSourceChanged(sourceId: String) {
        if (windowHandled) return

        // collectWindowInformation skips the value present when collection starts, so only later
        // updates arrive here.
        store.getState<SourceState>(sourceId).collectWindowInformation { windowInformation ->
            // Only the first handled window is applied.
            if (windowHandled) return@collectWindowInformation

            // While Initial or Paused, a synthesized-start window is held back without setting
            // windowHandled, leaving it to the playback-state path.
            applyWindowUpdate(
                sourceId,
                windowInformation,
                keepBackIfLive = currentPlaybackState == PlaybackState.Initial ||
                    currentPlaybackState == PlaybackState.Paused,
            )
        }
    }

    /**
     * @param keepBackIfLive when `true` and [windowInformation] has synthesized start times,
     * nothing is applied.
     */
    private fun applyWindowUpdate(
        sourceId: String,
        windowInformation: WindowInformation,
        keepBackIfLive: Boolean,
    ) {
        if (keepBackIfLive && windowInformation.areStartTimesSynthesized) return
        // Set before the seek check, so a window that arrives while a seek is pending still ends
        // all further handling.
        windowHandled = true

        // Only act when no seek is pending
        if (store.playbackState.seekAction.value != SeekAction.NoSeek) return

        // Falls through to the live time shift only when no start offset was applied.
        if (applyStartOffset(sourceId, windowInformation)) return

        if (windowInformation is LiveSnapshot) {
            // Example: liveEdgeTime 60000 and startTime 90000 give -30000, so a time shift of
            // -30.0; any positive difference becomes 0.0.
            val offset = windowInformation.liveEdgeTime - windowInformation.startTime
            timeShiftService.setTimeShift(offset.millisToSecondsDouble().coerceAtMost(0.0), false)
        }
    }

    private fun applyStartOffset(sourceId: String, windowInformation: WindowInformation): Boolean {
        // With no source there is no config to read, so the caller can fall back to the live time
        // shift.
        val source = sourceProvider.getSource(sourceId) ?: return false

        return source.config.options.startOffset?.let { startOffset ->
            val startOffsetTimelineReference = source.config.options.startOffsetTimelineReference ?: if (windowInformation.areStartTimesSynthesized) {
                // Synthesized start times default to the end, all others to the start
                TimelineReferencePoint.End
            } else {
                TimelineReferencePoint.Start
            }

            // The time-shift branch always reports success, while the seek branch can decline.
            if (windowInformation.areStartTimesSynthesized) {
                timeShiftToStartOffset(
                    startOffset = startOffset,
                    timelineReferencePoint = startOffsetTimelineReference,
                )
                true
            } else {
                seekToStartOffset(
                    source = source,
                    windowInformation = windowInformation,
                    startOffset = startOffset,
                    timelineReferencePoint = startOffsetTimelineReference,
                )
            }
        } ?: false
    }

    private fun seekToStartOffset(
        source: InternalSource,
        windowInformation: WindowInformation,
        startOffset: Double,
        timelineReferencePoint: TimelineReferencePoint,
    ): Boolean {
        when (timelineReferencePoint) {
            TimelineReferencePoint.Start -> {
                // Zero or negative offsets from the start are declined, so the caller may apply
                // the live time shift instead.
                if (startOffset <= 0) return false
                // Clamped to the window: an offset of 50 in a 40000 ms window seeks to 40.0.
                seekService.seek(
                    source,
                    startOffset.coerceIn(0.0, windowInformation.duration.millisToSecondsDouble()),
                    false,
                )
            }
            TimelineReferencePoint.End -> {
                // Counted back from the window end: -10 in a 60000 ms window seeks to 50.0, and a
                // positive offset seeks to 60.0.
                seekService.seek(
                    source,
                    windowInformation.duration.millisToSecondsDouble() + startOffset.coerceAtMost(0.0),
                    false,
                )
            }
        }
        return true
    }

    private fun timeShiftToStartOffset(
        startOffset: Double,
        timelineReferencePoint: TimelineReferencePoint,
    ) {
        when (timelineReferencePoint) {
            TimelineReferencePoint.Start -> {
                // Example: startOffset 20 and maxTimeShift -120 give -100. A sum above zero is
                // clamped to 0.0, and negative offsets count as 0.
                val timeShift = (startOffset.coerceAtLeast(0.0) + liveEdgeProvider.maxTimeShift).coerceAtMost(0.0)
                timeShiftService.setTimeShift(timeShift, false)
            }
            TimelineReferencePoint.End -> {
                // A negative offset is used as the time shift directly, and any positive offset
                // becomes 0.0.
                timeShiftService.setTimeShift(startOffset.coerceAtMost(0.0), false)
            }
        }
    }
}
