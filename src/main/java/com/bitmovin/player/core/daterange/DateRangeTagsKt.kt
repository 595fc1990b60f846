/*
 * Picks the raw EXT-X-DATERANGE tag lines, in playlist order, out of an HLS media playlist's tags.
 */
package com.bitmovin.player.core.daterange

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist

internal fun HlsMediaPlaylist.getDateRangeTags(): List<String> {
    return filterDateRangeTags()
}

private fun HlsMediaPlaylist.filterDateRangeTags() =
    tags
        .filter { it.startsWith("#EXT-X-DATERANGE") }
