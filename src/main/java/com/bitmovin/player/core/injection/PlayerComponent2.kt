/*
 * Root component contract: a factory builds it from a Context, a configuration and a license
 * context. It exposes the player plus a factory for playlist-scoped components.
 */
package com.bitmovin.player.core.injection

import android.content.Context
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast2.LicenseContext

interface PlayerComponent2 {

    interface Factory {
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKey: LicenseContext,
        ): PlayerComponent2
    }

    val player: Player
    /**
     * Returns a factory rather than a component, so each PlaylistConfig can get its own
     * PlaylistComponent.
     */
    fun createPlaylistFactory(): PlaylistComponent.Factory
}
