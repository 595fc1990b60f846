/*
 * Converts the field-less PlayerEvent.FullscreenDisabled to and from an empty structure. The
 * descriptor declares no elements, so decoding accepts only a structure with none: any element
 * index the format reports throws UnknownFieldException. Each decode builds a new event. Encoding
 * opens and closes a structure with nothing in between.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object FullscreenDisabledSerializer : KSerializer<PlayerEvent.FullscreenDisabled> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.FullscreenDisabled")

    override fun deserialize(decoder: Decoder): PlayerEvent.FullscreenDisabled {
        decoder.decodeStructure(descriptor) {
            // Sequential decoding has nothing to read, so only the index-driven path needs the
            // loop that waits for DECODE_DONE.
            if (!decodeSequentially()) {
                loop@ while (true) {
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        return PlayerEvent.FullscreenDisabled()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.FullscreenDisabled) {
        // Writes a begin/end pair with no elements, which is exactly what deserialize accepts.
        encoder.encodeStructure(descriptor) { }
    }
}
