/*
 * Writes thumbnails as WebVTT: a header line, then for each thumbnail a blank line, a timing line
 * and its text line, in list order.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.formatTime
import com.bitmovin.player.core.util.secondsToMillis
import java.io.OutputStream
import java.io.OutputStreamWriter

internal fun OutputStream.writeVtt(thumbnails: List<Thumbnail>) {
    // Closing the writer at the end of use also closes the receiving OutputStream, so it cannot be
    // written to afterwards. The writer encodes text with the platform default charset.
    OutputStreamWriter(this).use {
        it.write("WEBVTT\n")

        thumbnails.forEach { thumbnail ->
            it.write("\n")
            // Thumbnail start and end are in seconds and are converted to milliseconds before
            // formatting.
            it.write("${formatTime(secondsToMillis(thumbnail.start))} --> ${formatTime(secondsToMillis(thumbnail.end))}")
            it.write("\n")
            it.write(thumbnail.text)
            it.write("\n")
        }

        it.flush()
    }
}
