/*
 * Turns the player configuration into PlayerSettings by delegating to PlayerSettings.create, with
 * no further logic here.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.provider.PlayerSettings

abstract class PlayerConfigModule {
    companion object {
        fun createPlayerSettings(playerConfig: PlayerConfig): PlayerSettings {
            return PlayerSettings.create(playerConfig)
        }
    }
}
