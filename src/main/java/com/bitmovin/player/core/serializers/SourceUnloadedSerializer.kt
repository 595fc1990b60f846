/*
 * Converts SourceEvent.Unloaded, which carries no data, to and from an empty structure. Serialize
 * writes a structure with no elements. Deserialize accepts only an empty one and returns a new
 * event instance.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SourceUnloadedSerializer : KSerializer<SourceEvent.Unloaded> {
    /**
     * With zero elements declared, any element index the decoder reports is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.Unloaded",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): SourceEvent.Unloaded {
        val composite = decoder.beginStructure(descriptor)
        // Non-sequential input is read only once: the first index must be the end marker, and any
        // key that is present throws UnknownFieldException.
        if (!composite.decodeSequentially()) {
            val index = composite.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                throw UnknownFieldException(index)
            }
        }
        // The structure is still ended after the check so the decoder consumes its close.
        composite.endStructure(descriptor)
        return SourceEvent.Unloaded()
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Unloaded) {
        encoder.encodeStructure(descriptor) {}
    }
}
