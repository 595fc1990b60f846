/*
 * Keeps a per-source thumbnail timeline filled and answers thumbnail lookups by playback time. On
 * each state event from the source store it starts loading a thumbnail track from the source
 * config if that track has a URL. Otherwise it watches the player's timeline for a new HLS
 * manifest, parses that manifest's image stream tags and loads them. Every load goes through
 * loadThumbnails, which cancels the previous job, clears the shared ThumbnailTimelineStore and
 * refills it when loading ends. getThumbnail translates DASH manifests on each call and otherwise
 * reads the store; dispose detaches the listener, cancels the scope and clears the store.
 */
package com.bitmovin.player.core.thumbnail3

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.dash.BaseUrlSelector
import com.bitmovin.player.core.dashthumbnail.DashThumbnailResolver
import com.bitmovin.player.core.dashthumbnail.ThumbnailResult
import com.bitmovin.player.core.factory.HlsTagParser
import com.bitmovin.player.core.factory.TagParseResult
import com.bitmovin.player.core.factory.ThumbnailLoader
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.provider.onStateEvent
import com.bitmovin.player.core.thumbnail2.ThumbnailTrackLoader
import com.bitmovin.player.core.util.DeviceInformationProvider
import com.bitmovin.player.core.util.HlsManifestParser
import com.bitmovin.player.core.wiring.CodecUtils
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.HlsManifest
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class StreamInfo(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val sourceProvider: SourceProvider,
    private val playerConfig: PlayerConfig,
    private val exoPlayer: ExoPlayerWrapper,
    private val deviceInformationProvider: DeviceInformationProvider,
    private val deficiencyService: SourceEventHandler,
    private val thumbnailTimelineStore: ThumbnailTimelineStore,
    private val webVttThumbnailTrackParser: ThumbnailTrackLoader,
    private val impThumbnailParser: ThumbnailLoader,
    private val dashThumbnailTranslator: DashThumbnailResolver,
    private val hlsManifestParser: HlsManifestParser,
    private val dashBaseUrlRetrievalStrategy: BaseUrlSelector,
) : Row {
    /**
     * All loads launch here, so cancelling this scope in dispose stops every pending load at once.
     */
    private val scope = scopeProvider.createMainScope()
    /**
     * Only ever set to true; once set, HLS manifest updates and per-call DASH translation are
     * skipped, so a configured track takes precedence.
     */
    private var hasThumbnailTrack = false
    /**
     * Last manifest acted on; a timeline change that carries the same manifest returns early
     * instead of reloading.
     */
    private var currentHlsManifest: HlsManifest? = null
    /**
     * Kept so that a newer load can cancel this one before the store is cleared.
     */
    private var activeLoadJob: Job? = null

    private val playerListener = object : Player.Listener {
        override fun onTimelineChanged(
            timeline: Timeline,
            reason: Int,
        ) {
            // A timeline change may bring a new HLS manifest for this source.
            updateHlsManifest(timeline)
        }
    }

    init {
        onStateEvent(store.sourceStates, scope) {
            // Runs first because it sets hasThumbnailTrack synchronously, so the updateHlsManifest
            // call below returns early when a track is configured.
            loadThumbnailTrack()
            updateHlsManifest(exoPlayer.currentTimeline)
        }
        exoPlayer.addListener(playerListener)
    }

    private fun loadThumbnailTrack() {
        val source = sourceProvider.getSource(sourceId)
        // With no thumbnail track nothing happens; a track without a URL only produces a warning
        // and leaves the flag false, so the manifest paths stay active.
        source.config.thumbnailTrack?.let { thumbnailTrack ->
            if (thumbnailTrack.url == null) {
                eventEmitter.emit(
                    SourceEvent.Warning(SourceWarningCode.ThumbnailLoadingFailed, "Thumbnail track was provided without an url."),
                )
                logger.t("Thumbnail track was provided without an url.")
            } else {
                val thumbnailSource = ThumbnailSources.ThumbnailTrack(
                    thumbnailUrl = thumbnailTrack.url,
                )
                loadThumbnails(thumbnailSource)
                hasThumbnailTrack = true
            }
        }
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
        scope.cancel()
        thumbnailTimelineStore.clear()
    }

    /**
     * With no track and a DASH manifest for this source, the thumbnail is translated on each call
     * and not cached; otherwise the store is queried with the device resolution.
     */
    override fun getThumbnail(time: Double): Thumbnail? {
        val resolution = deviceInformationProvider.getResolution()
        if (!hasThumbnailTrack) {
            val timeline = exoPlayer.currentTimeline
            CodecUtils.getDashManifest(timeline, sourceId)?.let { dashManifest ->
                val periodIndex = CodecUtils.getPeriodIndexAtTime(timeline, time, sourceId) ?: return null
                return when (
                    val result = dashThumbnailTranslator.translate(
                        time = time,
                        resolution = resolution,
                        manifest = dashManifest,
                        periodIndex = periodIndex,
                        baseUrlSelector = dashBaseUrlRetrievalStrategy::selectBaseUrl,
                    )
                ) {
                    is ThumbnailResult.Success -> result.thumbnail
                    is ThumbnailResult.Failure -> {
                        // A translation failure becomes a warning and a null thumbnail.
                        deficiencyService.emitWarningEvent(SourceEvent.Warning(SourceWarningCode.ThumbnailParsingFailed, result.message))
                        null
                    }
                }
            }
        }
        // Reached when a track is configured or the timeline holds no DASH manifest for this
        // source.
        return thumbnailTimelineStore.getThumbnail(time, resolution)
    }

    private fun isSourceUnloaded(): Boolean {
        return store.sourceStates.loadingState.value == LoadingState.Unloaded
    }

    private fun updateHlsManifest(timeline: Timeline) {
        if (hasThumbnailTrack) return
        if (isSourceUnloaded()) return
        val sourceWindow = CodecUtils.getWindowBySourceId(timeline, sourceId)
        // Null when the window is missing or its manifest is not HLS.
        val manifest = sourceWindow?.manifest as? HlsManifest

        // A change from a manifest to null is still recorded, but the let below then loads
        // nothing.
        if (manifest == currentHlsManifest) return

        currentHlsManifest = manifest

        // The manifest is recorded before this check, so a skipped live manifest is not
        // reconsidered until a different one arrives.
        if (sourceWindow != null && ThumbnailUtils.shouldSkipImageMediaPlaylist(sourceWindow, playerConfig.tweaksConfig)) return
        currentHlsManifest?.let { loadHlsThumbnails(it) }
    }

    private fun loadHlsThumbnails(hlsManifest: HlsManifest) {
        scope.launch {
            val imageTags = hlsManifest.multivariantPlaylist.tags.filter { tag ->
                tag.startsWith("#EXT-X-IMAGE-STREAM-INF")
            }

            // Tags that fail to parse are dropped after a warning; the rest still load, and an
            // empty list is still passed on.
            val parsed = imageTags.mapNotNull { imageTag ->
                when (val parseResult = HlsTagParser.parse(hlsManifestParser, imageTag)) {
                    is TagParseResult.Success -> parseResult.value

                    is TagParseResult.Failure -> {
                        deficiencyService.emitWarningEvent(parseResult.warning)
                        null
                    }

                }
            }

            // The multivariant playlist's base URI is passed along with the parsed image streams.
            val thumbnailSource = ThumbnailSources.ThumbnailSource(
                uri = hlsManifest.multivariantPlaylist.baseUri,
                parsed,
            )
            loadThumbnails(thumbnailSource)
        }
    }

    private fun loadThumbnails(thumbnailSource: ThumbnailSources) {
        // Cancel, then clear, so that an older job cannot write its results over a newer source;
        // lookups see an empty store until this job finishes.
        activeLoadJob?.cancel()
        thumbnailTimelineStore.clear()
        activeLoadJob = scope.launch {
            val loadedThumbnails = when (thumbnailSource) {
                is ThumbnailSources.ThumbnailTrack -> webVttThumbnailTrackParser.loadThumbnails(thumbnailSource)

                is ThumbnailSources.ThumbnailSource -> impThumbnailParser.loadThumbnails(thumbnailSource)
            }

            thumbnailTimelineStore.setThumbnails(loadedThumbnails)
        }
    }
}
