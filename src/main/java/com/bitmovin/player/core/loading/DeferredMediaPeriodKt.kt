/*
 * Builds a DeferredMediaPeriod from the same arguments in the same order, so callers can create
 * one through a top-level function rather than the constructor.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.core.datasource2.DelegatingAllocator
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

internal fun createDeferredMediaPeriod(
    mediaPeriod: MediaPeriod,
    lateinitAllocator: DelegatingAllocator,
    internalMediaPeriodId: MediaSource.MediaPeriodId,
    onInternallyPrepared: (MediaPeriod) -> Unit,
    onContinueLoadingRequested: () -> Unit,
    onTracksSelectedCallback: (Array<ExoTrackSelection>) -> Unit,
) = DeferredMediaPeriod(
    mediaPeriod,
    lateinitAllocator,
    internalMediaPeriodId,
    onInternallyPrepared,
    onContinueLoadingRequested,
    onTracksSelectedCallback,
)
