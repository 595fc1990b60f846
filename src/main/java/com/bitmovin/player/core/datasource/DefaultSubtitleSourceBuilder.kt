/*
 * Turns subtitle tracks into side-loaded subtitle media sources. It drops every track that cannot
 * be played and reports the unplayable ones as warnings through the deficiency service. Support is
 * checked against the renderers of the wrapped player, so the result depends on which text
 * renderers it has.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.media.TrackType
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.SubtitleMediaSource
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource

internal class DefaultSubtitleSourceBuilder(
    private val deficiencyService: SourceEventHandler,
    private val exoPlayer: ExoPlayerWrapper,
) : SubtitleSourceBuilder {

    override fun buildSubtitleSources(
        tracks: List<SubtitleTrack>,
        dataSourceFactory: DataSource.Factory,
    ): List<SubtitleMediaSource> {
        // The output keeps input order but may be shorter, and an empty list yields an empty list.
        // Non-text tracks and tracks without a URL are skipped without any warning.
        return tracks.mapNotNull { track ->
            if (track.type != TrackType.Text || track.url.isNullOrEmpty()) return@mapNotNull null

            val subtitleConfiguration = track.createSubtitleFormat()
            if (subtitleConfiguration == null) {
                deficiencyService.emitWarning(SourceWarningCode.UnsupportedCodecOrFormat, track.url)
                return@mapNotNull null
            }

            // The track id is set on the factory before createMediaSource is called, and
            // C.TIME_UNSET is passed as the duration.
            val subtitleMediaSource = SubtitleMediaSource.Factory(dataSourceFactory).apply {
                trackId = track.id
            }.createMediaSource(subtitleConfiguration, C.TIME_UNSET)

            // Both failure paths emit the same UnsupportedCodecOrFormat warning carrying the track
            // URL.
            if (isFormatSupported(exoPlayer, subtitleMediaSource.format)) {
                subtitleMediaSource
            } else {
                deficiencyService.emitWarning(SourceWarningCode.UnsupportedCodecOrFormat, track.url)
                null
            }
        }
    }
}
