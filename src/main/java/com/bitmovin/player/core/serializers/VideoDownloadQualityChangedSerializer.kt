/*
 * Serializer for SourceEvent.VideoDownloadQualityChanged that writes the old and new VideoQuality
 * as two elements, sourceQuality and targetQuality, either of which may be null. VideoQuality is
 * resolved at run time through a ContextualSerializer from the serializers module. The descriptor
 * fixes sourceQuality at index 0 and targetQuality at index 1; serialize writes in that order, and
 * deserialize maps the indexes back the same way before checking that both elements appeared.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object VideoDownloadQualityChangedSerializer : KSerializer<SourceEvent.VideoDownloadQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.VideoDownloadQualityChanged") {
            // The element names differ from the event's property names: sourceQuality carries
            // oldVideoQuality and targetQuality carries newVideoQuality.
            element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        }

    override fun serialize(encoder: Encoder, value: SourceEvent.VideoDownloadQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // The nullable form writes a null quality as null, and the contextual serializer is
            // consulted only for non-null values.
            encodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.oldVideoQuality,
            )
            encodeNullableSerializableElement(
                descriptor,
                1,
                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                value.newVideoQuality,
            )
        }
    }

    override fun deserialize(decoder: Decoder): SourceEvent.VideoDownloadQualityChanged {
        // Both start as null, which is also a valid decoded value, so a null value cannot tell a
        // missing element from an explicit null; the seen mask does that.
        var sourceQuality: VideoQuality? = null
        var targetQuality: VideoQuality? = null
        // Bit mask of the elements that were read
        var seen = 0

        decoder.decodeStructure(this.descriptor) {
            if (decodeSequentially()) {
                sourceQuality = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                targetQuality = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                // Both elements were read in order, so both bits are set (3 is binary 11).
                seen = 3
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            sourceQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                sourceQuality,
                            )
                            seen = seen or 1
                        }
                        1 -> {
                            targetQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                targetQuality,
                            )
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: input with only sourceQuality gives seen 1, and 1 and 3 is 1, so a
        // missing-field exception is thrown for targetQuality even though its value may be null;
        // with both present, seen is 3 and the event is built.
        if ((seen and 3) != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        return SourceEvent.VideoDownloadQualityChanged(sourceQuality, targetQuality)
    }
}
