/*
 * Raises SubtitleTrackChanged and SubtitleChanged source events by following the playback
 * connection state and switching which subtitle stream it collects. While Connected it follows the
 * player's subtitle track as is. While Disconnected it follows the selected subtitle track, hides
 * forced tracks, and invalidates the track selector when the selection changes. Both paths share
 * playerSubtitleTrack as the previous value, so each event carries an old and a new track.
 * Collection starts in init on one main scope and stops when dispose cancels that scope.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.state2.ConnectionState
import com.bitmovin.player.core.track.BitmovinTrackSelector
import qi.Job
import qi.cancel
import qi.launch
import ti.FlowCollector

internal class SubtitleSelectionController(
    private val store: SourceStore,
    private val eventEmitter: EventEmitter,
    private val trackSelector: BitmovinTrackSelector,
    scopeProvider: ScopeProvider,
) : Disposable {
    /**
     * Cancelled when the state turns Disconnected, so only one subtitle stream is followed at a
     * time.
     */
    private var connectedJob: Job? = null
    private var disconnectedJob: Job? = null
    /**
     * Last track seen by either collector, including forced ones; it becomes oldSubtitleTrack in
     * the next event.
     */
    private var playerSubtitleTrack: SubtitleTrack? = null
    /**
     * Read only in Disconnected mode, to tell a new selection from a repeated one.
     */
    private var lastSelectedSubtitleTrack: SubtitleTrack? = null
    private val scope = scopeProvider.createMainScope()

    init {
        // The inner jobs are launched on this same scope, so cancelling the scope in dispose stops
        // them as well.
        scope.launch {
            store.playback().connectedState().stream.collect(ConnectionStateCollector())
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private suspend fun observePlayerSubtitleTrack() {
        store.player().subtitleTrackObservable()
            .stream
            .collect { subtitleTrack ->
                emitSubtitleTrackChange(oldSubtitleTrack = playerSubtitleTrack, newSubtitleTrack = subtitleTrack)
                // Updated after emitting, so the event still receives the previous track as old.
                playerSubtitleTrack = subtitleTrack
            }
    }

    private suspend fun observeSubtitleTrackSelection() {
        store.player().selectedSubtitleTrackObservable()
            .stream
            .collect { subtitleTrack ->
                if (subtitleTrack != lastSelectedSubtitleTrack) {
                    // invalidate the current subtitle selection
                    trackSelector.invalidateSelection()
                }
                // Forced tracks become null on both sides, so switching between a forced track and
                // no track emits nothing: old forced, new null gives null == null and returns
                // early.
                emitSubtitleTrackChange(
                    oldSubtitleTrack = playerSubtitleTrack?.takeUnless { oldTrack -> oldTrack.isForced },
                    newSubtitleTrack = subtitleTrack?.takeUnless { it.isForced },
                )
                // Stores the raw track, forced or not, so the next comparison starts from what the
                // player actually reported.
                playerSubtitleTrack = subtitleTrack
                lastSelectedSubtitleTrack = subtitleTrack
            }
    }

    private fun emitSubtitleTrackChange(oldSubtitleTrack: SubtitleTrack?, newSubtitleTrack: SubtitleTrack?) {
        // Equal tracks, including both null, produce no events.
        if (newSubtitleTrack == oldSubtitleTrack) {
            // nothing changed
            return
        }

        eventEmitter.emit(
            SourceEvent.SubtitleTrackChanged(
                oldSubtitleTrack,
                newSubtitleTrack,
            ),
        )
        // Both events carry the same old/new pair, and SubtitleTrackChanged is always emitted
        // first.
        eventEmitter.emit(
            SourceEvent.SubtitleChanged(
                oldSubtitleTrack,
                newSubtitleTrack,
            ),
        )
    }

    // Switches the observed subtitle source whenever the connection state changes
    private inner class ConnectionStateCollector : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            // States other than Connected and Disconnected leave any running job untouched.
            if (value == ConnectionState.Connected) {
                disconnectedJob?.cancel()
                connectedJob = scope.launch {
                    observePlayerSubtitleTrack()
                }
            } else if (value == ConnectionState.Disconnected) {
                connectedJob?.cancel()
                disconnectedJob = scope.launch {
                    observeSubtitleTrackSelection()
                }
            }
        }
    }
}
