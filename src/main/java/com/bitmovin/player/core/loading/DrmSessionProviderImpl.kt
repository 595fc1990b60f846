/*
 * Supplies the DRM session manager for one source. When the tweak allows it, a source without a
 * DRM config may reuse the manager of the source placed just before it in the playback order;
 * otherwise a new session is acquired for the source.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.drm2.DrmSessionProvider
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.provider.PlayerStore
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager

internal class DrmSessionProviderImpl(
    private val sourceId: String,
    private val playerConfig: PlayerConfig,
    private val playbackSessionStore: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val drmSessionManagerProvider: DrmSessionProvider,
    private val eventEmitter: EventEmitter,
) : CustomDrmSessionManagerProvider {

    /**
     * The media item is ignored, so the result depends only on this provider's source.
     */
    override fun get(mediaItem: MediaItem): DrmSessionManager = getDrmSessionManager()

    override fun getDrmSessionManager(): DrmSessionManager = acquireDrmSession(
        sourceProvider.getSource(sourceId),
    ) {
        // Finds the id just before sourceId. For ids [A, B, C] and sourceId C, the pairs (A, B)
        // and (B, C) yield null and B, so B's manager is used. The first source has no
        // predecessor, so the lookup yields null.
        playbackSessionStore.playbackState.sourceIds.value
            .zipWithNext { lastSourceId, nextSourceId ->
                lastSourceId.takeIf { nextSourceId == sourceId }
            }
            .filterNotNull()
            .firstOrNull()
            ?.let { sourceProvider.getSource(it).drmSessionManagerProvider?.getDrmSessionManager() }
    }

    private fun acquireDrmSession(
        source: InternalSource,
        previousDrmSessionManager: () -> DrmSessionManager?,
    ): DrmSessionManager {
        // The previous-source lookup runs only when the tweak is on and the source has no DRM
        // config.
        val drm = if (playerConfig.tweaksConfig.useDrmSessionForClearSources && source.config.drmConfig == null) {
            previousDrmSessionManager()
        } else {
            null
        }

        drm?.apply {
            eventEmitter.emit(SourceEvent.Info("Reusing DRM session from previous source for current clear source."))
        }

        // When reuse is off or finds no manager, a session is acquired for the source.
        return drm ?: drmSessionManagerProvider.acquireSession(source)
    }
}
