/*
 * Watches the source's window information and, whenever the HLS media playlist found for sourceId
 * in the player timeline differs from the last one handled, parses its date ranges and shifts
 * their start dates by the session start time. It then emits a MetadataParsed event for each id
 * not seen before. After emitting, it clears the cue schedule and refills it with every date range
 * of that playlist. processedTagIds lives across playlist updates, so an id from an earlier
 * playlist is not emitted again until dispose clears it. A parse failure only raises a warning.
 */
package com.bitmovin.player.core.daterange

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.deficiency.SourceEventHandler
import com.bitmovin.player.core.handler.EventEmitter
import com.bitmovin.player.core.metadata.ScheduleEvent
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.util.CueSchedule
import com.bitmovin.player.core.util.millisToSecondsDouble
import com.bitmovin.player.core.util.secondsToMillis
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.extractHlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Observes HLS playlist updates to extract and emit date range metadata events. Handles deduplication
 * of already processed date ranges and manages event scheduling.
 */
internal class DateRangeMetadataSource(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    store: SourceStore,
    private val eventEmitter: EventEmitter,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: CueSchedule<ScheduleEvent>,
    private val metadataParser: DateRangeMetadataParser,
    private val deficiencyService: SourceEventHandler,
) : DateRangeHandler {

    /**
     * Ids already emitted. The set only grows between disposals, so a date range that stays in
     * later playlist reloads is not emitted again.
     */
    private val processedTagIds: MutableSet<String> = mutableSetOf()
    private val scope = scopeProvider.createMainScope()
    /**
     * Last playlist handled. It is set before parsing, so a playlist whose parsing failed is not
     * retried until a different one arrives.
     */
    private var currentPlaylist: HlsMediaPlaylist? = null

    init {
        // Collection runs in scope and stops when dispose cancels it, and distinctUntilChanged
        // drops repeated equal window states.
        store.getState().getWindowInformation().asFlow()
            .distinctUntilChanged()
            .onEach { windowInformation ->
                val manifest = exoPlayer.currentTimeline.extractHlsManifest(sourceId) ?: return@onEach

                // The check uses equality, so a window update that brings the same playlist does
                // nothing and the schedule is not cleared and rebuilt needlessly.
                if (currentPlaylist != manifest.mediaPlaylist) {
                    currentPlaylist = manifest.mediaPlaylist
                    // sessionStartTime is in milliseconds and is converted to seconds. For
                    // example, a start date of 1000.0 s with a session start of 990000 ms becomes
                    // 10.0 s.
                    manifest.mediaPlaylist.emitDateRanges(windowInformation.sessionStartTime.millisToSecondsDouble())
                }
            }
            .launchIn(scope)
    }

    override fun dispose() {
        // Cancelling the scope ends the window-information collection, so this source sends no
        // further events or schedule updates.
        scope.cancel()
        processedTagIds.clear()
    }

    /**
     * Keeps entries whose id has not been emitted yet. The check runs against the set as it was
     * before this batch, so two entries that share a new id both pass.
     */
    private fun List<DateRangeMetadata>.filterNewMetadata(): List<DateRangeMetadata> {
        return this.filter { it.id !in processedTagIds }
    }

    private fun HlsMediaPlaylist.emitDateRanges(referenceTimestamp: Double) {
        val metadataList = when (val result = metadataParser.parse(this)) {
            is DateRangeParseResult.Success -> {
                result.result.offsetDateRanges(referenceTimestamp)
            }

            is DateRangeParseResult.Failure -> {
                // Returning here means no event is emitted and the schedule keeps its previous
                // entries.
                deficiencyService.emitWarning(SourceWarningCode.MetadataParsingFailed, result.reason)
                return
            }
        }

        // Ids are recorded right after filtering, before any event is emitted.
        val newDateRanges = metadataList
            .filterNewMetadata()
            .also { addProcessedIds(it.map { newMetadata -> newMetadata.id }) }

        for (dateRange in newDateRanges) {
            // New date ranges are emitted right away when they are parsed.
            eventEmitter.emit(
                SourceEvent.MetadataParsed(
                    metadata = Metadata(listOf(dateRange), dateRange.startDate),
                    type = "DATERANGE",
                ),
            )
        }

        // Clearing first makes the schedule hold only this playlist's date ranges, which drops any
        // that have left the playlist.
        schedule.clear()
        // Reschedule all date ranges of the current playlist, including already emitted ones.
        metadataList.forEach { dateRange ->
            schedule.add(
                ScheduleEvent(
                    metadata = Metadata(
                        listOf(dateRange),
                        dateRange.startDate,
                    ),
                    type = "DATERANGE",
                ),
                startTimeMs = dateRange.startDate.secondsToMillis(),
                // Date ranges without a duration are scheduled with a zero duration.
                duration = dateRange.duration?.secondsToMillis() ?: 0L,
            )
        }
    }

    private fun addProcessedIds(newTagIds: List<String>) {
        processedTagIds.addAll(newTagIds)
    }
}
