/*
 * Registers the cast playback service as a listener on the time service, then returns that same
 * object typed as PlaybackService, so obtaining the binding also subscribes it.
 */
package com.bitmovin.player.core.di

import com.bitmovin.player.core.cast2.CastPlaybackService
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.latency.TimeService

abstract class PlaybackServiceModule {
    companion object {
        fun attachPlaybackService(playbackService: CastPlaybackService, timeService: TimeService): PlaybackService {
            timeService.attachListener(playbackService)
            return playbackService
        }
    }
}
