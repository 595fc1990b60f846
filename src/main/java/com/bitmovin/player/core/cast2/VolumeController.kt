/*
 * Applies the store's volume state to the ExoPlayer wrapper and emits events when the muted flag
 * changes. The volume flow is collected on a main scope started at construction, and dispose
 * cancels it. Each update is compared with the previously seen volume.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.DispatchingStore
import com.bitmovin.player.core.state2.Volume
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class VolumeController(
    scopeProvider: ScopeProvider,
    private val store: DispatchingStore,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: ExoPlayerWrapper
) : Disposable {

    private val scope = scopeProvider.createMainScope()
    /**
     * Null until the first update, so the first emission never fires Muted or Unmuted.
     */
    private var lastVolume: Volume? = null

    init {
        store.playerState.volume.flow
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            exoPlayer.volume = 0f
            // Only a transition from unmuted emits Muted. Repeated muted updates emit nothing.
            if (lastVolume?.isMuted == false) {
                eventEmitter.emit(PlayerEvent.Muted())
            }
        } else {
            // Scales by 100, so a value of 50 sets 0.5f.
            exoPlayer.volume = volume.value / 100f
            if (lastVolume?.isMuted == true) {
                eventEmitter.emit(PlayerEvent.Unmuted())
            }
        }
        lastVolume = volume
    }
}
