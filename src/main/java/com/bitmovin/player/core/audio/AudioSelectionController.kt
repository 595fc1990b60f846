/*
 * Tracks the current audio selection and emits source events when its track or quality changes. A
 * handler collects the player's connection state: while connected it follows the source's selected
 * track, and while disconnected it follows the stored per-period selections. Both observers read
 * and then overwrite the shared selectedTrack field, so each event carries the previous and the
 * new value.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.audio2.AudioSelection
import com.bitmovin.player.core.selection.qualityOrAuto
import com.bitmovin.player.core.loading.matchesPeriodId
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.state2.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class AudioSelectionController(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    private var connectJob: Job? = null
    private var disconnectJob: Job? = null
    /**
     * Last selection seen by either observer, starting as null, so the first non-null value is
     * reported as a change from no track.
     */
    private var selectedTrack: AudioSelection? = null

    init {
        scope.launch {
            store.player.connection.flow.collect(ConnectionStateHandler())
        }
    }

    override fun dispose() {
        // The connection collector and both observer jobs run in this scope, so cancelling it
        // stops all of them.
        scope.cancel()
    }

    private suspend fun observeAudioTracks() {
        store.source.selectedTrack.flow.collect {
            // A null track maps to a null selection, which is reported as a change to no track.
            val selection = it?.let { audioTrack -> AudioSelection(audioTrack, null, true) }
            emitSelectionChanges(selectedTrack, selection)
            selectedTrack = selection
        }
    }

    private suspend fun observeSelection() {
        combine(
            store.source.period.flow,
            store.source.selections.flow,
        ) { periodId, selections ->
            // The key is looked up in the store's current selections, the value in the emitted map
            val selectionKey =
                store.source.selections.value.keys.firstOrNull {
                    it.matchesPeriodId(periodId)
                }

            // If no stored key matches the current period, null flows on and is treated as having
            // no selection.
            selectionKey?.let { selections[selectionKey] }
        }.collect {
            emitSelectionChanges(selectedTrack, it)
            selectedTrack = it
        }
    }

    private fun emitSelectionChanges(
        oldSelection: AudioSelection?,
        newSelection: AudioSelection?,
    ) {
        // A track change emits two events with the same old and new tracks, for example null to
        // track A.
        if (oldSelection?.track != newSelection?.track) {
            eventEmitter.emit(
                SourceEvent.AudioTrackChanged(oldSelection?.track, newSelection?.track),
            )
            eventEmitter.emit(
                SourceEvent.AudioChanged(oldSelection?.track, newSelection?.track),
            )
        }

        // Quality is compared separately, so a quality change on an unchanged track still emits
        // AudioQualityChanged; a null selection gives a null quality.
        val oldQuality = oldSelection?.let { it.qualityOrAuto }
        val newQuality = newSelection?.let { it.qualityOrAuto }
        if (oldQuality != newQuality) {
            eventEmitter.emit(
                SourceEvent.AudioQualityChanged(oldQuality, newQuality),
            )
        }
    }

    // Follows the player's track while connected and the stored selections while disconnected
    private inner class ConnectionStateHandler : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            handleConnectionState(value)
        }

        private suspend fun handleConnectionState(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    // The other mode's job is cancelled first so that two observers don't
                    // overwrite selectedTrack at the same time.
                    disconnectJob?.cancel()
                    connectJob =
                        scope.launch {
                            observeAudioTracks()
                        }
                }
                ConnectionState.Disconnected -> {
                    connectJob?.cancel()
                    disconnectJob =
                        scope.launch {
                            observeSelection()
                        }
                }
                else -> {}
            }
        }
    }
}
