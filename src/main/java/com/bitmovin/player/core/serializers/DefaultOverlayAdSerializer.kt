/*
 * Writes a DefaultOverlayAd by copying its seven properties into a DefaultOverlayAdSurrogate and
 * handing that surrogate to its own serializer. It works in one direction only, because decoding
 * always throws.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.DefaultOverlayAd
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalPlayerApi::class)
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal object DefaultOverlayAdSerializer : KSerializer<DefaultOverlayAd> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape the same as the one serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = DefaultOverlayAdSurrogate.serializer().descriptor

    /**
     * The Nothing return type shows that this never returns normally; every call throws
     * NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultOverlayAd not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultOverlayAd) {
        encoder.encodeSerializableValue(
            DefaultOverlayAdSurrogate.serializer(),
            DefaultOverlayAdSurrogate(
                width = value.width,
                height = value.height,
                isLinear = value.isLinear,
                id = value.id,
                mediaFileUrl = value.mediaFileUrl,
                clickThroughUrl = value.clickThroughUrl,
                data = value.data,
            ),
        )
    }
}
