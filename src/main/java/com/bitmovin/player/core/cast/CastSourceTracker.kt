/*
 * Holds the source currently playing on the cast device and reports each change to the
 * SourceChangeListener as an old and new pair. loadSource swaps in the given source, even if it is
 * the same one. A CastStopped event clears it to null. dispose unregisters the CastStopped handler
 * added in init.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.factories.SourceChangeListener
import com.bitmovin.player.core.handler.EventEmitter2

internal class CastSourceTracker(
    private val eventEmitter: EventEmitter2,
    private val playlistTransitioningService: SourceChangeListener
) : CastSourceLoader {

    private var currentSource: InternalSource? = null

    init {
        eventEmitter.on(PlayerEvent.CastStopped::class, ::onCastStopped)
    }

    override fun loadSource(source: InternalSource) {
        val oldSource = currentSource
        currentSource = source
        playlistTransitioningService.onSourceChanged(oldSource, currentSource)
    }

    override fun dispose() {
        eventEmitter.off(::onCastStopped)
    }

    private fun onCastStopped(castSource: PlayerEvent.CastStopped) {
        val oldSource = currentSource
        currentSource = null
        playlistTransitioningService.onSourceChanged(oldSource, null)
    }
}
