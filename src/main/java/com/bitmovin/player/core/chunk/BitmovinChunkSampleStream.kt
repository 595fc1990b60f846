/*
 * Extends ExoPlayer's ChunkSampleStream, passing every constructor argument to the parent
 * unchanged, and changes only how a failed chunk load is handled. When ExceptionUtil reports that
 * the IOException comes from a connection error, a fixed Loader.e action is returned; any other
 * error goes to the parent's own handling, which applies the load error policy.
 */
package com.bitmovin.player.core.chunk

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.SequenceableLoader
import com.google.android.exoplayer2.source.chunk.Chunk
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream
import com.google.android.exoplayer2.source.chunk.ChunkSource
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.Loader

import com.bitmovin.player.core.deficiency.ExceptionUtil

import java.io.IOException

internal class BitmovinChunkSampleStream<T : ChunkSource>(
    primaryTrackType: Int,
    embeddedTrackTypes: IntArray?,
    embeddedTrackFormats: Array<Format>?,
    chunkSource: T,
    callback: SequenceableLoader.Callback<ChunkSampleStream<T>>,
    allocator: Allocator,
    positionUs: Long,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher
): ChunkSampleStream<T>(
    primaryTrackType,
    embeddedTrackTypes,
    embeddedTrackFormats,
    chunkSource,
    callback,
    allocator,
    positionUs,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher
) {
    /**
     * Called by the loader when a chunk load fails; errorCount and the timings are only used on
     * the non-connection path, where they go to the parent.
     */
    override fun onLoadError(
        loadable: Chunk,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        // The connection-error check runs first, so for such errors the parent logic and its
        // policy are never consulted, however large errorCount gets.
        return if (ExceptionUtil.isCausedByConnectionError(error)) Loader.e else super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
    }
}
