package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.util.SourceMediaUtils
import com.google.android.gms.cast.MediaInfo

/**
 * Builds [MediaInfo] for a [sourceConfig] and [remoteControlConfig] during a cast session.
 */
internal class CastMediaInfoFactory(
    private val sourceConfig: SourceConfig,
    private val remoteControlConfig: RemoteControlConfig,
) {

    /**
     * Builds the Cast media info payload for the current source configuration.
     */
    fun buildMediaInfo(): MediaInfo {
        // A user-supplied configure callback takes precedence; with no callback, or when it
        // returns null, a default config is used.
        val mediaInfoConfig = remoteControlConfig.onConfigureMediaInfo?.onConfigure(sourceConfig)
            ?: GoogleCastMediaInfoConfig()

        val metadataAdapter = createMediaMetadata(sourceConfig, mediaInfoConfig.mediaType)

        // The content id is built from the source config, which lets matchesContentId recognise
        // this content later.
        return MediaInfo.Builder(getContentId(sourceConfig))
            .apply { setContentUrl(sourceConfig.url) }
            .apply { setStreamType(MediaInfo.STREAM_TYPE_NONE) }
            .apply { setContentType(SourceMediaUtils.streamMimeType(sourceConfig)) }
            .apply { setMetadata(metadataAdapter) }
            .apply {
                val customData = toJsonObject(createCustomData(sourceConfig, remoteControlConfig))

                // Custom data is attached only when it can be converted to JSON, so a null result
                // leaves the payload without it.
                customData?.let { setCustomData(it) }
            }
            .apply { setMediaTracks(toMediaTracks(sourceConfig.subtitleTracks)) }
            .build()
    }

    /**
     * Returns whether [contentId] identifies the same content this factory was created for.
     */
    fun matchesContentId(contentId: String?): Boolean {
        // A null contentId matches only when the computed id is also null.
        return getContentId(sourceConfig) == contentId
    }
}
