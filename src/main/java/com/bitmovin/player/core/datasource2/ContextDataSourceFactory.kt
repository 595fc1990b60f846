/*
 * Builds data sources that wrap a base factory's data source in a SchemeDispatchingDataSource,
 * together with the application context and an optional transfer listener. The base factory either
 * is supplied directly or, through the secondary constructor, is an HttpDataSourceFactory built
 * from a user agent, the same listener and a warning handler. Request-type-specific creation is
 * forwarded only when the base factory implements RequestDataSourceFactory.
 */
package com.bitmovin.player.core.datasource2

import android.content.Context
import com.bitmovin.player.api.network.HttpRequestType
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener

class ContextDataSourceFactory(
    context: Context,
    private val listener: TransferListener?,
    private val baseDataSourceFactory: DataSource.Factory,
) : NetworkDataSourceFactory {

    /**
     * The listener goes both to the HTTP factory and to every SchemeDispatchingDataSource this
     * factory creates.
     */
    constructor(
        context: Context,
        userAgent: String?,
        listener: TransferListener?,
        warningCallback: SourceWarningHandler,
    ) : this(context, listener, HttpDataSourceFactory(userAgent, listener, warningCallback))

    /**
     * The application context is kept instead of the caller's context, so the factory does not
     * hold on to a shorter-lived context such as an Activity.
     */
    private val context: Context = context.applicationContext

    override fun createDataSource(): SchemeDispatchingDataSource {
        return SchemeDispatchingDataSource(
            context,
            listener,
            baseDataSourceFactory.createDataSource(),
        )
    }

    override fun createRequestDataSource(httpRequestType: HttpRequestType): DataSource {
        // A base factory that cannot take a request type falls back to its untyped data source, so
        // the type is silently dropped in that case.
        val dataSource = when (val baseFactory = baseDataSourceFactory) {
            is RequestDataSourceFactory -> baseFactory.createDataSourceForType(httpRequestType)
            else -> baseFactory.createDataSource()
        }

        return SchemeDispatchingDataSource(
            context,
            listener,
            dataSource,
        )
    }
}
