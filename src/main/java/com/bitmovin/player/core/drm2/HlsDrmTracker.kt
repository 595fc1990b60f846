/*
 * Keeps a growing list of the Widevine scheme entries already reported for one source id. Updates
 * to the timeline state drive the work: each update looks up this source's HLS manifest in the
 * player's current timeline and scans its media playlist segments. Each distinct entry is reported
 * once for the tracker's lifetime.
 */
package com.bitmovin.player.core.drm2

import com.bitmovin.player.api.drm.DrmData
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.getHlsManifest
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.source.hls.HlsManifest
import qi.d
import ti.i
import ti.m
import ti.n

/**
 * Watches the HLS manifest of the source and emits a [SourceEvent.DrmDataParsed] event for every
 * new Widevine PSSH box found in the DRM init data of its media segments.
 */
internal class HlsDrmTracker(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
) : DrmLifecycle {

    /**
     * Created at construction, before init runs, because the init subscription needs this scope.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Compared by equals and never cleared, so an entry seen once is never reported again.
     */
    private val knownDrmData = arrayListOf<DrmInitData.SchemeData>()

    /**
     * Acts on the same scope the timeline subscription was started in.
     */
    override fun dispose() {
        scope.d()
    }

    init {
        store.state.timelineState.flow
            .i()
            .n {
                // A null manifest, for example when this source is not HLS or is missing from the
                // timeline, means nothing is processed.
                exoPlayer.currentTimeline.getHlsManifest(sourceId)?.let { manifest ->
                    processManifest(manifest)
                }
            }
            .m(scope)
    }

    private fun processManifest(manifest: HlsManifest) {
        manifest.mediaPlaylist.segments
            .asSequence()
            .map {
                // Segments without drmInitData, or with no Widevine match, contribute nothing.
                it.drmInitData?.run {
                    getSchemeDataForUuid(WidevineConfig.UUID) ?: emptyList()
                } ?: emptyList()
            }
            .flatten()
            .toList()
            .toSet()
            .filterNot { knownDrmData.contains(it) }
            .forEach { newDrmData ->
                knownDrmData.add(newDrmData)
                // Example: if two segments share one PSSH entry, toSet collapses them into one
                // event, and a later timeline update with the same entry is filtered out by
                // knownDrmData.
                newDrmData.data?.let { schemeData ->
                    eventEmitter.emit(SourceEvent.DrmDataParsed(DrmData(schemeData, DrmData.Type.PsshBox)))
                }
            }
    }
}
