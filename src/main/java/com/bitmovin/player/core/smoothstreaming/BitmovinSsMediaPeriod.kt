/*
 * Builds the sample streams of a Smooth Streaming media period. The constructor arguments pass
 * unchanged to SsMediaPeriod, and only sample stream creation is overridden. For each track
 * selection it finds the matching stream element in the manifest. It then asks the chunk source
 * factory for a chunk source bound to that element and selection. Finally it wraps that source in
 * a BitmovinChunkSampleStream, which also receives the element's type and the period's shared
 * allocator, DRM and event plumbing.
 */
package com.bitmovin.player.core.smoothstreaming

import com.bitmovin.player.core.chunk.BitmovinChunkSampleStream
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.chunk.ChunkSampleStream
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource
import com.bitmovin.player.core.smoothstreaming.SsMediaPeriod
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.LoaderErrorThrower
import com.google.android.exoplayer2.upstream.TransferListener
import manifest.SsManifest

internal class BitmovinSsMediaPeriod(
    manifest: SsManifest,
    chunkSourceFactory: SsChunkSource.Factory,
    transferListener: TransferListener?,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    mediaSourceEventDispatcher: MediaSourceEventListener.EventDispatcher,
    manifestLoaderErrorThrower: LoaderErrorThrower,
    allocator: Allocator
) : SsMediaPeriod(
    manifest,
    chunkSourceFactory,
    transferListener,
    compositeSequenceableLoaderFactory,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    mediaSourceEventDispatcher,
    manifestLoaderErrorThrower,
    allocator
) {
    /**
     * Called once per selected track, and positionUs becomes the starting position of the new
     * stream.
     */
    override fun buildSampleStream(
        selection: ExoTrackSelection,
        positionUs: Long
    ): ChunkSampleStream<SsChunkSource> {
        // The group's position in trackGroups is used directly as the stream element index, so the
        // groups must line up one to one with manifest.streamElements; a group that is not found
        // gives an index that is not valid for that list.
        val streamElementIndex = trackGroups.indexOf(selection.getTrackGroup())
        val chunkSource =
            chunkSourceFactory.createChunkSource(
                manifestLoaderErrorThrower,
                manifest,
                streamElementIndex,
                selection,
                transferListener
            )
        // The element's type comes first, then two nulls and the new chunk source; this period is
        // passed in as well, and positionUs sets where loading starts.
        return BitmovinChunkSampleStream(
            manifest.streamElements[streamElementIndex].type,
            null,
            null,
            chunkSource,
            this,
            allocator,
            positionUs,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            mediaSourceEventDispatcher
        )
    }
}
