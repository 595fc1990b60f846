/*
 * Builds the playback-library media source factories for DASH, HLS, SmoothStreaming and
 * progressive content, configuring each from the player configuration read from configService at
 * call time. The DASH, HLS and SmoothStreaming factories share this provider's loaderFactory as
 * their composite sequenceable loader factory. The data source factories come from the
 * DataSourceFactoryHolder passed in on each call. DASH manifest deficiencies reach eventEmitter as
 * SourceEvent.Warning through emitWarning. The HLS factory creates a new ResilientPlaylistTracker
 * whenever the media source asks for one.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.dash.BitmovinDashMediaSource
import com.bitmovin.player.core.dash.DashMediaChunkSource
import com.bitmovin.player.core.dash2.BitmovinDashManifestParser
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.hls.BitmovinHlsMediaSource
import com.bitmovin.player.core.hls.HlsDataSourceFactory
import com.bitmovin.player.core.hlsplaylist.ResilientPlaylistTracker
import com.bitmovin.player.core.loading.CachingProgressiveMediaSource
import com.bitmovin.player.core.loading.CompositeLoaderFactory
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.core.util.doubleToMillis
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

internal class BitmovinMediaSourceFactoryProvider(
    private val configService: ConfigService,
    private val bitmovinDashMediaSourceTimeDelegate: BitmovinDashMediaSource.UtcTimestampSource,
    private val loaderFactory: CompositeLoaderFactory,
    private val baseUrlExclusionList: BaseUrlExclusionList,
    private val eventEmitter: EventEmitter3,
) : MediaSourceFactoryProvider {

    override fun createDashMediaSourceFactory(
        factoryHolder: DataSourceFactoryHolder,
    ): DashMediaSource.Factory {
        val localDynamicDashWindowUpdateInterval =
            configService.config.tweaksConfig.localDynamicDashWindowUpdateInterval
        // A negative tweak value is discarded by takeIf, so it behaves like an unset one: for
        // example -1.0 yields null and the defaults below apply. A non-negative value is converted
        // with doubleToMillis and truncated to Int.
        val manifestRefreshIntervalFromConfig = localDynamicDashWindowUpdateInterval
            ?.takeIf { it >= 0.0 }
            ?.let { doubleToMillis(it).toInt() }

        val chunkSourceFactory = createDashChunkSourceFactory(
            factoryHolder,
            DashMediaChunkSource.Factory(factoryHolder.dataDataSourceFactory),
        )

        // With a low-latency config the interval falls back to 100 ms, UTC injection is turned off
        // and UTC timing goes through the injected time delegate; without one it falls back to
        // 5000 ms. A configured value wins in both branches, so a value that converts to 2000 ms
        // replaces either 100 or 5000.
        if (configService.config.liveConfig.lowLatencyConfig != null) {
            chunkSourceFactory.setInjectUtc(false)
            chunkSourceFactory.setNotifyIntervalMs(manifestRefreshIntervalFromConfig ?: 100)
            chunkSourceFactory.setUtcResolver(bitmovinDashMediaSourceTimeDelegate)
        } else {
            chunkSourceFactory.setNotifyIntervalMs(manifestRefreshIntervalFromConfig ?: 5000)
        }

        // The parser callback hands each manifest deficiency code and message to emitWarning, so
        // they surface as player source warnings.
        chunkSourceFactory.setManifestParser(BitmovinDashManifestParser { code, message ->
            emitWarning(code, message)
        })
        chunkSourceFactory.setCompositeSequenceableLoaderFactory(loaderFactory)
        // The exclusion list is the single instance held by this provider, so every DASH factory
        // it creates shares the same excluded base URLs.
        chunkSourceFactory.setExclusionList(baseUrlExclusionList)

        return chunkSourceFactory
    }

    override fun createHlsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): HlsMediaSource.Factory {
        // Segment data loads through dataDataSourceFactory, while playlists load through the
        // tracker built in createPlaylistTracker from the manifest and variant factories;
        // chunkless preparation is switched off and the extractor factory's fallback follows the
        // HLS tweak flag.
        return BitmovinHlsMediaSource.HlsMediaSourceFactoryImpl(HlsDataSourceFactory(factoryHolder.dataDataSourceFactory))
            .setExtractorFactory(
                createFiletypeExtractorFactory(
                    useFiletypeForFallback = configService.config.tweaksConfig.useFiletypeExtractorFallbackForHls,
                ),
            )
            .setAllowChunklessPreparation(false)
            .setCompositeSequenceableLoaderFactory(loaderFactory)
            .setPlaylistTrackerFactory { _, loadErrorHandlingPolicy, playlistParserFactory ->
                createPlaylistTracker(factoryHolder, loadErrorHandlingPolicy, playlistParserFactory)
            }
    }

    override fun createSsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): SsMediaSource.Factory {
        // The holder extension pairs chunk loading via dataDataSourceFactory with manifest loading
        // via manifestDataSourceFactory.
        val ssMediaSourceFactory = factoryHolder.createSmoothStreamingDataSourceFactory()
            .setCompositeSequenceableLoaderFactory(loaderFactory)

        val liveEdgeOffset = configService.config.liveConfig.liveEdgeOffset
        // A negative live edge offset leaves the factory's own presentation delay untouched; for
        // example 3.0 is converted with secondsToMillis and set as the live presentation delay.
        if (liveEdgeOffset >= 0.0) {
            ssMediaSourceFactory.setLivePresentationDelayMs(MediaUtils.secondsToMillis(liveEdgeOffset))
        }

        return ssMediaSourceFactory
    }

    /**
     * Progressive content loads only through dataDataSourceFactory, and this factory gets no
     * loaderFactory.
     */
    override fun createCustomMediaSourceFactory(factoryHolder: DataSourceFactoryHolder) =
        CachingProgressiveMediaSource.Factory(factoryHolder.dataDataSourceFactory)

    private fun createPlaylistTracker(
        factoryHolder: DataSourceFactoryHolder,
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
        playlistParserFactory: HlsPlaylistParserFactory,
    ): HlsPlaylistTracker {
        // The initial playlist is fetched through the manifest factory and later polling goes
        // through the variant factory, both adapted with DefaultHlsDataSourceFactory. The load
        // error policy and parser factory are the ones the HLS media source passes to the tracker
        // factory lambda.
        return ResilientPlaylistTracker(
            initialPlaylistManifestDataSourceFactory = DefaultHlsDataSourceFactory(
                factoryHolder.manifestDataSourceFactory,
            ),
            pollingPlaylistManifestDataSourceFactory = DefaultHlsDataSourceFactory(
                factoryHolder.variantDataSourceFactory!!,
            ),
            loadErrorHandlingPolicy = loadErrorHandlingPolicy,
            playlistParserFactory = playlistParserFactory,
        )
    }

    /**
     * Wraps a code and message into a SourceEvent.Warning on the shared emitter; in this class
     * only the DASH manifest parser callback calls it.
     */
    private fun emitWarning(sourceWarningCode: SourceWarningCode, message: String) {
        eventEmitter.emit(
            event = SourceEvent.Warning(
                code = sourceWarningCode,
                message = message,
            ),
        )
    }
}
