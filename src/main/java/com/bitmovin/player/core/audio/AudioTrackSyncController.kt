/*
 * Makes the track selector invalidate its selection whenever the store's audio track ids or audio
 * tracks emit. Construction launches a single collection on a main scope, and dispose cancels that
 * scope, which ends further invalidations.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.track.BitmovinTrackSelector
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AudioTrackSyncController(
    private val store: SourceStore,
    private val trackSelector: BitmovinTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    init {
        // combine waits until each flow has emitted once, then fires on every later emission of
        // either, so the first invalidation needs both state flows to have produced a value.
        scope.launch {
            TrackSelectionFlow(
                store.state.audioTrackIds.asFlow(),
                store.state.audioTracks.asFlow(),
            ).collect(TrackSelectionCollector())
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    // Emits Unit whenever any of the given flows emits
    private class TrackSelectionFlow(
        private vararg val flows: Flow<*>,
    ) : Flow<Unit> {
        @Suppress("ComplexCondition")
        override suspend fun collect(
            collector: FlowCollector<Unit>,
        ) {
            // The combined values are thrown away, and only the fact that something changed is
            // passed on.
            combine(*flows) {
                Unit
            }.collect(collector = collector)
        }
    }

    private inner class TrackSelectionCollector : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            // Each emission, whatever its value, leads to exactly one invalidate call.
            trackSelector.invalidateSelection()
        }
    }
}
