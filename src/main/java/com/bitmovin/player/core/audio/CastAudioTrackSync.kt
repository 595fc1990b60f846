/*
 * Keeps the cast receiver's audio track and the active source's store state in step in both
 * directions. Cast player-state events whose audio differs from the last one seen dispatch
 * AudioTrackSelected. The active source's audioTrack state is then written to the cast service
 * unless it equals that last value, so a change coming from cast is not echoed back. init
 * registers the listener and starts collection, and dispose undoes both.
 */
package com.bitmovin.player.core.audio

import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.cast.CastPlayer2
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceState
import com.bitmovin.player.event.PrivateCastEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CastAudioTrackSync(
    scopeProvider: ScopeProvider,
    private val store: PlayerStore2,
    private val castMessagingService: CastPlayer2,
) : Disposable {
    private val scope: CoroutineScope =
        scopeProvider.createMainScope()

    /**
     * Last track received from cast. It starts null, so a first event with null audio dispatches
     * nothing.
     */
    private var audioTrack: AudioTrack? = null

    private val stateListener: (PrivateCastEvent.PlayerState) -> Unit = { event ->
        val audio = event.playerState.audio

        if (audio != audioTrack) {
            audioTrack = audio
            // The action targets the source that is active when the event arrives.
            store.dispatch(
                SourceAction.AudioTrackSelected(
                    sourceId = store.playbackState.state().value,
                    audioTrack = audio,
                ),
            )
        }
    }

    private var playbackJob: Job? = null

    init {
        castMessagingService.addListener(PrivateCastEvent.PlayerState::class, stateListener)
        scope.launch {
            collectPlaybackState()
        }
    }

    // Restarts the audio track collection for every newly active source
    private suspend fun collectPlaybackState() {
        store.playbackState.state().asFlow().collect { sourceId ->
            playbackJob?.cancel()
            // The previous job is cancelled just before this, so only the current source's
            // audioTrack is followed.
            playbackJob = scope.launch {
                store.getState(SourceState::class, sourceId)
                    .audioTrack.asFlow()
                    .collect(CastTrackCollector())
            }
        }
    }

    override fun dispose() {
        castMessagingService.removeListener(stateListener)
        scope.cancel()
    }

    private inner class CastTrackCollector : FlowCollector<AudioTrack?> {
        override suspend fun emit(value: AudioTrack?) {
            if (value != audioTrack) {
                // A null track sends a null id.
                castMessagingService.audio = value?.id
            }
        }
    }
}
