/*
 * Converts SourceEvent.MetadataParsed to and from a two-element structure: a Metadata value at
 * index 0, handled by a contextually registered serializer, and a type string at index 1. Decoding
 * reads both elements into nullable locals, either in order or by index, and records each one in a
 * bitmask. The event is built only when both bits are set. Encoding writes the two elements in the
 * same index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object MetadataParsedSerializer : KSerializer<SourceEvent.MetadataParsed> {
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.MetadataParsed") {
        // There is a null fallback and no type arguments, so the format's serializers module must
        // supply a Metadata serializer or this element cannot be encoded or decoded.
        element("metadata", ContextualSerializer(Metadata::class, null, emptyArray()).descriptor)
        element<String>("type")
    }

    override fun deserialize(decoder: Decoder): SourceEvent.MetadataParsed {
        var metadata: Metadata? = null
        var type: String? = null
        // One bit per decoded element, checked against the required mask afterwards.
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // In sequential mode metadata and then type are read in index order, so both bits are
            // set together as 3.
            if (decodeSequentially()) {
                metadata = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Metadata::class, null, emptyArray()),
                    null
                )
                type = decodeStringElement(descriptor, 1)
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            metadata = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(Metadata::class, null, emptyArray()),
                                metadata
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            // The type string is read without a previous value, so if the key
                            // repeats, the later string replaces the earlier one, whereas metadata
                            // receives its prior value.
                            type = decodeStringElement(descriptor, 1)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: input with only type gives seen 2, and 2 and 3 is 2, so a missing-field
        // exception names metadata.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both !! operators hold: reaching this line means both bits are set, and each bit is set
        // only after a non-null value has been assigned.
        return SourceEvent.MetadataParsed(metadata = metadata!!, type = type!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.MetadataParsed) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Metadata::class, null, emptyArray()),
                value.metadata
            )
            encodeStringElement(descriptor, 1, value.type)
        }
    }
}
