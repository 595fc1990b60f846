/*
 * Turns one decoded cue into a thumbnail. It splits the cue text into an image URL and an optional
 * coordinate fragment, then resolves the URL against the directory of the track's URI. Missing or
 * blank text gives null, and any coordinate not found stays -1.
 */
package com.bitmovin.player.core.thumbnail2

import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.core.util.toUri
import f8.e_2
import java.util.Locale

internal fun e_2.toThumbnail(
    trackUri: String
): Thumbnail? {
    return parseCue(trackUri)
}

private fun e_2.parseCue(trackUri: String): Thumbnail? {
    return when (val cueText = this.a.h) {
        null -> null
        else -> {
            if (cueText.isBlank()) {
                null
            } else {
                val cueString = this.a.h.toString()
                // Appending an empty string guarantees a second element, so text without '#'
                // yields the whole string as the URL and an empty coordinate part. For example,
                // "sprite.jpg#xywh=0,0,160,90" gives "sprite.jpg" and "xywh=0,0,160,90".
                val (url, coordinates) = cueString
                    .split("#", limit = 2) + listOf("")
                var x = -1
                var y = -1
                var w = -1
                var h = -1

                if (coordinates.contains("=")) {
                    val (key, values) = coordinates.split("=", limit = 2)
                    // Pairs each lowercased key letter with the comma-separated value at the same
                    // position and stops at the shorter list. With "xywh=0,0,160,90" this sets
                    // x=0, y=0, w=160 and h=90. Non-integer values and letters other than x, y, w
                    // and h are ignored.
                    key.lowercase(Locale.getDefault()).toCharArray().zip(values.split(",")).forEach { (key, value) ->
                        value.toIntOrNull()?.let {
                            when (key) {
                                'x' -> x = it
                                'y' -> y = it
                                'w' -> w = it
                                'h' -> h = it
                            }
                        }
                    }
                }
                // Start and end time of the thumbnail
                val startTime = MediaUtils.microsToSeconds(this.b)
                val endTime = MediaUtils.microsToSeconds(this.c)

                val relativeBuilder = url.toUri()
                // Drops the last path segment, so ".../thumbs/track.vtt" gives ".../thumbs". A URI
                // without any '/' is kept whole.
                val relativeUri = trackUri.substringBeforeLast("/").toUri()
                val resolvedUri = relativeBuilder.resolveUri(relativeUri)

                Thumbnail(
                    startTime,
                    endTime,
                    x,
                    y,
                    w,
                    h,
                    resolvedUri,
                    cueString
                )
            }
        }
    }
}

/**
 * Absolute URIs are returned unchanged. Otherwise a path starting with '/' replaces the base path,
 * any other path is appended as further segments, and the relative URI's query replaces the base
 * query.
 */
private fun Uri.resolveUri(baseUri: Uri): Uri {
    return if (isAbsolute) {
        this
    } else {
        val path = encodedPath.orEmpty()
        val builder = baseUri.buildUpon()
        if (path.startsWith("/")) builder.encodedPath(path) else builder.appendEncodedPath(path)
        builder.encodedQuery(encodedQuery).build()
    }
}
