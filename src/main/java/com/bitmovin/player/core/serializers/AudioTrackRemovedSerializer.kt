/*
 * Converts an AudioTrackRemoved source event to and from a structure with one field, "track". That
 * field is written and read through the contextual serializer the format has registered for
 * AudioTrack. The descriptor drives both directions. On reading, a bitmask records whether the
 * track arrived, and input without it is rejected.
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
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioTrackRemovedSerializer : KSerializer<SourceEvent.AudioTrackRemoved> {
    /**
     * The structure has a single required element at index 0, and its serial name is the event's
     * fully qualified name.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTrackRemoved", null, 1).apply {
            addElement("track", false)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                value.audioTrack,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackRemoved {
        val composite = decoder.beginStructure(descriptor)
        var audioTrack: AudioTrack? = null
        // Bit 1 is set once the track has been read, and the check after endStructure depends on
        // it.
        var seen = 0

        // Formats that decode sequentially supply every element in order, so the track is read
        // directly and marked as seen without the index loop.
        if (composite.decodeSequentially()) {
            audioTrack = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray()),
                null,
            )
            seen = 1
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The earlier value is passed in as the old value, so a repeated "track"
                        // key is decoded again with it.
                        audioTrack = composite.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(AudioTrack::class, null, emptyArray()),
                            audioTrack,
                        )
                        seen = seen or 1
                    }
                    // Any index other than 0 or DECODE_DONE is an element this descriptor does not
                    // declare.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // When "track" never arrives, seen stays 0 and 0 and 1 is not 1, so a missing-field error
        // is thrown; the cast below is only reached after the track was decoded.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return SourceEvent.AudioTrackRemoved(audioTrack as AudioTrack)
    }
}
