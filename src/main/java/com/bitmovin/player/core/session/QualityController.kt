package com.bitmovin.player.core.session

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.SourceEventEmitter
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.state2.ConnectionState
import com.bitmovin.player.core.track.TrackSelector
import qi.cancel
import qi.launch
import ti.FlowCollector

/**
 * Emits [SourceEvent.VideoQualityChanged] when the playback video quality changes.
 *
 * Quality changes can happen due to:
 *
 * - New playback video qualities reported by the [sourceStore].
 * - Connection state transitions.
 *
 *  @param sourceStore Provides quality and connection state changes.
 *  @param eventEmitter Dispatches quality-change events.
 *  @param trackSelector Notified when the playback video quality changes.
 *  @param scopeProvider Provides the scope used for collecting upstream flows.
 */
internal class QualityController(
    private val sourceStore: SourceStore,
    private val eventEmitter: SourceEventEmitter,
    private val trackSelector: TrackSelector,
    scopeProvider: ScopeProvider
) : Disposable {

    /**
     * Both collectors run on this single main scope, so their reads and writes of wasConnected and
     * currentQuality are not interleaved mid-step.
     */
    private val scope = scopeProvider.createMainScope()

    private var wasConnected = false
    /**
     * Starts at AUTO_QUALITY rather than null, so a first reported null quality still counts as a
     * change and is emitted.
     */
    private var currentQuality: VideoQuality? = PlaybackQualityProvider.AUTO_QUALITY

    init {
        scope.launch {
            sourceStore.playerState.connectionState.flow.collect(ConnectionStateCollector(controller = this@QualityController))
        }
        scope.launch {
            sourceStore.sourceState.playbackVideoQuality.flow.collect(QualityChangeCollector(controller = this@QualityController))
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    /** Reports a switch to the remote quality on connect and back to [currentQuality] on disconnect. */
    private class ConnectionStateCollector(
        private val controller: QualityController,
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            when (value) {
                ConnectionState.Connected -> {
                    controller.wasConnected = true
                    controller.emitQualityChanged(
                        old = controller.currentQuality,
                        new = remoteVideoQuality(),
                    )
                }

                // A Disconnected without an earlier Connected is ignored, so no remote-to-local
                // event is emitted that never had a matching local-to-remote one.
                ConnectionState.Disconnected -> if (controller.wasConnected) {
                    controller.wasConnected = false
                    controller.emitQualityChanged(
                        old = remoteVideoQuality(),
                        new = controller.currentQuality,
                    )
                }

                else -> Unit
            }
        }
    }

    /** Gates on [currentQuality]: duplicate values are dropped. */
    private class QualityChangeCollector(
        private val controller: QualityController,
    ) : FlowCollector<VideoQuality?> {
        override suspend fun emit(value: VideoQuality?) {
            // Duplicates are dropped before invalidating the track selection, so an unchanged
            // quality never forces a reselection.
            if (value == controller.currentQuality) return

            controller.trackSelector.invalidateSelection()

            // The first local quality after a connection reports the remote quality as the old
            // value and clears wasConnected, so a later Disconnected does not emit a second switch
            // back.
            val oldQuality = if (controller.wasConnected) {
                controller.wasConnected = false
                remoteVideoQuality()
            } else {
                controller.currentQuality
            }

            // The event is emitted before currentQuality is updated, so listeners that read the
            // controller during emission still see the previous value.
            controller.emitQualityChanged(oldQuality, value)
            controller.currentQuality = value
        }
    }

    private fun emitQualityChanged(old: VideoQuality?, new: VideoQuality?) {
        // Suppresses events whose old and new values are equal, such as a remote quality that
        // matches the local one.
        if (new == old) return
        eventEmitter.emit(SourceEvent.VideoQualityChanged(old, new))
    }
}
