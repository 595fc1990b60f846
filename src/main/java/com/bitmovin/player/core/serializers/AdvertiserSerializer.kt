/*
 * Converts the VAST Advertiser type to and from any kotlinx.serialization format as a structure
 * with two string elements, name at index 0 and id at index 1. The descriptor fixes that element
 * order, and deserialize and serialize both rely on the same indices, so all three must stay in
 * step.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.Advertiser
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdvertiserSerializer : KSerializer<Advertiser> {
    /**
     * Both elements are added as not optional, so decoded input must contain each key, though its
     * value may be null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.advertising.vast.Advertiser",
        null,
        2,
    ).apply {
        addElement("name", false)
        addElement("id", false)
    }

    override fun deserialize(decoder: Decoder): Advertiser {
        var name: String? = null
        var id: String? = null
        // bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // When the format promises every element in descriptor order, both strings are read at
            // once and the mask is set to 3 without a key loop.
            if (decodeSequentially()) { // sequential decoding protocol
                name = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                id = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // If a key arrives twice, the value decoded earlier is passed in as
                            // the previous value and the new result replaces it.
                            name = decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                            seen = seen or 1
                        }
                        1 -> {
                            id = decodeNullableSerializableElement(descriptor, 1, String.serializer(), id)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Bit 1 marks name and bit 2 marks id; input with only a name gives seen = 1, and 1 and 3
        // is 1, not 3, so the missing-field exception is thrown and reports id.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return Advertiser(name, id)
    }

    /**
     * Nullable encoding lets a null name or id be written as a null value, in the same index order
     * that deserialize reads.
     */
    override fun serialize(encoder: Encoder, value: Advertiser) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.name)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.id)
        }
    }
}
