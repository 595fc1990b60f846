/*
 * Hand-written kotlinx serializer for the FullscreenExit event, which has no fields: serialize
 * emits an empty structure, and deserialize checks that the input holds no elements before
 * returning a fresh instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object FullscreenExitSerializer : KSerializer<PlayerEvent.FullscreenExit> {

    /**
     * The descriptor declares no elements, so any element index a decoder reports counts as
     * unknown.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenExit")

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenExit) {
        encoder.encodeStructure(descriptor) { }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenExit {
        return decoder.decodeStructure(descriptor) {
            // A sequential decoder has nothing to consume here; in indexed mode the loop ends only
            // on DECODE_DONE and throws on any field it meets.
            if (!decodeSequentially()) {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            PlayerEvent.FullscreenExit()
        }
    }
}
