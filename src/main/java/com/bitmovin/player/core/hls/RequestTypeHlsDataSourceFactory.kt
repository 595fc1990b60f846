/*
 * Turns HLS data type constants into HttpRequestType values for network data sources and falls
 * back to the plain factory otherwise.
 */
package com.bitmovin.player.core.hls

import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.datasource2.NetworkDataSourceFactory
import com.google.android.exoplayer2.C
import com.bitmovin.player.core.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Creates data sources for the [HttpRequestType] matching the requested data type when [factory] is a
 * [NetworkDataSourceFactory]. Otherwise the data type is ignored.
 */
internal class RequestTypeHlsDataSourceFactory(
    private val factory: DataSource.Factory
) : HlsDataSourceFactory {

    /**
     * A non-network factory always gets createDataSource() with no argument, so every data type
     * yields the same kind of source.
     */
    override fun createDataSource(dataType: Int): DataSource = when (factory) {
        is NetworkDataSourceFactory -> factory.createRequestDataSource(
            when (dataType) {
                C.DATA_TYPE_UNKNOWN,
                C.DATA_TYPE_MEDIA -> HttpRequestType.Unknown
                C.DATA_TYPE_DRM -> HttpRequestType.KeyHlsAes
                // These offsets from C.DATA_TYPE_CUSTOM_BASE are the only values mapped to
                // media-specific request types. For example, CUSTOM_BASE + 2 gives MediaAudio,
                // while an unmapped C.DATA_TYPE_MEDIA or any unlisted value gives Unknown.
                C.DATA_TYPE_CUSTOM_BASE + 1 -> HttpRequestType.MediaVideo
                C.DATA_TYPE_CUSTOM_BASE + 2 -> HttpRequestType.MediaAudio
                C.DATA_TYPE_CUSTOM_BASE + 3 -> HttpRequestType.MediaSubtitles
                else -> HttpRequestType.Unknown
            }
        )
        else -> factory.createDataSource()
    }

}
