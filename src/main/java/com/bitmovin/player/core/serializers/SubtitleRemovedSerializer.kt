/*
 * Serializes the subtitle-removed source event as a structure with a single "subtitle" element,
 * whose serializer is looked up contextually for SubtitleTrack. Decoding handles both sequential
 * and indexed input and records the element in a bit mask. It reports a missing-field error if the
 * element never arrived.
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
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleRemovedSerializer : KSerializer<SourceEvent.SubtitleRemoved> {
    /**
     * The real SubtitleTrack serializer is resolved at runtime from the serializers module
     * configured on the format. If none is registered, encoding or decoding the track fails.
     */
    private val trackSerializer = ContextualSerializer(SubtitleTrack::class)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(SourceEvent.SubtitleRemoved::class.qualifiedName!!) {
        element("subtitle", trackSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleRemoved {
        var track: SubtitleTrack? = null
        // Bit mask of the elements that were read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // In sequential mode the single element is read directly at index 0 and marked as
            // seen.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, trackSerializer)
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            track = decodeSerializableElement(descriptor, 0, trackSerializer, track)
                            seen = seen or 1
                        }
                        DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: an empty object leaves seen = 0, and 0 and 1 is 0, so the error is raised
        // before the cast below.
        if (seen and 1 != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The cast cannot fail here, because the mask check guarantees that the track was set.
        return SourceEvent.SubtitleRemoved(track as SubtitleTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, trackSerializer, value.subtitleTrack)
        }
    }
}
