/*
 * Contract for filling in the durations of a parsed list of date ranges.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal interface DateRangeDurationResolver {

    fun resolveDurations(metadata: List<DateRangeMetadata>): List<DateRangeMetadata>
}
