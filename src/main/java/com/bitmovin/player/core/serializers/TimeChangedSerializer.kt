/*
 * Converts PlayerEvent.TimeChanged to and from a structure with one required double element, time.
 * deserialize uses a one-bit mask to record whether time was read. If it was not, decoding fails
 * with a missing-field exception, so the 0.0 start value never reaches an event built from
 * incomplete input. serialize always writes the element, which keeps its output readable by
 * deserialize.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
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

@OptIn(InternalSerializationApi::class)
internal object TimeChangedSerializer : KSerializer<PlayerEvent.TimeChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeChanged", null, 1
    ).apply {
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeChanged {
        var time = 0.0
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats supply elements in descriptor order, so time is read directly and
            // marked as seen.
            if (decodeSequentially()) {
                time = decodeDoubleElement(descriptor, 0)
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            time = decodeDoubleElement(descriptor, 0)
                            // A repeated time key overwrites the earlier value, and the bit stays
                            // set.
                            seen = seen or 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: for an empty structure the loop ends at DECODE_DONE with seen 0; 0 and 1 is 0,
        // not 1, so the exception reports time as missing.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return PlayerEvent.TimeChanged(time)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.time)
        }
    }
}
