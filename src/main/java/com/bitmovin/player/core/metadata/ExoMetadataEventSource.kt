package com.bitmovin.player.core.metadata

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.latency.MetadataStartTimes
import com.bitmovin.player.core.metadataevent.MetadataEventFactory
import com.bitmovin.player.core.metadataevent.MetadataEventSource
import com.bitmovin.player.core.provider.PlayerStore
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.id
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import k7.a_2
import qi.d

/**
 * Metadata event source responsible for listening for Metadata coming directly from ExoPlayer,
 * as well as those created from HlsMediaPlaylists, while providing the adequated metadata
 * start times.
 */
internal class ExoMetadataEventSource(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
) : MetadataEventSource, Player.Listener, Disposable {
    /**
     * Event emission and the start-time bookkeeping run on this main scope; disposing cancels it,
     * so later onMetadata calls schedule nothing.
     */
    private val scope = scopeProvider.createMainScope()

    // Keeps track of which start times correspond to which metadata entries.
    private val startTimes = mutableMapOf<a_2, Double>()

    override fun dispose() {
        scope.d()
    }

    /**
     * Forgets all recorded start times.
     */
    fun clearStartTimes() {
        startTimes.clear()
    }

    /**
     * Emission is posted to the main scope rather than done inline, so the event reaches listeners
     * asynchronously.
     */
    override fun onMetadata(metadata: a_2) {
        // Empty metadata produces no event
        if (metadata.e() == 0) return

        val metadataEvent = MetadataEventFactory.createMetadataEvent(
            metadata,
            getStartTime(metadata),
        )
        if (metadataEvent != null) {
            scope.d {
                eventEmitter.emit(metadataEvent)
            }
        }
    }

    /**
     * Records a start time for later onMetadata lookups and emits the parsed event on the owning
     * source's emitter, not the player-wide one.
     */
    override fun handleMetadata(metadata: a_2, startTimeSeconds: Double, windowIndex: Int?) {
        if (metadata.e() == 0) return

        // Without a window index the source can't be resolved.
        if (windowIndex == null) return

        val timeline = exoPlayer.currentTimeline
        // Assumes windowIndex is valid for the current timeline; a stale index from a changed
        // timeline is not checked here.
        val window = timeline.getWindow(windowIndex, Timeline.Window())
        val internalSource = sourceProvider.getSource(window.mediaItem.id)

        // Null when the store has no window information for this source yet.
        val timeFromStore = synthesizeStartTime(startTimeSeconds, internalSource)

        // The given start time is used as fallback if no window information is available in the store.
        val startTime = timeFromStore ?: startTimeSeconds

        // Keyed without presentation time so onMetadata finds this entry even when ExoPlayer
        // delivers the same metadata with a different presentation time.
        startTimes[metadata.withoutPresentationTime()] = startTime

        val metadataParsedEvent = MetadataEventFactory.createMetadataParsedEvent(metadata, startTime)
        if (metadataParsedEvent != null) {
            internalSource.eventEmitter.emit(metadataParsedEvent)
        }
    }

    // retrieves a previously associated start time for the metadata provided
    // defaults to the player's current time if not found
    private fun getStartTime(metadata: a_2): Double {
        // Falls back to the current playhead, so metadata that never passed through handleMetadata
        // is reported as starting now.
        return startTimes[metadata.withoutPresentationTime()] ?: store.playbackState.playheadPosition.value.toDouble()
    }

    // Maps the start time using the window information of the source, if the store has any.
    // Returns null when no window information is available.
    // Already synthesized window information leaves the start time unchanged.
    private fun synthesizeStartTime(startTime: Double, source: InternalSource): Double? {
        val sourceState = store.getState(SourceState::class, source.id)
        val windowInformation = sourceState.windowInformation.value ?: return null
        // Skipping synthesis here avoids converting a start time that is already in synthesized
        // form a second time.
        if (MetadataStartTimes.areSynthesized(windowInformation)) return startTime
        return MetadataStartTimes.synthesize(windowInformation, startTime, source.config.type)
    }
}
