/*
 * Encodes and decodes PlayerEvent.VideoSizeChanged as three required primitives: width and height
 * as ints at indices 0 and 1, and aspectRatio as a float at index 2. The descriptor, serialize and
 * deserialize all use the same indices, so adding or reordering an element means updating all
 * three together. Decoding marks each element with one bit of a mask. It throws a missing-field
 * error unless all three were read, and throws UnknownFieldException on any other index.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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
object VideoSizeChangedSerializer : KSerializer<PlayerEvent.VideoSizeChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.VideoSizeChanged",
        null,
        3,
    ).apply {
        addElement("width", false)
        addElement("height", false)
        addElement("aspectRatio", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoSizeChanged {
        // These zero defaults never reach the result for a missing element, because the mask check
        // below throws first.
        var width = 0
        var height = 0
        var aspectRatio = 0f
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                width = decodeIntElement(descriptor, 0)
                height = decodeIntElement(descriptor, 1)
                aspectRatio = decodeFloatElement(descriptor, 2)
                // 7 is binary 111, meaning all three elements were read in descriptor order.
                seen = 7
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            width = decodeIntElement(descriptor, 0)
                            seen = seen or 1
                        }
                        1 -> {
                            height = decodeIntElement(descriptor, 1)
                            seen = seen or 2
                        }
                        2 -> {
                            aspectRatio = decodeFloatElement(descriptor, 2)
                            seen = seen or 4
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with width and aspectRatio but no height gives seen = 1 or 4 = 5; 5 and 7
        // is 5, not 7, so height is reported missing.
        if ((seen and 7) != 7) {
            throwMissingFieldException(seen, 7, descriptor)
        }

        return PlayerEvent.VideoSizeChanged(
            width = width,
            height = height,
            aspectRatio = aspectRatio,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoSizeChanged) =
        encoder.encodeStructure(descriptor) {
            // Elements are written in ascending index order, which the sequential branch of
            // deserialize depends on.
            encodeIntElement(descriptor, 0, value.width)
            encodeIntElement(descriptor, 1, value.height)
            encodeFloatElement(descriptor, 2, value.aspectRatio)
        }
}
