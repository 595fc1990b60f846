/*
 * Mirrors the player's volume state onto the advertising service. Each value emitted by the
 * store's volume flow is handled on a main scope: it sets the level, then mutes or unmutes. This
 * continues until dispose cancels that scope.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state2.Volume
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AdVolumeController(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val advertisingService: AdvertisingService,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    init {
        store.source.playback.volume.onEach(::processVolumeChange).launchIn(scope)
    }

    private fun processVolumeChange(volume: Volume) {
        if (volume.isMuted) {
            advertisingService.setVolume(volume.value)
            advertisingService.mute()
        } else {
            advertisingService.setVolume(volume.value)
            advertisingService.unmute()
        }
    }

    override fun dispose() {
        // Cancelling the scope ends the collection started in init, so later volume changes no
        // longer reach the advertising service.
        scope.cancel()
    }
}
