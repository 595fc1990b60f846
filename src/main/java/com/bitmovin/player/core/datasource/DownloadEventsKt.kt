/*
 * Bridges per-request statistics from RequestStatsDataSource into DownloadFinished source events.
 * createDownloadListener returns a listener that emits one event on the given emitter for each
 * stats callback it receives.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.datasource2.HttpRequestStats
import com.bitmovin.player.core.datasource2.RequestStatsDataSource
import com.bitmovin.player.core.util.millisToSecondsDouble

internal fun createDownloadListener(eventEmitter: EventEmitter3) =
    RequestStatsDataSource.Listener { from, stats -> emitDownloadFinished(eventEmitter, from, stats) }

private fun emitDownloadFinished(
    eventEmitter: EventEmitter3,
    from: RequestStatsDataSource,
    stats: HttpRequestStats,
) {
    // The response URL is reported only when it differs from the requested URL, otherwise null.
    // durationMs is converted with millisToSecondsDouble, so 1500 becomes 1.5.
    eventEmitter.emit(
        SourceEvent.DownloadFinished(
            stats.requestType,
            stats.url,
            if (stats.responseUrl != stats.url) stats.responseUrl else null,
            millisToSecondsDouble(stats.durationMs),
            stats.responseCode,
            stats.bytesTransferred,
            stats.isSuccess,
        ),
    )
}
