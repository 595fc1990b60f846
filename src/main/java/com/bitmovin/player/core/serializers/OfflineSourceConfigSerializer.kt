/*
 * Converts OfflineSourceConfig through OfflineSourceConfigSurrogate. Serialize copies the config's
 * properties into a surrogate and encodes it. Deserialize decodes a surrogate and rebuilds the
 * config from its URL, type, DRM id, cache directory, state file and offline restriction. The
 * descriptor is taken from the surrogate serializer, so it describes the shape that is actually
 * encoded.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.offline.OfflineSourceConfig
import java.io.File
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
internal object OfflineSourceConfigSerializer : KSerializer<OfflineSourceConfig> {
    override val descriptor = OfflineSourceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineSourceConfig {
        val surrogate = decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.serializer())
        // The surrogate's toPair supplies the url and type that are passed to the constructor.
        val (url, type) = surrogate.toPair()
        val drmId = surrogate.drmId
        // Both paths are required: a null cacheDir or stateFile in the decoded surrogate makes the
        // non-null assertion throw NullPointerException before any config is built.
        val cacheDirectory = File(surrogate.cacheDir!!)
        val trackStateFile = File(surrogate.stateFile!!)
        val isRestrictToOffline = surrogate.restrictToOffline
        return OfflineSourceConfig(url, type, drmId, cacheDirectory, trackStateFile, isRestrictToOffline)
    }

    override fun serialize(encoder: Encoder, value: OfflineSourceConfig) {
        val surrogate = OfflineSourceConfigSurrogate(
            url = value.url,
            type = value.type,
            title = value.title,
            description = value.description,
            poster = value.posterSource,
            isPersistentPoster = value.isPosterPersistent,
            sourceOptions = value.options,
            subtitleTracks = value.subtitleTracks,
            thumbnailTrack = value.thumbnailTrack,
            drm = value.drmConfig,
            vr = value.vrConfig,
            videoCodecPriority = value.videoCodecPriority,
            audioCodecPriority = value.audioCodecPriority,
            metadata = value.metadata,
            drmId = value.drmId,
            cacheDirectory = value.cacheDirectory,
            trackStateFile = value.trackStateFile,
            isRestrictToOffline = value.isRestrictToOffline,
        )
        encoder.encodeSerializableValue(OfflineSourceConfigSurrogate.serializer(), surrogate)
    }
}
