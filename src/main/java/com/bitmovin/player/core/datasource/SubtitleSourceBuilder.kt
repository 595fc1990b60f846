/*
 * Declares a single-method functional interface, so a lambda can implement it, for turning
 * subtitle tracks into subtitle media sources with a given data source factory.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.wiring.SubtitleMediaSource
import com.google.android.exoplayer2.upstream.DataSource

internal fun interface SubtitleSourceBuilder {
    fun buildSubtitleSources(tracks: List<SubtitleTrack>, dataSourceFactory: DataSource.Factory): List<SubtitleMediaSource>
}
