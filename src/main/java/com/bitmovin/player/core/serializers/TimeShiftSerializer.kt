/*
 * Hand-written KSerializer for PlayerEvent.TimeShift as a structure of two required doubles:
 * position at index 0 and target at index 1. Decoding reads them either in order or by index,
 * records each one in a two-bit mask and requires both bits before constructing the event.
 * Encoding always writes both, so anything serialize produces passes the decode check.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.event.PlayerEvent

internal object TimeShiftSerializer : KSerializer<PlayerEvent.TimeShift> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.TimeShift",
        null,
        2
    ).also { descriptor ->
        descriptor.addElement("position", isOptional = false)
        descriptor.addElement("target", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShift {
        var seen = 0
        // The 0.0 starting values never reach the event undecoded, because the mask check throws
        // first.
        var position: Double = 0.0
        var target: Double = 0.0
        decoder.beginStructure(descriptor).apply {
            // Sequential mode reads position and then target, and marks both bits (0x3) at once.
            if (decodeSequentially()) {
                position = decodeDoubleElement(descriptor, 0)
                target = decodeDoubleElement(descriptor, 1)
                seen = 0x3
            } else {
                while (true) {
                    // Otherwise indices arrive in any order until DECODE_DONE. A repeat overwrites
                    // the earlier double, and any index other than 0 or 1 throws.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            position = decodeDoubleElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            target = decodeDoubleElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // Input with only position yields seen = 0x1; 0x1 and 0x3 gives 0x1, not 0x3, so target is
        // reported missing.
        if (seen and 0x3 != 0x3) {
            throwMissingFieldException(seen, (0x3 and 0x1) or (0x3 and 0x2), descriptor)
        }

        return PlayerEvent.TimeShift(position, target)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShift) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.position)
        output.encodeDoubleElement(descriptor, 1, value.target)

        output.endStructure(descriptor)
    }
}
