/*
 * A hand-written serializer for the SubtitleAdded source event, which has a single required
 * element "subtitle". The subtitle track is handled by a contextual serializer that has no
 * fallback, so the format's serializers module must provide one for SubtitleTrack. Decoding
 * follows the same pattern as the other hand-written serializers here: it takes a sequential fast
 * path or loops over element indices, and then checks a bitmask for the required element.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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

/**
 * Used to serialize/deserialize [SourceEvent.SubtitleAdded]; the [SubtitleTrack] is resolved through a contextual serializer.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    /**
     * With a null fallback, encoding or decoding fails when no SubtitleTrack serializer is
     * registered in the format's serializers module.
     */
    private val subtitleSerializer = ContextualSerializer(SubtitleTrack::class, null, emptyArray())

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(SourceEvent.SubtitleAdded::class.qualifiedName!!, null, 1).apply {
            addElement("subtitle", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        var subtitleTrack: SubtitleTrack? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the single element is always present, so seen is set directly.
            if (decodeSequentially()) {
                subtitleTrack = decodeSerializableElement(descriptor, 0, subtitleSerializer)
                seen = 1
            } else {
                // Unknown indices throw, and a repeated "subtitle" element replaces the earlier
                // value, which is passed in as the previous value.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            subtitleTrack = decodeSerializableElement(descriptor, 0, subtitleSerializer, subtitleTrack)
                            seen = seen or 1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // If the input lacked "subtitle", seen is 0 and decoding fails here rather than building
        // an event around a null track.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The cast relies on the check above having confirmed that element 0 was decoded.
        return SourceEvent.SubtitleAdded(
            subtitleTrack = subtitleTrack as SubtitleTrack,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, subtitleSerializer, value.subtitleTrack)
        }
    }
}
