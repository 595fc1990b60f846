/*
 * Declares a serializable shape with a single receiver stylesheet URL, written under a fixed
 * serial name and left out of the output while it is null.
 */
package com.bitmovin.player.core.serializers

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("com.bitmovin.player.json.serializers.RemoteControlConfigSurrogate")
private data class RemoteControlConfigSurrogate(
    // Only written when a URL is set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    private val receiverStylesheetUrl: String? = null,
)
