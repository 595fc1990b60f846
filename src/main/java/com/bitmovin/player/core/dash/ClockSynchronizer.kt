/*
 * Supplies UTC timestamps to the DASH media source from an injected Clock and always reports
 * injection as disabled.
 */
package com.bitmovin.player.core.dash

import com.bitmovin.player.core.timer.Clock

internal class ClockSynchronizer(
    private val clockSynchronizationService: Clock
) : BitmovinDashMediaSource.UtcTimestampSource {
    override fun getUtcTimestampMs(): Long {
        return clockSynchronizationService.timeMillis
    }

    override fun isInjectionEnabled(): Boolean {
        return false
    }
}
