/*
 * Translates cast session lifecycle callbacks into connection state changes in the store and into
 * public or private player events, and reports non-success status codes as warnings.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.KeyProvider
import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.provider.PlayerAction
import com.bitmovin.player.core.state2.ConnectionState
import com.bitmovin.player.event.PrivateCastEvent
import com.google.android.gms.cast.CastStatusCodes
import cast.framework.CastSession

internal class CastSessionManagerListener(
    private val store: DispatchingStore,
    private val eventEmitter: EventEmitter2,
    private val castEventEmitter: KeyProvider
) : CastSessionAdapter() {

    /**
     * The private CastStopping event is what lets the playback coordinator resume local playback
     * and carry over the receiver position before the session ends.
     */
    override fun onSessionEnding(castSession: CastSession) {
        store.dispatch(PlayerAction.SetConnectionState(ConnectionState.Disconnecting))
        castEventEmitter.emit(PrivateCastEvent.CastStopping)
    }

    /**
     * The Connecting state is set first; the CastWaitingForDevice event then makes the coordinator
     * record and pause local playback. The device id is null when the session has no device.
     */
    override fun onSessionStarting(castSession: CastSession) {
        store.dispatch(PlayerAction.SetConnectionState(ConnectionState.Connecting))
        eventEmitter.emit(PlayerEvent.CastWaitingForDevice(CastPayload(0.0, castSession.castDevice?.deviceId)))
    }

    override fun onSessionStartFailed(castSession: CastSession, error: Int) {
        if (error != CastStatusCodes.SUCCESS) {
            reportCastError(eventEmitter, error)
        }
    }

    /**
     * Errors are reported before teardown, but Disconnected and CastStopped are sent on every end,
     * whether it succeeded or not.
     */
    override fun onSessionEnded(castSession: CastSession, error: Int) {
        if (error != CastStatusCodes.SUCCESS) {
            reportCastError(eventEmitter, error)
        }

        store.dispatch(PlayerAction.SetConnectionState(ConnectionState.Disconnected))
        eventEmitter.emit(PlayerEvent.CastStopped())
    }

    override fun onSessionStarted(castSession: CastSession, sessionId: String) {
        castSession.markCastConnected(eventEmitter, store)
    }

    override fun onSessionResumeFailed(castSession: CastSession, error: Int) {
        if (error != CastStatusCodes.SUCCESS) {
            reportCastError(eventEmitter, error)
        }
    }
}
