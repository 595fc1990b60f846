/*
 * Exposes a TimeService through LowLatencyApi by passing each get and set of the four properties
 * straight to it, with no checks, conversion or caching. Reads therefore always show the service's
 * current values.
 */
package com.bitmovin.player.core.loader

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.latency.TimeService

internal class TimeServiceLowLatencyApi(private val timeService: TimeService) : LowLatencyApi {

    override var catchupConfig: LowLatencySynchronizationConfig?
        get() = timeService.catchupConfig
        set(value) {
            timeService.catchupConfig = value
        }

    override var fallbackConfig: LowLatencySynchronizationConfig?
        get() = timeService.fallbackConfig
        set(value) {
            timeService.fallbackConfig = value
        }

    /**
     * Read-only here; it is fetched from the service on each access.
     */
    override val latency: Double
        get() = timeService.latency

    override var targetLatency: Double
        get() = timeService.targetLatency
        set(value) {
            timeService.targetLatency = value
        }
}
