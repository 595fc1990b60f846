/*
 * Encodes and decodes SourceEvent.Load as a one-element structure holding its source. The source
 * goes through a contextual serializer, so the serializers module decides how each concrete Source
 * is written, with a polymorphic fallback. Decoding records in a bit mask whether the source
 * arrived and fails if it did not.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object LoadSerializer : KSerializer<SourceEvent.Load> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.Load", null, 1).apply {
            // Element 0 is marked not optional, so decoding requires it to be present.
            addElement("source", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.Load {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var source: Source? = null
        // Bit mask of the elements read so far
        var seen = 0

        // In sequential mode the format promises elements in descriptor order, so element 0 is
        // read directly and marked seen.
        if (input.decodeSequentially()) {
            source = input.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                null
            )
            seen = 1
        } else {
            loop@ while (true) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        source = input.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
                            source
                        )
                        seen = seen or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Bit 0 stands for source. If the loop ended at DECODE_DONE with seen still 0, this throws
        // a missing field exception naming source.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // Reaching this line means bit 0 was set, so source was decoded.
        return SourceEvent.Load(source!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.Load) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)

        output.encodeSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()),
            value = value.source
        )
        output.endStructure(descriptor)
    }
}
