/*
 * Mutable holder of one source's manifest, data and optional variant factories, replaced in place
 * when caches are applied.
 */
package com.bitmovin.player.core.datasource

import com.google.android.exoplayer2.upstream.DataSource

internal data class DataSourceFactoryHolder(
    var manifestDataSourceFactory: DataSource.Factory,
    var dataDataSourceFactory: DataSource.Factory,
    var variantDataSourceFactory: DataSource.Factory?,
)
