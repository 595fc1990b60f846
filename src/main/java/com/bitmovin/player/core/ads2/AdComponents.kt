/*
 * Builds one of two ad playback stacks and connects the AdPlayer's listener before handing back
 * the controller. createAdPlayer shares one AdEventSender between an AdPlaybackController and an
 * AdSessionController, and the session controller listens to both the controller and the AdPlayer.
 * createHandlerAdPlayer instead makes the AdPlayer report to a PlayerAdListener, which
 * AdPlaybackController2 receives along with the main-thread Handler.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.PlayerStore2

internal fun createAdPlayer(
    videoAdPlayer: AdPlayer,
    store: PlayerStore2,
    eventEmitter: EventEmitter2,
    timeService: TimeService,
    playbackService: PlaybackService,
    scheduledAdItemManager: ScheduledAdItemManager
): AdPlaybackController {
    val adEventSender = AdEventSender(eventEmitter, timeService)
    val adPlaybackController = AdPlaybackController(
        videoAdPlayer,
        store,
        eventEmitter,
        timeService,
        playbackService,
        adEventSender,
        scheduledAdItemManager
    )
    val adSessionController = AdSessionController(adPlaybackController, videoAdPlayer, adEventSender)
    // The session controller needs the playback controller to be constructed, so the controller's
    // listener can only be set afterwards, which links the two both ways.
    adPlaybackController.setAdEventListener(adSessionController)
    videoAdPlayer.setListener(adSessionController)
    return adPlaybackController
}

internal fun createHandlerAdPlayer(
    videoAdPlayer: AdPlayer,
    store: PlayerStore2,
    eventEmitter: EventEmitter2,
    timeService: TimeService,
    playbackService: PlaybackService,
    scheduledAdItemManager: ScheduledAdItemManager,
    mainHandler: Handler
): AdPlaybackController2 {
    val adLegacyWrapper = PlayerAdListener(videoAdPlayer, eventEmitter, timeService)
    videoAdPlayer.setListener(adLegacyWrapper)
    return AdPlaybackController2(
        videoAdPlayer, mainHandler, store, timeService,
        playbackService, adLegacyWrapper, eventEmitter, scheduledAdItemManager
    )
}
