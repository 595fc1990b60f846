/*
 * Matches a PeriodId against the CombinedPeriodId part of the same kind; null never matches.
 */
package com.bitmovin.player.core.loading

internal fun CombinedPeriodId.matchesPeriodId(other: PeriodId?): Boolean {
    return when (other) {
        is PeriodId.Playlist -> playlist == other
        is PeriodId.Source -> source == other
        null -> false
    }
}
