/*
 * Converts SourceEvent.VideoQualityRemoved to and from a structure with one required element,
 * videoQuality, at index 0. A ContextualSerializer handles the VideoQuality value itself, so the
 * format's SerializersModule decides its shape. This object only fixes the wrapping structure, the
 * element name and the required-element check.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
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
internal object VideoQualityRemovedSerializer : KSerializer<SourceEvent.VideoQualityRemoved> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityRemoved", null, 1)
            .apply {
                addElement("videoQuality", false)
            }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityRemoved {
        // Starts as null, so the mask check, not this variable, decides whether videoQuality was
        // supplied.
        var videoQuality: VideoQuality? = null
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                videoQuality = decodeSerializableElement(
                    descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), null
                )
                seen = 1
            } else {
                while (true) {
                    // Each call returns the next present element index or DECODE_DONE. Index 0 is
                    // the only one this descriptor defines, so any other index throws
                    // UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            videoQuality = decodeSerializableElement(
                                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), videoQuality
                            )
                            seen = seen or 1
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // A structure with no elements ends the loop with seen 0, and 0 and 1 is 0, so the
        // missing-field error names videoQuality.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // Reaching this line means bit 0 was set, which only happens after
        // decodeSerializableElement has assigned a non-null value.
        return SourceEvent.VideoQualityRemoved(
            videoQuality = videoQuality!!
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityRemoved) {
        encoder.encodeStructure(descriptor) {
            // Uses the same contextual lookup as deserialize, so encoding also fails when the
            // encoder's module registers no serializer for VideoQuality.
            encodeSerializableElement(
                descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.videoQuality
            )
        }
    }
}
