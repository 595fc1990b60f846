/*
 * Contract for turning an HLS media playlist into date range metadata.
 */
package com.bitmovin.player.core.daterange

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist

internal interface DateRangeMetadataParser {

    fun parse(mediaPlaylist: HlsMediaPlaylist): DateRangeParseResult
}
