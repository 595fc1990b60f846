/*
 * Copies the subtitle and audio track lists reported by the cast messaging service into the player
 * store. Each listener dispatches an update action keyed by the store's active source id at the
 * moment the message arrives, so the tracks go to whichever source is active then. Both listeners
 * are kept in fields so that dispose can pass the same instances to off.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.event.PrivateCastEvent

internal class CastTrackEventHandler(
    private val store: PlayerStore2,
    private val castMessagingService: CastMessagingService,
) : Disposable {

    private val subtitlesListener: (PrivateCastEvent.GetAvailableSubtitles) -> Unit = {
        store.dispatch(
            SourceAction.UpdateAvailableSubtitleTracks(
                store.playbackState.activeSourceId.value as String,
                it.subtitleTracks.toList()
            )
        )
    }

    private val audioListener: (PrivateCastEvent.GetAvailableAudio) -> Unit = {
        store.dispatch(
            SourceAction.UpdateAvailableAudioTracks(
                store.playbackState.activeSourceId.value as String,
                it.audioTracks.toList()
            )
        )
    }

    init {
        castMessagingService.on(PrivateCastEvent.GetAvailableSubtitles::class, subtitlesListener)
        castMessagingService.on(PrivateCastEvent.GetAvailableAudio::class, audioListener)
    }

    override fun dispose() {
        castMessagingService.off(audioListener)
        castMessagingService.off(subtitlesListener)
    }
}
