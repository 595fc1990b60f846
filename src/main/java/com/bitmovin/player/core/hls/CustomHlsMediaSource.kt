/*
 * Supplies HLS media sources that hand out CustomHlsMediaPeriod instances.
 * HlsMediaSourceFactoryImpl.createMediaSource builds the source: it picks a playlist parser
 * factory from the item's stream keys and creates a playlist tracker with the same data source
 * factory used for media. The source then passes its inherited configuration into each period it
 * creates in createPeriod. As a result, every period of one source shares one playlist tracker,
 * data source factory and DRM session manager.
 */
package com.bitmovin.player.core.hls

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.bitmovin.player.core.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.hls.playlist.FilteringHlsPlaylistParserFactory
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

/**
 * An [HlsMediaSource] that creates [CustomHlsMediaPeriod]s.
 */
internal class CustomHlsMediaSource internal constructor(
    mediaItem: MediaItem,
    dataSourceFactory: HlsDataSourceFactory,
    extractorFactory: HlsExtractorFactory,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    drmSessionManager: DrmSessionManager,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    playlistTracker: HlsPlaylistTracker,
    elapsedRealTimeOffsetMs: Long,
    allowChunklessPreparation: Boolean,
    @HlsMediaSource.MetadataType metadataType: Int,
    useSessionKeys: Boolean,
) : HlsMediaSource(
    mediaItem,
    dataSourceFactory,
    extractorFactory,
    compositeSequenceableLoaderFactory,
    drmSessionManager,
    loadErrorHandlingPolicy,
    playlistTracker,
    elapsedRealTimeOffsetMs,
    allowChunklessPreparation,
    metadataType,
    useSessionKeys
) {

    /**
     * Creates a fresh period on each call and caches nothing, so two calls with the same id yield
     * two independent periods.
     */
    override fun createPeriod(
        id: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // Both dispatchers are created per call and bound to id, so load and DRM events from this
        // period are reported against its own MediaPeriodId.
        val eventDispatcher = createEventDispatcher(id)
        val drmEventDispatcher = createDrmEventDispatcher(id)
        // mediaTransferListener may be null, which the nullable constructor parameter of
        // CustomHlsMediaPeriod accepts.
        return CustomHlsMediaPeriod(
            extractorFactory,
            playlistTracker,
            dataSourceFactory,
            mediaTransferListener,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            allocator,
            compositeSequenceableLoaderFactory,
            allowChunklessPreparation,
            metadataType,
            useSessionKeys,
            playerId
        )
    }

    /**
     * An [HlsMediaSource.Factory] that creates [CustomHlsMediaSource]s.
     */
    class HlsMediaSourceFactoryImpl internal constructor(
        hlsDataSourceFactory: HlsDataSourceFactory
    ) : HlsMediaSource.Factory(hlsDataSourceFactory) {

        /**
         * Creates a [CustomHlsMediaSource] whose playlists are filtered by the stream keys of [mediaItem].
         *
         * @param mediaItem The [MediaItem] to be played using a MediaSource built from the factory
         * @return The created [HlsMediaSource]
         * @throws IllegalStateException if [MediaItem.localConfiguration] is `null`
         */
        override fun createMediaSource(mediaItem: MediaItem): HlsMediaSource {
            // The MediaItem must carry a local configuration; otherwise checkNotNull throws
            // IllegalStateException before anything is built.
            val streamKeys = checkNotNull(mediaItem.localConfiguration).streamKeys
            // With stream keys, the filtering parser keeps only the renditions they select; an
            // empty list leaves the configured parser factory as it is.
            val playlistParserFactoryHack = playlistParserFactory.let {
                if (streamKeys.isNotEmpty()) FilteringHlsPlaylistParserFactory(it, streamKeys) else it
            }
            // The DRM session manager and playlist tracker are obtained anew for each MediaItem.
            // The tracker loads playlists through hlsDataSourceFactory, the same factory the
            // source uses for segments.
            return CustomHlsMediaSource(
                mediaItem,
                hlsDataSourceFactory,
                extractorFactory,
                compositeSequenceableLoaderFactory,
                drmSessionManagerProvider.get(mediaItem),
                loadErrorHandlingPolicy,
                playlistTrackerFactory.createTracker(
                    hlsDataSourceFactory,
                    loadErrorHandlingPolicy,
                    playlistParserFactoryHack
                ),
                elapsedRealTimeOffsetMs,
                allowChunklessPreparation,
                metadataType,
                useSessionKeys
            )
        }
    }
}
