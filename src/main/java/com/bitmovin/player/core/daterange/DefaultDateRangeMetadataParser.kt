package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist

/**
 * Parses `EXT-X-DATERANGE` tags from an HLS media playlist and constructs a list of [DateRangeMetadata] objects.
 */
internal class DefaultDateRangeMetadataParser(
    private val dateRangeTagParser: DateRangeTagParser,
    private val dateRangeDurationResolver: DateRangeDurationResolver,
) : DateRangeMetadataParser {

    /**
     * Parses the given [mediaPlaylist] to create a list of [DateRangeMetadata]
     *
     * @param mediaPlaylist The HLS media playlist to parse.
     * @return A [DateRangeParseResult] indicating success or failure of the parsing operation.
     *         On success, it contains the list of successfully parsed [DateRangeMetadata] as a [DateRangeParseResult.Success].
     *         On failure, it contains a fail reason as a [DateRangeParseResult.Failure].
     */
    override fun parse(mediaPlaylist: HlsMediaPlaylist): DateRangeParseResult {
        val dateRangeTags = mediaPlaylist.getDateRangeTags()
        // Start dates are taken as absolute times and later offset against the session start, so
        // ranges need program date time; a playlist without date range tags still succeeds with an
        // empty list.
        if (dateRangeTags.isNotEmpty() && !mediaPlaylist.hasProgramDateTime) {
            return DateRangeParseResult.Failure(
                reason = "Date range metadata without \"EXT-X-PROGRAM-DATE-TIME\" is not supported.",
            )
        }
        // One tag that fails to parse fails the whole playlist, and the non-local return skips the
        // remaining tags.
        val metadata = dateRangeTags.map { tag ->
            when (val result = dateRangeTagParser.parse(tag)) {
                is DateRangeTagParseResult.Failure -> {
                    return DateRangeParseResult.Failure(result.reason)
                }

                is DateRangeTagParseResult.Success -> {
                    result.result
                }
            }
        }

        // Durations are resolved over the complete parsed list, because end-on-next needs the
        // later ranges.
        val metadataWithDurationResolved = dateRangeDurationResolver.resolveDurations(metadata)

        return DateRangeParseResult.Success(metadataWithDurationResolved)
    }
}
