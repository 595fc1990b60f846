/*
 * Marks a cast session as connected in the store and announces CastStarted with its device id;
 * both startup and the session-started callback use it.
 */
package com.bitmovin.player.core.cast

import cast.framework.CastSession
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.provider.PlayerAction
import com.bitmovin.player.core.state2.ConnectionState

internal fun CastSession.markCastConnected(
    eventEmitter: EventEmitter2,
    store: DispatchingStore
) {
    // A session that is not yet connected produces no state change and no event.
    if (!isConnected) {
        return
    }

    store.dispatch(PlayerAction.SetConnectionState(ConnectionState.Connected))
    eventEmitter.emit(PlayerEvent.CastStarted(castDevice?.deviceId))
}
