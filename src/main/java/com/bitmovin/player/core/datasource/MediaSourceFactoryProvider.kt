/*
 * Declares the contract for building one media source factory per content kind from a
 * DataSourceFactoryHolder; BitmovinMediaSourceFactoryProvider implements it.
 */
package com.bitmovin.player.core.datasource

import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.bitmovin.player.core.loading.CachingProgressiveMediaSource

interface MediaSourceFactoryProvider {
    fun createHlsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): HlsMediaSource.Factory
    fun createDashMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): DashMediaSource.Factory
    fun createSsMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): SsMediaSource.Factory
    /**
     * Unlike the three above, this returns the player's own CachingProgressiveMediaSource.Factory
     * type instead of a playback-library factory.
     */
    fun createCustomMediaSourceFactory(factoryHolder: DataSourceFactoryHolder): CachingProgressiveMediaSource.Factory
}
