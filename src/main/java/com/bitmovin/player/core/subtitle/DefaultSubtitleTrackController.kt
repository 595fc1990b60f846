/*
 * Turns each cue group the wrapped player reports into exit events for every active cue, followed
 * by enter events for the new cues. The listener registered at construction feeds handleCues. That
 * method uses activeCues as its record of what is shown. dispose removes the listener and sets a
 * flag, so any later callback does nothing.
 */
package com.bitmovin.player.core.subtitle

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.subtitle.SubtitleTrackController
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.PlayerListenerAdapter
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.text.Cue as ExoPlayerCue

/**
 * Emits cue enter and cue exit events for the cues reported by the player.
 */
internal class DefaultSubtitleTrackController(
    private val store: PlayerStore2,
    private val eventEmitter: EventEmitter2,
    private val exoPlayer: ExoPlayerWrapper,
) : CueEventHandler, SubtitleTrackController {

    private var disposed = false

    /**
     * Mirrors the emitted events: cueEnter appends and cueExit removes one equal element.
     */
    private val activeCues = ArrayList<Cue>()
    private val playerListener = object : PlayerListenerAdapter {
        override fun onCues(cueGroup: CueGroup) {
            handleCues(cueGroup.cues)
        }
    }

    init {
        exoPlayer.addListener(playerListener)
    }

    private fun clearCues() {
        // Takes first() on each pass instead of iterating, because cueExit removes that element
        // while the loop runs; each pass shrinks the list by one.
        while (activeCues.isNotEmpty()) {
            cueExit(activeCues.first())
        }
    }

    override fun cueEnter(cue: Cue) {
        activeCues.add(cue)

        val event = PlayerEvent.CueEnter(cue)
        eventEmitter.emit(event)
    }

    override fun cueExit(cue: Cue) {
        activeCues.remove(cue)

        val event = PlayerEvent.CueExit(cue)
        eventEmitter.emit(event)
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
        disposed = true
    }

    private fun handleCues(cues: List<ExoPlayerCue>?) {
        if (disposed) {
            return
        }
        // Every callback first exits all active cues, so even an unchanged group yields an exit
        // and an enter for each cue.
        clearCues()
        if (cues == null) {
            return
        }

        // Current playback time
        val groupStartTime = store.getPlaybackState().getTime().value

        for (cue in cues) {
            // Every cue in a group is mapped with the same start time, the playback time read once
            // before the loop.
            val mappedCue = CueTimingAdapter.toPlayerCue(cue, groupStartTime)

            cueEnter(mappedCue)
        }
    }
}
