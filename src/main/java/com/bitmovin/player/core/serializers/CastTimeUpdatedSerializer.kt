/*
 * Serializes PlayerEvent.CastTimeUpdated, which carries no data, as an empty structure. The
 * descriptor declares no elements. Encoding therefore writes only the opening and closing of a
 * structure. Decoding consumes the structure, throws on any element index it is given, and returns
 * a new event.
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

@InternalPlayerApi
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastTimeUpdatedSerializer : KSerializer<PlayerEvent.CastTimeUpdated> {
    /**
     * The element count is zero, so no serial name in the input maps to a valid index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        PlayerEvent.CastTimeUpdated::class.java.canonicalName,
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.CastTimeUpdated = decoder.decodeStructure(
        descriptor = descriptor,
    ) {
        // There are no elements, so any index other than the end marker is unknown
        if (!decodeSequentially()) {
            // On the indexed path the only accepted answer is DECODE_DONE, and any other index
            // throws UnknownFieldException. On the sequential path there is nothing to read.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // A new instance is built on each call, and nothing from the input affects it.
        PlayerEvent.CastTimeUpdated()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastTimeUpdated) {
        // The empty block still opens and closes a structure, so a format such as JSON writes an
        // empty object.
        encoder.encodeStructure(descriptor) {}
    }
}
