/*
 * Copies the duration from each remote player-state event into the store, attaching it to
 * whichever source id the store currently holds.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastPlayerStateSync(
    private val store: PlayerStore2,
    private val castMessagingService: CastPlayer2
) : Disposable {

    private val playerStateListener: (PrivateCastEvent.PlayerState) -> Unit = {
        val state = it.playerState
        with(store.playbackState) {
            val currentSourceUid = sourceId.value
            store.dispatch(SourceAction.UpdateDuration(currentSourceUid, state.duration))
        }
    }

    init {
        castMessagingService.on(playerStateListener)
    }

    /**
     * Unsubscribes the listener; without this call the store keeps receiving duration updates
     * after disposal.
     */
    override fun dispose() {
        castMessagingService.off(playerStateListener)
    }
}
