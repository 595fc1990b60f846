/*
 * Converts the VideoQualitiesChanged source event as a structure of two lists, with
 * oldVideoQualities at index 0 and newVideoQualities at index 1. Each list is handled by a
 * ListSerializer wrapping a ContextualSerializer, so each VideoQuality item is read and written
 * with the serializer that the format's serializers module registers for that class. Decoding
 * fills two nullable locals, records each arrival in a bit mask and builds the event only when
 * both lists were present. Encoding writes both lists in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualitiesChangedSerializer : KSerializer<SourceEvent.VideoQualitiesChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.VideoQualitiesChanged",
        null,
        2,
    ).apply {
        // Both lists are required. An empty list still counts as present, because only the key's
        // arrival sets its bit.
        addElement("oldVideoQualities", false)
        addElement("newVideoQualities", false)
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualitiesChanged {
        var oldVideoQualities: List<VideoQuality>? = null
        var newVideoQualities: List<VideoQuality>? = null
        // bit mask of the elements that were decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) { // sequential decoding protocol
                // A fresh list serializer is built for each element read or written; a
                // VideoQuality item with no contextual serializer registered in the module makes
                // decoding throw a serialization error.
                oldVideoQualities = decodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                    null,
                )
                newVideoQualities = decodeSerializableElement(
                    descriptor,
                    1,
                    ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                    null,
                )
                // Sequential mode reads both lists in order, so the mask is set to 3 directly.
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // If the key repeats, the list decoded so far is passed in as the
                            // previous value.
                            oldVideoQualities = decodeSerializableElement(
                                descriptor,
                                0,
                                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                                oldVideoQualities,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            newVideoQualities = decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                                newVideoQualities,
                            )
                            seen = seen or 2
                        }
                        // The loop ends on DECODE_DONE, and any index other than 0 or 1 throws
                        // UnknownFieldException.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only newVideoQualities leaves seen = 2, and 2 and 3 is 2, not 3, so
        // oldVideoQualities is reported missing and no event is built.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Once the mask check passes, both locals have been assigned, so the casts to non-null
        // lists succeed.
        return SourceEvent.VideoQualitiesChanged(
            oldVideoQualities = oldVideoQualities as List<VideoQuality>,
            newVideoQualities = newVideoQualities as List<VideoQuality>,
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualitiesChanged) {
        encoder.encodeStructure(descriptor) {
            // The old list is written first and the new list second, matching the indices
            // deserialize expects.
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                value.oldVideoQualities,
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(VideoQuality::class, null, emptyArray())),
                value.newVideoQualities,
            )
        }
    }
}
