/*
 * Selects the offline download handler for a piece of offline content based on its source type. It
 * also lists the deserializers and type tags that DOWNLOADERS exposes for offline data.
 */
package com.bitmovin.player.core.offline3

import android.content.Context

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.deficiency.SourceWarningHandler
import com.bitmovin.player.core.progressive.OfflineDownloadHandler
import com.bitmovin.player.core.offline.DownloadHandler
import com.bitmovin.player.core.offline.OfflineContentManager2
import com.bitmovin.player.core.streamkeys.DashStreamKey
import com.bitmovin.player.core.streamkeys.HlsStreamKey
import com.bitmovin.player.core.streamkeys.SmoothStreamKey
import com.bitmovin.player.core.file.ProgressiveSerializer
import com.bitmovin.player.core.file.ThumbSerializer
import com.bitmovin.player.core.util.ManifestMimeType
import com.bitmovin.player.offline.OfflineContent

internal object OfflineSourceFactory {
    /**
     * Holds five entries: the DASH, HLS and Smooth stream-key deserializers, followed by the
     * progressive and thumbnail type tags.
     */
    @JvmField
    val DOWNLOADERS = arrayOf(
        DashStreamKey.deserializer,
        HlsStreamKey.deserializer,
        SmoothStreamKey.deserializer,
        ProgressiveSerializer.PROGRESSIVE_TYPE,
        ThumbSerializer.THUMB_TYPE
    )

    @JvmStatic
    fun create(
        offlineContent: OfflineContent,
        userAgent: String,
        context: Context,
        warningCallback: SourceWarningHandler
    ): OfflineContentManager2 {
        // The when has no else branch, so it covers every SourceType value. The three adaptive
        // formats share DownloadHandler and differ only in the ManifestMimeType passed in, while
        // progressive content gets its own OfflineDownloadHandler.
        return when (offlineContent.sourceConfig.type) {
            SourceType.Dash -> DownloadHandler(
                offlineContent,
                userAgent,
                context,
                ManifestMimeType.Dash,
                warningCallback
            )

            SourceType.Hls -> DownloadHandler(
                offlineContent,
                userAgent,
                context,
                ManifestMimeType.Hls,
                warningCallback
            )
            SourceType.Smooth -> DownloadHandler(
                offlineContent,
                userAgent,
                context,
                ManifestMimeType.SmoothStreaming,
                warningCallback
            )

            SourceType.Progressive -> OfflineDownloadHandler(offlineContent, userAgent, context, warningCallback)
        }
    }
}
