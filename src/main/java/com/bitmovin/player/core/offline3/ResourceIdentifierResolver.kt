/*
 * Returns a function that asks the callback for an identifier, passing the DataSpec's key or, when
 * that is null, its URI string.
 */
package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import com.google.android.exoplayer2.upstream.DataSpec

internal fun createIdentifierResolver(callback: ResourceIdentifierCallback): (DataSpec) -> String {
    return { callback.resolveIdentifier(it.key ?: it.uri.toString()) }
}
