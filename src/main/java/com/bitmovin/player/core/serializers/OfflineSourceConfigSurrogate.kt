/*
 * Defines the serialized form of an offline source configuration. It extends SourceConfig by
 * passing it the url, type, poster, poster-persistence flag and source options. Url, type, source
 * options and both File parameters are Transient, so they are never written and take their
 * defaults when decoded. The two files survive a round trip only as absolute path strings.
 */
package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import java.io.File
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Subtitle tracks, the thumbnail track and the VR config rely on contextual serializers from the
 * serializers module in use, and DRM goes through OfflineDrmConfigSerializer; isRestrictToOffline
 * has no default, so input must supply it.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate")
internal class OfflineSourceConfigSurrogate(
    @Transient
    private val url: String = "",
    @Transient
    private val type: SourceType = SourceType.Progressive,
    override val title: String?,
    override val description: String? = null,
    private val poster: String? = null,
    private val isPersistentPoster: Boolean = false,
    @Transient
    private val sourceOptions: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @Contextual
    override val thumbnailTrack: ThumbnailTrack?,
    @Serializable(with = OfflineDrmConfigSerializer::class)
    override val drm: DrmConfig? = null,
    // Only written when it differs from the default configuration.
    @Contextual
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val vr: VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = emptyList(),
    override val audioCodecPriority: List<String> = emptyList(),
    override val metadata: Map<String, String>? = null,
    @SerialName("drm_key")
    val drmId: ByteArray?,
    @Transient
    private val cacheDirectory: File? = null,
    @Transient
    private val trackStateFile: File? = null,
    @SerialName("restrict_to_offline")
    val isRestrictToOffline: Boolean,
) : SourceConfig(
    url = url,
    type = type,
    poster = poster,
    isPersistentPoster = isPersistentPoster,
    sourceOptions = sourceOptions,
) {

    // The files themselves are not serialized, only their absolute paths.
    @SerialName("cache_dir")
    val cacheDir: String? = cacheDirectory?.absolutePath

    /**
     * This body property is serialized as state_file and is computed from trackStateFile at
     * construction; a decoded instance keeps the path string while trackStateFile is null.
     */
    @SerialName("state_file")
    val stateFile: String? = trackStateFile?.absolutePath
}
