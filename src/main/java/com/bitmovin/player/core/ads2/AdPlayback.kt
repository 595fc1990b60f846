/*
 * Ad playback helpers: reading the current source tag, posting play or pause to a Handler, and
 * skipping content that an ad replaces.
 */
package com.bitmovin.player.core.ads2

import android.os.Handler
import com.bitmovin.player.api.Player
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.latency.TimeService
import com.bitmovin.player.core.provider.PlayerStore2

internal fun AdItemController.getSourceTag() = adItem.sources[currentSourceIndex].tag

/**
 * Posting means the call runs later on the handler's thread, not within this call.
 */
internal fun Player.playAd(handler: Handler) {
    handler.post { this.play() }
}

internal fun Player.pauseAd(handler: Handler) {
    handler.post { this.pause() }
}

internal fun AdItemController.applyReplaceContent(
    store: PlayerStore2,
    timeService: TimeService,
    playbackService: PlaybackService,
    onApplied: () -> Unit
) {
    val replaceContentDuration = adItem?.replaceContentDuration
    // Only a positive duration does anything; null, zero or negative leaves playback alone and
    // skips onApplied.
    if (replaceContentDuration != null && !(replaceContentDuration <= 0.0)) {
        // Moves playback past the content that the ad replaces
        if (playbackService.isLive) {
            // The new time shift is capped at 0, the live edge: -30 plus 10 gives -20, but -5 plus
            // 10 gives 0.
            playbackService.timeShift((timeService.timeShift + replaceContentDuration).coerceAtMost(0.0), false)
        } else {
            val adDuration = getAdPosition(timeService.duration) + replaceContentDuration
            // Seeks forward only; with the ad at 60 and 15 replaced, the target is 75, reached
            // only if playback is before 75. onApplied still runs when no seek happened.
            if (adDuration > store.playbackState.playbackTime.value) {
                playbackService.seek(adDuration, false)
            }
        }
        onApplied()
    }
}
