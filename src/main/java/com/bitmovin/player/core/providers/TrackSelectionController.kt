/*
 * Carries out requests to switch audio quality, audio track, subtitle track or video quality. It
 * looks up the requested id among the source's known items and dispatches the matching action to
 * the source store. Unknown ids are dropped without any action. Track switches choose their lookup
 * and action by whether the store's connection state is connected or disconnecting.
 */
package com.bitmovin.player.core.providers

import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceStates
import com.bitmovin.player.core.provider.SourceStore
import com.bitmovin.player.core.quality.AudioQualities
import com.bitmovin.player.core.session.PlaybackQualityProvider
import com.bitmovin.player.core.state.isConnectedOrDisconnecting

internal class TrackSelectionController(
    private val sourceId: String,
    private val store: SourceStore,
) : TrackSetter {
    override fun setAudioQuality(qualityId: String) {
        // An auto id maps to the AUTO quality; a lookup that finds nothing, or finds no qualities
        // list, ends the call.
        val audioQuality = when {
            isAutoQualityId(qualityId) -> AudioQualities.AUTO
            else -> SourceStates.audioQualities(store.states)?.firstOrNull { it.id == qualityId }
        } ?: return
        store.dispatch(SourceAction.AudioQualitySelected(sourceId, audioQuality))
    }

    override fun setAudioTrack(trackId: String) {
        if (store.connection.state.value.isConnectedOrDisconnecting) {
            val audioTrack = store.states.audioTracks.value.firstOrNull { it.id == trackId } ?: return
            store.dispatch(SourceAction.AudioTrackSelected(sourceId, audioTrack))
        } else {
            // Otherwise the track is looked up through SourceStates.audioTracks, which may yield
            // no list, and AudioTrackSwitched is dispatched instead.
            val audioTrack = SourceStates.audioTracks(store.states)
                ?.firstOrNull { it.id == trackId } ?: return
            store.dispatch(SourceAction.AudioTrackSwitched(sourceId, audioTrack))
        }
    }

    override fun setSubtitleTrack(trackId: String?) {
        if (store.connection.state.value.isConnectedOrDisconnecting) {
            val subtitleTrack = store.states.subtitleTracks.value.firstOrNull { it.id == trackId }

            // A null trackId passes this guard and dispatches the lookup result, while an unknown
            // non-null id is ignored.
            if (trackId != null && subtitleTrack == null) return

            store.dispatch(SourceAction.SubtitleTrackChanged(sourceId, subtitleTrack))
        } else {
            val subtitleTrack = SourceStates.subtitleTracks(store.states)
                .firstOrNull { it.id == trackId }

            if (trackId != null && subtitleTrack == null) return

            store.dispatch(SourceAction.SubtitleTrackSelected(sourceId, subtitleTrack))
        }
    }

    override fun setVideoQuality(qualityId: String) {
        val videoQuality = when {
            isAutoQualityId(qualityId) -> PlaybackQualityProvider.AUTO_QUALITY
            else -> SourceStates.videoQualities(store.states)?.firstOrNull { it.id == qualityId }
        } ?: return
        store.dispatch(SourceAction.VideoQualityChanged(sourceId, videoQuality))
    }
}
