/*
 * Converts a PlayerEvent.Metadata event to and from a structure with two fields. The "metadata"
 * field uses the contextual serializer the format registers for Metadata, and "type" is a plain
 * string. On reading, each received field sets a bit, and decoding fails if either is absent
 * before the event is built.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A serializer used to serialize and deserialize [PlayerEvent.Metadata] event.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object MetadataEventSerializer : KSerializer<PlayerEvent.Metadata> {
    /**
     * The element indices 0 and 1 declared here must match those used in serialize and
     * deserialize, and both elements are required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Metadata", null, 2).apply {
            addElement("metadata", false)
            addElement("type", false)
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Metadata) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Metadata::class, null, emptyArray()),
                value.metadata,
            )
            // The type is written as a string element after the metadata.
            encodeStringElement(descriptor, 1, value.type)
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Metadata {
        val composite = decoder.beginStructure(descriptor)
        var metadata: Metadata? = null
        var type: String? = null
        // Bit 1 marks metadata, bit 2 marks type, and a value of 3 means both were read.
        var seen = 0

        // Sequential formats deliver both elements in order, so both are read at once and seen is
        // set straight to 3.
        if (composite.decodeSequentially()) {
            metadata = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Metadata::class, null, emptyArray()),
                null,
            )
            type = composite.decodeStringElement(descriptor, 1)
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    // Here the fields may arrive in any order, for example type before metadata,
                    // and the loop ends only at DECODE_DONE.
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // A repeated "metadata" key is decoded with the previously read value
                        // passed in as the old value.
                        metadata = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Metadata::class, null, emptyArray()),
                            metadata,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        type = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // With only type received, seen is 2, and 2 and 3 gives 2, not 3, so a missing-field error
        // is thrown for metadata.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Both casts are reached only after the check above confirmed that both bits are set.
        return PlayerEvent.Metadata(metadata as Metadata, type as String)
    }
}
