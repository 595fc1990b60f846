/*
 * Hand-written serializer that maps SourceEvent.VideoQualityChanged to a two-element structure,
 * sourceQuality and targetQuality, with each VideoQuality resolved through contextual lookup.
 * Encoding writes oldVideoQuality at index 0 and newVideoQuality at index 1. Decoding reads them
 * back in either sequential or indexed mode, records in a bitmask which ones it has seen, and
 * fails if either is absent.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoQualityChangedSerializer : KSerializer<SourceEvent.VideoQualityChanged> {

    /**
     * Element order here fixes the indices 0 and 1 used by serialize and deserialize, so
     * reordering would swap the two qualities.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoQualityChanged") {
        element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoQualityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.oldVideoQuality)
            encodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), value.newVideoQuality)
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoQualityChanged {
        var old: VideoQuality? = null
        var new: VideoQuality? = null
        // Bit 1 marks index 0 as read and bit 2 marks index 1, so a value of 3 means both are
        // present.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                old = decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), null)
                new = decodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), null)
                // Sequential mode reads every element in order, so both bits are set at once.
                seen = 3
            } else {
                loop@ while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            // The earlier value is passed in, so a repeated key is decoded with
                            // the previous result as its old value.
                            old = decodeSerializableElement(descriptor, 0, ContextualSerializer(VideoQuality::class, null, emptyArray()), old)
                            seen = seen or 1
                        }
                        1 -> {
                            new = decodeSerializableElement(descriptor, 1, ContextualSerializer(VideoQuality::class, null, emptyArray()), new)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
        }

        // both elements are required
        if ((seen and 3) != 3) {
            // For example, input that holds only sourceQuality leaves seen at 1, and the exception
            // reports targetQuality as missing.
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both bits were confirmed above, so each variable has been assigned by a decode call
        // before these assertions run.
        return SourceEvent.VideoQualityChanged(old!!, new!!)
    }
}
