/*
 * Converts PlayerEvent.RenderFirstFrame to and from an empty structure. The descriptor declares
 * zero elements, and encoding opens and closes the structure with nothing inside. Decoding checks
 * that no element appears before it returns a new event.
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object RenderFirstFrameSerializer : KSerializer<PlayerEvent.RenderFirstFrame> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.RenderFirstFrame", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.RenderFirstFrame {
        decoder.decodeStructure(descriptor) {
            // Sequential formats have nothing to read when there are zero elements, so only
            // indexed decoding loops. Reaching DECODE_DONE ends the loop, and any element index is
            // rejected with UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Each call returns a fresh instance, because the event carries no decoded data.
        return PlayerEvent.RenderFirstFrame()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.RenderFirstFrame) {
        encoder.encodeStructure(descriptor) {}
    }
}
