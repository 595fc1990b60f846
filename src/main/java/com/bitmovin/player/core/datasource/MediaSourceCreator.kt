/*
 * Builds the playable media source for one source ID each time it is asked. It looks up the
 * source, gets a fresh factory holder, picks a media source factory by source type, applies DRM if
 * given, creates the media source and registers DRM-error and quality listeners on the main
 * handler. Subtitle tracks are built from the holder's data factory, reported to the playback
 * listener, and combined with the wrapped main source.
 */
package com.bitmovin.player.core.datasource

import android.os.Handler
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.drm3.DrmErrorListener
import com.bitmovin.player.core.loading.PlaybackSourceListener
import com.bitmovin.player.core.providers.DownloadQualityListener
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.x_2
import java.io.IOException

internal class MediaSourceCreator(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val mainHandler: Handler,
    private val sourceProvider: SourceProvider,
    private val mediaSourceListener: PlaybackSourceListener,
    private val dataSourceFactoryProvider: DataSourceHolderProvider,
    private val mediaSourceFactoryProvider: MediaSourceFactoryProvider,
    private val subtitleMediaSourceFactory: SubtitleSourceBuilder,
    private val downloadQualityTranslator: DownloadQualityListener,
) : MediaSourceProvider {

    @Throws(x_2::class, IOException::class)
    override fun createMediaSource(drmSessionManager: DrmSessionManagerProvider?): MediaSource {
        val internalSource = sourceProvider.getSource(sourceId)
        val dataSourceFactoryHolder = dataSourceFactoryProvider.create(internalSource)
        // The when covers all four source types, so no fallback branch is needed.
        val mediaSourceFactory = when (internalSource.config.type) {
            SourceType.Dash -> mediaSourceFactoryProvider.createDashMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Hls -> mediaSourceFactoryProvider.createHlsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Smooth -> mediaSourceFactoryProvider.createSsMediaSourceFactory(dataSourceFactoryHolder)
            SourceType.Progressive -> mediaSourceFactoryProvider.createCustomMediaSourceFactory(dataSourceFactoryHolder)
        }
        // The DRM provider is set on the factory before the media source is created from it.
        if (drmSessionManager != null) {
            mediaSourceFactory.setDrmSessionManagerProvider(drmSessionManager)
        }
        val mediaSource = mediaSourceFactory
            .createMediaSource(createMediaSource(internalSource, playerConfig))
        mediaSource.addDrmEventListener(
            mainHandler,
            DrmErrorListener(
                sourceListener = internalSource.sourceListener,
            ),
        )
        mediaSource.addEventListener(
            mainHandler,
            downloadQualityTranslator,
        )
        // Only the main source gets the playback listener wrapper; subtitle sources are combined
        // with it afterwards.
        val mediaSourceWithListener = mediaSource.wrapWithListener(mediaSourceListener)
        // Subtitles share the data factory, so they get the same cache wrapping as media data.
        val subtitleMediaSources = subtitleMediaSourceFactory
            .buildSubtitleSources(
                internalSource.config.subtitleTracks,
                dataSourceFactoryHolder.dataDataSourceFactory,
            )

        // Subtitle formats are reported before combining, even when the list is empty.
        mediaSourceListener.onSubtitleFormatsChanged(subtitleMediaSources.map { it.format }.toList())
        return combineMediaSources(
            mediaSourceWithListener,
            subtitleMediaSources,
        )
    }
}
