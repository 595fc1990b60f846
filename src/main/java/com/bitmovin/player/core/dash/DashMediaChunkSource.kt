/*
 * Builds DASH chunk sources that pass every argument straight through to DefaultDashChunkSource,
 * adding only the choice of data source. The nested Factory is what the DASH media source calls
 * for each track: it creates one DataSource per call, attaches the optional transfer listener,
 * then constructs the chunk source with the factory's own extractor factory and segments-per-load
 * limit. The subclass adds no behavior of its own, so what differs from the default chunk source
 * is how the Factory builds the DataSource it receives.
 */
package com.bitmovin.player.core.dash

import com.bitmovin.player.core.datasource2.NetworkDataSourceFactory
import com.bitmovin.player.core.loading.RequestTypeMapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.DashChunkSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.dash.PlayerEmsgHandler
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoaderErrorThrower
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * Chunk source for DASH manifests.
 */
class DashMediaChunkSource(
    chunkExtractorFactory: ChunkExtractor.Factory,
    manifestLoaderErrorThrower: LoaderErrorThrower,
    manifest: DashManifest,
    baseUrlExclusionList: BaseUrlExclusionList,
    periodIndex: Int,
    adaptationSetIndices: IntArray,
    trackSelection: ExoTrackSelection,
    trackType: Int,
    dataSource: DataSource,
    elapsedRealtimeOffsetMs: Long,
    maxSegmentsPerLoad: Int,
    enableEventMessageTrack: Boolean,
    closedCaptionFormats: MutableList<Format>,
    playerTrackEmsgHandler: PlayerEmsgHandler.PlayerTrackEmsgHandler?,
    playerId: PlayerId
) : DefaultDashChunkSource(
    chunkExtractorFactory,
    manifestLoaderErrorThrower,
    manifest,
    baseUrlExclusionList,
    periodIndex,
    adaptationSetIndices,
    trackSelection,
    trackType,
    dataSource,
    elapsedRealtimeOffsetMs,
    maxSegmentsPerLoad,
    enableEventMessageTrack,
    closedCaptionFormats,
    playerTrackEmsgHandler,
    playerId
) {
    /**
     * Factory for [DashMediaChunkSource] instances.
     *
     * @param dataSourceFactory A [DataSource.Factory] to be used to create chunks
     * source data sources.
     * @param chunkExtractorFactory Factory for chunk extractors.
     * @param maxSegmentsPerLoad The maximum number of segments to combine into a single request.
     */
    class Factory(
        private val dataSourceFactory: DataSource.Factory,
        private val chunkExtractorFactory: ChunkExtractor.Factory = BundledChunkExtractor.FACTORY,
        private val maxSegmentsPerLoad: Int = 1
    ) : DashChunkSource.Factory {
        /**
         * Each call builds a new DataSource, so separate chunk sources never share one. A
         * NetworkDataSourceFactory receives the request type that RequestTypeMapper derives from
         * trackType, so network handling can differ per track type. Any other DataSource.Factory
         * falls back to plain createDataSource(), which carries no request type.
         */
        override fun createDashChunkSource(
            manifestLoaderErrorThrower: LoaderErrorThrower,
            manifest: DashManifest,
            baseUrlExclusionList: BaseUrlExclusionList,
            periodIndex: Int,
            adaptationSetIndices: IntArray,
            trackSelection: ExoTrackSelection,
            trackType: Int,
            elapsedRealtimeOffsetMs: Long,
            enableEventMessageTrack: Boolean,
            closedCaptionFormats: MutableList<Format>,
            playerEmsgHandler: PlayerEmsgHandler.PlayerTrackEmsgHandler?,
            transferListener: TransferListener?,
            playerId: PlayerId
        ): DashChunkSource {
            // Network-aware factories create a data source for the request type derived from the track type
            val source: DataSource = when (dataSourceFactory) {
                is NetworkDataSourceFactory -> dataSourceFactory.createRequestDataSource(RequestTypeMapper.fromTrackType(trackType))
                else -> dataSourceFactory.createDataSource()
            }
            // Attaching the listener before the source is passed to the chunk source lets
            // transfers from the first load be reported; a null listener leaves the source without
            // transfer reporting.
            if (transferListener != null) {
                source.addTransferListener(transferListener)
            }
            // The data source argument is the source built above, while chunkExtractorFactory and
            // maxSegmentsPerLoad come from the factory; with the default of 1, each request loads
            // a single segment.
            return DashMediaChunkSource(
                chunkExtractorFactory,
                manifestLoaderErrorThrower,
                manifest,
                baseUrlExclusionList,
                periodIndex,
                adaptationSetIndices,
                trackSelection,
                trackType,
                source,
                elapsedRealtimeOffsetMs,
                maxSegmentsPerLoad,
                enableEventMessageTrack,
                closedCaptionFormats,
                playerEmsgHandler,
                playerId
            )
        }
    }
}
