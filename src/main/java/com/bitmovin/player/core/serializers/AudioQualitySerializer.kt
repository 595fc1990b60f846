/*
 * Converts the audio quality type to and from a four-element structure: id, nullable label,
 * bitrate and nullable codec, at indices 0 to 3 in descriptor order. The descriptor, the encode
 * calls and both decode paths use the same indices, so all four must stay aligned when an element
 * is added or reordered. Decoding collects values in locals and sets one bit per element read. All
 * four bits must be set before the object is built.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualitySerializer : KSerializer<AudioQuality> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.media.audio.quality.AudioQuality") {
            element<String>("id")
            // label and codec are nullable, so they are encoded and decoded through the nullable
            // String serializer instead of the plain string element calls.
            element<String?>("label")
            element<Int>("bitrate")
            element<String?>("codec")
        }

    override fun deserialize(decoder: Decoder): AudioQuality {
        return decoder.decodeStructure(descriptor) {
            var id: String? = null
            var label: String? = null
            var bitrate = 0
            var codec: String? = null
            // Bit mask of the element indices that were read
            var seen = 0

            if (decodeSequentially()) {
                id = decodeStringElement(descriptor, 0)
                label = decodeNullableSerializableElement(descriptor, 1, String.serializer())
                bitrate = decodeIntElement(descriptor, 2)
                codec = decodeNullableSerializableElement(descriptor, 3, String.serializer())
                // 15 is binary 1111, the mask with all four element bits set, because sequential
                // mode reads every element.
                seen = 15
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            id = decodeStringElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            // If the label key appears more than once, each occurrence is decoded
                            // in turn and the later value replaces the earlier one.
                            label = decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
                            seen = seen or 2
                        }
                        2 -> {
                            bitrate = decodeIntElement(descriptor, index)
                            seen = seen or 4
                        }
                        3 -> {
                            codec = decodeNullableSerializableElement(descriptor, index, String.serializer(), codec)
                            seen = seen or 8
                        }

                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            // Nullable elements still count as required here. An input with only id, bitrate and
            // codec gives seen = 1 + 4 + 8 = 13, and 13 and 15 is 13, not 15, so decoding fails
            // even though label could be null. An explicit null label still sets bit 2.
            if ((seen and 15) != 15) {
                throwMissingFieldException(seen, 15, descriptor)
            }

            // The mask check guarantees decodeStringElement assigned id, so id!! does not throw
            // here.
            AudioQuality(
                id = id!!,
                label = label,
                bitrate = bitrate,
                codec = codec,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: AudioQuality) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.id)
            encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.label)
            encodeIntElement(descriptor, 2, value.bitrate)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.codec)
        }
    }
}
