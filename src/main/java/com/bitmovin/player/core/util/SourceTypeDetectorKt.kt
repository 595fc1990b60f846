/*
 * Classifies a media URL by its extension, matched case-insensitively: .m3u8 is HLS, .mpd is DASH,
 * .mp4 or .webm is progressive, and .ism or .ismc is Smooth. The extension must end the string or
 * be followed by a query. Any other URL throws IllegalArgumentException.
 */
package com.bitmovin.player.core.util

import com.bitmovin.player.api.source.SourceType
import java.util.regex.Pattern

internal fun detectSourceType(url: String): SourceType {
    // All four patterns are compiled again on every call.
    val hlsPattern: Pattern = Pattern.compile("\\.m3u8($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val dashPattern: Pattern = Pattern.compile("\\.mpd($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val progressivePattern: Pattern =
        Pattern.compile("\\.(mp4|webm)($|\\?.*$)", Pattern.CASE_INSENSITIVE)
    val smoothPattern: Pattern =
        Pattern.compile("\\.(ism|ismc)($|(/Manifest($|\\?.*$)|\\?.*$))", Pattern.CASE_INSENSITIVE)

    // The checks run in this order and the first match wins, so a query that itself ends in
    // ".m3u8" makes the URL HLS.
    return when {
        hlsPattern.matcher(url).find() -> SourceType.Hls
        dashPattern.matcher(url).find() -> SourceType.Dash
        progressivePattern.matcher(url).find() -> SourceType.Progressive
        smoothPattern.matcher(url).find() -> SourceType.Smooth
        else -> throw IllegalArgumentException("Could not detect source type of provided URL: $url")
    }
}
