/*
 * Writes IMA ad data in the shape of AdDataSurrogate. serialize copies the ad fields into a new
 * surrogate and passes it to the surrogate's generated serializer, so the output is whatever that
 * serializer emits.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.core.ads.DefaultImaAdData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes [DefaultImaAdData] as [AdDataSurrogate]. Deserializing is not supported.
 */
internal object AdTagSerializer : KSerializer<DefaultImaAdData> {
    /**
     * Reusing the surrogate's descriptor keeps the declared schema identical to what serialize
     * writes, so formats that inspect the descriptor see the surrogate's fields.
     */
    override val descriptor: SerialDescriptor = AdDataSurrogate.serializer().descriptor

    /**
     * Because the return type is Nothing, decode calls type-check but every call ends in
     * NotImplementedError.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing DefaultImaAdData not implemented")
    }

    override fun serialize(encoder: Encoder, value: DefaultImaAdData) {
        // Arguments are passed by name one to one; a new surrogate constructor parameter without a
        // default stops this from compiling until it is mapped here.
        encoder.encodeSerializableValue(
            AdDataSurrogate.serializer(),
            AdDataSurrogate(
                mimeType = value.mimeType,
                bitrate = value.bitrate,
                minBitrate = value.minBitrate,
                maxBitrate = value.maxBitrate,
                dealId = value.dealId,
                traffickingParameters = value.traffickingParameters,
                adTitle = value.adTitle,
                adSystem = value.adSystem,
                wrapperAdIds = value.wrapperAdIds,
                adDescription = value.adDescription,
                advertiser = value.advertiser,
                apiFramework = value.apiFramework,
                creative = value.creative,
                mediaFileId = value.mediaFileId,
                delivery = value.delivery,
                codec = value.codec,
                minSuggestedDuration = value.minSuggestedDuration,
                pricing = value.pricing,
                survey = value.survey,
            ),
        )
    }
}
