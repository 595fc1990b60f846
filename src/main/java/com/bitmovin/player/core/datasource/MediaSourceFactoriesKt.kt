/*
 * Small helpers that wire the holder's data source factories into the player's DASH and
 * SmoothStreaming media source factories and create the HLS filetype extractor factory.
 * BitmovinMediaSourceFactoryProvider calls them while building its factories.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.core.dash.BitmovinDashMediaSource
import com.bitmovin.player.core.dash.DashMediaChunkSource
import com.bitmovin.player.core.hls.FiletypeExtractorFactory
import com.bitmovin.player.core.smoothstreaming.BitmovinSsMediaSource
import com.bitmovin.player.core.smoothstreaming.SsChunkSourceFactory

/**
 * Returns a SmoothStreaming media source factory: chunks load through dataDataSourceFactory and
 * the manifest through manifestDataSourceFactory.
 */
internal fun DataSourceFactoryHolder.createSmoothStreamingDataSourceFactory(): BitmovinSsMediaSource.Factory {
    return BitmovinSsMediaSource.Factory(
        SsChunkSourceFactory(dataDataSourceFactory),
        manifestDataSourceFactory,
    )
}

internal fun createDashChunkSourceFactory(
    factoryHolder: DataSourceFactoryHolder,
    chunkSourceFactory: DashMediaChunkSource.Factory,
): BitmovinDashMediaSource.MediaSourceFactory {
    // The chunk source factory is passed in so callers choose how chunks load, while the manifest
    // always comes from the holder's manifest factory.
    return BitmovinDashMediaSource.MediaSourceFactory(
        chunkSourceFactory,
        factoryHolder.manifestDataSourceFactory,
    )
}

internal fun createFiletypeExtractorFactory(useFiletypeForFallback: Boolean): FiletypeExtractorFactory {
    // The regex priority is fixed at 4, and only the fallback flag varies per call.
    return FiletypeExtractorFactory(
        filetypeRegexPriority = 4,
        useFiletypeForFallback = useFiletypeForFallback,
    )
}
