/*
 * Serializes BufferConfig with three optional elements, each of which falls back to a fixed
 * default when it is absent: a new BufferMediaTypeConfig, startupThreshold 2.5 and
 * restartThreshold 5.0. Decoding records each element it reads in a bit mask and uses the default
 * for every unset bit. Encoding leaves out an element equal to its default unless the format asks
 * for defaults to be encoded. The default values appear in both deserialize and serialize and must
 * stay equal for a round trip to give back the same values. audioAndVideo goes through a
 * ContextualSerializer, so its real serializer is looked up in the serializers module at runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object BufferConfigSerializer : KSerializer<BufferConfig> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        BufferConfig::class.java.name,
        null,
        3
    ).apply {
        // The true flag marks each element as optional, which is why deserialize has no
        // missing-field check.
        addElement("audioAndVideo", true)
        addElement("startupThreshold", true)
        addElement("restartThreshold", true)
    }

    override fun deserialize(decoder: Decoder): BufferConfig {
        var audioAndVideo: com.bitmovin.player.api.buffer.BufferMediaTypeConfig? = null
        // These 0.0 starting values are never returned on their own, because an unset bit selects
        // the default instead.
        var startupThreshold: Double = 0.0
        var restartThreshold: Double = 0.0
        // Bit values are 1 for audioAndVideo, 2 for startupThreshold and 4 for restartThreshold.
        var bitMask0 = 0
        val dec = decoder.beginStructure(descriptor)
        // In sequential mode all three elements are read in order, and all three bits end up set.
        if (dec.decodeSequentially()) {
            audioAndVideo = dec.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                null
            )
            bitMask0 = bitMask0 or 1
            startupThreshold = dec.decodeDoubleElement(descriptor, 1)
            bitMask0 = bitMask0 or 2
            restartThreshold = dec.decodeDoubleElement(descriptor, 2)
            bitMask0 = bitMask0 or 4
        } else {
            var loop = true
            while (loop) {
                when (val i = dec.decodeElementIndex(descriptor)) {
                    // This is the same end marker that the other serializers check as DECODE_DONE
                    // or -1.
                    CompositeDecoder.Companion.DECODE_DONE -> loop = false
                    0 -> {
                        audioAndVideo = dec.decodeSerializableElement(
                            descriptor,
                            0,
                            ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                            audioAndVideo
                        )
                        bitMask0 = bitMask0 or 1
                    }
                    1 -> {
                        startupThreshold = dec.decodeDoubleElement(descriptor, 1)
                        bitMask0 = bitMask0 or 2
                    }
                    2 -> {
                        restartThreshold = dec.decodeDoubleElement(descriptor, 2)
                        bitMask0 = bitMask0 or 4
                    }
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        dec.endStructure(descriptor)
        // Elements that were not read fall back to the class defaults.
        return BufferConfig(
            if ((bitMask0 and 1) == 0)
                BufferMediaTypeConfig()
            else
                audioAndVideo!!,
            if ((bitMask0 and 2) == 0)
                2.5
            else
                startupThreshold,
            if ((bitMask0 and 4) == 0)
                5.0
            else
                restartThreshold,
        )
    }

    override fun serialize(encoder: Encoder, value: BufferConfig) {
        val output = encoder.beginStructure(descriptor)
        // Element 0 is skipped only when the format does not ask for defaults and the value equals
        // a newly built BufferMediaTypeConfig().
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.audioAndVideo != BufferMediaTypeConfig()) {
            output.encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                value.audioAndVideo
            )
        }
        // Example: with startupThreshold 3.0 and the other values at their defaults, a format that
        // omits defaults writes only element 1. On decoding, elements 0 and 2 then fall back to
        // their defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.startupThreshold != 2.5) {
            output.encodeDoubleElement(descriptor, 1, value.startupThreshold)
        }
        // The restart threshold is compared against 5.0, which must match the fallback used in
        // deserialize.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.restartThreshold != 5.0) {
            output.encodeDoubleElement(descriptor, 2, value.restartThreshold)
        }
        output.endStructure(descriptor)
    }
}
