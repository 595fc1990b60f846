/*
 * Converts PlayerEvent.SourceRemoved to and from a structure of two required elements: the source
 * at index 0 and its integer index at index 1. The source goes through ContextualSerializer, which
 * prefers a serializer registered for Source in the SerializersModule and otherwise uses the
 * polymorphic one. Decoding sets one bit per element seen in bits0 and throws unless both are
 * present, while encoding writes both every time.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object SourceRemovedSerializer : KSerializer<PlayerEvent.SourceRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.SourceRemoved",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("index", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.SourceRemoved {
        var bits0 = 0
        var local0: Source? = null
        // The initial 0 never reaches the event, because the check below throws unless an index
        // was decoded.
        var local1 = 0

        decoder.beginStructure(descriptor).let { input ->
            if (input.decodeSequentially()) {
                local0 = input.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray<KSerializer<*>>()),
                    null,
                ) as Source?
                local1 = input.decodeIntElement(descriptor, 1)
                // 3 means both bits are set, which matches the required mask checked after the
                // structure ends.
                bits0 = 3
            } else {
                var done0 = true
                var index0: Int
                while (done0) {
                    index0 = input.decodeElementIndex(descriptor)
                    // Elements may arrive in any order, and each sets its own bit: 1 for source
                    // and 2 for index.
                    when (index0) {
                        -1 -> done0 = false
                        0 -> {
                            local0 = input.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray<KSerializer<*>>()),
                                local0,
                            ) as Source?
                            bits0 = bits0.or(1)
                        }
                        1 -> {
                            local1 = input.decodeIntElement(descriptor, 1)
                            bits0 = bits0.or(2)
                        }
                        else -> throw UnknownFieldException(index0)
                    }
                }
            }
            input.endStructure(descriptor)
        }

        // Both elements are required.
        if (3 != bits0.and(3)) {
            // Example: input with only source leaves bits0 = 1, and 1 and 3 gives 1, which differs
            // from 3, so index is reported missing.
            throwMissingFieldException(bits0, 3, descriptor)
        }
        return PlayerEvent.SourceRemoved(local0!!, local1)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.SourceRemoved) {
        encoder.beginStructure(descriptor).let { output ->
            output.encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray<KSerializer<*>>()),
                value.source,
            )
            // There is no default check here, because index has no default and is written even
            // when it is 0.
            output.encodeIntElement(descriptor, 1, value.index)
            output.endStructure(descriptor)
        }
    }
}
