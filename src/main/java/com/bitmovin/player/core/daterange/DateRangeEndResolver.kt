package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

/**
 * Resolves a date range duration by finding the next date range with the same CLASS attribute,
 * if the date range has [DateRangeMetadata.endOnNext] set to `true`.
 */
internal class DateRangeEndResolver : DateRangeDurationResolver {

    /**
     * Only later entries are searched, so the last range of a class keeps its duration unchanged.
     * Example: starts 5.0 and 12.5 with the same class give the first a duration of 7.5.
     */
    override fun resolveDurations(metadata: List<DateRangeMetadata>): List<DateRangeMetadata> {
        return metadata.mapIndexed { index, dateRange ->
            if (dateRange.endOnNext) {
                // The coercion keeps the sublist start within bounds when the range is the last
                // element.
                val durationInSeconds = metadata.subList((index + 1).coerceAtMost(metadata.size), metadata.size)
                    .firstOrNull { it.classLabel == dateRange.classLabel }
                    ?.let { nextDateRange ->
                        nextDateRange.startDate - dateRange.startDate
                    }
                durationInSeconds?.let {
                    dateRange.copy(duration = it)
                } ?: dateRange
            } else {
                dateRange
            }
        }
    }
}
