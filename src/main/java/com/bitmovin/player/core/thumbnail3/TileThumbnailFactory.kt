/*
 * Maps a time inside a tiled thumbnail segment to the single tile covering it. The segment
 * duration is split evenly across columns × rows tiles, numbered row by row.
 */
package com.bitmovin.player.core.thumbnail3

import android.net.Uri

import com.bitmovin.player.api.media.thumbnail.Thumbnail

internal class TileThumbnailFactory : ThumbnailFactory {

    override fun createThumbnail(
        time: Double,
        tileData: TileData,
        segmentData: SegmentData,
    ): Thumbnail {
        // For example, a 10 s segment at 100 with 5 columns × 2 rows gives 1 s tiles. Time 107.4
        // then gives tile 7, spanning 107–108, at column 7 % 5 = 2 and row 7 / 5 = 1.
        val tileDuration = segmentData.duration / (tileData.columns * tileData.rows)
        val tileNumber = ((time - segmentData.startTime) / tileDuration).toInt()

        return Thumbnail(
            startTime = segmentData.startTime + tileNumber * tileDuration,
            stopTime = segmentData.startTime + (tileNumber + 1) * tileDuration,
            x = tileNumber % tileData.columns * tileData.size.width,
            y = tileNumber / tileData.columns * tileData.size.height,
            width = tileData.size.width,
            height = tileData.size.height,
            uri = Uri.parse(segmentData.url),
            url = segmentData.url,
        )
    }
}
