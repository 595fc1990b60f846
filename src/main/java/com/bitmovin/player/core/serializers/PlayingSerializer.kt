/*
 * Converts PlayerEvent.Playing to and from a structure with one required double element, "time".
 * Decoding records in a one-bit mask whether that element was seen. If it was not, decoding throws
 * a missing-field error, so the placeholder 0.0 is never returned for absent input.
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
internal object PlayingSerializer : KSerializer<PlayerEvent.Playing> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Playing", null, 1).apply {
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Playing {
        var time = 0.0
        // One bit per element that has been decoded
        var eventFlags = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats supply the single element in place, so the mask is set to 1
            // directly.
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                eventFlags = 1
            } else {
                while (true) {
                    // Any index other than 0 or DECODE_DONE is rejected with
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            time = decodeDoubleElement(descriptor, 0)
                            eventFlags = eventFlags or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: an empty structure ends the loop with eventFlags 0, and 0 and 1 is 0, so "time"
        // is reported missing.
        if ((eventFlags and 1) != 1) {
            throwMissingFieldException(eventFlags, 1, descriptor)
        }
        return PlayerEvent.Playing(
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Playing) = encoder.encodeStructure(descriptor) {
        // The time is written unconditionally, since the element is required and has no default to
        // compare against.
        encodeDoubleElement(descriptor, 0, value.time)
    }
}
