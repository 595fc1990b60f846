/*
 * Converts PlayerEvent.Seek to and from a structure of two required SeekPosition elements: from at
 * index 0 and to at index 1. Neither element has a fixed serializer here. Every read and write
 * goes through a ContextualSerializer, so the SerializersModule of the format in use must supply
 * one for SeekPosition. deserialize tracks which elements arrived in a bitmask, requires both, and
 * only then builds the event.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import kotlinx.serialization.ContextualSerializer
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SeekEventSerializer : KSerializer<PlayerEvent.Seek> {
    /**
     * The order of the addElement calls sets indices 0 and 1, which both the decode branches and
     * serialize use.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Seek", null, 2).apply {
            addElement("from", false)
            addElement("to", false)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.Seek {
        var from: SeekPosition? = null
        var to: SeekPosition? = null
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // The ContextualSerializer is built with no fallback serializer and no
                // type-argument serializers, so the lookup depends entirely on the module of the
                // decoder.
                from = decodeSerializableElement(
                    descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray()), null
                )
                to = decodeSerializableElement(
                    descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray()), null
                )
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            from = decodeSerializableElement(
                                descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray()), from
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeSerializableElement(
                                descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray()), to
                            )
                            seen = seen or 2
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Input holding only to gives seen 2, and 2 and 3 is 2, so the missing-field error names
        // from.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // After the mask check, both variables have been assigned by decodeSerializableElement
        // with a non-null serializer, so the non-null assertions do not fire.
        return PlayerEvent.Seek(
            from = from!!,
            to = to!!
        )
    }

    /**
     * Both positions are written in index order, the same order in which the sequential branch of
     * deserialize reads them.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.Seek) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor, 0, ContextualSerializer(SeekPosition::class, null, emptyArray()), value.from
            )
            encodeSerializableElement(
                descriptor, 1, ContextualSerializer(SeekPosition::class, null, emptyArray()), value.to
            )
        }
    }
}
