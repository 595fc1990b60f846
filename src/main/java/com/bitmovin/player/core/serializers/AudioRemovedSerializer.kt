/*
 * Converts SourceEvent.AudioRemoved to and from a two-element structure, with the audio track
 * under key "track" and a double under "time", for any kotlinx.serialization format. The
 * descriptor gives each key an index, and deserialize and serialize both address elements by those
 * indices, so the order of the addElement calls fixes what 0 and 1 mean. Decoding records which
 * elements arrived in a bit mask and fails if either is absent. The track goes through a
 * contextual serializer, so the format's serializers module must have one registered for
 * AudioTrack.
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
internal object AudioRemovedSerializer : KSerializer<SourceEvent.AudioRemoved> {
    /**
     * Both elements are added as non-optional, which makes a missing key an error instead of a
     * default.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioRemoved", null, 2).apply {
        addElement("track", false)
        addElement("time", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioRemoved {
        var track: AudioTrack? = null
        var time = 0.0
        // One bit per element that has been decoded
        var eventFlags = 0

        decoder.decodeStructure(descriptor) {
            // Formats that report sequential decoding deliver every element in declaration order,
            // so all bits are set at once: 3 is 0b11.
            if (decodeSequentially()) {
                track = decodeSerializableElement(descriptor, 0, ContextualSerializer(
                    AudioTrack::class, null, emptyArray()
                ))
                time = decodeDoubleElement(descriptor, 1)
                eventFlags = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated "track" key is decoded again with the current value
                            // passed in as the previous value, and the result of the later
                            // occurrence is kept.
                            track = decodeSerializableElement(descriptor, 0, ContextualSerializer(
                                AudioTrack::class, null, emptyArray()
                            ), track)
                            eventFlags = eventFlags or 1
                        }
                        1 -> {
                            time = decodeDoubleElement(descriptor, 1)
                            eventFlags = eventFlags or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only "time" leaves eventFlags at 2, and 2 and 3 is 2, so the
        // exception reports "track" as missing.
        if ((eventFlags and 3) != 3) {
            throwMissingFieldException(eventFlags, 3, descriptor)
        }
        // The flag check above guarantees element 0 was decoded, so this cast to the non-null type
        // holds.
        return SourceEvent.AudioRemoved(track as AudioTrack, time)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioRemoved) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, ContextualSerializer(
            AudioTrack::class, null, emptyArray()
        ), value.audioTrack)
        encodeDoubleElement(descriptor, 1, value.time)
    }
}
