/*
 * DRM session manager provider that also exposes a drmSessionManager property alongside the
 * per-media-item get lookup.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider

internal interface CustomDrmSessionManagerProvider : DrmSessionManagerProvider {
    val drmSessionManager: DrmSessionManager

    override fun get(mediaItem: MediaItem): DrmSessionManager
}
