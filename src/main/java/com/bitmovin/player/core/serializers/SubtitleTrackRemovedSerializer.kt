/*
 * Converts the SubtitleTrackRemoved source event as a one-element structure whose element, named
 * subtitle, holds the removed SubtitleTrack. The track is handled by a ContextualSerializer, so
 * the serializer used for it comes from the format's serializers module at run time. Decoding
 * records the element in a bit mask and refuses input that lacks it.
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackRemovedSerializer : KSerializer<SourceEvent.SubtitleTrackRemoved> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleTrackRemoved",
        null,
        1,
    ).apply {
        // The element is marked not optional, so deserialize treats a missing subtitle key as an
        // error.
        addElement("subtitle", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackRemoved {
        var subtitle: SubtitleTrack? = null
        // bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) { // sequential decoding protocol
                // No fallback serializer is given, so decoding fails with a serialization error if
                // the module registers no contextual serializer for SubtitleTrack.
                subtitle = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null,
                )
                seen = 1
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // If the key repeats, the track decoded earlier is passed in as the
                            // previous value.
                            subtitle = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                subtitle,
                            )
                            seen = seen or 1
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Bit 1 is the only flag; seen = 0 means the key never arrived, and the missing-field
        // exception reports subtitle.
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        // The mask check above ensures subtitle was assigned, so the cast to the non-null type
        // succeeds.
        return SourceEvent.SubtitleTrackRemoved(subtitle as SubtitleTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackRemoved) {
        encoder.encodeStructure(descriptor) {
            // Encoding uses the same contextual lookup, so the module must supply a SubtitleTrack
            // serializer for both directions.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack,
            )
        }
    }
}
