/*
 * Converts the FullscreenEnabled player event as a structure with zero elements. Encoding opens
 * and closes an empty structure, and decoding checks that the decoder reports no elements before
 * returning a new event instance.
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
internal object FullscreenEnabledSerializer : KSerializer<PlayerEvent.FullscreenEnabled> {
    /**
     * An element count of 0 leaves the descriptor with no valid index, and the decode loop relies
     * on this.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenEnabled", null, 0)

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenEnabled {
        return decoder.decodeStructure(descriptor) {
            if (!decodeSequentially()) { // sequential decoding protocol
                while (true) {
                    // Any index the decoder reports other than DECODE_DONE is rejected with
                    // UnknownFieldException, so only an empty structure decodes.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            PlayerEvent.FullscreenEnabled()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenEnabled) {
        // Nothing is written inside the structure, so in JSON the result is an empty object.
        encoder.encodeStructure(descriptor) { /* no-op */ }
    }
}
