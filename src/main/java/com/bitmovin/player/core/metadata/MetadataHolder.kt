package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.metadata.Metadata

/**
 * A [Metadata] together with its type.
 *
 * @property metadata The metadata.
 * @property type The type of the metadata.
 */
internal class MetadataHolder(
    val metadata: Metadata,
    val type: String,
) {
    /**
     * Value equality over metadata and type, so holders can be deduplicated in sets and used as
     * map keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MetadataHolder) return false

        if (metadata != other.metadata) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Must stay consistent with equals: both fields feed the hash, combined with the usual 31
     * multiplier.
     */
    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "MetadataHolder(metadata=$metadata, type=$type)"
    }
}
