/*
 * Computes live edge, live offset and maximum time shift for the active source from its live
 * snapshot and the ExoPlayer position. On each source change it cancels the previous collection,
 * clears the anchor and collects the new source's snapshots. The first of these becomes the anchor
 * from which the live edge is extrapolated with local elapsed time. Without a live snapshot every
 * value is 0.0, and dispose cancels all collection.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.provider.observe
import com.bitmovin.player.core.util.TimeProvider
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.util.resolveCurrentTime
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

internal class LiveEdgeTracker(
    private val store: PlayerStore2,
    private val exoPlayer: ExoPlayerWrapper,
    private val timeProvider: TimeProvider,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
) : LiveEdgeProvider {

    private var snapshot: LiveEdgeSnapshot? = null

    private val scope = scopeProvider.createMainScope()

    init {
        // Held outside the observer so each new source can cancel the collection started for the
        // previous one.
        var sourceJob: Job? = null
        scope.launch {
            store.playbackState.observe { source ->
                sourceJob?.cancel()
                // Cleared first so the live edge falls back to the snapshot's timeShift until the
                // new source's first live snapshot arrives.
                snapshot = null
                sourceJob = scope.launch { collectSourceState(store.getState<SourceState>(source)) }
            }
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    override val maxTimeShift: Double
        get() = sourceState?.let {
            if (!playerConfig.playbackConfig.isTimeShiftEnabled) {
                0.0
            } else {
                val maxTimeShift = (-it.timeShift).millisToSecondsDouble()
                // A timeShift of -30000 ms gives 30.0, which is kept for a minTimeShiftBufferDepth
                // of 60 but becomes 0.0 for a depth of 20.
                if (maxTimeShift <= playerConfig.liveConfig.minTimeShiftBufferDepth) maxTimeShift else 0.0
            }
        } ?: 0.0

    override val liveOffset: Double
        get() = sourceState?.let {
            val playerTime = exoPlayer.currentPosition
            // Negative while playback trails the edge: position 90000 ms against an edge of 100000
            // ms gives -10.0 seconds.
            val liveEdge = it.slidingLiveEdgeInWindow()
            (playerTime - liveEdge).millisToSecondsDouble()
        } ?: 0.0

    override val liveEdge: Double
        get() = sourceState?.let { it.slidingLiveEdgeInWindow().millisToSecondsDouble() } ?: 0.0

    private val sourceState: LiveSnapshot?
        get() {
            val sourceState = store.getState<SourceState>(store.playbackState.sourceId.value)
            return sourceState.liveSnapshotState.value as? LiveSnapshot
        }

    // Extrapolates the live edge from the anchored snapshot using the locally elapsed time.
    private fun LiveSnapshot.slidingLiveEdgeInWindow(): Long {
        val currentSnapshot = snapshot ?: return timeShift
        // Subtracts the anchor's localOffset from the current time, resolved against this
        // snapshot's snapshotTime.
        val localRuntime = timeProvider.resolveCurrentTime(snapshotTime) - currentSnapshot.localOffset

        // Anchor start plus the time elapsed locally, minus the metadata start time resolved for
        // this snapshot.
        return currentSnapshot.startTime + localRuntime - MetadataStartTimes.resolve(this)
    }

    // Only the first live snapshot of a source anchors the sliding live edge.
    private suspend fun collectSourceState(sourceState: SourceState) {
        sourceState.liveSnapshotState.flow.filterIsInstance<LiveSnapshot>()
            .take(1)
            .collect { snapshot = LiveEdgeSnapshot.from(it) }
    }
}
