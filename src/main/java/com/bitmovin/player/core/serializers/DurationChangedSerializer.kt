/*
 * Converts a SourceEvent.DurationChanged to and from a structure of two required double elements:
 * from at index 0 and to at index 1. Decoding reads the elements in sequential or indexed mode and
 * records each one in a bit mask. The event is built only once both were seen, and encoding writes
 * both values in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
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
object DurationChangedSerializer : KSerializer<SourceEvent.DurationChanged> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.DurationChanged", null, 2).apply {
            addElement("from", false)
            addElement("to", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.DurationChanged {
        // These zero starting values are never returned, because if either element is absent the
        // mask check below throws first.
        var from = 0.0
        var to = 0.0
        // Bit mask of the elements that have been read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver both elements in index order, so the mask is set to 3
            // directly.
            if (decodeSequentially()) {
                from = decodeDoubleElement(descriptor, 0)
                to = decodeDoubleElement(descriptor, 1)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            from = decodeDoubleElement(descriptor, index)
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeDoubleElement(descriptor, index)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // For example, input with only to sets seen to 2; 2 and 3 is 2, not 3, so a missing-field
        // exception is thrown for from.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.DurationChanged(from, to)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.DurationChanged) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.from)
            encodeDoubleElement(descriptor, 1, value.to)
        }
    }
}
