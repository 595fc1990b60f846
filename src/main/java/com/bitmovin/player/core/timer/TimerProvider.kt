/*
 * Returns timers from an injected factory; the default factory creates a new Timer on each call.
 */
package com.bitmovin.player.core.timer

import java.util.Timer

internal class TimerProvider(private val provideTimer: () -> Timer) {

    @Suppress("unused")
    constructor() : this({ Timer() })

    fun provideTimer(): Timer {
        return provideTimer.invoke()
    }
}
