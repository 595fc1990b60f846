/*
 * Converts SourceEvent.AudioQualityChanged to and from a structure with two required elements,
 * sourceQuality and targetQuality, which carry oldAudioQuality and newAudioQuality. deserialize
 * sets one bit in a mask for each element it reads and rejects the input unless both bits are set.
 * An absent key therefore fails even though the stored qualities are nullable. serialize always
 * writes both elements, including nulls, so its output passes that check. AudioQuality values use
 * a contextual serializer without a fallback, so one must be registered in the format's
 * serializers module.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object AudioQualityChangedSerializer : KSerializer<SourceEvent.AudioQualityChanged> {
    private val audioQualitySerializer = ContextualSerializer(AudioQuality::class)

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityChanged", null, 2
    ).apply {
        // Index 0 holds the old quality and index 1 the new one; false marks both as required.
        addElement("sourceQuality", false)
        addElement("targetQuality", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityChanged {
        var oldAudioQuality: AudioQuality? = null
        var newAudioQuality: AudioQuality? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                oldAudioQuality = decodeNullableSerializableElement(descriptor, 0, audioQualitySerializer, null)
                newAudioQuality = decodeNullableSerializableElement(descriptor, 1, audioQualitySerializer, null)
                // Sequential decoding reads both elements, so both bits are set at once: 1 or 2 =
                // 3.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            oldAudioQuality = decodeNullableSerializableElement(
                                descriptor, 0, audioQualitySerializer, oldAudioQuality
                            )
                            // Bit 1 marks sourceQuality as present; a null value still counts as
                            // present.
                            seen = seen or 1
                        }
                        1 -> {
                            newAudioQuality = decodeNullableSerializableElement(
                                descriptor, 1, audioQualitySerializer, newAudioQuality
                            )
                            // Bit 2 marks targetQuality as present, independent of the order in
                            // which keys arrive.
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Example: if only targetQuality arrived, seen is 2, and 2 and 3 = 2, not 3, so the
        // exception reports sourceQuality as missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        return SourceEvent.AudioQualityChanged(oldAudioQuality, newAudioQuality)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Nulls are written out rather than skipped, because the reader treats an absent
            // element as an error.
            encodeNullableSerializableElement(descriptor, 0, audioQualitySerializer, value.oldAudioQuality)
            encodeNullableSerializableElement(descriptor, 1, audioQualitySerializer, value.newAudioQuality)
        }
    }
}
