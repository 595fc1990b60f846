/*
 * Watches the source's window information and, whenever the current timeline carries a DASH
 * manifest different from the last one handled, turns each event of every period's event streams
 * into Metadata. Items absent from the previous pass are emitted as MetadataParsed events tagged
 * "EMSG". The schedule is then cleared and refilled with all items. Collection runs in a main
 * scope created at construction and cancelled by dispose.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.latency.MetadataStartTimes
import com.bitmovin.player.core.latency.WindowInformation
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.util.CueSchedule
import com.bitmovin.player.core.util.millisToSeconds
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.util.secondsToMillis
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.getWindow
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class DashMetadataTracker(
    scopeProvider: ScopeProvider,
    private val sourceId: String,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: CueSchedule<ScheduleEvent>,
) : Disposable {

    private val scope = scopeProvider.createMainScope()

    private var manifest: DashManifest? = null
    /**
     * Metadata from the previous pass, used only to tell which items are new; emptied on dispose.
     */
    private var metadata: Set<Metadata> = setOf()

    init {
        store.playbackState()
            .windowInformation()
            .stateFlow()
            .filterNotNull()
            .onEach { windowInfo ->
                val timeline = exoPlayer.getCurrentTimeline().getWindow(sourceId)
                val dashManifest = timeline?.dashManifest()

                // A null manifest, such as when the window is missing or holds another manifest
                // type, is ignored and the previous manifest stays remembered.
                if (manifest != dashManifest && dashManifest != null) {
                    manifest = dashManifest
                    emitEvents(dashManifest, windowInfo)
                }
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
        metadata = setOf()
    }

    private fun emitEvents(manifest: DashManifest, windowInfo: WindowInformation) {
        val metadata = manifest.periods()
            .flatMap { period ->
                period.eventStreams.flatMap { eventStream ->
                    eventStream.presentationTimesUs
                        .zip(eventStream.events)
                        .map { (startTimeMs, event) ->
                            val startTime = startTimeMs.millisToSeconds() + period.startMs
                            val updatedStartTime = when {
                                // For a live window the event time is offset by the manifest's
                                // availability start time; otherwise it is left unchanged.
                                MetadataStartTimes.isLive(windowInfo) -> manifest.availabilityStartTimeMs + startTime
                                else -> startTime
                            }

                            Metadata(listOf(event.toEventMessage()), updatedStartTime.millisToSecondsDouble())
                        }
                }
            }
            .onEach { meta ->
                if (!this.metadata.contains(meta)) {
                    eventEmitter.emit(SourceEvent.MetadataParsed(meta, "EMSG"))
                }
            }
            .toSet()

        // Replaced only after emitting, so the check above compared against the previous pass.
        this.metadata = metadata
        scheduleEvents(metadata.toList())
    }

    private fun scheduleEvents(metadata: List<Metadata>) {
        // The schedule is rebuilt from scratch each pass, so it also holds items already emitted
        // earlier.
        schedule.clear()
        metadata.forEach { meta ->
            val metadataDuration = meta.eventMessageEntries().firstOrNull()?.durationMs

            // The duration comes from the first event message; when it is absent the cue gets a
            // duration of 0.
            schedule.add(
                ScheduleEvent(meta, "EMSG"),
                meta.startTime.secondsToMillis(),
                metadataDuration ?: 0,
            )
        }
    }
}
