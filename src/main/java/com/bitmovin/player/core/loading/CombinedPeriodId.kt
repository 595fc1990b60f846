/*
 * Pairs a source and a playlist uid; create takes the playlist uid first, unlike the constructor.
 */
package com.bitmovin.player.core.loading

internal data class CombinedPeriodId(
    val source: Source,
    val playlist: Playlist
) {
    companion object {
        fun create(playlistUid: Any, sourceUid: Any) =
            CombinedPeriodId(Source(sourceUid), Playlist(playlistUid))
    }
}
