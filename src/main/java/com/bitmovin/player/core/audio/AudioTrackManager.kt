/*
 * Keeps the audio tracks and qualities of the current source and reports each change as removed,
 * added and changed events. A coroutine on a main scope watches the connection state: on Connected
 * it follows the source's track list and selected track, and on Disconnected it follows the
 * per-source qualities and audio selection for the active period. Both paths call
 * updateAudioTracks, which diffs the new data against the stored fields and then diffs the
 * selected track's qualities. Each collector overwrites the stored fields only after emitting, so
 * every diff compares against the previous emission.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.handler.EventEmitter3
import com.bitmovin.player.core.loading.matchesPeriodId
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.state2.ConnectionState
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Stores and updates audio tracks and qualities based on current source state.
 * This class will also emit the corresponding audio events of AudioTracksChanged/AudioTrackAdded/AudioTrackRemoved and
 * AudioQualitiesChanged/AudioQualityAdded/AudioQualityRemoved.
 */
internal class AudioTrackManager(
    scopeProvider: ScopeProvider,
    private val store: SourceStore,
    private val eventEmitter: EventEmitter3,
) : Disposable {
    private val scope = scopeProvider.createMainScope()

    /**
     * Quality lists per track from the Disconnected path; the Connected path clears this and keeps
     * its tracks in audioTracks instead.
     */
    private var qualitiesByTrack = mapOf<AudioTrack, List<AudioQuality>>()

    private var audioTracks = listOf<AudioTrack>()
    /**
     * Qualities of the selected track as last reported; updateAudioQualities diffs against this
     * list.
     */
    private var audioQualities = listOf<AudioQuality>()

    private var connectJob: Job? = null
    private var disconnectJob: Job? = null

    init {
        scope.launch {
            store.playerState.connectionState.stateFlow.collect { connectionState ->
                when (connectionState) {
                    ConnectionState.Connected -> {
                        // Cancels the collector launched for the other state before starting this
                        // one, so it stops updating the shared fields.
                        connectJob?.cancel()
                        disconnectJob = scope.launch {
                            collectTracks()
                        }
                    }
                    ConnectionState.Disconnected -> {
                        disconnectJob?.cancel()
                        connectJob = scope.launch {
                            collectQualities()
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges the stored track qualities with the currently available tracks to ensure that tracks without
     * qualities are still present with an empty list.
     *
     * @return A map of [AudioTrack] to their corresponding [AudioQuality] lists. Tracks without qualities
     * will have an empty list.
     */
    private fun mergeTrackQualities(): Map<AudioTrack, List<AudioQuality>> {
        // On equal keys the right-hand entry wins, e.g. qualitiesByTrack {A:[q1]} and audioTracks
        // [B] give {A:[q1], B:[]}; each collector clears the other field, so usually one side is
        // empty.
        return qualitiesByTrack + audioTracks.associateWith { emptyList() }
    }

    override fun dispose() {
        scope.cancel()
    }

    private suspend fun collectTracks() {
        val currentSourceFlows = store.currentSource
        combine(currentSourceFlows.audioTracks.stateFlow, currentSourceFlows.selectedAudioTrack.stateFlow) { tracks, selectedTrack ->
            tracks to selectedTrack
        }.collect { (tracks, selectedTrack) ->
            val newAudio = tracks.associateWith { emptyList<AudioQuality>() }
            // Tracks here carry no qualities, so the selected track's quality diff always goes to
            // an empty list.
            updateAudioTracks(newAudio, selectedTrack)
            qualitiesByTrack = mapOf()
            audioTracks = tracks
            audioQualities = listOf()
        }
    }

    private suspend fun collectQualities() {
        combine(
            store.currentSource.activePeriodId.stateFlow,
            store.currentSource.qualitiesBySource.stateFlow,
            store.currentSource.audioSelectionBySource.stateFlow,
        ) { activePeriodId, qualitiesBySource, audioSelection ->
            val source = qualitiesBySource.keys.firstOrNull { source ->
                source.matchesPeriodId(activePeriodId)
            }
            // If no source matches the active period, qualities are empty and every previously
            // known track is reported as removed.
            val qualities = source?.let { qualitiesBySource[it] } ?: mapOf()
            val selection = source?.let { audioSelection[it] }
            qualities to selection
        }.collect { (qualities, selection) ->
            updateAudioTracks(qualities, selection?.track)
            qualitiesByTrack = qualities
            audioTracks = listOf()
            // A selection whose track has no entry in qualities leaves an empty list.
            audioQualities = selection?.let { qualities[it.track] }.orEmpty()
        }
    }

    /**
     * Emits the audio track events for the change to the new tracks and then
     * updates the qualities of the selected track.
     */
    private fun updateAudioTracks(
        newAudio: Map<AudioTrack, List<AudioQuality>>,
        selectedAudioTrack: AudioTrack?,
    ) {
        // Diffs by track key against the previous merged state, e.g. old {A, B} and new {B, C}
        // give removed A and added C, then one AudioTracksChanged.
        val removed = mergeTrackQualities() - newAudio.keys
        val added = newAudio - mergeTrackQualities().keys

        // Read once, so every removed and added event in this update carries the same time.
        val playbackTime = store.playbackState.currentTime.value

        removed.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackRemoved(it))
            eventEmitter.emit(SourceEvent.AudioRemoved(it, playbackTime))
        }
        added.keys.forEach {
            eventEmitter.emit(SourceEvent.AudioTrackAdded(it))
            eventEmitter.emit(SourceEvent.AudioAdded(it, playbackTime))
        }
        if (removed.isNotEmpty() || added.isNotEmpty()) {
            // The fields are not yet overwritten here, so mergeTrackQualities still returns the
            // old tracks.
            eventEmitter.emit(SourceEvent.AudioTracksChanged(mergeTrackQualities().keys.toList(), newAudio.keys.toList()))
        }
        // A null selection or a track missing from newAudio yields an empty quality list.
        updateAudioQualities(selectedAudioTrack?.let { newAudio[it] }.orEmpty())
    }


    /**
     * Emits the audio quality events for the change from [audioQualities] to the new qualities.
     */
    private fun updateAudioQualities(newAudioQualities: List<AudioQuality>) {
        // List minus drops every occurrence, e.g. old [q1, q2] and new [q2, q3] give removed [q1]
        // and added [q3].
        val removed = audioQualities - newAudioQualities
        val added = newAudioQualities - audioQualities

        removed.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityRemoved(it))
        }
        added.forEach {
            eventEmitter.emit(SourceEvent.AudioQualityAdded(it))
        }
        if (removed.isNotEmpty() || added.isNotEmpty()) {
            eventEmitter.emit(SourceEvent.AudioQualitiesChanged(audioQualities, newAudioQualities))
        }
    }
}
