/*
 * Converts a PlayerEvent.VideoPlaybackQualityChanged to and from a structure of two required
 * elements, the quality before and after the change. Both VideoQuality values use a
 * ContextualSerializer without a fallback, so a serializer for VideoQuality has to be registered
 * in the format's serializers module. Deserialize tracks which elements arrived in a two-bit mask
 * and throws a missing-field error unless both did. Serialize writes both unconditionally, so its
 * output always passes that check. Serial names sourceQuality and targetQuality map to the event's
 * oldVideoQuality and newVideoQuality.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VideoPlaybackQualityChangedSerializer : KSerializer<PlayerEvent.VideoPlaybackQualityChanged> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.VideoPlaybackQualityChanged") {
            // Element 0 is the old quality and element 1 the new one. The decode branches, the
            // encode calls and the constructor arguments all follow this order.
            element("sourceQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
            element("targetQuality", ContextualSerializer(VideoQuality::class, null, emptyArray()).descriptor)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.VideoPlaybackQualityChanged {
        var sourceVideoQuality: VideoQuality? = null
        var targetVideoQuality: VideoQuality? = null
        // Bit 1 is set when sourceQuality is read and bit 2 when targetQuality is read; both
        // together give 3.
        var seenElements = 0

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                sourceVideoQuality = decodeNullableSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                targetVideoQuality = decodeNullableSerializableElement(
                    descriptor,
                    1,
                    ContextualSerializer(VideoQuality::class, null, emptyArray()),
                )
                // Formats that decode sequentially deliver both elements in order, so the mask is
                // complete without per-element bookkeeping.
                seenElements = 3
            } else {
                loop@ while (true) {
                    // Elements can come in any order. A repeat is decoded again with the earlier
                    // quality passed as its previous value, and an unknown index throws
                    // UnknownFieldException.
                    val index = decodeElementIndex(descriptor)
                    when (index) {
                        0 -> {
                            sourceVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                0,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                sourceVideoQuality,
                            )
                            seenElements = seenElements or 1
                        }
                        1 -> {
                            targetVideoQuality = decodeNullableSerializableElement(
                                descriptor,
                                1,
                                ContextualSerializer(VideoQuality::class, null, emptyArray()),
                                targetVideoQuality,
                            )
                            seenElements = seenElements or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        // Both elements must be present, although their values may be null
        if ((seenElements and 3) != 3) {
            // For example, input holding only sourceQuality gives mask 1. Since 1 and 3 is 1, not
            // 3, the exception reports targetQuality as missing, even though a present null value
            // would have been accepted.
            throwMissingFieldException(seenElements, 3, descriptor)
        }

        // Passed as old then new, matching indices 0 and 1 in the descriptor.
        return PlayerEvent.VideoPlaybackQualityChanged(
            sourceVideoQuality,
            targetVideoQuality,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.VideoPlaybackQualityChanged) {
        encoder.encodeStructure(descriptor) {
            // Both qualities are written even when null, so every encoded event has both elements
            // that deserialize requires.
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
}
