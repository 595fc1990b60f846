package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.PlayerEventEmitter
import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.provider.PlayerAction
import com.bitmovin.player.core.state2.ConnectionState
import com.bitmovin.player.core.state2.Volume
import p8.Cast
import cast.framework.CastContext
import cast.framework.CastSession
import qi.cancel
import ti.filter
import ti.launchIn
import ti.onEach
import java.io.IOException

/**
 * Keeps store volume and Cast session volume in sync during a cast session.
 *
 * - Store -> session: pushes volume and mute changes to the Cast receiver.
 * - Session -> store: pulls volume and mute changes reported by the receiver.
 */
internal class CastVolumeSynchronizer(
    scopeProvider: ScopeProvider,
    private val store: DispatchingStore,
    private val eventEmitter: PlayerEventEmitter,
    private val castContext: CastContext,
) : Disposable {

    /**
     * All flow collection runs on this scope; cancelling it in dispose stops both the connection
     * and volume flows.
     */
    private val scope = scopeProvider.createMainScope()

    // The last volume applied to the cast session by this class.
    private var lastVolume: Volume? = null

    /**
     * Remembers the last receiver mute state so Muted and Unmuted events fire only on transitions.
     */
    private var wasMuted = false

    // Kept so it can be removed from the cast session on dispose.
    private val volumeListener = object : Cast.Listener() {
        override fun onVolumeChanged() {
            // Remote listener gets called when the cast volume is changed on the receiver.
            //
            // We sync this to the store.
            syncVolumeWithSession()
        }
    }

    init {
        store.playerState.connectionState.flow
            .filter { it == ConnectionState.Connected }
            .onEach {
                // Remote listener gets called when the cast volume is changed on the receiver.
                //
                // We sync this to the store.
                getConnectedCastSession(castContext)?.addCastListener(volumeListener)

                // Pulls the receiver state right away, because no volume callback may arrive until
                // the receiver changes again.
                syncVolumeWithSession()
            }
            .launchIn(scope)
        store.playerState.volume.flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
        // Listener removal only reaches a session that is still connected at dispose time.
        getConnectedCastSession(castContext)?.removeCastListener(volumeListener)
    }

    /**
     * Reads the current receiver volume and pushes it into the store when it has changed.
     */
    private fun syncVolumeWithSession() {
        // Does nothing without a connected session, so store values are never overwritten while
        // casting is not active.
        val castSession = getConnectedCastSession(castContext) ?: return
        val volumeInStore = store.playerState.volume.value
        pushVolumeToStore(castSession, volumeInStore)
        syncMuteState(castSession, volumeInStore)
    }

    /**
     * Writes [volume] to the cast session when it differs from the live receiver state.
     */
    private fun processVolumeChange(volume: Volume) {
        val castSession = getConnectedCastSession(castContext) ?: return

        // Compares against the live receiver volume to avoid a redundant setVolume when the store
        // change itself came from the receiver.
        if (getCastVolume(castSession) != volume.value) {
            try {
                // The store uses 0–100 and the Cast session uses 0.0–1.0; for example, a store
                // value of 40 becomes 0.4.
                val scaledVolume = volume.value / 100.0
                castSession.setVolume(scaledVolume)
            } catch (e: IOException) {
                // ignored
            }
        }

        if (castSession.isMute != volume.isMuted) {
            try {
                castSession.setMute(volume.isMuted)
            } catch (e: IOException) {
                // ignored
            }
        }

        lastVolume = volume
    }

    /**
     * Pushes the live receiver volume into the store when it has drifted from the store value.
     */
    private fun pushVolumeToStore(castSession: CastSession, volumeInStore: Volume) {
        if (volumeInStore.value != getCastVolume(castSession)) {
            // Dispatching this re-triggers processVolumeChange, which then finds the receiver
            // already equal and skips the write.
            store.dispatch(PlayerAction.SetVolume(getCastVolume(castSession)))
        }
    }

    /**
     * Aligns the store mute flag with the receiver and emits a mute-change event when needed.
     */
    private fun syncMuteState(castSession: CastSession, volumeInStore: Volume) {
        val oldMute = wasMuted
        // Updated before the store dispatches, so the event check below compares against the
        // previous receiver state.
        wasMuted = castSession.isMute

        val storeIsMuted = volumeInStore.isMuted
        if (storeIsMuted != castSession.isMute) {
            if (castSession.isMute) {
                store.dispatch(PlayerAction.Mute)
            } else {
                store.dispatch(PlayerAction.Unmute)
            }
        }

        // The mute event follows receiver transitions, not store mismatches, so a Muted event
        // fires once per real change.
        if (wasMuted != oldMute) {
            if (wasMuted) {
                eventEmitter.emit(PlayerEvent.Muted())
            } else {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
    }
}
