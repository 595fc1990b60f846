/*
 * Loads one thumbnail source and returns a list holding at most one loaded track. Fetching goes
 * through the manifest loader and parsing through the cue parser. Load errors and IOExceptions
 * from parsing are reported as source warnings and yield an empty list rather than an exception.
 */
package com.bitmovin.player.core.thumbnail2

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.thumbnail3.LoadResult
import com.bitmovin.player.core.thumbnail3.ManifestLoader
import com.bitmovin.player.core.thumbnail3.ThumbnailSources
import com.bitmovin.player.core.thumbnail3.ThumbnailTrack2
import com.google.android.exoplayer2.text.SubtitleDecoderException
import java.io.IOException

internal class ThumbnailTrackLoader(
    private val loader: ManifestLoader,
    private val webVttThumbnailParser: ThumbnailCueParser,
    private val deficiencyService: SourceEventHandler,
) {

    suspend fun loadThumbnails(thumbnailSource: ThumbnailSources.Source): List<ThumbnailTrack2> {
        return when (val result = loader.load(thumbnailSource.url)) {
            is LoadResult.LoadError -> {
                // The loader already supplies the warning, so it is emitted as is, with no logging
                // here.
                deficiencyService.emitWarningEvent(result.warning)
                listOf()
            }

            is LoadResult.LoadSuccess -> {
                try {
                    val thumbnailTrack = webVttThumbnailParser.parseThumbnails(
                        byteArray = result.data,
                        uri = thumbnailSource.url
                    ).let { thumbnails ->
                        ThumbnailTrack2.Loaded(thumbnails)
                    }
                    // A loaded track is returned even when the parser finds no thumbnails, so an
                    // empty track is distinct from a failed load.
                    listOf(thumbnailTrack)
                } catch (e: IOException) {
                    reportLoadError(e)
                    listOf()
                }
            }
        }
    }

    private fun reportLoadError(e: IOException) {
        // The cause separates the two failures. Decoder errors wrapped by the parser give an
        // unsupported-format warning, while any other IOException counts as a loading failure.
        // Both cases are logged before the warning is emitted.
        val warning = if (e.cause is SubtitleDecoderException) {
            logger.j("Could not parse thumbnail track", e)
            SourceEvent.Warning(
                code = SourceWarningCode.UnsupportedCodecOrFormat,
                message = "Could not parse thumbnail track"
            )
        } else {
            logger.j("Could not load thumbnail track", e)
            SourceEvent.Warning(
                code = SourceWarningCode.ThumbnailLoadingFailed,
                message = "Could not load thumbnail track"
            )
        }

        deficiencyService.emitWarningEvent(warning)
    }
}
