/*
 * Data source factory that can also create a source for a given HTTP request type.
 */
package com.bitmovin.player.core.datasource2

import com.bitmovin.player.api.network.HttpRequestType
import com.google.android.exoplayer2.upstream.DataSource

interface NetworkDataSourceFactory : DataSource.Factory {
    fun createRequestDataSource(httpRequestType: HttpRequestType): DataSource
}
