/*
 * Reads and writes a SourceEvent.AudioQualityRemoved as a structure with a single required
 * element, audioQuality, whose value is handled by whatever serializer the format's serializers
 * module registers for AudioQuality. Both directions address that element by index 0 through the
 * shared descriptor, so they must agree on that index. Decoding records arrivals in a bit mask and
 * refuses to build the event without bit 0x1. The file-level opt-in is needed for the internal
 * descriptor class and the missing-field helper.
 */
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality

internal object AudioQualityRemovedSerializer : KSerializer<SourceEvent.AudioQualityRemoved> {
    /**
     * Built once with one element that is not optional; the null argument means no generated
     * serializer is attached.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved",
        null,
        1
    ).also { descriptor ->
        descriptor.addElement("audioQuality", isOptional = false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityRemoved {
        var seen = 0
        var audioQuality: AudioQuality? = null
        decoder.beginStructure(descriptor).apply {
            // In sequential mode the format delivers every element in declaration order, so the
            // value is read directly and the mask is set to the full 0x1.
            if (decodeSequentially()) {
                audioQuality = decodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(AudioQuality::class),
                    previousValue = null
                )
                seen = 0x1
        } else {
                // Otherwise indices are read until DECODE_DONE. Any index except 0 throws
                // UnknownFieldException, and a repeated audioQuality key hands the earlier value
                // in as previousValue.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            audioQuality = decodeSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(AudioQuality::class),
                                previousValue = audioQuality
                            )
                            seen = seen or 0x1
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // If the key never appeared, seen stays 0 and the helper throws, naming audioQuality from
        // the descriptor as missing.
        if (seen and 0x1 != 0x1) {
            throwMissingFieldException(seen, 0x1 and 0x1, descriptor)
        }

        return SourceEvent.AudioQualityRemoved(
            audioQuality!!
        )
    }

    /**
     * The required element is written unconditionally, through the same contextual lookup used
     * when decoding.
     */
    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityRemoved) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            ContextualSerializer(AudioQuality::class),
            value.audioQuality
        )

        output.endStructure(descriptor)
    }
}
