/*
 * Serializes PlayerEvent.CastPlaying as an empty structure and decodes it back into a new
 * instance. It has the same shape as the other element-less event serializers: no fields are
 * written, and any element index met while decoding is rejected.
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
object CastPlayingSerializer : KSerializer<PlayerEvent.CastPlaying> {
    /**
     * A count of 0 means the descriptor declares no elements, so decoding has no valid index
     * besides DECODE_DONE.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastPlaying",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.CastPlaying {
        decoder.decodeStructure(descriptor) {
            // For sequential formats there is nothing to read. For other formats the loop ends at
            // DECODE_DONE and throws UnknownFieldException on any other index.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // The event holds no decoded data, so construction happens after decodeStructure has
        // finished with the input.
        return PlayerEvent.CastPlaying()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastPlaying) =
        encoder.encodeStructure(descriptor) { }
}
