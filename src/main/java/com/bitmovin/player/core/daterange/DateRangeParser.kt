/*
 * Turns one EXT-X-DATERANGE tag line into a Success holding DateRangeMetadata, or into a Failure
 * with a message. The tag prefix is removed and the HlsManifestParser splits the rest into an
 * attribute map. Checks then run in order, and the first rule that fails ends parsing.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.core.util.HlsManifestParser
import com.bitmovin.player.core.util.millisToSecondsDouble
import i8.z0_2

internal class DateRangeParser(private val hlsManifestParser: HlsManifestParser) : DateRangeTagParser {
    override fun parse(data: String): DateRangeTagParseResult {
        val attributes = hlsManifestParser.parseAttributes(data.removePrefix("#EXT-X-DATERANGE:"))

        // Parse required attributes.
        val id = attributes["ID"]
            ?: return DateRangeTagParseResult.Failure("Missing required attribute \"ID\".")
        val startDateString = attributes["START-DATE"]
            ?: return DateRangeTagParseResult.Failure("Missing required attribute \"START-DATE\".")

        // Any exception thrown during conversion becomes a Failure, and the return inside
        // getOrElse exits parse itself.
        val startDate =
            runCatching { z0_2.M0(startDateString).millisToSecondsDouble() }
                .getOrElse { e ->
                    return DateRangeTagParseResult.Failure("Invalid \"START-DATE\": $startDateString.")
                }

        // Parse optional attributes.
        val endDateString = attributes["END-DATE"]
        // An END-DATE that is present but cannot be converted fails the whole tag.
        val endDate = endDateString?.let {
            runCatching { z0_2.M0(it).millisToSecondsDouble() }
                .getOrElse { e ->
                    return DateRangeTagParseResult.Failure("Invalid \"END-DATE\": $endDateString.")
                }
        }

        // Equal dates pass: start 10.0 with end 10.0 is accepted, while end 9.5 is rejected.
        if (endDate != null && endDate < startDate) {
            return DateRangeTagParseResult.Failure("\"END-DATE\" must be greater or equal to \"START-DATE\".")
        }

        // Only the presence of the key is checked, so its value is ignored.
        val endOnNext = attributes.containsKey("END-ON-NEXT")
        val `class` = attributes["CLASS"]
        if (endOnNext && `class` == null) {
            return DateRangeTagParseResult.Failure("\"END-ON-NEXT\" attribute without \"CLASS\" attribute.")
        }

        val attributesDuration = attributes["DURATION"]?.toDoubleOrNull()
        if (endOnNext && (attributesDuration != null || endDate != null)) {
            return DateRangeTagParseResult.Failure(
                "A tag with an \"END-ON-NEXT\" attribute MUST NOT contain \"DURATION\" or\n " +
                    "\"END-DATE\" attributes."
            )
        }

        if (attributesDuration != null && attributesDuration < 0) {
            return DateRangeTagParseResult.Failure("\"DURATION\" must not be negative.")
        }
        // Reached only after the DURATION sign and END-DATE order checks have passed.
        val duration = DateRangeUtils.resolveDuration(attributesDuration, startDate, endDate)

        val plannedDuration = attributes["PLANNED-DURATION"]?.toDoubleOrNull()
        if (plannedDuration != null && plannedDuration < 0) {
            return DateRangeTagParseResult.Failure("\"PLANNED-DURATION\" must not be negative.")
        }

        // Client-defined attributes carry the "X-" prefix.
        val clientAttributes = attributes.filter { it.key.startsWith("X-") }

        return DateRangeTagParseResult.Success(
            DateRangeMetadata(
                id,
                `class`,
                startDate,
                duration,
                plannedDuration,
                endOnNext,
                clientAttributes
            )
        )

    }
}
