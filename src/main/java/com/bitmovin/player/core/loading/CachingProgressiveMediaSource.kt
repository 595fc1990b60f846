/*
 * Builds progressive media sources whose periods are ErrorFilteringProgressiveMediaSource
 * instances. The nested Factory fills in its own custom cache key and tag only where the media
 * item lacks them, then constructs the source. createPeriod then picks a data source, attaches the
 * transfer listener and hands everything to the period, including the item's URI and cache key.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.datasource2.NetworkDataSourceFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

internal class CachingProgressiveMediaSource(
    mediaItem: MediaItem,
    dataSourceFactory: DataSource.Factory,
    progressiveMediaExtractorFactory: ProgressiveMediaExtractor.Factory,
    drmSessionManager: DrmSessionManager,
    loadableLoadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes: Int,
) : ProgressiveMediaSource(
    mediaItem,
    dataSourceFactory,
    progressiveMediaExtractorFactory,
    drmSessionManager,
    loadableLoadErrorHandlingPolicy,
    continueLoadingCheckIntervalBytes
) {

    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // Copying the inherited factory into a local lets the when smart-cast it. A
        // NetworkDataSourceFactory yields a data source tagged with the MediaProgressive request
        // type; any other factory yields a plain one.
        val dataSource = when (val dataSourceFactory = dataSourceFactory) {
            is NetworkDataSourceFactory -> dataSourceFactory.createRequestDataSource(
                requestType = HttpRequestType.MediaProgressive
            )

            else -> dataSourceFactory.createDataSource()
        }
        // When no transfer listener was supplied, the data source gets none.
        transferListener?.let { dataSource.addTransferListener(it) }

        // Passing this makes the source receive the period's listener callbacks.
        return ErrorFilteringProgressiveMediaSource(
            localConfiguration.uri,
            dataSource,
            progressiveMediaExtractorFactory.createProgressiveMediaExtractor(playerId),
            drmSessionManager,
            createDrmEventDispatcher(id),
            loadableLoadErrorHandlingPolicy,
            createEventDispatcher(id),
            this,
            allocator,
            localConfiguration.customCacheKey,
            continueLoadingCheckIntervalBytes
        )
    }

    class Factory(
        dataSourceFactory: DataSource.Factory
    ) : ProgressiveMediaSource.Factory(dataSourceFactory) {

        override fun createMediaSource(mediaItem: MediaItem): ProgressiveMediaSource {
            // Throws if the media item has no local configuration, since the URI and keys below
            // come from it.
            val localConfiguration = mediaItem.localConfiguration!!
            // Example: an item keyed "a" with factory key "b" keeps "a"; an item with no key gets
            // "b".
            val customCacheKey = mediaItem.run {
                // Only provide custom cache key if one is not provided by the app.
                return@run if (localConfiguration.customCacheKey == null) this@Factory.customCacheKey else null
            }
            val tag = mediaItem.run {
                // Only provide tag if one is not provided by the app.
                return@run if (localConfiguration.tag == null) this@Factory.tag else null
            }

            val mediaItemBuilder = mediaItem.buildUpon()
            if (customCacheKey != null) {
                mediaItemBuilder.setCustomCacheKey(customCacheKey)
            }
            if (tag != null) {
                mediaItemBuilder.setTag(tag)
            }

            return CachingProgressiveMediaSource(
                mediaItem = mediaItemBuilder.build(),
                dataSourceFactory = this.dataSourceFactory,
                progressiveMediaExtractorFactory = this.progressiveMediaExtractorFactory,
                drmSessionManager = this.drmSessionManagerProvider.get(mediaItem),
                loadableLoadErrorHandlingPolicy = loadErrorHandlingPolicy,
                continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes
            )
        }
    }
}
