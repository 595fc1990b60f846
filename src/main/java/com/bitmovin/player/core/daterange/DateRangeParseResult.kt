/*
 * Outcome of parsing a playlist: either the parsed date ranges or a failure reason.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata

internal sealed class DateRangeParseResult {

    data class Success(val result: List<DateRangeMetadata>) : DateRangeParseResult()

    data class Failure(val reason: String) : DateRangeParseResult()

}
