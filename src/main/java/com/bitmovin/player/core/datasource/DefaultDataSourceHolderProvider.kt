/*
 * Builds the three data source factory stacks for one source: manifests, media data and, for HLS
 * only, variant playlists. Every stack shares one HTTP factory and the injected bandwidth meter.
 * Each adds a network-config layer and a metrics layer tagged with a request type, and is wrapped
 * in a context-aware factory that reports transfers to the meter. Warnings from any layer go to
 * the source's event emitter, and cache wrapping is applied last, on top of the finished stacks.
 */
package com.bitmovin.player.core.datasource

import android.content.Context
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.R
import com.bitmovin.player.core.cast2.ConfigService
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.datasource2.ContextDataSourceFactory
import com.bitmovin.player.core.datasource2.HttpDataSourceFactory
import com.bitmovin.player.core.datasource2.MetricsDataSourceFactory
import com.bitmovin.player.core.datasource2.NetworkConfigDataSourceFactory
import com.bitmovin.player.core.datasource2.RequestStatsDataSource
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.google.android.exoplayer2.upstream.a0_2
import i8.z0_2

internal class DefaultDataSourceHolderProvider(
    private val context: Context,
    private val configService: ConfigService,
    private val bandwidthMeter: SlidingBandwidthMeter,
) : DataSourceHolderProvider {

    override fun create(source: InternalSource): DataSourceFactoryHolder {
        val playerConfig = configService.playerConfig
        // Runs on every create, so each new source resets the shared meter's estimate and weight
        // limit from the current player config.
        configureBandwidthMeter(bandwidthMeter, playerConfig)

        // Built from the context and the app name resource; used as the user agent for every
        // request of this source.
        val networkUserAgent = z0_2.o0(context, context.getString(R.string.app_name))
        // Turns each warning into a SourceEvent.Warning on this source's emitter; each layer gets
        // its own SourceWarningHandler around it.
        val sourceWarningHandler = { code: SourceWarningCode, message: String ->
            source.eventEmitter.emit(SourceEvent.Warning(code, message))
        }

        // One instance backs all three stacks; connect and read both time out after 8000 ms,
        // redirects that switch protocol are refused, and POST is kept across 302 redirects.
        val httpDataSourceFactory = HttpDataSourceFactory(
            userAgent = networkUserAgent,
            bandwidthMeter = bandwidthMeter,
            connectTimeoutMillis = DEFAULT_CONNECTION_TIMEOUT_MS,
            readTimeoutMillis = DEFAULT_CONNECTION_TIMEOUT_MS,
            allowCrossProtocolRedirects = false,
            keepPostFor302Redirects = true,
            sourceWarningHandler = SourceWarningHandler(sourceWarningHandler),
        )

        // The request type comes from the source type, so a DASH source tags its manifest requests
        // ManifestDash and a progressive one Unknown; the metrics and network-config layers get
        // the same type.
        val manifestDataSourceFactory = ContextDataSourceFactory(
            context = context,
            transferListener = bandwidthMeter,
            upstreamFactory = createDataSource(
                httpRequestType = getHttpRequestType(source.config),
                customizableDataSourceFactory = NetworkConfigDataSourceFactory(
                    httpRequestType = getHttpRequestType(source.config),
                    dataSourceFactory = httpDataSourceFactory,
                    networkConfig = playerConfig.networkConfig,
                    sourceWarningHandler = SourceWarningHandler(sourceWarningHandler),
                ),
                metricCallback = createDownloadListener(source.eventEmitter),
            ),
        )

        // Non-manifest loads, including subtitle files, are tagged Unknown.
        val dataDataSourceFactory = ContextDataSourceFactory(
            context = context,
            transferListener = bandwidthMeter,
            upstreamFactory = createDataSource(
                httpRequestType = HttpRequestType.Unknown,
                customizableDataSourceFactory = NetworkConfigDataSourceFactory(
                    httpRequestType = HttpRequestType.Unknown,
                    dataSourceFactory = httpDataSourceFactory,
                    networkConfig = playerConfig.networkConfig,
                    sourceWarningHandler = SourceWarningHandler(sourceWarningHandler),
                ),
                metricCallback = createDownloadListener(source.eventEmitter),
            ),
        )

        // Only HLS has a separate variant playlist stack; other types leave it null, which
        // applyCache skips.
        val variantDataSourceFactory = if (source.config.type == SourceType.Hls) {
            ContextDataSourceFactory(
                context = context,
                transferListener = bandwidthMeter,
                upstreamFactory = createDataSource(
                    httpRequestType = HttpRequestType.ManifestHlsVariant,
                    customizableDataSourceFactory = NetworkConfigDataSourceFactory(
                        httpRequestType = HttpRequestType.ManifestHlsVariant,
                        dataSourceFactory = httpDataSourceFactory,
                        networkConfig = playerConfig.networkConfig,
                        sourceWarningHandler = SourceWarningHandler(sourceWarningHandler),
                    ),
                    metricCallback = createDownloadListener(source.eventEmitter),
                ),
            )
        } else {
            null
        }

        val externalPlayerCache = playerConfig.tweaksConfig.exoPlayerCache
        return DataSourceFactoryHolder(
            manifestDataSourceFactory = manifestDataSourceFactory,
            dataDataSourceFactory = dataDataSourceFactory,
            variantDataSourceFactory = variantDataSourceFactory,
        ).also {
            // Runs after all stacks exist so the cache layer sits outermost around each of them.
            configureDataSources(it, source.config, externalPlayerCache)
        }
    }

    /**
     * Adds the metrics layer, pairing the request type with the listener built from the source's
     * emitter.
     */
    fun createDataSource(
        httpRequestType: HttpRequestType,
        customizableDataSourceFactory: a0_2.c_2,
        metricCallback: RequestStatsDataSource.Listener,
    ): MetricsDataSourceFactory {
        return MetricsDataSourceFactory(
            httpRequestType = httpRequestType,
            upstreamFactory = customizableDataSourceFactory,
            metricCallback = metricCallback,
        )
    }

    private companion object {
        private const val DEFAULT_CONNECTION_TIMEOUT_MS = 8000
    }
}
