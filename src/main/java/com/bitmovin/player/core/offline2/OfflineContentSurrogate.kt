/*
 * JSON-serializable form of offline content, with the callbacks stored as marshalled parcel bytes;
 * version defaults to 0 and SerialName fixes the stored type name.
 */
package com.bitmovin.player.core.offline2

import com.bitmovin.player.api.source.SourceConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.offline.persistence.OfflineContentSurrogate")
internal data class OfflineContentSurrogate(
    val version: Int = 0,
    val contentId: String,
    val rootFolder: String,
    @Contextual
    val sourceConfig: SourceConfig,
    val parceledCallbacks: ParceledOfflineContentCallbacks
)
