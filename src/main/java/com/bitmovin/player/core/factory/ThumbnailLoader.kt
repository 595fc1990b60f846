/*
 * Turns thumbnail playlists for each stream of a thumbnail source into thumbnail tracks.
 * loadThumbnails resolves each stream URI against the base directory and fetches it through
 * downloadManifest. It then parses each successful download with parseManifest on the default
 * dispatcher. parseManifest reads line by line, collecting tag values in a SegmentAccumulator
 * until a URI line closes a segment, and buildThumbnails expands each segment into one thumbnail
 * per tile or one whole-image thumbnail. Failed downloads and rejected playlists emit a warning
 * through the event handler and drop only that stream from the result.
 */
package com.bitmovin.player.core.factory

import android.net.Uri
import bytes.ByteLineReader
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.thumbnail.LoadResult
import com.bitmovin.player.core.thumbnail.ManifestLoader
import com.bitmovin.player.core.thumbnail.ThumbnailSources
import com.bitmovin.player.core.thumbnail.ThumbnailTracks
import com.bitmovin.player.core.util.HlsManifestParser
import com.bitmovin.player.core.util.Resolution
import com.bitmovin.player.core.util.toUri
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class ThumbnailLoader(
    private val scopeProvider: ScopeProvider,
    private val loader: ManifestLoader,
    private val deficiencyService: SourceEventHandler,
    private val hlsManifestParser: HlsManifestParser,
) {

    /**
     * Result order follows streamInfos order, with failed or rejected streams left out.
     */
    suspend fun loadThumbnails(thumbnailSource: ThumbnailSources.ThumbnailSource): List<ThumbnailTracks.ThumbnailTrackInfo> = withContext(scopeProvider.dispatchers.main) {
        val baseDirectory = getDirectory(thumbnailSource.baseUri.toUri())

        // Parallelize loading of all tracks
        val tracks = thumbnailSource.streamInfos.map {
            // A relative stream URI is appended to the base directory; an absolute one is kept as
            // is.
            val uri = toAbsolute(it.uri.toUri(), baseDirectory)

            // Yields null for a failed download, so that stream is skipped when parsing.
            downloadManifest(uri)
        }.awaitAll()

        // Parse the index files (except for failed downloads)
        tracks.zip(thumbnailSource.streamInfos)
            .filter { (byteArray, _) -> byteArray != null }
            .map { (byteArray, streamInfo) ->
                val directory = getDirectory(streamInfo.uri.toUri())
                // The stream's own directory, resolved against the base directory, becomes the
                // base for segment URIs inside that playlist. For example, a stream at
                // thumbs/t.m3u8 gives thumbs/, which is appended to the base directory.
                val uriRelativeToBase = toAbsolute(directory, baseDirectory)
                val resolution = streamInfo.resolution

                // byteArray is non-null here because of the filter above.
                when (val result = parseManifest(uriRelativeToBase, resolution, byteArray!!)) {
                    is ThumbnailResult.ThumbnailError -> {
                        // The null is removed by filterNotNull, so one bad playlist does not fail
                        // the other tracks.
                        deficiencyService.emitWarningEvent(result.warning)
                        null
                    }
                    is ThumbnailResult.ThumbnailSuccess -> {
                        ThumbnailTracks.ThumbnailTrackInfo(result.thumbnails, resolution)
                    }
                }
            }
            .filterNotNull()
    }

    /**
     * Load errors are reported as a warning and become a null result instead of an exception.
     */
    private suspend fun downloadManifest(url: Uri): Deferred<ByteArray?> {
        return withContext(scopeProvider.dispatchers.main) {
            async {
                val result = loader.load(url.toString())

                when (result) {
                    is LoadResult.LoadSuccess -> result.data
                    is LoadResult.LoadError -> {
                        deficiencyService.emitWarningEvent(result.warning)
                        null
                    }
                }
            }
        }
    }

    /**
     * Runs on the default dispatcher because the line scan and thumbnail expansion are CPU work.
     */
    private suspend fun parseManifest(baseUri: Uri, resolution: Resolution, data: ByteArray): ThumbnailResult = withContext(scopeProvider.dispatchers.default) {
        val reader = ByteLineReader()
        reader.setBytes(data)

        // The header must be the first line; only leading whitespace is tolerated before #EXTM3U.
        val header = reader.readLine()?.trimStart()
        if (header == null || !header.startsWith("#EXTM3U")) {
            return@withContext ThumbnailResult.ThumbnailError(SourceEvent.Warning(SourceWarningCode.UnsupportedCodecOrFormat, "Missing playlist header."))
        }

        var isEndOfPlaylist = false
        val segments = mutableListOf<ThumbnailSegment>()
        // Tags between two URI lines are collected here and apply to the next URI line. The start
        // time is the running sum of earlier segment durations.
        var currentSegmentInfo = SegmentAccumulator()
        var currentSegmentStartTime = 0.0

        while (!isEndOfPlaylist) {
            // Running out of data ends the loop, the same as an end-list tag.
            val trimmedLine = reader.readLine()?.trim() ?: break
            if (trimmedLine.isBlank()) continue

            when {
                // Any type other than VOD, including EVENT, rejects the whole playlist.
                trimmedLine.startsWith(EXT_X_PLAYLIST_TYPE_TAG) -> {
                    // 1 is the VOD playlist type
                    if (mapPlaylistType(trimmedLine) != 1) {
                        return@withContext ThumbnailResult.ThumbnailError(
                            SourceEvent.Warning(
                                SourceWarningCode.UnsupportedCodecOrFormat,
                                "Only VOD playlist type is supported.",
                            ),
                        )
                    }
                }
                trimmedLine.startsWith(EXT_X_GAP_TAG) -> currentSegmentInfo.isGap = true
                trimmedLine.startsWith(EXT_INF_TAG) -> currentSegmentInfo.duration = parseDurationValue(trimmedLine)
                trimmedLine.startsWith(EXT_X_TILES_TAG) -> currentSegmentInfo.tiles = readTilesTag(hlsManifestParser, trimmedLine)
                // Any non-empty line that is not a tag is a segment URI and closes the current
                // segment.
                !trimmedLine.startsWith("#") -> {
                    segments.add(
                        ThumbnailSegment(
                            startTime = currentSegmentStartTime,
                            duration = currentSegmentInfo.duration,
                            tiles = currentSegmentInfo.tiles,
                            uri = trimmedLine,
                            isGap = currentSegmentInfo.isGap,
                        ),
                    )
                    // For example, durations 10 and 10 give start times 0 and 10, and the next
                    // segment starts at 20.
                    currentSegmentStartTime += currentSegmentInfo.duration
                    // A fresh accumulator keeps gap and tiles values from leaking into the next
                    // segment.
                    currentSegmentInfo = SegmentAccumulator()
                }
                // Lines after the end-list tag are never read.
                trimmedLine.startsWith(EXT_X_ENDLIST_TAG) -> isEndOfPlaylist = true
            }
        }

        // baseUri here is the stream's directory, so segment URIs resolve relative to their
        // playlist.
        val thumbnails = segments.flatMap { segment -> buildThumbnails(segment, resolution, baseUri) }

        return@withContext ThumbnailResult.ThumbnailSuccess(thumbnails)
    }
}

