/*
 * Follows one source through loading. onLoad sets its store state to Loading and emits a Load
 * event. onPrepared marks it prepared, runs queued callbacks, then sets Loaded and emits a Loaded
 * event. onReleased clears the prepared flag, so a later onPrepared sets it again.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStore

internal class SourceLoader(
    private val sourceId: String,
    private val eventEmitter: EventEmitter3,
    private val store: SourceStore,
    private val sourceProvider: SourceProvider,
) : SourceStateListener {
    /**
     * Run in list order inside onPrepared, before the Loaded state is dispatched. The list is not
     * cleared there.
     */
    private val pendingCallbacks = mutableListOf<() -> Unit>()
    private var prepared = false

    override fun onLoad() {
        store.dispatch(SourceAction.UpdateLoadingState(sourceId, LoadingState.Loading))
        eventEmitter.emit(SourceEvent.Load(sourceProvider.getSource(sourceId)))
    }

    /**
     * Shares a lock with onReleased, so setting and clearing the prepared flag cannot overlap the
     * callback run.
     */
    @Synchronized
    override fun onPrepared() {
        prepared = true
        pendingCallbacks.forEach { callback -> callback() }
        store.dispatch(SourceAction.UpdateLoadingState(sourceId, LoadingState.Loaded))
        eventEmitter.emit(SourceEvent.Loaded(sourceProvider.getSource(sourceId)))
    }

    @Synchronized
    override fun onReleased() {
        prepared = false
    }
}
