/*
 * Creates deferred media periods for a period uid and unwraps wrapped periods. createPeriodHolder
 * asks the source for its period, then wraps it together with the allocator, id and callbacks.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.core.datasource2.DelegatingAllocator
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.t_2

internal fun createMediaPeriod(
    mediaSource: MediaSource,
    periodUid: Any,
    onPrepared: (MediaPeriod) -> Unit,
    onContinueLoadingRequested: () -> Unit,
    onTracksSelectedCallback: (Array<t_2>) -> Unit
) = createPeriodHolder(
    mediaSource,
    periodUid,
    onPrepared,
    onContinueLoadingRequested,
    onTracksSelectedCallback
)

/**
 * PeriodManager uses this so the source gets back the period it created, not the wrapper.
 */
internal fun getOriginalPeriod(mediaPeriod: MediaPeriod) = mediaPeriod.unwrapPeriod()

// Returns the period inside a wrapper, or the period itself if it is not wrapped.
private fun MediaPeriod.unwrapPeriod() = (this as? MediaPeriodWrapper)?.wrappedPeriod ?: this

private fun createPeriodHolder(
    mediaSource: MediaSource,
    periodUid: Any,
    onPrepared: (MediaPeriod) -> Unit,
    onContinueLoadingRequested: () -> Unit,
    onTracksSelectedCallback: (Array<t_2>) -> Unit
): DeferredMediaPeriod {
    val mediaPeriodId = MediaSource.MediaPeriodId(periodUid)
    // A fresh allocator per period; the same instance goes to the source's period and to the
    // deferred wrapper.
    val allocator = DelegatingAllocator()
    // The start position is fixed at 0 here, whatever position the player later requests.
    val mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, 0)
    return createDeferredMediaPeriod(
        mediaPeriod,
        allocator,
        mediaPeriodId,
        onPrepared,
        onContinueLoadingRequested,
        onTracksSelectedCallback
    )
}
