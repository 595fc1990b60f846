/*
 * Converts PlayerEvent.Unmuted to and from an empty structure. The descriptor declares no
 * elements, serialize emits an empty structure regardless of the value, and deserialize rejects
 * any field in the input before it returns a newly constructed event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object UnmutedSerializer : KSerializer<PlayerEvent.Unmuted> {
    /**
     * With no elements declared, the descriptor only supplies the serial name used for this
     * event's structure.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Unmuted")

    override fun deserialize(decoder: Decoder): PlayerEvent.Unmuted {
        decoder.decodeStructure(descriptor) {
            // In sequential mode no index is read, since the descriptor lists nothing to decode.
            if (!decodeSequentially()) {
                // The event has no elements, so any index other than DECODE_DONE is unknown.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // Each call builds a new instance, and nothing from the input is carried into it.
        return PlayerEvent.Unmuted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Unmuted) {
        // No properties; only an empty structure is written.
        encoder.encodeStructure(descriptor) {}
    }
}