private const val EXT_INF_TAG = "#EXTINF"

private const val EXT_X_PLAYLIST_TYPE_TAG = "#EXT-X-PLAYLIST-TYPE"

private const val EXT_X_TILES_TAG = "#EXT-X-TILES"

private const val EXT_X_GAP_TAG = "#EXT-X-GAP"

private const val EXT_X_ENDLIST_TAG = "#EXT-X-ENDLIST"

private fun parseDurationValue(extLine: String): Double {
    return HlsTagParser.value(extLine.split(",")[0]).toDouble()
}

private fun readTilesTag(parser: HlsManifestParser, tilesTag: String) : TilesInfo {
    // All three of RESOLUTION, LAYOUT and DURATION are required. A missing one throws
    // MissingAttributeException, which parseManifest does not catch.
    val tilesAttributes = parser.parseAttributes(HlsTagParser.value(tilesTag))
    val resolution = tilesAttributes["RESOLUTION"]?.let { HlsTagParser.resolution(it) }
        ?: throw MissingAttributeException("RESOLUTION")

    val layout = tilesAttributes["LAYOUT"]
        ?.let { attributeValue ->
            val layoutValues = HlsTagParser.list(attributeValue)

            // The first list value is used as the column count and the last as the row count by
            // buildThumbnails.
            Pair(layoutValues.first().toInt(), layoutValues.last().toInt())
        }
        ?: throw MissingAttributeException("LAYOUT")

    val duration = tilesAttributes["DURATION"]?.toDouble()
        ?: throw MissingAttributeException("DURATION")

    return TilesInfo(resolution, layout, duration)
}

