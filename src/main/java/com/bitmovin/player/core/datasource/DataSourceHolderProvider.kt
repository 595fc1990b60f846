/*
 * Builds the data source factory holder for a given source.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.core.cast2.InternalSource

internal interface DataSourceHolderProvider {
    fun create(source: InternalSource): DataSourceFactoryHolder
}
