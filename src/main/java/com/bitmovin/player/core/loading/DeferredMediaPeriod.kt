/*
 * Wraps a MediaPeriod so its preparation can start before the player calls prepare, and registers
 * itself as the wrapped period's callback. prepareSourcePeriod starts preparation only once. A
 * later prepare call either seeks at once or, while preparation is still running, records the
 * start position for onPrepared to seek to. Callbacks from the wrapped period pass through here
 * and fire the constructor's hooks before they are forwarded to DeferredPeriodCallback, which
 * receives the callback given to prepare. Buffer, loading and seek queries are delegated
 * unchanged.
 */
package com.bitmovin.player.core.loading

import com.bitmovin.player.core.datasource2.DelegatingAllocator
import com.google.android.exoplayer2.SeekParameters
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.SampleStream
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator

internal class DeferredMediaPeriod(
    override val mediaPeriod: MediaPeriod,
    private val lateinitAllocator: DelegatingAllocator,
    private val internalMediaPeriodId: MediaSource.MediaPeriodId,
    private val onInternallyPrepared: (MediaPeriod) -> Unit,
    private val onContinueLoadingRequestedCallback: () -> Unit,
    private val onTracksSelectedCallback: (Array<ExoTrackSelection>) -> Unit,
) : MediaPeriod, MediaPeriod.Callback, MediaPeriodWrapper {

    override fun getBufferStartPositionUs(): Long = mediaPeriod.bufferStartPositionUs

    override fun getBufferedPositionUs(): Long = mediaPeriod.bufferedPositionUs

    override fun getNextLoadPositionUs(): Long = mediaPeriod.nextLoadPositionUs

    override fun getTrackGroups(): TrackGroupArray = mediaPeriod.trackGroups

    override fun isLoading(): Boolean = mediaPeriod.isLoading

    /**
     * prepareRequested becomes true once the wrapped period's prepare has been called, while
     * prepared becomes true only after its onPrepared has arrived.
     */
    private var prepared = false
    private var prepareRequested = false
    private val sourcePeriodCallbacks = DeferredPeriodCallback(this)

    private var pendingMediaPeriodId: MediaSource.MediaPeriodId? = null
    /**
     * Start position to seek to when preparation completes, or null when nothing is pending.
     */
    private var pendingStartPositionUs: Long? = null

    override fun continueLoading(positionUs: Long) = mediaPeriod.continueLoading(positionUs)

    override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {
        mediaPeriod.discardBuffer(positionUs, toKeyframe)
    }

    override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters): Long =
        mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters)

    override fun maybeThrowPrepareError() = mediaPeriod.maybeThrowPrepareError()

    override fun onPrepared(sourcePeriod: MediaPeriod) {
        synchronized(prepared) {
            onInternallyPrepared(mediaPeriod)
            sourcePeriodCallbacks.onPrepared(sourcePeriod)

            // Example: prepareSourcePeriod(0) ran early, and prepare(callback, 5_000_000) arrived
            // before completion, so the period seeks to 5_000_000 here and the pending value is
            // cleared.
            pendingStartPositionUs?.let { positionUs -> seekToUs(positionUs) }
            pendingStartPositionUs = null

            prepared = true
        }
    }

    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        synchronized(prepared) {
            when {
                prepared -> {
                    pendingStartPositionUs = null
                    seekToUs(positionUs)
                }

                // Preparation is already running, so the position is kept for onPrepared instead
                // of starting a second prepare.
                prepareRequested -> pendingStartPositionUs = positionUs

                else -> {
                    prepareSourcePeriod(positionUs)
                    pendingStartPositionUs = null
                }
            }
        }

        // The callback is handed over in every branch, after the synchronized block has finished.
        sourcePeriodCallbacks.setCallback(callback)
    }

    override fun readDiscontinuity(): Long = mediaPeriod.readDiscontinuity()

    override fun reevaluateBuffer(positionUs: Long) = mediaPeriod.reevaluateBuffer(positionUs)

    override fun seekToUs(positionUs: Long): Long = mediaPeriod.seekToUs(positionUs)

    /**
     * The tracks-selected hook receives the selections only after the wrapped period has applied
     * them and returned its position.
     */
    override fun selectTracks(
        selections: Array<out ExoTrackSelection>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long,
    ): Long = mediaPeriod.selectTracks(
        selections,
        mayRetainStreamFlags,
        streams,
        streamResetFlags,
        positionUs,
    ).also { onTracksSelectedCallback(selections as Array<ExoTrackSelection>) }

    /**
     * Points the delegating allocator at the given allocator and stores a start position that
     * onPrepared will seek to, unless a later prepare call replaces or clears it.
     */
    fun initializeAllocator(
        mediaPeriodId: MediaSource.MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long,
    ) {
        pendingMediaPeriodId = mediaPeriodId
        lateinitAllocator.allocator = allocator
        pendingStartPositionUs = startPositionUs
    }

    /**
     * Starts the wrapped period's preparation at most once and passes this object as its callback,
     * so onPrepared and onContinueLoadingRequested come back here; any later call returns without
     * effect.
     */
    fun prepareSourcePeriod(positionUs: Long = 0) {
        synchronized(prepared) {
            if (prepareRequested) return
            prepareRequested = true

            mediaPeriod.prepare(this, positionUs)
        }
    }

    /**
     * The constructor's hook runs before the request is forwarded to the stored callback.
     */
    override fun onContinueLoadingRequested(source: MediaPeriod) {
        onContinueLoadingRequestedCallback.invoke()
        sourcePeriodCallbacks.onContinueLoadingRequested(source)
    }

    fun getInternalMediaPeriodId() = internalMediaPeriodId
}
