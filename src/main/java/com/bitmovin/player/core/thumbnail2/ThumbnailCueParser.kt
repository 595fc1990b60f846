/*
 * Turns a thumbnail track's raw bytes and its URI into thumbnails, signalling failure with
 * IOException.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import java.io.IOException

internal interface ThumbnailCueParser {
    @Throws(IOException::class)
    fun parseThumbnails(byteArray: ByteArray, uri: String): List<Thumbnail>
}
