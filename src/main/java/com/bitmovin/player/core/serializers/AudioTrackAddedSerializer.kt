/*
 * Converts SourceEvent.AudioTrackAdded to and from a one-element structure whose single required
 * element, named track, carries the event's audioTrack. The track is handled only through
 * ContextualSerializer with no fallback, so the format's SerializersModule must register a
 * serializer for AudioTrack, or encoding and decoding fail. Decoding records in bits0 whether the
 * element was seen and throws when it is absent.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AudioTrackAddedSerializer : KSerializer<SourceEvent.AudioTrackAdded> {
    /**
     * The wire name is track, while serialize reads the value from audioTrack; both refer to index
     * 0 and must stay in step.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackAdded",
        null,
        1,
    ).apply {
        addElement("track", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackAdded {
        var bits0 = 0
        var local0: AudioTrack? = null

        decoder.beginStructure(descriptor).let { input ->
            if (input.decodeSequentially()) {
                // In sequential mode the decoder supplies every element in order, so bits0 is set
                // to 1 without a per-element check.
                local0 = input.decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioTrack::class, null, emptyArray<KSerializer<*>>()),
                    null,
                ) as AudioTrack?
                bits0 = 1
            } else {
                var done0 = true
                var index0: Int
                while (done0) {
                    // Loops until -1. Any index other than 0 is an unknown field and aborts
                    // decoding.
                    index0 = input.decodeElementIndex(descriptor)
                    when (index0) {
                        -1 -> done0 = false
                        0 -> {
                            local0 = input.decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioTrack::class, null, emptyArray<KSerializer<*>>()),
                                local0,
                            ) as AudioTrack?
                            bits0 = bits0.or(1)
                        }
                        else -> throw UnknownFieldException(index0)
                    }
                }
            }
            input.endStructure(descriptor)
        }

        // Empty input leaves bits0 at 0, so the track is reported missing here before local0!!
        // could be evaluated.
        if (1 != bits0.and(1)) {
            throwMissingFieldException(bits0, 1, descriptor)
        }
        return SourceEvent.AudioTrackAdded(local0!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackAdded) {
        encoder.beginStructure(descriptor).let { output ->
            output.encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(AudioTrack::class, null, emptyArray<KSerializer<*>>()),
                value.audioTrack,
            )
            output.endStructure(descriptor)
        }
    }
}
