/*
 * Wraps an HLS data source factory so that media segment requests are created with a substitute
 * data type.
 */
package com.bitmovin.player.core.hls

import com.google.android.exoplayer2.C
import com.bitmovin.player.core.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Replaces the [C.DATA_TYPE_MEDIA] data type with [mediaDataTypeMapping] before delegating to
 * [hlsDataSourceFactory].
 */
internal class MappedDataSourceFactory(
    @C.DataType private val mediaDataTypeMapping: Int,
    private val hlsDataSourceFactory: HlsDataSourceFactory
) : HlsDataSourceFactory {
    /**
     * For example, with mapping C.DATA_TYPE_CUSTOM_BASE + 1, a C.DATA_TYPE_MEDIA request is
     * delegated with that value, while C.DATA_TYPE_MANIFEST passes through unchanged.
     */
    override fun createDataSource(dataType: Int): DataSource = hlsDataSourceFactory.createDataSource(
        if (dataType == C.DATA_TYPE_MEDIA) mediaDataTypeMapping else dataType
    )
}
