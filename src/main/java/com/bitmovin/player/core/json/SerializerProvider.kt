/*
 * Gives callers one object through which to reach the shared lazy Json instances, by forwarding to
 * the top-level getters.
 */
package com.bitmovin.player.core.json

import kotlinx.serialization.json.Json

internal object SerializerProvider {
    fun getCafSerializers(): Json {
        // The fully qualified name makes the call resolve to the top-level function, not to this
        // same-named member, which would recurse.
        return com.bitmovin.player.core.json.getCafSerializers()
    }

    fun getSourceSerializers(): Json {
        return com.bitmovin.player.core.json.getSourceSerializers()
    }

    fun getOfflineSerializers(): Json {
        return com.bitmovin.player.core.json.getOfflineSerializers()
    }
}
