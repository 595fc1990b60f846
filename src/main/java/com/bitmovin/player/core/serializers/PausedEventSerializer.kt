/*
 * Converts PlayerEvent.Paused to and from a structure with one required Double element, time, at
 * index 0. deserialize reads it either sequentially or through the element-index loop, marks bit 0
 * in seen, and fails when that bit is unset. serialize writes time at the same index.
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
internal object PausedEventSerializer : KSerializer<PlayerEvent.Paused> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Paused", null, 1).apply {
            addElement("time", false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.Paused {
        // time must be initialized before the lambda assigns it. A structure without time never
        // reaches the constructor because of the check below.
        var time = 0.0
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    // Any index other than 0 is an element the descriptor does not define, so
                    // decoding stops with UnknownFieldException carrying that index.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            time = decodeDoubleElement(descriptor, 0)
                            seen = seen or 1
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // An empty structure ends the loop at once with seen 0, and 0 and 1 is 0, so the
        // missing-field error names time.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return PlayerEvent.Paused(
            time = time
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Paused) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
