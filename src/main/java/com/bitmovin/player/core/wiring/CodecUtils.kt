/*
 * Extension helpers that find ExoPlayer timeline windows, manifests and periods by the source ID
 * on each window's media item. Lookups by source ID go through findWindowEntry, which scans
 * windows in order and returns the first match, so with duplicate IDs the lowest index wins. The
 * get variants return null where the require variants throw NoSuchElementException.
 * getPeriodIndexAtTime turns a time in seconds into a period position inside the matching window.
 */
package com.bitmovin.player.core.wiring

import com.bitmovin.player.core.util.doubleToMicros
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaPeriodId
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.bitmovin.player.core.wiring.HlsManifest

/**
 * Allocates a new Window on each call, so results from separate calls never share an instance.
 */
private fun Timeline.getWindow(windowIndex: Int): Timeline.Window {
    val window = Timeline.Window()
    getWindow(windowIndex, window)
    return window
}

internal fun Timeline.getWindowOrNull(windowIndex: Int): Timeline.Window? {
    return if (windowIndex in 0 until windowCount) getWindow(windowIndex) else null
}

private fun Timeline.findWindowEntry(sourceId: String): Pair<Int, Timeline.Window>? {
    // One Window is reused for the whole scan; on a match, the returned pair holds this same
    // instance, filled with the matching window.
    val window = Timeline.Window()

    val count = windowCount
    for (index in 0 until count) {
        getWindow(index, window)
        if (window.mediaItem.sourceId == sourceId) {
            return index to window
        }
    }
    return null
}

internal fun Timeline.getWindowBySourceId(source: String): Timeline.Window? {
    return findWindowEntry(source)?.second
}

internal fun Timeline.requireWindowBySourceId(sourceId: String): Timeline.Window {
    return getWindowBySourceId(sourceId)
        ?: throw NoSuchElementException("No ExoPlayer window found for source with ID $sourceId")
}

internal fun Timeline.getWindowIndexBySourceId(source: String): Int? {
    return findWindowEntry(source)?.first
}

internal fun Timeline.getDashManifest(sourceId: String): DashManifest? {
    return getWindowBySourceId(sourceId)?.manifest as? DashManifest
}

internal fun Timeline.getHlsManifest(sourceId: String): HlsManifest? {
    // Unlike getDashManifest, this throws when no window has the source ID; it returns null only
    // when the manifest is not an HlsManifest.
    return requireWindowBySourceId(sourceId).manifest as? HlsManifest
}

internal fun Timeline.getSourceIdForPeriod(mediaPeriodId: MediaPeriodId): String? {
    // Resolves the period's window index, then reads that window's source ID; an out-of-range
    // index gives null instead of throwing.
    return getWindowOrNull(getPeriodByUid(mediaPeriodId.periodUid, Timeline.Period()).windowIndex)
        ?.mediaItem
        ?.sourceId
}

internal fun Timeline.getPeriodIndexAtTime(time: Double, sourceId: String): Int? {
    val window = requireWindowBySourceId(sourceId)
    if (window.s) {
        return null
    }

    // The window's offset, where one is set, is taken off the time before comparing it with the periods.
    val timeUs = doubleToMicros(time) - (window.m.takeUnless { it == C.TIME_UNSET } ?: 0L)

    val period = Timeline.Period()
    var index = 0
    // Counts from the window's first period, not across the timeline: with periods 3..5, a hit in
    // period 4 returns 1. The first period that contains the time wins.
    for (i in window.firstPeriodIndex..window.lastPeriodIndex) {
        getPeriod(i, period)
        if (period.containsWindowRelativeTime(timeUs)) {
            return index
        }
        index++
    }

    return null
}

private fun Timeline.Period.containsWindowRelativeTime(windowRelativeTime: Long): Boolean =
    q() <= windowRelativeTime &&
        (m() == C.TIME_UNSET || q() + m() >= windowRelativeTime)
