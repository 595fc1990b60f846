/*
 * Applies player and source settings to the shared bandwidth meter and to the data source
 * factories built for one source. The bandwidth step seeds the meter's bitrate estimate and sample
 * weight limit from the player config, using defaults for missing or out-of-range values. The
 * cache step rewrites the factories held in a DataSourceFactoryHolder in place, wrapping each one
 * in a cache-backed factory. An offline source gets a writable cache from its own directory plus
 * its identifier callback; otherwise an external cache from the tweaks config is used read-only.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter
import com.bitmovin.player.core.offline.OfflineCacheFactory
import com.bitmovin.player.core.offline3.ResourceIdentifierResolver
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.z_2

/**
 * Progressive and any other type map to Unknown, so only streaming manifests get a manifest
 * request type.
 */
private fun SourceConfig.toHttpRequestType() = when (type) {
    SourceType.Dash -> HttpRequestType.ManifestDash
    SourceType.Hls -> HttpRequestType.ManifestHlsMaster
    SourceType.Smooth -> HttpRequestType.ManifestSmooth
    else -> HttpRequestType.Unknown
}

internal fun getHttpRequestType(sourceConfig: SourceConfig) = sourceConfig.toHttpRequestType()

internal fun configureBandwidthMeter(bandwidthMeter: SlidingBandwidthMeter, playerConfig: PlayerConfig) {
    applyBandwidthConfig(bandwidthMeter, playerConfig)
}

internal fun configureDataSources(holder: DataSourceFactoryHolder, sourceConfig: SourceConfig, exoPlayerCache: h8.a_2?) {
    applySourceCache(holder, sourceConfig, exoPlayerCache)
}

private fun applyBandwidthConfig(bandwidthMeter: SlidingBandwidthMeter, playerConfig: PlayerConfig) {
    // A missing or negative override falls back to DEFAULT_BITRATE; for example -1 gives
    // 1,000,000, while 0 passes through unchanged.
    bandwidthMeter.setBitrateEstimate(
        playerConfig.adaptationConfig.initialBandwidthEstimateOverride?.takeIf { it >= 0 } ?: DEFAULT_BITRATE,
    )
    // A weight limit of zero or below becomes 2000.
    bandwidthMeter.addSample(
        playerConfig.tweaksConfig.bandwidthEstimateWeightLimit.takeIf { it > 0 } ?: 2000,
    )
}

private fun applySourceCache(
    holder: DataSourceFactoryHolder,
    sourceConfig: SourceConfig,
    exoPlayerCache: h8.a_2?,
) = when {
    // An offline source takes precedence over an external cache, so the two are never applied
    // together.
    sourceConfig is OfflineSourceConfig -> applyCache(
        holder,
        OfflineCacheFactory.createCache(sourceConfig.cacheDirectory),
        sourceConfig.resourceIdentifierCallback,
        readOnly = false,
    )
    // The external cache is read-only and gets no identifier resolver.
    exoPlayerCache != null -> applyCache(holder, exoPlayerCache, null, readOnly = true)
    else -> Unit
}

private fun applyCache(
    holder: DataSourceFactoryHolder,
    cache: h8.a_2,
    resourceIdentifierCallback: ResourceIdentifierCallback?,
    readOnly: Boolean,
) = with(holder) {
    // Each field is replaced by a wrapper around its current factory, so calling this twice on one
    // holder wraps twice; a null variant factory stays null.
    manifestDataSourceFactory = createCachedFactory(manifestDataSourceFactory, cache, resourceIdentifierCallback, readOnly)
    variantDataSourceFactory = variantDataSourceFactory?.let { createCachedFactory(it, cache, resourceIdentifierCallback, readOnly) }
    dataDataSourceFactory = createCachedFactory(dataDataSourceFactory, cache, resourceIdentifierCallback, readOnly)
}

private fun createCachedFactory(
    upstream: DataSource.Factory,
    cache: h8.a_2,
    resourceIdentifierCallback: ResourceIdentifierCallback?,
    readOnly: Boolean,
): h8.c_2.c_3 = h8.c_2.c_3().apply {
    h(cache)
    l(upstream)
    j(z_2.b_2())
    // Only a writable cache gets a sink for storing downloaded data
    if (!readOnly) {
        k(h8.b_2.b_3().b(cache))
    }
    // Without a callback no custom cache key resolver is set.
    if (resourceIdentifierCallback != null) {
        val resolver = ResourceIdentifierResolver.createIdentifierResolver(resourceIdentifierCallback)
        i { dataSpec -> resolver(dataSpec) }
    }
}

private const val DEFAULT_BITRATE = 1_000_000L
