/*
 * Converts MediaTrackRole to and from a structure of schemeIdUri, value and id, written out by
 * hand. schemeIdUri is a required string, while value and id are optional nullable strings that
 * serialize leaves out when null. Decoding collects elements into a bitmask and insists only on
 * bit 0. It then builds the role with null for any optional element that never arrived.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.MediaTrackRole
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object MediaTrackRoleSerializer : KSerializer<MediaTrackRole> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.media.MediaTrackRole",
        null,
        3,
    ).apply {
        // Only schemeIdUri is required; value and id are optional, so an encoder may skip them.
        addElement("schemeIdUri", false)
        addElement("value", true)
        addElement("id", true)
    }

    override fun deserialize(decoder: Decoder): MediaTrackRole {
        val composite = decoder.beginStructure(descriptor)
        var schemeIdUri: String? = null
        var value: String? = null
        var id: String? = null
        // Bit i is set once element i has been read
        var seen = 0

        // Sequential input carries all three elements in order, so the mask is 7.
        if (composite.decodeSequentially()) {
            schemeIdUri = composite.decodeStringElement(descriptor, 0)
            value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            id = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            seen = 7
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        schemeIdUri = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // Each nullable read passes in the value already held, so a repeated key
                        // is decoded against it.
                        value = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                        seen = seen or 2
                    }
                    2 -> {
                        id = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), id)
                        seen = seen or 4
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Only bit 0 is required. Input with just schemeIdUri gives seen 1, which passes, and
        // value and id come out null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // Bits 2 and 4 test whether value and id arrived. The two conditions are written
        // differently, but both give null for a missing element.
        return MediaTrackRole(
            schemeIdUri as String,
            if ((seen and 2) == 0) null else value,
            if ((seen and 4) != 0) id else null,
        )
    }

    override fun serialize(encoder: Encoder, value: MediaTrackRole) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.schemeIdUri)
            // A null value or id is omitted unless the format asks for defaults to be encoded, in
            // line with their optional flags in the descriptor.
            if (shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.id != null) {
                encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
            }
        }
    }
}
