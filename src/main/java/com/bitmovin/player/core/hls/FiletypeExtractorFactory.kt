package com.bitmovin.player.core.hls

import android.net.Uri
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.google.android.exoplayer2.source.hls.BundledHlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.DefaultHlsExtractorFactory
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.FileTypes
import com.google.android.exoplayer2.util.TimestampAdjuster

/**
 * A [DefaultHlsExtractorFactory] that adds [mp4ExtractorFlags] to every created [FragmentedMp4Extractor].
 *
 * If [useFiletypeForFallback] is set, extractors are sniffed in the following order:
 *
 * 1. Extractor based on the filetype returned by [FileTypes.inferFileTypeFromMimeType] for the format.
 * 1. Extractor based on the filetype returned by [FileTypes.inferFileTypeFromResponseHeaders].
 * 1. Extractor based on the filetype returned by [FileTypes.inferFileTypeFromUri].
 * 1. Extractor based on the [DefaultHlsExtractorFactory.DEFAULT_EXTRACTOR_ORDER].
 *
 * If no extractor sniffs the input successfully, the one for the filetype of the format, the URI or the
 * response headers, in that order, is used, and the TS extractor if none of them is known.
 */
internal class FiletypeExtractorFactory(
    private val mp4ExtractorFlags: Int,
    private val useFiletypeForFallback: Boolean
) : DefaultHlsExtractorFactory() {

    /**
     * Skips invalid and duplicate file types, so each extractor is created and sniffed at most
     * once.
     */
    private fun addFileType(list: MutableList<Int>, fileType: Int) {
        addFileTypeIfValidAndNotPresent(fileType, list)
    }

    fun sniffExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        extractorInput: ExtractorInput
    ): BundledHlsMediaChunkExtractor {
        // These three values drive both the sniffing order and the fallback choice below.
        val formatFileType: Int = FileTypes.inferFileTypeFromMimeType(format.s)
        val responseHeadersFileType: Int = FileTypes.inferFileTypeFromResponseHeaders(responseHeaders)
        val uriFileType: Int = FileTypes.inferFileTypeFromUri(uri)
        val fileTypeOfInterest = mutableListOf<Int>()
        addFileType(fileTypeOfInterest, formatFileType)
        addFileType(fileTypeOfInterest, responseHeadersFileType)
        addFileType(fileTypeOfInterest, uriFileType)
        // Defaults come after the inferred types, so an inferred type is tried first, and a type
        // found both ways keeps its earlier place.
        for (defaultFileType in DEFAULT_EXTRACTOR_ORDER) {
            addFileType(fileTypeOfInterest, defaultFileType)
        }
        val fileTypeOfInterestList = fileTypeOfInterest.toList()

        // Filetype whose extractor is used when none of them sniffs the input successfully.
        val fallbackFileType = formatFileType.takeIf { it != FileTypes.UNKNOWN }
            ?: uriFileType.takeIf { it != FileTypes.UNKNOWN }
            ?: responseHeadersFileType.takeIf { it != FileTypes.UNKNOWN }
            ?: FileTypes.TS

        // This is set only when the loop reaches fallbackFileType. That type must be in the list,
        // otherwise the checkNotNull after the loop throws. TS qualifies because it is one of the
        // defaults.
        var fallBackExtractor: Extractor? = null
        extractorInput.c()
        for (fileType in fileTypeOfInterestList.asSequence()) {
            // Every listed type is expected to have an extractor. A null fails fast here instead
            // of during sniffing.
            val extractor: Extractor = Assertions.checkNotNull(
                createExtractorByFileType(fileType, format, muxedCaptionFormats, timestampAdjuster)
            )
            // The first successful sniff wins, so the list order sets the priority.
            if (sniffQuietly(extractor, extractorInput)) {
                return BundledHlsMediaChunkExtractor(extractor, format, timestampAdjuster)
            }
            // The already created extractor is kept for the fallback instead of being built again
            // after the loop.
            if (fileType == fallbackFileType) {
                fallBackExtractor = extractor
            }
        }

        // We fell through.
        return BundledHlsMediaChunkExtractor(
            Assertions.checkNotNull(fallBackExtractor), format, timestampAdjuster
        )
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId
    ): BundledHlsMediaChunkExtractor {
        // With the flag off, sniffing follows the base class order, but the mp4 flags below still
        // apply.
        var hlsMediaChunkExtractor = if (useFiletypeForFallback) {
            sniffExtractor(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput)
        } else {
            // Fallback to use the default implementation
            super.createExtractor(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput, playerId)
        }

        // Both paths end here, so mp4ExtractorFlags reach every FragmentedMp4Extractor. The
        // extractor is replaced by a flagged copy, and a new BundledHlsMediaChunkExtractor is
        // built around it with the other two values of the old one.
        if (hlsMediaChunkExtractor.a is FragmentedMp4Extractor) {
            val mp4Extractor = (hlsMediaChunkExtractor.a as FragmentedMp4Extractor).applyFlags(mp4ExtractorFlags)
            hlsMediaChunkExtractor = BundledHlsMediaChunkExtractor(mp4Extractor, hlsMediaChunkExtractor.b, hlsMediaChunkExtractor.c)
        }

        return hlsMediaChunkExtractor
    }
}
