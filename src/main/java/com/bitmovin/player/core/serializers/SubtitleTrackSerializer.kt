/*
 * Converts a SubtitleTrack to and from a serializable surrogate that mirrors its fields. serialize
 * copies the track into the surrogate and encodes it. deserialize decodes a surrogate and rebuilds
 * the track from it, so both directions share one shape.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SubtitleTrackSerializer : KSerializer<SubtitleTrack> {
    override val descriptor: SerialDescriptor = SubtitleTrackSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SubtitleTrack) {
        // These arguments are positional, so their order must match the surrogate's constructor;
        // swapping two parameters of the same type would still compile but exchange their values.
        val surrogateObject = SubtitleTrackSurrogate(
            value.language,
            value.mimeType,
            value.isForced,
            value.url,
            value.label,
            value.id,
            value.isDefault,
            value.roles,
        )

        encoder.encodeSerializableValue(SubtitleTrackSurrogate.serializer(), surrogateObject)
    }

    override fun deserialize(decoder: Decoder): SubtitleTrack {
        val surrogateObject = decoder.decodeSerializableValue(SubtitleTrackSurrogate.serializer())
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // the positional call in serialize.
        return SubtitleTrack(
            url = surrogateObject.url,
            mimeType = surrogateObject.mimeType,
            label = surrogateObject.label,
            id = surrogateObject.id,
            isDefault = surrogateObject.isDefault,
            language = surrogateObject.language,
            isForced = surrogateObject.isForced,
            roles = surrogateObject.roles,
        )
    }
}
