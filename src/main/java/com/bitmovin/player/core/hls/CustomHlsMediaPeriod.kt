/*
 * Builds HLS media periods whose per-track sample stream wrappers are ResilientHlsPeriod instances
 * that load media through a retyping data source factory. The constructor passes every argument
 * unchanged to HlsMediaPeriod. The override then reads that class's inherited fields: extractor
 * factory, playlist tracker, timestamp adjuster provider, callback, and the DRM and event
 * dispatchers. When the base class asks for a wrapper, the override first builds an HlsChunkSource
 * whose data source factory wraps the given one in MappedDataSourceFactory, keyed by
 * AddOnHelper.toMediaDataType of the track type, and hands that chunk source to a new
 * ResilientHlsPeriod.
 */
package com.bitmovin.player.core.hls

import android.net.Uri
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.hls.HlsChunkSource
import com.bitmovin.player.core.hls.HlsDataSourceFactory
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaPeriod
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * An [HlsMediaPeriod] that maps the media data type per track type and builds [ResilientHlsPeriod]s.
 */
internal class CustomHlsMediaPeriod(
    extractorFactory: HlsExtractorFactory,
    playlistTracker: HlsPlaylistTracker,
    dataSourceFactory: HlsDataSourceFactory,
    mediaTransferListener: TransferListener?,
    drmSessionManager: DrmSessionManager,
    drmEventDispatcher: DrmSessionEventListener.EventDispatcher,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    eventDispatcher: MediaSourceEventListener.EventDispatcher,
    allocator: Allocator,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    allowChunklessPreparation: Boolean,
    metadataType: Int,
    useSessionKeys: Boolean,
    playerId: PlayerId
) : HlsMediaPeriod(
    extractorFactory,
    playlistTracker,
    dataSourceFactory,
    mediaTransferListener,
    drmSessionManager,
    drmEventDispatcher,
    loadErrorHandlingPolicy,
    eventDispatcher,
    allocator,
    compositeSequenceableLoaderFactory,
    allowChunklessPreparation,
    metadataType,
    useSessionKeys,
    playerId
) {

    /**
     * Each call gets a single track type, so each wrapper gets its own chunk source and its own
     * media data type mapping; positionUs is forwarded as the wrapper's start position.
     */
    override fun buildSampleStreamWrapper(
        uid: String,
        trackType: Int,
        playlistUrls: Array<Uri>,
        playlistFormats: Array<Format>,
        muxedAudioFormat: Format?,
        muxedCaptionFormats: List<Format>?,
        overridingDrmInitData: Map<String, DrmInitData>,
        positionUs: Long
    ): HlsSampleStreamWrapper {
        // The wrapper retypes only requests of type C.DATA_TYPE_MEDIA; playlist, key and other
        // data types reach dataSourceFactory unchanged.
        val hlsChunkSource = HlsChunkSource(
            extractorFactory,
            playlistTracker,
            playlistUrls,
            playlistFormats,
            MappedDataSourceFactory(AddOnHelper.toMediaDataType(trackType), dataSourceFactory),
            mediaTransferListener,
            timestampAdjusterProvider,
            muxedCaptionFormats,
            playerId
        )
        // Returned in place of a plain HlsSampleStreamWrapper; it shares the period's callback,
        // allocator, DRM session manager and event dispatchers.
        return ResilientHlsPeriod(
            uid,
            trackType,
            sampleStreamWrapperCallback,
            hlsChunkSource,
            overridingDrmInitData,
            allocator,
            positionUs,
            muxedAudioFormat,
            drmSessionManager,
            drmEventDispatcher,
            loadErrorHandlingPolicy,
            eventDispatcher,
            metadataType,
        )
    }
}
