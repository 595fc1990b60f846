/*
 * Follows the active source's window information on a main scope and emits a source
 * DurationChanged event when the duration, converted to seconds, changes. A stored value of -1
 * marks an unknown duration. Dispose cancels the scope, which ends collection.
 */
package com.bitmovin.player.core.latency

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.SourceEventEmitter
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.util.milliToDecimalSeconds
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class LastKnownDurationTracker(
    scopeProvider: ScopeProvider,
    private val sourceStore: SourceStore,
    private val eventEmitter: SourceEventEmitter,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    /**
     * Starts at -1, so the first real duration becomes the baseline without emitting an event.
     */
    private var lastKnownDuration: DurationHolder = DurationHolder(-1.0, false)

    init {
        scope.launch {
            sourceStore.activeSource.windowInfo.flow.collect(::updateLastKnownDuration)
        }
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun updateLastKnownDuration(window: WindowInformation?) {
        // A missing window maps to -1 and not live.
        val duration = window?.duration?.milliToDecimalSeconds() ?: -1.0
        val isLive = window?.isLive ?: false
        // Only duration changes count; a live flag flip with an unchanged duration is ignored and
        // not stored.
        if (lastKnownDuration.duration == duration) return

        val currentDuration = lastKnownDuration
        lastKnownDuration = DurationHolder(duration, isLive)

        // No event when the previous duration was unknown; a switch to no window does emit a
        // change to -1.
        if (currentDuration.duration != -1.0) {
            // Moves into a live window are stored silently; leaving live at 120 s for a 300 s
            // non-live window emits from infinity to 300.
            if (!isLive) {
                eventEmitter.emit(
                    SourceEvent.DurationChanged(
                        from = if (currentDuration.isLive) Double.POSITIVE_INFINITY else currentDuration.duration,
                        to = lastKnownDuration.duration,
                    ),
                )
            }
        }
    }
}
