/*
 * HTTP data source factory that can create a source for a given request type.
 */
package com.bitmovin.player.core.datasource2

import com.bitmovin.player.api.network.HttpRequestType
import com.google.android.exoplayer2.upstream.HttpDataSource

interface RequestDataSourceFactory : HttpDataSource.Factory {
    fun createDataSourceForType(httpRequestType: HttpRequestType): HttpDataSource
}
