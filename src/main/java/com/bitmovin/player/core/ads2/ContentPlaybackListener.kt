/*
 * Forwards content playback callbacks as player events. Playing events are held back by a flag
 * that Play sets and a source config change clears, so Playing is emitted only after a Play for
 * the current source.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.handler.EventEmitter2

internal class ContentPlaybackListener(
    private val eventEmitter: EventEmitter2,
) : AdPlaybackEventSender {
    private var playing = false

    override fun onPaused(time: Double) {
        eventEmitter.emit(PlayerEvent.Paused(time))
    }

    override fun onPlay(time: Double) {
        eventEmitter.emit(PlayerEvent.Play(time))
        // The flag is set after Play is emitted, so listeners of Play see no Playing before it.
        playing = true
    }

    override fun onPlaying(time: Double) {
        if (playing) {
            eventEmitter.emit(PlayerEvent.Playing(time))
        }
    }

    override fun onTimeChanged(currentTime: Double, duration: Double) {
        // Only the current time is forwarded; the duration argument is not used.
        eventEmitter.emit(PlayerEvent.TimeChanged(currentTime))
    }

    override fun onSourceConfigChanged(sourceConfig: SourceConfig) {
        // Playing events are ignored until the next Play after a source change
        playing = false
    }
}
