/*
 * Converts PlayerEvent.StallStarted to and from an empty structure. The descriptor has no
 * elements, so serialize writes only the opening and closing of the structure. deserialize checks
 * that the input contains no fields and then returns a newly constructed event.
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

object StallStartedSerializer : KSerializer<PlayerEvent.StallStarted> {
    /**
     * Because no elements are declared, the descriptor only carries the serial name that
     * identifies this event's structure.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.StallStarted")

    override fun deserialize(decoder: Decoder): PlayerEvent.StallStarted {
        decoder.decodeStructure(descriptor) {
            // Sequential decoding reads no index here, because there are no elements to read.
            if (!decodeSequentially()) {
                // The event has no elements, so any index other than DECODE_DONE is unknown.
                val index = decodeElementIndex(descriptor)
                if (index != CompositeDecoder.DECODE_DONE) {
                    throw UnknownFieldException(index)
                }
            }
        }
        // A fresh instance is built on every call, and no input data is copied into it.
        return PlayerEvent.StallStarted()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.StallStarted) {
        // No properties; only an empty structure is written.
        encoder.encodeStructure(descriptor) {}
    }
}
