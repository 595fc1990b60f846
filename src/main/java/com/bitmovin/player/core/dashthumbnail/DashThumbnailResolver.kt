package com.bitmovin.player.core.dashthumbnail

import com.bitmovin.player.core.thumbnail.ThumbnailFactory
import com.bitmovin.player.core.thumbnail.ThumbnailSegment
import com.bitmovin.player.core.thumbnail.ThumbnailTileInfo
import com.bitmovin.player.core.util.Resolution
import com.bitmovin.player.core.util.manhattanDistance
import com.bitmovin.player.core.util.microsToSeconds
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.util.secondsToMillis
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.source.dash.manifest.Representation
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Resolves a thumbnail for a time from DASH image adaptation sets; every failure is returned as a
 * result, not thrown.
 */
internal class DashThumbnailResolver(
    private val thumbnailFactory: ThumbnailFactory
) {
    /**
     * Gets a thumbnail from a dash manifest, reading DASH IF IOP tiled images.
     *
     * @param time The time in seconds to generate the thumbnail for.
     * @param requestedResolution The [Resolution] of thumbnail, used to select the appropriate resolution
     * for thumbnail retrieval.
     * @param manifest The [DashManifest] representing the DASH Manifest (.mpd file).
     * @param periodIndex The index of the period to retrieve the thumbnail from.
     * @param selectBaseUrl A function that selects the base URL to resolve segment URIs.
     * @return A [ThumbnailResult] containing the thumbnail or failure information.
     */
    fun getThumbnail(
        time: Double,
        requestedResolution: Resolution,
        manifest: DashManifest,
        periodIndex: Int,
        selectBaseUrl: (List<BaseUrl>) -> String,
    ): ThumbnailResult {
        // Checked first because getPeriod and getPeriodDurationUs are only called with an index
        // inside the manifest's periods.
        val isValidPeriod = periodIndex in 0..<manifest.periodCount
        if (!isValidPeriod) {
            return ThumbnailResult.Failure("Unable to retrieve DASH image adaptation thumbnail: Invalid period index.")
        }
        val period = manifest.getPeriod(periodIndex)

        // A period with no image adaptation set is a success with no thumbnail, so callers can
        // tell "none offered" from an error.
        val imageAdaptation = period.adaptationSets.firstOrNull { it.type == C.TRACK_TYPE_IMAGE }
            ?: return ThumbnailResult.Success(thumbnail = null)

        val imageRepresentations = imageAdaptation.representations
            .filterIsInstance<Representation.MultiSegmentRepresentation>()
            .filter { MimeTypes.isImage(it.format.sampleMimeType) }
        // Duration is in microseconds and may be C.TIME_UNSET; the start is turned into seconds to
        // match the requested time.
        val pd = manifest.getPeriodDurationUs(periodIndex)
        val psT = period.startMs.millisToSecondsDouble()

        val requestedTime = time.takeIf { DashManifestHelper.isWithinPeriod(it, psT, pd) }
            ?: return ThumbnailResult.Failure(
                "Unable to retrieve DASH image adaptation thumbnail: Requested time $time is not within a period."
            )

        // Each resolution is one tile, the image size divided by the grid: a 1600x900 sprite in a
        // 10x5 grid gives 160x180.
        val representationsWithResolution = imageRepresentations.map {
            val tileGrid = DashManifestHelper.getTileGrid(it)
            val representationResolution = Resolution(
                it.format.width / tileGrid.first,
                it.format.height / tileGrid.second,
            )
            (representationResolution to it)
        }

        // The tile closest to the requested size by summed width and height difference wins; an
        // empty list fails here.
        val (representationResolution, representation) = representationsWithResolution
            .minByOrNull {
                manhattanDistance(it.first, requestedResolution)
            } ?: return ThumbnailResult.Failure(
            "Unable to retrieve DASH image adaptation thumbnail: No valid representation in image adaptation.",
        )

        // The segment index is looked up with a time relative to the period start in microseconds,
        // not the absolute time.
        val segmentNum = representation.getSegmentNum(
            (requestedTime.secondsToMillis() - psT.secondsToMillis()) * 1000L,
            pd,
        )
        // Segment start and duration are period-relative, so the period start is added to give the
        // absolute thumbnail start.
        val segmentDuration = representation.getDurationUs(segmentNum, C.TIME_UNSET).microsToSeconds()
        val segmentStartTime = representation.getTimeUs(segmentNum).microsToSeconds()
        val thumbStartTime = psT + segmentStartTime
        val tileGrid = DashManifestHelper.getTileGrid(representation)

        val segment = representation.getSegmentUrl(segmentNum)

        // The base URL choice is left to the caller; the segment address is resolved against
        // whichever one it returns.
        val segmentUri = segment.resolveUriString(selectBaseUrl(representation.baseUrls))

        val thumbnail = thumbnailFactory.create(
            requestedTime,
            tileInfo = ThumbnailTileInfo(representationResolution, tileGrid.first, tileGrid.second),
            segment = ThumbnailSegment(thumbStartTime, segmentDuration, segmentUri),
        )

        return ThumbnailResult.Success(thumbnail)
    }
}
