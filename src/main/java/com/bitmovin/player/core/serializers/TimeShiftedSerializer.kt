/*
 * Maps PlayerEvent.TimeShifted to an empty structure in both directions. The type carries no
 * fields, so decoding only checks that the input structure holds none and then returns a new
 * TimeShifted.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TimeShiftedSerializer : KSerializer<PlayerEvent.TimeShifted> {
    /**
     * This descriptor has zero elements, so any field found in the input is rejected.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.TimeShifted", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.TimeShifted {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        // A sequential decoder needs no loop here, since there are no elements to read in order.
        if (!input.decodeSequentially()) {
            // The descriptor has no elements, so any reported index is unknown
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // Closes the structure opened above; the begin and end calls must pair up.
        input.endStructure(descriptor)
        return PlayerEvent.TimeShifted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.TimeShifted) {
        // Writes an empty object, which is {} in JSON.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }
}
