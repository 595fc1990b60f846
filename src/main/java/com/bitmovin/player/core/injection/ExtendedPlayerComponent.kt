/*
 * A PlayerComponent2 variant with its own factory, which takes a Context, a player configuration
 * and a LicenseContext.
 */
package com.bitmovin.player.core.injection

import android.content.Context
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast2.LicenseContext

interface ExtendedPlayerComponent : PlayerComponent2 {

    interface Factory {
        fun create(
            context: Context,
            playerConfig: PlayerConfig,
            licenseKeyHolder: LicenseContext,
        ): ExtendedPlayerComponent
    }
}
