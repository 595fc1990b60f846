/*
 * Writes an ID3 UrlLinkFrame by copying its description, url, id and type into a UrlLinkFrameData
 * and encoding that object. Reusing UrlLinkFrameData's descriptor keeps the declared shape
 * identical to what serialize writes.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.UrlLinkFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UrlLinkFrameSerializer : KSerializer<UrlLinkFrame> {

    override val descriptor: SerialDescriptor = UrlLinkFrameData.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing of UrlLinkFrame not implemented")
    }

    override fun serialize(encoder: Encoder, value: UrlLinkFrame) {
        val data = UrlLinkFrameData(
            description = value.description,
            url = value.url,
            id = value.id,
            type = value.type,
        )
        encoder.encodeSerializableValue(UrlLinkFrameData.serializer(), data)
    }
}
