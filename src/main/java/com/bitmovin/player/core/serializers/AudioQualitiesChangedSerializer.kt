/*
 * Converts a SourceEvent.AudioQualitiesChanged to a two-element structure and back, for any
 * kotlinx.serialization format. The descriptor fixes index 0 for the old list and index 1 for the
 * new one. Both serialize and deserialize use those indices with a list serializer that looks up
 * the AudioQuality serializer in the format's contextual module. Decoding records each list it
 * reads in a bit mask and throws before building the event if either list is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@InternalPlayerApi
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AudioQualitiesChangedSerializer : KSerializer<SourceEvent.AudioQualitiesChanged> {
    /**
     * The element count of 2 must match the two addElement calls below, and the serial name is the
     * event class's canonical Java name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        SourceEvent.AudioQualitiesChanged::class.java.canonicalName,
        null,
        2,
    ).apply {
        // Both elements are added with isOptional set to false, and deserialize enforces this
        // through its bit mask.
        addElement("oldAudioQualities", false)
        addElement("newAudioQualities", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualitiesChanged {
        var oldAudioQualities: List<AudioQuality>? = null
        var newAudioQualities: List<AudioQuality>? = null
        // Bit mask of the elements that have been read
        var seen = 0

        decoder.decodeStructure(
            descriptor = descriptor,
        ) {
            // When the format says elements come in descriptor order, both lists are read
            // directly, and seen becomes 3 (bits 1 and 2) with no further checks.
            if (decodeSequentially()) {
                oldAudioQualities = decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class)), null)
                newAudioQualities = decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class)), null)
                seen = 3
            } else {
                // Otherwise the format reports element indices in any order until DECODE_DONE, and
                // each read passes in the list read so far as previousValue.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            oldAudioQualities = decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class)), oldAudioQualities)
                            // Bit 1 marks the old list and bit 2 marks the new list, so a complete
                            // read leaves seen equal to 3.
                            seen = seen or 1
                        }
                        1 -> {
                            newAudioQualities = decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class)), newAudioQualities)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, input with only the old list gives seen = 1, and 1 and 3 = 1, not 3, so
        // this throws a missing-field exception for the absent element.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // The !! assertions cannot fail here, because the mask check above proves both lists were
        // assigned.
        return SourceEvent.AudioQualitiesChanged(
            oldAudioQualities = oldAudioQualities!!,
            newAudioQualities = newAudioQualities!!,
        )
    }

    /**
     * Encoding always writes both lists in index order, matching the sequential decode path.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualitiesChanged) = encoder.encodeStructure(
        descriptor = descriptor,
    ) {
        encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioQuality::class)), value.oldAudioQualities)
        encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioQuality::class)), value.newAudioQualities)
    }
}
