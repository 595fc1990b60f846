/*
 * Converts SourceConfig to and from SourceConfigSurrogate, which defines the serialized shape.
 * Encoding copies the config's fields into the surrogate. Decoding reads a surrogate, takes URL
 * and source type from findSourcePair, and rebuilds a SourceConfig. The two directions are not
 * mirror images, so the fields noted below change on a round trip.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceConfigSerializer : KSerializer<SourceConfig> {
    /**
     * The surrogate's descriptor is exposed so the declared schema matches the surrogate that is
     * actually read and written.
     */
    override val descriptor: SerialDescriptor = SourceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): SourceConfig {
        val surrogate = decoder.decodeSerializableValue(SourceConfigSurrogate.serializer())
        // The pair's first element is used as the URL and its second as the source type.
        val sourceUrlAndType = surrogate.findSourcePair()

        // labelingConfig is not read from the surrogate, so every decoded config gets a new
        // default LabelingConfig. isPosterPersistent comes from surrogate.options and becomes
        // false when that value is null there.
        return SourceConfig(
            url = sourceUrlAndType.first,
            type = sourceUrlAndType.second,
            title = surrogate.title,
            description = surrogate.description,
            isPosterPersistent = surrogate.options.isPosterPersistent ?: false,
            posterSource = surrogate.posterSource,
            subtitleTracks = surrogate.subtitleTracks,
            thumbnailTrack = surrogate.thumbnailTrack,
            metadata = surrogate.metadata,
            labelingConfig = LabelingConfig(),
            drmConfig = surrogate.drmConfig,
            videoCodecPriority = surrogate.videoCodecPriority,
            audioCodecPriority = surrogate.audioCodecPriority,
            vrConfig = surrogate.vrConfig,
            options = SourceOptions(
                surrogate.options.isHls,
                surrogate.options.isLowLatency,
            ),
        )
    }

    /**
     * Writes options and isPosterPersistent exactly as the config holds them; labelingConfig is
     * not passed to the surrogate.
     */
    override fun serialize(encoder: Encoder, value: SourceConfig) {
        encoder.encodeSerializableValue(
            SourceConfigSurrogate.serializer(),
            SourceConfigSurrogate(
                url = value.url,
                drmConfig = value.drmConfig,
                vrConfig = value.vrConfig,
                type = value.type,
                title = value.title,
                description = value.description,
                metadata = value.metadata,
                videoCodecPriority = value.videoCodecPriority,
                audioCodecPriority = value.audioCodecPriority,
                subtitleTracks = value.subtitleTracks,
                thumbnailTrack = value.thumbnailTrack,
                options = value.options,
                posterSource = value.posterSource,
                isPosterPersistent = value.isPosterPersistent,
            ),
        )
    }
}
