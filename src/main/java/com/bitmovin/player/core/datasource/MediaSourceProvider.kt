/*
 * Declares a single hook that builds a MediaSource once it is given a DRM session manager
 * provider.
 */
package com.bitmovin.player.core.datasource

import com.google.android.exoplayer2.drm.DrmSessionManagerProvider
import com.google.android.exoplayer2.source.MediaSource

internal interface MediaSourceProvider {
    fun createMediaSource(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource
}
