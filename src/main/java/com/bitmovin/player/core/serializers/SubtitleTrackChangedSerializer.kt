/*
 * Converts a SourceEvent.SubtitleTrackChanged to and from a structure of two required elements,
 * the previous and the new subtitle track. SubtitleTrack values go through a ContextualSerializer
 * with no fallback, so the format's serializers module must supply a serializer for SubtitleTrack.
 * Decoding sets one mask bit per element seen and throws unless both bits are set. Encoding always
 * writes both elements, nulls included. The serial names sourceSubtitle and targetSubtitle carry
 * the event's oldSubtitleTrack and newSubtitleTrack.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object SubtitleTrackChangedSerializer : KSerializer<SourceEvent.SubtitleTrackChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTrackChanged") {
            // Index 0 holds the old track and index 1 the new one; deserialize, serialize and the
            // constructor call all rely on this order.
            element("sourceSubtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
            element("targetSubtitle", ContextualSerializer(SubtitleTrack::class, null, emptyArray()).descriptor)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTrackChanged {
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        // Bit 1 marks sourceSubtitle and bit 2 targetSubtitle, so 3 means both were read.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                sourceSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                )
                targetSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                )
                // Sequential decoding reads both elements, so both bits are set together.
                seenElements = 3
            } else {
                loop@ while (true) {
                    // A repeated element is decoded again with the earlier track as its previous
                    // value. Indices other than 0, 1 or DECODE_DONE throw UnknownFieldException.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            sourceSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                sourceSubtitle,
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            targetSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                targetSubtitle,
                            )
                            seenElements = seenElements or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements must be present, although their values may be null
        if ((seenElements and 3) != 3) {
            // For example, input that contains only targetSubtitle leaves mask 2. Since 2 and 3 is
            // not 3, the exception names sourceSubtitle as missing.
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // Arguments are passed in old, new order, matching element indices 0 and 1.
        return SourceEvent.SubtitleTrackChanged(
            sourceSubtitle,
            targetSubtitle,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTrackChanged) {
        encoder.encodeStructure(descriptor) {
            // A null track is still written, so the element is present when the mask is checked on
            // decoding.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.oldSubtitleTrack,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.newSubtitleTrack,
            )
        }
    }
}