// Maps the playlist type to 1 (VOD), 2 (EVENT) or 0 (anything else)
private fun mapPlaylistType(playlistTypeAttribute: String): Int {
    // parseManifest accepts only the result 1.
    return when (HlsTagParser.value(playlistTypeAttribute)) {
        "VOD" -> 1
        "EVENT" -> 2
        else -> 0
    }
}

/**
 * Keeps everything up to and including the last slash, e.g. a/b/c.m3u8 gives a/b/. A URI with no
 * slash gives an empty URI.
 */
private fun getDirectory(uri: Uri): Uri {
    val uriString = uri.toString()
    // Use substring to get folder
    val endIndex = uriString.lastIndexOf("/")

    return (if (endIndex < 0) "" else uriString.substring(0..endIndex)).toUri()
}

/**
 * A relative URI's path, query and fragment are added onto the base. An absolute URI is returned
 * unchanged.
 */
private fun toAbsolute(uri: Uri, baseUrl: Uri): Uri {
    return if (!uri.isAbsolute) {
        val builder = baseUrl.buildUpon()
        builder.appendEncodedPath(uri.encodedPath)
        builder.encodedQuery(uri.encodedQuery)
        builder.encodedFragment(uri.encodedFragment)

        return builder.build()
    } else {
        uri
    }
}

/**
 * Gap segments produce no thumbnails.
 */
private fun buildThumbnails(segment: ThumbnailSegment, resolution: Resolution, baseUri: Uri): List<Thumbnail> {
    if (segment.isGap) {
        return emptyList()
    }

    val thumbnails = mutableListOf<Thumbnail>()
    val segmentUri = segment.uri.toUri()
    val uri = toAbsolute(segmentUri, baseUri)
    val tiles = segment.tiles

    if (tiles != null) {
        // Tiles are taken row by row, each covering tiles.duration seconds from the segment start.
        var currentTimelinePosition = 0.0
        for (y in 0 until tiles.layout.second) {
            for (x in 0 until tiles.layout.first) {
                val startTime = segment.startTime + currentTimelinePosition
                val endTime = segment.startTime + currentTimelinePosition + tiles.duration
                thumbnails.add(
                    Thumbnail(
                        startTime = startTime,
                        endTime = endTime,
                        x = x * tiles.resolution.width,
                        y = y * tiles.resolution.height,
                        width = tiles.resolution.width,
                        height = tiles.resolution.height,
                        uri = uri,
                        identifier = uri.toString(),
                    )
                )
                currentTimelinePosition += tiles.duration
                // Stops once the segment duration is covered. For example, a 3x2 layout with tile
                // duration 2 and segment duration 5 gives tiles at 0, 2 and 4 seconds, then
                // returns with 3 thumbnails, the last ending at 6. If the tiles run out first,
                // every tile is returned.
                if (currentTimelinePosition >= segment.duration) {
                    return thumbnails
                }
            }
        }
    } else {
        // Default tile
        thumbnails.add(
            Thumbnail(
                startTime = segment.startTime,
                endTime = segment.startTime + segment.duration,
                x = 0,
                y = 0,
                width = resolution.width,
                height = resolution.height,
                uri = uri,
                identifier = uri.toString(),
            )
        )
    }

    return thumbnails
}
