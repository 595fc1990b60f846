/*
 * Serializes PlayerEvent.Active as a structure with no elements. Encoding opens and closes an
 * empty structure. Decoding consumes that structure and returns a new instance, because the event
 * carries no data.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ActiveSerializer : KSerializer<PlayerEvent.Active> {
    /**
     * With an element count of 0, every index the decoder reports other than DECODE_DONE falls
     * into the else branch and fails.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Active",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Active {
        decoder.decodeStructure(descriptor) {
            // Sequential decoding has nothing to read for an empty descriptor. Otherwise indices
            // are drained until DECODE_DONE, and any element index returned is rejected.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // No decoded state feeds the result, so a fresh instance is built after the structure has
        // been closed.
        return PlayerEvent.Active()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Active) =
        encoder.encodeStructure(descriptor) { }
}
