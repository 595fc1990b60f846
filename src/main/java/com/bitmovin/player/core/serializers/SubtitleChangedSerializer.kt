/*
 * Converts a SourceEvent.SubtitleChanged to and from a structure of two required, nullable
 * subtitle tracks. Element 0, named sourceSubtitle, carries the event's oldSubtitleTrack, and
 * element 1, named targetSubtitle, carries newSubtitleTrack; deserialize passes them to the
 * constructor in that order. Each track goes through a ContextualSerializer for SubtitleTrack, so
 * the format must have a SubtitleTrack serializer registered in its module. Decoding records
 * elements in a bit mask and throws unless both keys were present.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
object SubtitleChangedSerializer : KSerializer<SourceEvent.SubtitleChanged> {

    /**
     * The element names differ from the event's property names, so encoded output uses
     * sourceSubtitle and targetSubtitle as keys.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleChanged", null, 2).apply {
            addElement("sourceSubtitle", false)
            addElement("targetSubtitle", false)
        }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleChanged {
        var sourceSubtitle: SubtitleTrack? = null
        var targetSubtitle: SubtitleTrack? = null
        // Bit mask of the elements that have been read
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // With sequential decoding both tracks arrive in index order, so no index lookup is
            // needed and the mask is set to 3.
            if (decodeSequentially()) {
                sourceSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null
                )
                targetSubtitle = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                    null
                )
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The track decoded so far is passed as the previous value, so when
                            // the key repeats the decoder may merge into it or replace it.
                            sourceSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                sourceSubtitle
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            targetSubtitle = decodeNullableSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                                targetSubtitle
                            )
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // An explicit null counts as present, and only an absent key leaves its bit clear. For
        // example, input with only targetSubtitle gives seen 2; 2 and 3 is not 3, so
        // sourceSubtitle is reported missing.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SourceEvent.SubtitleChanged(sourceSubtitle, targetSubtitle)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleChanged) {
        encoder.encodeStructure(descriptor) {
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.oldSubtitleTrack
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.newSubtitleTrack
            )
        }
    }
}
