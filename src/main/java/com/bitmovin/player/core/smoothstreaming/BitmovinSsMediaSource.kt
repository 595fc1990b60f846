/*
 * Smooth Streaming media source that creates BitmovinSsMediaPeriod instances and changes how
 * manifest load errors are handled. Its Factory picks or builds a manifest parser and constructs
 * the source with a null manifest, so the manifest is loaded through the manifest data source
 * factory and that parser. Each period it creates gets the source's current manifest, the shared
 * chunk source factory, the DRM manager and the error policy. Each period also gets its own event
 * dispatchers, keyed by the period id.
 */
package com.bitmovin.player.core.smoothstreaming

import com.bitmovin.player.core.deficiency.ExceptionUtil
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.offline.FilteringManifestParser
import com.google.android.exoplayer2.source.CompositeSequenceableLoaderFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.ParsingLoadable
import manifest.SsManifest
import manifest.SsManifestParser
import java.io.IOException

internal class BitmovinSsMediaSource(
    mediaItem: MediaItem,
    manifest: SsManifest?,
    manifestDataSourceFactory: DataSource.Factory?,
    manifestParser: ParsingLoadable.Parser<out SsManifest>?,
    chunkSourceFactory: SsChunkSource.Factory,
    compositeSequenceableLoaderFactory: CompositeSequenceableLoaderFactory,
    drmSessionManager: DrmSessionManager,
    loadErrorHandlingPolicy: LoadErrorHandlingPolicy,
    livePresentationDelayMs: Long
) : SsMediaSource(
    mediaItem,
    manifest,
    manifestDataSourceFactory,
    manifestParser,
    chunkSourceFactory,
    compositeSequenceableLoaderFactory,
    drmSessionManager,
    loadErrorHandlingPolicy,
    livePresentationDelayMs
) {
    /**
     * Builds a period from the source's current state; the DRM and media event dispatchers are
     * created on each call from id, so the events they send are tied to that period.
     */
    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): BitmovinSsMediaPeriod {
        val mediaPeriod = BitmovinSsMediaPeriod(
            manifest,
            chunkSourceFactory,
            mediaTransferListener,
            compositeSequenceableLoaderFactory,
            drmSessionManager,
            createDrmEventDispatcher(id),
            loadErrorHandlingPolicy,
            createEventDispatcher(id),
            manifestLoaderErrorThrower,
            allocator,
        )
        // The period is kept in mediaPeriods before it is returned, so the source holds a
        // reference to every period it creates.
        mediaPeriods.add(mediaPeriod)
        return mediaPeriod
    }

    /**
     * For manifest loads, a failure that ExceptionUtil traces to a connection error returns
     * Loader.e at once, without looking at errorCount or going through the base class handling;
     * all other failures get the base class decision.
     */
    override fun onLoadError(loadable: ParsingLoadable<SsManifest>, elapsedRealtimeMs: Long, loadDurationMs: Long, error: IOException, errorCount: Int): Loader.LoadErrorAction {
        return if (ExceptionUtil.isCausedByConnectionError(error)) {
            Loader.e
        } else {
            super.onLoadError(loadable, elapsedRealtimeMs, loadDurationMs, error, errorCount)
        }
    }

    /**
     * Takes the same inputs as SsMediaSource.Factory, and manifestDataSourceFactory may be null.
     */
    class Factory(
        chunkSourceFactory: SsChunkSource.Factory,
        manifestDataSourceFactory: DataSource.Factory?,
    ) : SsMediaSource.Factory(chunkSourceFactory, manifestDataSourceFactory) {
        /**
         * Throws if the item has no local configuration. Example: with no parser set and two
         * stream keys, the manifest is parsed by SsManifestParser wrapped in
         * FilteringManifestParser with those two keys; with no keys, the plain SsManifestParser is
         * used.
         */
        override fun createMediaSource(mediaItem: MediaItem): SsMediaSource {
            val localConfiguration = checkNotNull(mediaItem.localConfiguration)
            val streamKeys = localConfiguration.streamKeys
            // A parser set on the factory is used as it is, even when stream keys are present; the
            // keys only ever wrap the default parser.
            var manifestParser = this.manifestParser
            if (manifestParser == null) {
                manifestParser = SsManifestParser()
                if (streamKeys.isNotEmpty()) {
                    manifestParser = FilteringManifestParser(manifestParser, streamKeys)
                }
            }
            // The manifest argument is null so the source must load it itself, and the DRM manager
            // is looked up for this particular media item.
            return BitmovinSsMediaSource(
                mediaItem,
                null,
                manifestDataSourceFactory,
                manifestParser,
                chunkSourceFactory,
                compositeSequenceableLoaderFactory,
                drmSessionManagerProvider.get(mediaItem),
                loadErrorHandlingPolicy,
                livePresentationDelayMs
            )
        }
    }
}
