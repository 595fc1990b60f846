/*
 * Encodes and decodes SourceEvent.AudioTracksChanged as a structure of two lists of audio tracks,
 * with the old list at index 0 and the new list at index 1. Each list element goes through a
 * contextual serializer, so the AudioTrack serializer is looked up in the format's serializers
 * module at run time rather than being fixed here. Deserialize reads both lists either in one
 * sequential pass or through a loop over element indices. It records each list in a bit mask and
 * builds the event only if both were present.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object AudioTracksChangedSerializer : KSerializer<SourceEvent.AudioTracksChanged> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioTracksChanged", null, 2).apply {
            addElement("oldAudioTracks", isOptional = false)
            addElement("newAudioTracks", isOptional = false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioTracksChanged {
        val descriptor = descriptor
        val compositeEncoder = decoder.beginStructure(descriptor)
        var oldAudioTracks: List<AudioTrack>? = null
        var newAudioTracks: List<AudioTrack>? = null
        var bitMask = 0b00
        if (compositeEncoder.decodeSequentially()) {
            // The list serializers are rebuilt on each call. Whatever AudioTrack serializer the
            // module registers has to read back what serialize writes with the same contextual
            // lookup.
            oldAudioTracks = compositeEncoder.decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class)), null)
            newAudioTracks = compositeEncoder.decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class)), null)
            bitMask = 0b11
        } else {
            while (true) {
                when (val index = compositeEncoder.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // The list read so far is handed over as the previous value, so when the
                        // same key appears twice the decoder receives it instead of null.
                        oldAudioTracks = compositeEncoder.decodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class)), oldAudioTracks)
                        bitMask = bitMask or 0b00_01
                    }
                    1 -> {
                        newAudioTracks = compositeEncoder.decodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class)), newAudioTracks)
                        bitMask = bitMask or 0b00_10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeEncoder.endStructure(descriptor)
        // A missing list leaves its bit clear. For example, input holding only newAudioTracks
        // gives 0b10, and the missing-field exception names oldAudioTracks.
        if (0b11 and bitMask != 0b11) {
            throwMissingFieldException(bitMask, 0b11, descriptor)
        }
        // Both variables are non-null here because the mask check passed.
        return SourceEvent.AudioTracksChanged(oldAudioTracks as List<AudioTrack>, newAudioTracks as List<AudioTrack>)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioTracksChanged) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, ListSerializer(ContextualSerializer(AudioTrack::class)), value.oldAudioTracks)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ListSerializer(ContextualSerializer(AudioTrack::class)), value.newAudioTracks)
        compositeEncoder.endStructure(descriptor)
    }
}
