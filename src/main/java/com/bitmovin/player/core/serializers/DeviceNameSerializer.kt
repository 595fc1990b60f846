/*
 * Serializes the device name type as a structure with a single string element, name, at index 0.
 * Decoding uses a sequential fast path or an index loop and a one-bit mask of read elements. It
 * throws a missing-field exception when name is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.DeviceDescription.DeviceName
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object DeviceNameSerializer : KSerializer<DeviceName> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.DeviceDescription.DeviceName") {
            element<String>("name")
        }

    override fun deserialize(decoder: Decoder): DeviceName {
        return decoder.decodeStructure(descriptor) {
            // name stays null until bit 0 of seen is set; only the mask check below makes it
            // usable.
            var name: String? = null
            var seen = 0

            // When the format decodes sequentially, the one element comes first and is read
            // without an index lookup, so seen is set to 1 directly.
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            name = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        // DECODE_DONE ends the loop. Any other index is not skipped; it throws
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // With no name key in the input, seen is 0, and 0 and 1 is 0, not 1, so the exception
            // names the missing field.
            if ((seen and 1) != 1) {
                throwMissingFieldException(seen, 1, descriptor)
            }

            // The mask check above ensures name was assigned, so name!! does not throw here.
            DeviceName(name!!)
        }
    }

    override fun serialize(encoder: Encoder, value: DeviceName) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
        }
    }
}
