/*
 * Converts a DeviceDescription.ModelName to and from a structure holding one required string
 * element, name at index 0. Decoding accepts either sequential or indexed input and marks the
 * element in a one-bit mask, throwing if it never arrived. Encoding writes the name string.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object ModelNameSerializer : KSerializer<DeviceDescription.ModelName> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.DeviceDescription.ModelName", null, 1
    ).apply {
        addElement("name", false)
    }

    override fun deserialize(decoder: Decoder): DeviceDescription.ModelName {
        // This starting value is never returned, since an absent name makes the mask check throw
        // before construction.
        var name = ""
        // Bit mask of the elements that have been read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    // Only index 0 is known here: the loop ends at DECODE_DONE, and any other
                    // index raises UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            name = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // For an empty object, seen stays 0; 0 and 1 is 0, so name is reported as missing.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return DeviceDescription.ModelName(name)
    }

    override fun serialize(encoder: Encoder, value: DeviceDescription.ModelName) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
