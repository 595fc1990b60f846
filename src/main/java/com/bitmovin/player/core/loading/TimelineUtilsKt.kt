/*
 * resolvePeriod picks the period of a window that belongs to an initial period uid and wraps both
 * uids in a CombinedPeriodId, returning null when nothing matches. withFormats appends one track
 * group built from the given formats.
 */
package com.bitmovin.player.core.loading

import android.util.Pair
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * Returns this array with an additional track group made of [formats] appended,
 * or this array unchanged if [formats] is empty.
 */
internal fun TrackGroupArray.withFormats(formats: List<Format>): TrackGroupArray {
    return appendFormats(formats)
}

internal fun Timeline.resolvePeriod(initialPeriodUid: Any, window: Timeline.Window): CombinedPeriodId? {
    return resolvePeriodInWindow(initialPeriodUid, window)
}

private fun Timeline.resolvePeriodInWindow( initialPeriodUid: Any, window: Timeline.Window): CombinedPeriodId? = when (window.firstPeriodIndex) {
    // A single-period window is taken as the match without checking its uid; for example, first
    // and last index both 3 uses period 3.
    window.lastPeriodIndex -> CombinedPeriodId.create(getUidOfPeriod(window.firstPeriodIndex), initialPeriodUid)
    else -> (window.firstPeriodIndex..window.lastPeriodIndex).firstNotNullOfOrNull { periodIndex ->
        val periodUid = getUidOfPeriod(periodIndex)

        // Only Pair uids count, matched on their second element, and the first matching index
        // wins; for example, Pair(p, u) matches when u equals initialPeriodUid.
        if (periodUid is Pair<*, *> && periodUid.second == initialPeriodUid) {
            CombinedPeriodId.create(periodUid, initialPeriodUid)
        } else {
            null
        }
    }
}

private fun TrackGroupArray.appendFormats(formats: List<Format>): TrackGroupArray {
    return if (formats.isEmpty()) {
        this
    } else {
        // Copies the existing groups and adds one group holding all the formats; for example, 2
        // groups plus formats a and b give 3 groups.
        TrackGroupArray(*Array(length) { get(it) }, TrackGroup(*formats.toTypedArray()))
    }
}
