/*
 * Creates the chunk source for one Smooth Streaming stream element and gives it a fresh data
 * source on each call. When the factory is a NetworkDataSourceFactory, the data source is created
 * for the request type of that element, so its chunk requests are tagged with that type.
 */
package com.bitmovin.player.core.smoothstreaming

import com.bitmovin.player.core.datasource2.NetworkDataSourceFactory
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoaderErrorThrower
import com.google.android.exoplayer2.upstream.TransferListener
import manifest.SsManifest

internal class SsChunkSourceFactory(
    private val dataSourceFactory: DataSource.Factory
) : SsChunkSource.Factory {
    override fun createChunkSource(
        manifestLoaderErrorThrower: LoaderErrorThrower,
        manifest: SsManifest,
        streamElementIndex: Int,
        trackSelection: ExoTrackSelection,
        transferListener: TransferListener?
    ): SsChunkSource {
        // Any other factory yields a plain data source that has no request type.
        val requestDataSource = if (dataSourceFactory is NetworkDataSourceFactory) {
            (dataSourceFactory as NetworkDataSourceFactory)
                .createRequestDataSource(manifest.getRequestType(streamElementIndex))
        } else {
            dataSourceFactory.createDataSource()
        }
        // The transfer listener is attached only when it is non-null, and this happens before the
        // data source is handed to the chunk source.
        transferListener?.let(requestDataSource::addTransferListener)
        return DefaultSsChunkSource(manifestLoaderErrorThrower, manifest, streamElementIndex, trackSelection, requestDataSource)
    }
}
