/*
 * Writes an AdConfigInternal through DefaultImaAdBreakSurrogate, so the output takes the
 * surrogate's shape; reading it back is not supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.AdConfigInternal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdBreakSerializer : KSerializer<AdConfigInternal> {
    /**
     * The descriptor is the surrogate's, matching what serialize actually encodes.
     */
    override val descriptor: SerialDescriptor = DefaultImaAdBreakSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdConfigInternal) {
        encoder.encodeSerializableValue(
            DefaultImaAdBreakSurrogate.serializer(),
            value.let {
                // Copies fields one to one; any AdConfigInternal field not listed here is left out
                // of the output.
                DefaultImaAdBreakSurrogate(
                    replaceContentDuration = it.replaceContentDuration,
                    id = it.id,
                    scheduleTime = it.scheduleTime,
                    fallbackTags = it.fallbackTags,
                    position = it.position,
                    skippableAfter = it.skippableAfter,
                    tag = it.tag,
                    currentFallbackIndex = it.currentFallbackIndex,
                    ads = it.ads,
                )
            }
        )
    }

    override fun deserialize(decoder: Decoder): AdConfigInternal {
        // Any attempt to decode into this type fails with NotImplementedError.
        throw NotImplementedError("Deserializing DefaultImaAdBreak is not implemented")
    }
}
