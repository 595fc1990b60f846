/*
 * Extension helpers that convert between player and ExoPlayer metadata types and give indexed
 * access to DASH periods and window manifests.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.emsg.EventMessage
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Period
import com.google.android.exoplayer2.metadata.emsg.EventMessage as ExoEventMessage

internal fun Metadata.eventMessageEntries(): List<EventMessage> {
    // Every entry is cast to EventMessage, so an entry of any other type makes this throw.
    return (0 until this.length())
        .map { this.get(it) as EventMessage }
}

internal fun ExoEventMessage.toEventMessage(): EventMessage {
    return EventMessage(
        schemeIdUri,
        value,
        durationMs.takeIf { it != C.TIME_UNSET },
        id,
        messageData,
    )
}

internal fun DashManifest.periods(): List<Period> {
    val periodCount = getPeriodCount()
    return (0 until periodCount).map { index ->
        getPeriod(index)
    }
}

/**
 * Yields null when the window's manifest is not a DASH manifest.
 */
internal fun Timeline.Window.dashManifest(): DashManifest? = (manifest as? DashManifest)
