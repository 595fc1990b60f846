/*
 * Implements LowLatencyApi with fixed answers and no stored state. Configs read as null, latency
 * as negative infinity and target latency as -1. Each setter drops its value and emits a
 * no-active-session warning through the event emitter, naming the setter.
 */
package com.bitmovin.player.core.loader

import com.bitmovin.player.api.live.LowLatencyApi
import com.bitmovin.player.api.live.LowLatencySynchronizationConfig
import com.bitmovin.player.core.deficiency.warnNoActiveSession
import com.bitmovin.player.core.handler.EventEmitter2

internal class LowLatencyController(private val eventEmitter: EventEmitter2) : LowLatencyApi {

    override var catchupConfig: LowLatencySynchronizationConfig?
        get() = null
        set(value) {
            eventEmitter.warnNoActiveSession("setCatchupConfig")
        }

    override var fallbackConfig: LowLatencySynchronizationConfig?
        get() = null
        set(value) {
            eventEmitter.warnNoActiveSession("setFallbackConfig")
        }

    /**
     * Fixed once at construction; unlike the other members it never calls the emitter.
     */
    override val latency: Double = Double.NEGATIVE_INFINITY

    /**
     * Always reads -1.0, even right after a set, because set values are discarded.
     */
    override var targetLatency: Double
        get() = -1.0
        set(value) {
            eventEmitter.warnNoActiveSession("setTargetLatency")
        }
}
