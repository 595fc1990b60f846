/*
 * Serializer for SourceEvent.SubtitleTrackAdded with one element, subtitle, that holds the event's
 * SubtitleTrack. No serializer for SubtitleTrack is chosen here: a ContextualSerializer looks one
 * up at run time in the serializers module of the encoder or decoder, so that module must register
 * one, and with no fallback given the lookup throws otherwise. Decoding handles sequential and
 * indexed input and fails when the subtitle element is missing.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object SubtitleTrackAddedSerializer : KSerializer<SourceEvent.SubtitleTrackAdded> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackAdded") {
            // Built with no fallback serializer and no type argument serializers; the descriptor
            // it reports is a contextual-kind placeholder, not the actual SubtitleTrack layout.
            element("subtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackAdded) {
        encoder.encodeStructure(descriptor) {
            // Index 0 is the only element; it must match the descriptor declared above.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackAdded {
        // lateinit because there is no default track; the seen check prevents reading it before it
        // is assigned.
        lateinit var subtitleTrack: SubtitleTrack
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(this.descriptor) {
            if (decodeSequentially()) {
                subtitleTrack = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                )
                // Sequential mode reads the single element unconditionally, so its bit is marked
                // directly.
                seen = 1
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // No previous value is passed here, so a repeated index 0 replaces the
                            // earlier track.
                            subtitleTrack = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                            )
                            seen = seen or 1
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: an empty structure leaves seen at 0, and 0 and 1 is 0, so a missing-field
        // exception for subtitle is thrown.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.SubtitleTrackAdded(subtitleTrack)
    }
}
