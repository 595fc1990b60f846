/*
 * Encodes and decodes SourceEvent.AudioAdded as a two-element structure. The track goes through
 * whatever serializer is registered contextually for AudioTrack, and the time is a double. The
 * descriptor, serialize and deserialize all address these as indices 0 and 1, so their order must
 * stay in step across all three. Decoding accepts sequential input or keyed elements in any order
 * and records each decoded index in a bitmask. It fails if either element is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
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
internal object AudioAddedSerializer : KSerializer<SourceEvent.AudioAdded> {

    /**
     * Both elements are added as non-optional (false); throwMissingFieldException reports names
     * from this descriptor when a bit is missing.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioAdded",
        null,
        2,
    ).apply {
        addElement("track", false)
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioAdded {
        // These defaults exist only so the locals are initialized; the bitmask check keeps them
        // from reaching the result when an element was not decoded.
        var track: AudioTrack? = null
        var time = 0.0
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, ContextualSerializer(AudioTrack::class), null)
                time = decodeDoubleElement(descriptor, 1)
                // 3 is binary 11, with both bits set, because sequential decoding reads every
                // element in descriptor order.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The current track is passed as the previous value, so if the key
                            // repeats, the earlier result is handed to the serializer.
                            track = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class),
                                track,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            time = decodeDoubleElement(descriptor, 1)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input containing only time leaves seen at 2; 2 and 3 is 2, not 3, so the
        // missing track is reported.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The cast to non-null relies on bit 0 being set, which the check above enforces before
        // this point.
        return SourceEvent.AudioAdded(
            audioTrack = track as AudioTrack,
            time = time,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioAdded) =
        encoder.encodeStructure(descriptor) {
            // Note: The index is the positional index of the field.
            // It is used to access `descriptor` data about the element.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class),
                value.audioTrack,
            )
            encodeDoubleElement(descriptor, 1, value.time)
        }
}
