/*
 * Hand-written kotlinx.serialization serializer that writes an AdSystem as a two-element
 * structure, a required name string and a nullable version string, and reads it back. The
 * descriptor fixes name at index 0 and version at index 1, and both serialize and deserialize rely
 * on those indexes, so reordering the elements changes where each value goes. Decoding accepts
 * sequential input or indexed elements in any order, then checks that both were present.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.advertising.vast.AdSystem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object AdSystemSerializer : KSerializer<AdSystem> {

    /**
     * The serial name is the AdSystem class name, and version is declared nullable so an encoder
     * may write null for it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.advertising.vast.AdSystem") {
        element<String>("name")
        element<String?>("version")
    }

    override fun serialize(encoder: Encoder, value: AdSystem) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeNullableSerializableElement(descriptor, 1, String.Companion.serializer(), value.version)
        }
    }

    override fun deserialize(decoder: Decoder): AdSystem {
        // lateinit because name has no default; if index 0 never arrives, the seen check below
        // throws before name is read.
        lateinit var name: String
        var version: String? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(this.descriptor) {
            if (decodeSequentially()) {
                name = decodeStringElement(descriptor, 0)
                version = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                // Sequential decoding reads every element in order, so both bits are set at once
                // (3 is binary 11).
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            name = decodeStringElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            // The current version is passed as the previous value, so a repeated
                            // index 1 can build on the earlier result.
                            version = decodeNullableSerializableElement(descriptor, 1, String.serializer(), version)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only name sets seen to 1, and 1 and 3 is 1, not 3, so a
        // missing-field exception names version even though its value may be null; version must
        // still appear in the input.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return AdSystem(name, version)
    }
}
