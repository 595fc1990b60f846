/*
 * Builds an AdPlayer around a Player created in ad mode, which skips the license-key lookup.
 */
package com.bitmovin.player.core.ads

import android.content.Context
import com.bitmovin.player.api.PlayerConfig

fun createAdPlayer(context: Context, playerConfig: PlayerConfig): AdPlayer {
    val player = createPlayer(context, playerConfig, true)

    return AdPlayer(player)
}
