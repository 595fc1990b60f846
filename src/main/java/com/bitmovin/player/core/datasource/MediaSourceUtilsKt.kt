/*
 * Helpers for assembling a source's playback pipeline: converting an InternalSource into a
 * MediaItem, merging a main media source with extra ones, and wrapping the result so a
 * PlaybackSourceListener is attached.
 */
package com.bitmovin.player.core.datasource

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.loading.PeriodAwareMediaSource
import com.bitmovin.player.core.loading.PeriodManager
import com.bitmovin.player.core.loading.PlaybackSourceListener
import com.bitmovin.player.core.util.MediaUtils
import com.bitmovin.player.core.util.toMediaItem
import com.bitmovin.player.core.util.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource

/**
 * Despite its name this returns a MediaItem, built with offline stream keys derived from the
 * source's own config together with the player config.
 */
internal fun createMediaSource(
    internalSource: InternalSource,
    config: PlayerConfig,
): MediaItem {
    return internalSource.toMediaItem(
        streamKeys = MediaUtils.getOfflineStreamKeys(internalSource.config),
        config = config,
    )
}

internal fun combineMediaSources(
    mediaSource: MediaSource,
    additionalMediaSources: List<MediaSource>,
): MediaSource {
    // With no extras the input is returned as is. A main source plus two subtitle sources becomes
    // one MergingMediaSource of three, with the main source first.
    return if (additionalMediaSources.isEmpty()) {
        mediaSource
    } else {
        MergingMediaSource(mediaSource, *additionalMediaSources.toTypedArray())
    }
}

internal fun MediaSource.wrapWithListener(
    mediaSourceListener: PlaybackSourceListener,
): PeriodAwareMediaSource {
    // The same listener instance goes to both the PeriodManager and the wrapper, and isCastSession
    // is always false on this path.
    return PeriodAwareMediaSource(
        mediaSource = this,
        periodManager = PeriodManager(
            mediaSource = this,
            mediaSourceListener = mediaSourceListener,
            isCastSession = false,
        ),
        mediaSourceListener = mediaSourceListener,
    )
}
