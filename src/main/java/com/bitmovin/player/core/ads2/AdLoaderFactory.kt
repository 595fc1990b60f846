/*
 * Creates the IMA ads controller and ad item loaders. The controller is built from the player's
 * context, store, event emitter, config and time services, ad player, component factory and
 * optional view group. The object keeps no state, so every call returns a new instance.
 */
package com.bitmovin.player.core.ads2

import android.content.Context
import android.view.ViewGroup
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.PlayerStore
import com.bitmovin.player.core.util.ComponentFactory
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer

internal object AdLoaderFactory {

    fun createAdsController(
        context: Context,
        store: PlayerStore,
        eventEmitter: EventEmitter,
        configService: ConfigService,
        timeService: TimeService,
        adPlayer: VideoAdPlayer,
        dependencyCreator: ComponentFactory,
        adViewGroup: ViewGroup?,
    ): ImaAdsController {
        // Each argument is passed on unchanged by name, and a null adViewGroup is forwarded as is.
        return ImaAdsController(
            context = context,
            store = store,
            eventEmitter = eventEmitter,
            configService = configService,
            timeService = timeService,
            adPlayer = adPlayer,
            dependencyCreator = dependencyCreator,
            adViewGroup = adViewGroup,
        )
    }

    /**
     * Takes no arguments and returns a fresh loader each time, so callers never share one.
     */
    fun createAdItemLoader(): AdItemLoader {
        return AdItemLoader()
    }
}
