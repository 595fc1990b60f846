/*
 * Decodes the whole buffer with the injected decoder and maps each entry of the result's h to a
 * thumbnail, dropping entries that give none. Decoder errors are rethrown as IOException that
 * keeps the original as its cause.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.google.android.exoplayer2.text.SubtitleDecoderException
import f8.h_2
import java.io.IOException

internal class DefaultThumbnailCueParser(
    private val webVttDecoder: h_2,
) : ThumbnailCueParser {

    @Throws(IOException::class)
    override fun parseThumbnails(
        byteArray: ByteArray,
        uri: String
    ): List<Thumbnail> {
        return try {
            webVttDecoder
                .decode(byteArray, byteArray.size, true)
                .h.mapNotNull { it.toThumbnail(uri) }
        } catch (e: SubtitleDecoderException) {
            throw IOException(e)
        }
    }
}
