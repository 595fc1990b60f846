package com.bitmovin.player.core.dashthumbnail

import com.bitmovin.player.core.factory.HlsTagParser
import com.bitmovin.player.core.util.microsToSeconds
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.dash.manifest.Representation

internal object DashManifestHelper {

    /**
     * Both tile scheme identifiers are accepted; the first essential property matching either
     * supplies the grid.
     */
    private val tileSchemes = listOf(
        "http://dashif.org/thumbnail_tile",
        "http://dashif.org/guidelines/thumbnail_tile",
    )

    /**
     * Gets the tile grid dimensions from a representation.
     *
     * @param representation The representation containing the essential properties
     * @return A pair of (columns, rows) representing the tile grid dimensions
     */
    fun getTileGrid(representation: Representation): Pair<Int, Int> =
        parseTileGrid(representation)

    /**
     * Parses the tile grid dimensions from a representation's essential properties.
     * Falls back to a 1x1 grid when no tile property is present.
     *
     * @param representation The representation containing the essential properties
     * @return A Pair containing the number of columns and rows in the tile grid
     */
    private fun parseTileGrid(
        representation: Representation,
    ): Pair<Int, Int> {
        // Without a tile property, or with no value on it, the whole image counts as a single 1x1
        // tile.
        val essentialProperty = representation.essentialProperties
            .firstOrNull { tileSchemes.contains(it.schemeIdUri) }

        val tiles = essentialProperty?.value?.let { HlsTagParser.splitTileSize(it) }

        // A value that is not a number makes toInt throw; that error is not caught here.
        return if (tiles != null) {
            // The first part is columns and the last is rows, so "10x5" gives 10 columns and 5
            // rows.
            Pair(tiles.first().toInt(), tiles.last().toInt())
        } else {
            Pair(1, 1)
        }
    }

    /**
     * Checks if the given time is within the bounds of a period.
     *
     * @param time The time in seconds to check
     * @param periodStartTime The start time of the period in seconds
     * @param periodDuration The duration of the period in microseconds
     * @return true if the time is within the period bounds, false otherwise
     */
    fun isWithinPeriod(
        time: Double,
        periodStartTime: Double,
        periodDuration: Long,
    ) = time >= periodStartTime &&
        (periodDuration == C.TIME_UNSET || time <= periodStartTime + periodDuration.microsToSeconds())
}
