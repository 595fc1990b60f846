/*
 * Declares a serializable shape holding a list of metadata entries and a start time, written under
 * a fixed serial name.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.MetadataSurrogate")
private data class MetadataSurrogate(
    private val entries: List<Metadata.Entry>,
    private val startTime: Double,
)
