/*
 * Converts SourceEvent.SubtitleTracksChanged to and from a structure with two required lists of
 * SubtitleTrack: oldSubtitleTracks at index 0 and newSubtitleTracks at index 1. Each list uses
 * ListSerializer around a ContextualSerializer. The list shape is therefore fixed here, while each
 * SubtitleTrack is encoded by whatever serializer the format's SerializersModule registers for
 * that class. deserialize reads both lists in index order or in any order, marks each in a
 * bitmask, and demands both before building the event. serialize writes them back in index order.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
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
internal object SubtitleTracksChangedSerializer : KSerializer<SourceEvent.SubtitleTracksChanged> {

    /**
     * deserialize and serialize refer to the element names and positions defined here by index.
     * The count of 2 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.SubtitleTracksChanged", null, 2)
            .apply {
                addElement("oldSubtitleTracks", false)
                addElement("newSubtitleTracks", false)
            }

    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleTracksChanged {
        var oldSubtitleTracks: List<SubtitleTrack>? = null
        var newSubtitleTracks: List<SubtitleTrack>? = null
        // Bit i is set once element i has been decoded
        var seen = 0

        decoder.decodeStructure(descriptor) {
            // When the format reads in index order, both lists are taken as they come and seen is
            // set to 3, the mask of both bits.
            if (decodeSequentially()) {
                oldSubtitleTracks = decodeSerializableElement(
                    descriptor, 0, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), null
                )
                newSubtitleTracks = decodeSerializableElement(
                    descriptor, 1, ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())), null
                )
                seen = 3
            } else {
                // An empty list still counts as present and sets its bit. Only a list key that
                // never appears leaves its bit clear.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            oldSubtitleTracks = decodeSerializableElement(
                                descriptor,
                                0,
                                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                                oldSubtitleTracks
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            newSubtitleTracks = decodeSerializableElement(
                                descriptor,
                                1,
                                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                                newSubtitleTracks
                            )
                            seen = seen or 2
                        }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }
        }

        // For example, input with oldSubtitleTracks but no newSubtitleTracks gives seen 1, and 1
        // and 3 is 1, so the call throws naming newSubtitleTracks.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Both lists are non-null here, because each passed the mask check and was produced by a
        // non-null ListSerializer.
        return SourceEvent.SubtitleTracksChanged(
            oldSubtitleTracks = oldSubtitleTracks!!,
            newSubtitleTracks = newSubtitleTracks!!
        )
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleTracksChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                0,
                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                value.oldSubtitleTracks
            )
            encodeSerializableElement(
                descriptor,
                1,
                ListSerializer(ContextualSerializer(SubtitleTrack::class, null, emptyArray())),
                value.newSubtitleTracks
            )
        }
    }
}
