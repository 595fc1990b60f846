/*
 * Follows the non-forced subtitle track list and emits removed, added and changed source events by
 * diffing each new list against the previous one. Which list is followed depends on the connection
 * state collected at construction. When disconnected, it combines the source tracks with the
 * tracks for the period that matches the selected video variant. When connected, it follows the
 * selected-tracks flow. After any collection at most one of primaryTracks and secondaryTracks is
 * non-empty, and allTracks joins them as the previous list. Cancelling the scope on dispose stops
 * every collector.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.period.matchesPeriodId
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.state2.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Collects the subtitle tracks from the store and emits source events whenever non-forced subtitle tracks are
 * added or removed. Depending on the connection state, the tracks are collected from a different flow.
 */
internal class SubtitleTrackManager : Disposable {

    private val scope: CoroutineScope
    private val store: SourceStore
    private val eventEmitter: EventEmitter3

    /**
     * These hold the running collector for each connection state, so a state change can cancel the
     * other one.
     */
    private var disconnectedJob: Job? = null
    private var connectedJob: Job? = null

    private var primaryTracks: List<SubtitleTrack> = emptyList()
    private var secondaryTracks: List<SubtitleTrack> = emptyList()

    private val allTracks: List<SubtitleTrack>
        get() = primaryTracks + secondaryTracks


    constructor(scopeProvider: ScopeProvider, store: SourceStore, eventEmitter: EventEmitter3) {
        this.store = store
        this.eventEmitter = eventEmitter
        this.scope = scopeProvider.createMainScope()

        scope.launch {
            store.getConnectionStateProvider().getConnectionState().getFlow().collect(
                ConnectionStateHandler()
            )
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun emitTrackChangeEvents(newSubtitleTracks: List<SubtitleTrack>) {
        // allTracks is the previous list, so this must run before the collectors overwrite
        // primaryTracks or secondaryTracks; both collectors call it first for that reason.
        val oldNonForcedSubtitles = allTracks.filterNot { it.isForced }
        val newNonForcedSubtitles = newSubtitleTracks.filterNot { it.isForced }

        // Removal check
        val removedSubtitles = oldNonForcedSubtitles - newNonForcedSubtitles

        // List subtraction drops every element equal to one in the other list. For example, old
        // [A, B] and new [B, C] give removed [A] and added [C]. All removals are emitted before
        // any addition.
        removedSubtitles.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackRemoved(it)) }
        removedSubtitles.forEach { eventEmitter.emit(SourceEvent.SubtitleRemoved(it)) }

        // Addition check
        val addedSubtitles = newNonForcedSubtitles - oldNonForcedSubtitles
        addedSubtitles.forEach { eventEmitter.emit(SourceEvent.SubtitleTrackAdded(it)) }
        addedSubtitles.forEach { eventEmitter.emit(SourceEvent.SubtitleAdded(it)) }

        // This event is emitted once per update, and only when something was added or removed; a
        // reorder alone emits nothing.
        if (removedSubtitles.isNotEmpty() || addedSubtitles.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.SubtitleTracksChanged(oldNonForcedSubtitles, newNonForcedSubtitles))
        }
    }

    private suspend fun collectSubtitleTracks() {
        // combine emits once all four flows have a value, and again whenever any of them changes.
        combine(
            store.getSubtitleTrackProvider().getSelectedVideoVariant().getFlow(),
            store.getSubtitleTrackProvider().getSourceTracks().getFlow(),
            store.getSubtitleTrackProvider().getSecondarySourceTracks().getFlow(),
            store.getSubtitleTrackProvider().getSelectedTrack().getFlow()
        ) { periodId, sourceTracks, periodSpecificTracks, selectedTrack ->
            val periodSpecificTracksForCurrentPeriod = periodSpecificTracks.filterKeys {
                // Only the first map entry whose key matches the selected variant's period is
                // used; no match yields an empty list.
                it.matchesPeriodId(periodId)
            }.values.firstOrNull().orEmpty()

            sourceTracks + periodSpecificTracksForCurrentPeriod
        }.collect {
            emitTrackChangeEvents(it)
            // Clearing secondaryTracks makes allTracks equal to this list for the next diff.
            primaryTracks = it
            secondaryTracks = emptyList()
        }
    }

    private suspend fun collectSelectedTracks() {
        store.getSubtitleTrackProvider().getSelectedTracks().getFlow().collect {
            emitTrackChangeEvents(it)
            primaryTracks = emptyList()
            // This mirrors the disconnected case, so that only the selected tracks form the next
            // previous list.
            secondaryTracks = it
        }
    }

    private inner class ConnectionStateHandler : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            if (value == ConnectionState.Connected) {
                // The other state's job is cancelled before launching, so the two collectors do
                // not both update the lists; any other ConnectionState value leaves both jobs as
                // they are.
                disconnectedJob?.cancel()
                connectedJob = scope.launch { collectSelectedTracks() }
            } else if (value == ConnectionState.Disconnected) {
                connectedJob?.cancel()
                disconnectedJob = scope.launch { collectSubtitleTracks() }
            }
        }
    }
}
