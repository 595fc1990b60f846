/*
 * Converts CafSourceOptions to and from a two-element structure of booleans, with withCredentials
 * at index 0 and manifestWithCredentials at index 1. Decoding records which elements arrived in a
 * bit mask and fails unless both did. Encoding writes both in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.casting.data.caf.CafSourceOptions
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CafSourceOptionsSerializer : KSerializer<CafSourceOptions> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.casting.data.caf.CafSourceOptions",
        null,
        2,
    ).apply {
        // Neither element is marked optional, so the false starting values of the locals in
        // deserialize never reach the result for a missing key; a missing key raises an error
        // instead.
        addElement("withCredentials", false)
        addElement("manifestWithCredentials", false)
    }

    override fun deserialize(decoder: Decoder): CafSourceOptions {
        var withCredentials = false
        var manifestWithCredentials = false
        // bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) { // sequential decoding protocol
                // In sequential mode the format delivers both booleans in order, so both are read
                // and the mask is filled with 3.
                withCredentials = decodeBooleanElement(descriptor, 0)
                manifestWithCredentials = decodeBooleanElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    // Keys may come in any order; DECODE_DONE ends the loop, and an index outside
                    // 0..1 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            withCredentials = decodeBooleanElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            manifestWithCredentials = decodeBooleanElement(descriptor, 1)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input holding only manifestWithCredentials sets seen = 2, and 2 and 3 is 2, so
        // the check fails and withCredentials is reported missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return CafSourceOptions(withCredentials, manifestWithCredentials)
    }

    override fun serialize(encoder: Encoder, value: CafSourceOptions) {
        // Both booleans are written every time, matching the two required elements.
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(descriptor, 0, value.withCredentials)
            encodeBooleanElement(descriptor, 1, value.manifestWithCredentials)
        }
    }
}
