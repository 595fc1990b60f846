/*
 * Converts SourceEvent.AudioTrackChanged to and from a two-element structure, sourceAudio and
 * targetAudio, which carry the event's oldAudioTrack and newAudioTrack. Both elements share one
 * contextual AudioTrack serializer. Either value may be null, but both keys must appear in the
 * input. Decoding marks each arrival in a two-bit mask and fails unless both were seen.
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
internal object AudioTrackChangedSerializer : KSerializer<SourceEvent.AudioTrackChanged> {

    /**
     * No fallback is given, so a non-null track can be encoded or decoded only if the format's
     * serializers module registers a contextual serializer for AudioTrack; otherwise the call
     * throws.
     */
    private val audioTrackSerializer = ContextualSerializer(AudioTrack::class, null, emptyArray())

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioTrackChanged",
        null,
        2,
    ).apply {
        // The serial names differ from the property names: sourceAudio carries oldAudioTrack and
        // targetAudio carries newAudioTrack. Both are marked required.
        addElement("sourceAudio", false)
        addElement("targetAudio", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTrackChanged {
        val composite = decoder.beginStructure(descriptor)
        var oldAudioTrack: AudioTrack? = null
        var newAudioTrack: AudioTrack? = null
        // Bit i is set once element i has been read
        var seen = 0
        // Sequential input supplies both elements in order, which gives a mask of 3.
        if (composite.decodeSequentially()) {
            oldAudioTrack = composite.decodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, null)
            newAudioTrack = composite.decodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, null)
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // The track already held is passed in, so a repeated key is decoded
                        // against it.
                        oldAudioTrack = composite.decodeNullableSerializableElement(
                            descriptor, 0, audioTrackSerializer, oldAudioTrack,
                        )
                        seen = seen or 1
                    }
                    1 -> {
                        newAudioTrack = composite.decodeNullableSerializableElement(
                            descriptor, 1, audioTrackSerializer, newAudioTrack,
                        )
                        seen = seen or 2
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Mask 3 requires both keys, even though either value may be null. Input with only
        // sourceAudio leaves seen at 1, and the exception then names targetAudio.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioTrackChanged(oldAudioTrack, newAudioTrack)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTrackChanged) {
        encoder.encodeStructure(descriptor) {
            // Both elements are written every time, null or not, because the decoder requires both
            // keys.
            encodeNullableSerializableElement(descriptor, 0, audioTrackSerializer, value.oldAudioTrack)
            encodeNullableSerializableElement(descriptor, 1, audioTrackSerializer, value.newAudioTrack)
        }
    }
}
