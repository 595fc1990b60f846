/*
 * Watches the source's window information and, whenever the current timeline's HLS media playlist
 * differs from the last one seen, processes its SCTE tags. The tags are placed relative to the
 * window start time, new ones are emitted as MetadataParsed events tagged "SCTE", and the schedule
 * is cleared and refilled with every tag. Collection runs in a main scope cancelled by dispose.
 */
package com.bitmovin.player.core.metadata

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.latency.MetadataStartTimes
import com.bitmovin.player.core.latency.WindowInformation
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.media.MetadataConverter
import com.bitmovin.player.core.util.CueSchedule
import com.bitmovin.player.core.util.secondsToMillis
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.getHlsManifest
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.m_2
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class HlsMetadataTracker(
    private val sourceId: String,
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
    private val exoPlayer: ExoPlayerWrapper,
    private val schedule: CueSchedule<ScheduleEvent>,
) : MetadataTracker {

    private val scope = scopeProvider.createMainScope()
    /**
     * Kept for the tracker's whole lifetime and handed to toNewMetadata on every update; only the
     * metadata that call returns is emitted.
     */
    private val seenMetadata = HashSet<m_2>()

    private var playlist: HlsMediaPlaylist? = null

    init {
        store.playbackState()
            .windowInformation()
            .stateFlow()
            .filterNotNull()
            .onEach { windowInfo ->
                val timeline = exoPlayer.getCurrentTimeline()
                updatePlaylist(timeline, windowInfo)
            }
            .launchIn(scope)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun updatePlaylist(timeline: Timeline, windowInfo: WindowInformation) {
        val playlist = timeline.getHlsManifest(sourceId)?.mediaPlaylist

        // Equal playlists are skipped. A null playlist is still stored, so a later non-null one
        // counts as a change and is processed.
        if (this.playlist == playlist) {
            return
        }

        this.playlist = playlist

        playlist?.let {
            // The window start time is converted from seconds to milliseconds before the tags are
            // adjusted with it.
            emitScteEvents(it, MetadataStartTimes.windowStartTime(windowInfo).secondsToMillis())
        }
    }

    private fun emitScteEvents(playlist: HlsMediaPlaylist, windowStartTime: Long) {
        // The same adjusted tag list feeds both emission and scheduling.
        val scteTags = playlist.scteTags.withWindowStartTime(windowStartTime)
        val metadata = scteTags.toNewMetadata(seenMetadata)

        for (meta in metadata) {
            eventEmitter.emit(SourceEvent.MetadataParsed(meta, "SCTE"))
        }

        scheduleScteEvents(scteTags)
    }

    private fun scheduleScteEvents(scteTags: List<m_2>) {
        // All previous cues are dropped, then every tag in the playlist is scheduled again,
        // including ones already emitted.
        schedule.clear()
        scteTags.forEach { tag ->
            val metadata = MetadataConverter.convertScteTagToScteMetadata(tag)

            schedule.add(
                ScheduleEvent(metadata, "SCTE"),
                tag.b,
            )
        }
    }
}
