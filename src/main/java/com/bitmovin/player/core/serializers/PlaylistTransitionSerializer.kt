/*
 * Converts a PlaylistTransition event to and from a structure holding its two sources, from and
 * to, and both are required. The from source goes through the polymorphic Source serializer. The
 * to source goes through a contextual serializer that first looks for a Source serializer
 * registered in the serializers module and otherwise falls back to the polymorphic one. Encoding
 * and decoding pick the same serializer for each element, so output written here reads back the
 * same way.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object PlaylistTransitionSerializer : KSerializer<PlayerEvent.PlaylistTransition> {
    /**
     * Neither element is optional, so any input lacking one ends in the MissingFieldException
     * below.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition") {
        element<Source>("from")
        element<Source>("to")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PlaylistTransition {
        val input = decoder.beginStructure(descriptor)

        var fromSource: Source? = null
        var toSource: Source? = null

        // Sequential formats deliver every element in index order
        if (input.decodeSequentially()) {
            fromSource = input.decodeSerializableElement(descriptor, 0, PolymorphicSerializer(Source::class))
            toSource = input.decodeSerializableElement(descriptor, 1, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()))
        } else {
            while(true) {
                when(val index = input.decodeElementIndex(descriptor)) {
                    // The earlier result is handed over as previousValue in case the same key
                    // appears again.
                    0 -> fromSource = input.decodeSerializableElement(descriptor, index, PolymorphicSerializer(Source::class), fromSource)
                    1 -> toSource = input.decodeSerializableElement(descriptor, index, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), toSource)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        input.endStructure(descriptor)

        // Both sources are checked together so the exception names every missing key, for example
        // ["to"] when only from was present.
        if (fromSource == null || toSource == null) {
            throw MissingFieldException(
                listOfNotNull(if (fromSource == null) "from" else null, if (toSource == null) "to" else null),
                descriptor.serialName,
            )
        }

        return PlayerEvent.PlaylistTransition(
            from = fromSource,
            to = toSource
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PlaylistTransition) {
        val output = encoder.beginStructure(descriptor)

        // Each element must use the same serializer as in deserialize, or output written here
        // could not be read back.
        output.encodeSerializableElement(descriptor, 0, PolymorphicSerializer(Source::class), value.from)
        output.encodeSerializableElement(descriptor, 1, ContextualSerializer(Source::class, PolymorphicSerializer(Source::class), emptyArray()), value.to)

        output.endStructure(descriptor)
    }
}
