/*
 * Helpers for lists of TimedCue that are kept sorted by start time.
 */
package com.bitmovin.player.core.util

internal fun <T> MutableList<TimedCue<T>>.addSortedByStart(element: TimedCue<T>) {
    val index = binarySearch(element, compareBy { it.start })
    if (index >= 0) {
        add(index, element)
    } else {
        // A miss returns -(insertionPoint)-1. For starts [10, 30], inserting 20 gives -2, so the
        // cue goes at index 1.
        add(-(index + 1), element)
    }
}

/**
 * The start is exclusive: for start 10 and end 20, time 10 is inactive and times 11 through 20 are
 * active.
 */
internal fun <T> TimedCue<T>.isActiveAt(time: Long): Boolean = time in (start + 1)..end

/**
 * This relies on the list being sorted by start. It keeps cues from the first one whose start is
 * at least fromTime and stops at the first start above toTime. A cue that began before fromTime is
 * left out even if it is still running.
 */
internal fun <E> List<TimedCue<E>>.getRange(fromTime: Long, toTime: Long): List<TimedCue<E>> {
    val ranged = mutableListOf<TimedCue<E>>()
    var thresholdPassed = false
    forEach {
        if (thresholdPassed) {
            ranged.add(it)
        } else {
            if (it.start >= fromTime) {
                ranged.add(it)
                thresholdPassed = true
            }
        }
    }

    val result = mutableListOf<TimedCue<E>>()
    ranged.forEach {
        if (it.start <= toTime) {
            result.add(it)
        } else {
            return result
        }
    }
    return result
}
