/*
 * Adapts a thumbnail cue parser to the ParsingLoadable.Parser interface used by the ExoPlayer
 * loader. The whole input stream is read into memory as a byte array. Those bytes are passed,
 * together with the URI as a string, to the cue parser, which by default is a
 * DefaultThumbnailCueParser with a new BufferManager.
 */
package com.bitmovin.player.core.thumbnail

import android.net.Uri
import buffer.BufferManager
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.cue.DefaultThumbnailCueParser
import com.bitmovin.player.core.cue.ThumbnailCueParser
import com.bitmovin.player.core.io.readBytes
import com.google.android.exoplayer2.upstream.ParsingLoadable
import java.io.InputStream

internal class ThumbnailVttParser(
    private val parser: ThumbnailCueParser = DefaultThumbnailCueParser(BufferManager()),
) : ParsingLoadable.Parser<List<Thumbnail>> {
    override fun parse(uri: Uri, inputStream: InputStream): List<Thumbnail> {
        return parser.parse(inputStream.readBytes(), uri.toString())
    }
}
