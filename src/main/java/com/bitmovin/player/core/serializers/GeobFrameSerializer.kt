/*
 * Encodes a GeobFrame by mapping its MIME type, filename, description, data, id and type onto a
 * GeobFrameSurrogate and writing that with the surrogate's generated serializer; only encoding is
 * supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.metadata.id3.GeobFrame
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object GeobFrameSerializer : KSerializer<GeobFrame> {

    /**
     * Shares the surrogate's descriptor so that the declared schema matches the fields that are
     * written.
     */
    override val descriptor: SerialDescriptor = GeobFrameSurrogate.serializer().descriptor

    /**
     * Any decode request throws NotImplementedError.
     */
    override fun deserialize(decoder: Decoder) = throw NotImplementedError("Deserializing GeobFrame not implemented")

    override fun serialize(encoder: Encoder, value: GeobFrame) {
        encoder.encodeSerializableValue(
            GeobFrameSurrogate.serializer(),
            GeobFrameSurrogate(
                mimeType = value.mimeType,
                filename = value.filename,
                description = value.description,
                data = value.data,
                id = value.id,
                type = value.type
            )
        )
    }
}
