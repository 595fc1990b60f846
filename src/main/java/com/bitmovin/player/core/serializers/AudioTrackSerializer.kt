/*
 * Writes AudioTrack values through AudioTrackSurrogate, so the encoded shape is exactly the
 * surrogate's; reading is not supported.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.audio.AudioTrack
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AudioTrackSerializer : KSerializer<AudioTrack> {
    override val descriptor = AudioTrackSurrogate.serializer().descriptor

    /**
     * The Nothing return type means any decode attempt throws NotImplementedError and never yields
     * a value.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AudioTrack is not implemented")
    }

    override fun serialize(encoder: Encoder, value: AudioTrack) {
        // Arguments are passed by position, so their order must match the order of the surrogate
        // constructor's parameters.
        val surrogate = AudioTrackSurrogate(
            value.url,
            value.label,
            value.id,
            value.isDefault,
            value.language,
            value.roles
        )

        encoder.encodeSerializableValue(AudioTrackSurrogate.serializer(), surrogate)
    }
}
