/*
 * Wraps each HTTP data source from the base factory in a RequestStatsDataSource that reports to
 * the optional metrics listener. The request type is forwarded down the chain when the base
 * factory accepts one, so stacked typed factories all see the same type. The untyped call uses the
 * type fixed at construction.
 */
package com.bitmovin.player.core.datasource2

import com.bitmovin.player.api.network.HttpRequestType
import com.google.android.exoplayer2.upstream.HttpDataSource

class MetricsDataSourceFactory(
    private val dataSourceType: HttpRequestType,
    private val baseDataSourceFactory: HttpDataSource.Factory,
    private val metricCallback: RequestStatsDataSource.Listener?
) : HttpDataSource.Factory, RequestDataSourceFactory {

    override fun createDataSourceForType(httpRequestType: HttpRequestType): HttpDataSource {
        val dataSource = when (val baseFactory = baseDataSourceFactory) {
            is RequestDataSourceFactory -> baseFactory.createDataSourceForType(httpRequestType)
            else -> baseFactory.createDataSource()
        }
        return RequestStatsDataSource(httpRequestType, dataSource, metricCallback)
    }

    override fun createDataSource(): HttpDataSource =
        createDataSourceForType(dataSourceType)

    /**
     * Returns whatever the base factory returns, not this factory.
     */
    override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): HttpDataSource.Factory =
        baseDataSourceFactory.setDefaultRequestProperties(defaultRequestProperties)
}
