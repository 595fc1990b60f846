package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

/**
 * Example: a start date of 1700000010.0 with a reference of 1700000000.0 becomes 10.0 seconds.
 */
internal fun List<DateRangeMetadata>.offsetDateRanges(referenceTimestamp: Double): List<DateRangeMetadata> {
    return offsetDateRangesBy(referenceTimestamp)
}

/**
 * Makes the start dates of the date ranges relative to [referenceTimestamp] by subtracting it.
 */
private fun List<DateRangeMetadata>.offsetDateRangesBy(referenceTimestamp: Double) =
    map { dateRange -> dateRange.copy(startDate = dateRange.startDate - referenceTimestamp) }
