/*
 * Encodes an AdTagConfigInternal by copying its fields into an ImaAdBreakConfigSurrogate and
 * passing that to the surrogate's generated serializer; decoding is not supported and always
 * throws NotImplementedError.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads2.AdTagConfigInternal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object DefaultImaAdBreakConfigSerializer : KSerializer<AdTagConfigInternal> {
    /**
     * Reusing the surrogate's descriptor keeps the declared shape in line with what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = ImaAdBreakConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AdTagConfigInternal) {
        // Arguments are positional, so their order must match the surrogate constructor's
        // parameter order.
        val surrogate = ImaAdBreakConfigSurrogate(
            value.replaceContentDuration,
            value.id,
            value.fallbackTags,
            value.position,
            value.skippableAfter,
            value.tag,
        )

        encoder.encodeSerializableValue(ImaAdBreakConfigSurrogate.serializer(), surrogate)
    }

    override fun deserialize(decoder: Decoder): AdTagConfigInternal =
        throw NotImplementedError("Deserializing DefaultImaAdBreakConfig is not implemented")
}
