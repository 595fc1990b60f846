/*
 * Serializes SourceEvent.AudioChanged by hand as a two-element structure: sourceAudio holds
 * oldAudioTrack and targetAudio holds newAudioTrack, and either may be null. Both elements go
 * through a ContextualSerializer for AudioTrack with no fallback, so a non-null track can only be
 * encoded or decoded when an AudioTrack serializer is registered in the format's serializers
 * module. Both elements are always written, even when null. Decoding records which elements
 * appeared in a bit mask and throws MissingFieldException if either was absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * Custom serializer for [SourceEvent.AudioChanged], in which either audio track may be null.
 */
@OptIn(ExperimentalSerializationApi::class)
internal object AudioChangedSerializer : KSerializer<SourceEvent.AudioChanged> {
    /**
     * The element names differ from the property names. Index 0 is sourceAudio, holding the old
     * track, and index 1 is targetAudio, holding the new one. Neither is optional.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioChanged") {
            element("sourceAudio", ContextualSerializer(AudioTrack::class, null, arrayOf()).descriptor)
            element("targetAudio", ContextualSerializer(AudioTrack::class, null, arrayOf()).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioChanged) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Written even when null, so the decoder sees both names and passes its required-field
        // check.
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 0,
            serializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
            value = value.oldAudioTrack,
        )
        compositeEncoder.encodeNullableSerializableElement(
            descriptor = descriptor,
            index = 1,
            serializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
            value = value.newAudioTrack,
        )
        // The indices 0 and 1 used here must match the descriptor order, because the decoder maps
        // them back by position.
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioChanged {
        var oldAudioTrack: AudioTrack? = null
        var newAudioTrack: AudioTrack? = null
        // Bit mask of decoded elements: bit value 1 stands for sourceAudio, bit value 2 for
        // targetAudio, and 3 means both were seen.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            // A sequential decoder guarantees both elements in order, so they are read back to
            // back without asking for indices.
            if (decodeSequentially()) {
                oldAudioTrack = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
                    previousValue = null
                )
                newAudioTrack = decodeNullableSerializableElement(
                    descriptor = descriptor,
                    index = 1,
                    deserializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
                    previousValue = null
                )
                // Both elements were read unconditionally above, so both bits are set at once.
                seenElements = 3
            } else {
                var stopDecodingElements = false

                while (!stopDecodingElements) {
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        0 -> {
                            oldAudioTrack = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
                                previousValue = oldAudioTrack
                            )
                            // Setting the bit after the read means an exception thrown while
                            // decoding leaves the element counted as missing.
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            newAudioTrack = decodeNullableSerializableElement(
                                descriptor = descriptor,
                                index = 1,
                                deserializer = ContextualSerializer(AudioTrack::class, null, arrayOf()),
                                previousValue = newAudioTrack
                            )
                            // A repeated targetAudio key passes the earlier value as previousValue
                            // and sets the same bit again.
                            seenElements = seenElements or 2
                        }
                        // DECODE_DONE ends the loop; any other index is not declared in the
                        // descriptor.
                        CompositeDecoder.DECODE_DONE -> stopDecodingElements = true
                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }

        // Both elements are required; report the ones that were not decoded
        if ((seenElements and 3) != 3) {
            // Example: input holding only targetAudio leaves seenElements at 2. Index 0 gives 2
            // and 1 = 0, so it is missing; index 1 gives 2 and 2 = 2, so it is present. The
            // resulting list is [sourceAudio].
            val missingFields = (0 until descriptor.elementsCount)
                .filter { (seenElements and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            // The exception carries the serial element names, not the Kotlin property names, along
            // with the class serial name.
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Both values may still be null here if the input carried explicit nulls, which the
        // constructor accepts.
        return SourceEvent.AudioChanged(oldAudioTrack = oldAudioTrack, newAudioTrack = newAudioTrack)
    }
}
