/*
 * Wraps each HTTP data source from the base factory in a PreprocessingHttpDataSource configured
 * with the optional network config and the warning handler. A request type passed in is forwarded
 * to the base factory when it implements RequestDataSourceFactory and otherwise only reaches the
 * wrapper. The untyped creation path uses the type given at construction.
 */
package com.bitmovin.player.core.datasource2

import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.api.network.NetworkConfig
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.google.android.exoplayer2.upstream.HttpDataSource

class NetworkConfigDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: HttpDataSource.Factory,
    private val networkConfig: NetworkConfig?,
    private val warningCallback: SourceWarningHandler,
) : HttpDataSource.Factory, RequestDataSourceFactory {

    override fun createDataSourceForType(httpRequestType: HttpRequestType): HttpDataSource {
        val dataSource = when (val baseFactory = baseDataSourceFactory) {
            is RequestDataSourceFactory -> baseFactory.createDataSourceForType(httpRequestType)
            else -> baseFactory.createDataSource()
        }
        return PreprocessingHttpDataSource(httpRequestType, dataSource, networkConfig, warningCallback)
    }

    override fun createDataSource(): HttpDataSource =
        createDataSourceForType(dataSourceType)

    /**
     * Default request properties go straight to the base factory, and its return value is passed
     * back unchanged.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpDataSource.Factory =
        baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
}
