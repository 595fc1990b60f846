package com.bitmovin.player.core.drm2

import com.bitmovin.player.core.cast2.InternalSource
import com.google.android.exoplayer2.drm.DrmSessionManager

/**
 * A [DrmSessionProvider] provides a [DrmSessionManager] for a given [InternalSource].
 */
internal interface DrmSessionProvider {
    /**
     * May return DRM_UNSUPPORTED rather than null when a source has no DRM config.
     */
    fun acquireSession(source: InternalSource): DrmSessionManager
}
