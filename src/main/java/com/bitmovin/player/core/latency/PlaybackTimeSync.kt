/*
 * Keeps the store's playback time updated from either the local or the remote time provider,
 * chosen by the connection state. Construction launches a collector on a main scope that watches
 * connectionState. Each Connected or Disconnected value cancels the running loops and starts one
 * loop that dispatches SetPlaybackTime every 25 ms from the matching provider. sync makes a single
 * immediate dispatch using the same choice, and dispose cancels the scope, stopping the collector
 * and any loop.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.provider.PlaybackAction
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state2.ConnectionState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PlaybackTimeSync(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val localPlaybackTimeProvider: PlaybackTimeProvider,
    private val remotePlaybackTimeProvider: PlaybackTimeProvider?,
) : PlaybackTimeTranslator {

    private val scope = scopeProvider.createMainScope()

    /**
     * Both jobs are cancelled before either is replaced, so after each state change only the newly
     * launched loop keeps dispatching.
     */
    private var localSyncJob: Job? = null
    private var remoteSyncJob: Job? = null

    init {
        // Collect connectionState changes
        scope.launch {
            store.state.connectionState.asFlow()
                .collect(ConnectionStateHandler())
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    /**
     * Connection states other than Connected and Disconnected dispatch nothing.
     */
    override fun sync() {
        when (store.state.connectionState.value) {
            ConnectionState.Connected -> {
                // Connected presumes a non-null remote provider, since the !! throws otherwise.
                val remoteProvider = remotePlaybackTimeProvider!!
                store.dispatch(PlaybackAction.SetPlaybackTime(remoteProvider.currentTime))
            }
            ConnectionState.Disconnected -> {
                store.dispatch(PlaybackAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime))
            }
            else -> Unit
        }
    }

    private suspend fun localSyncLoop() {
        // The loop ends once its job is cancelled; delay also reacts to cancellation, so it stops
        // even mid-wait.
        while (coroutineContext.isActive) {
            store.dispatch(PlaybackAction.SetPlaybackTime(localPlaybackTimeProvider.currentTime))
            // Update the playback time 40 times per second
            delay(25)
        }
    }

    private suspend fun remoteSyncLoop() {
        while (coroutineContext.isActive) {
            // Same precondition as in sync: this loop only runs after Connected and needs the
            // remote provider to be non-null.
            val remoteProvider = remotePlaybackTimeProvider!!
            store.dispatch(PlaybackAction.SetPlaybackTime(remoteProvider.currentTime))
            // Update the playback time 40 times per second
            delay(25)
        }
    }

    /**
     * Routes every value emitted by the connectionState flow into handleConnectionState on the
     * collecting coroutine.
     */
    private inner class ConnectionStateHandler : FlowCollector<ConnectionState> {

        override suspend fun emit(value: ConnectionState) {
            handleConnectionState(value)
        }

        /**
         * A repeated Connected or Disconnected cancels the earlier loop of the same kind before
         * launching another one.
         */
        private fun handleConnectionState(connectionState: ConnectionState) {
            when (connectionState) {
                ConnectionState.Connected -> {
                    localSyncJob?.cancel()
                    remoteSyncJob?.cancel()
                    remoteSyncJob = scope.launch {
                        remoteSyncLoop()
                    }
                }
                ConnectionState.Disconnected -> {
                    remoteSyncJob?.cancel()
                    localSyncJob?.cancel()
                    localSyncJob = scope.launch {
                        localSyncLoop()
                    }
                }
                else -> Unit
            }
        }
    }
}
