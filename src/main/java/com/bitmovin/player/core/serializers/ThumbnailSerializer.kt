/*
 * Maps Thumbnail to and from ThumbnailSurrogate field by field, so the encoded form is whatever
 * the surrogate's generated serializer produces. Both directions copy the same eight fields:
 * start, end, x, y, width, height, uri and text.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.thumbnail.Thumbnail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object ThumbnailSerializer : KSerializer<Thumbnail> {
    /**
     * Sharing the surrogate's descriptor keeps the advertised schema consistent with the encoded
     * data.
     */
    override val descriptor: SerialDescriptor = ThumbnailSurrogate.serializer().descriptor
    override fun deserialize(decoder: Decoder): Thumbnail {
        val thumbnailSurrogate = decoder.decodeSerializableValue(ThumbnailSurrogate.serializer())
        return Thumbnail(
            start = thumbnailSurrogate.start,
            end = thumbnailSurrogate.end,
            x = thumbnailSurrogate.x,
            y = thumbnailSurrogate.y,
            width = thumbnailSurrogate.width,
            height = thumbnailSurrogate.height,
            uri = thumbnailSurrogate.uri,
            text = thumbnailSurrogate.text,
        )
    }

    override fun serialize(encoder: Encoder, value: Thumbnail) {
        // A field added to Thumbnail must be mapped here and in deserialize, or it is lost on a
        // round trip.
        val thumbnailSurrogate = ThumbnailSurrogate(
            start = value.start,
            end = value.end,
            x = value.x,
            y = value.y,
            width = value.width,
            height = value.height,
            uri = value.uri,
            text = value.text,
        )
        encoder.encodeSerializableValue(ThumbnailSurrogate.serializer(), thumbnailSurrogate)
    }
}
