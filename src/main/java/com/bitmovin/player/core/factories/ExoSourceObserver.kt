/*
 * Keeps the store's active source id in step with two signals: ExoPlayer media item transitions,
 * through a listener registered at construction, and onSourceChanged calls from outside. Both
 * paths read the store's current id as the old value and go through updateSourceId. updateSourceId
 * dispatches the new id and, when it differs from a non-null old id, emits a PlaylistTransition
 * event. dispose detaches the listener from the wrapper.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast2.Source2
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.PlaybackAction
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.wiring.ExoPlayerWrapper
import com.bitmovin.player.core.wiring.MediaItemMapper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

internal class ExoSourceObserver(
    private val store: PlayerStore2,
    private val exoPlayer: ExoPlayerWrapper,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
) : SourceChangeListener {

    private val playerListener: Player.Listener = object : Player.Listener {
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // The old id is read from the store before any dispatch, so it is the id that was
            // active before this transition.
            handleSourceIdChange(
                oldSourceId = store.playbackState.sourceId().value,
                newSourceId = mediaItem?.let { MediaItemMapper.toSourceId(it) },
            )
        }
    }

    init {
        // Registering in init means transitions are observed from construction until dispose is
        // called.
        exoPlayer.addListener(playerListener)
    }

    private fun handleSourceIdChange(oldSourceId: String?, newSourceId: String?) {
        updateSourceId(oldSourceId, newSourceId)
    }

    override fun onSourceChanged(oldSource: Source2?, newSource: Source2?) {
        updateSourceId(
            oldSourceId = store.playbackState.sourceId().value,
            newSourceId = newSource?.id,
        )
    }

    private fun updateSourceId(oldSourceId: String?, newSourceId: String?) {
        // A null new id returns before dispatching, so the stored id keeps its last value.
        val newId = newSourceId ?: return
        store.dispatch(PlaybackAction.SetActiveSourceId(newId))
        // For example, old a and new b dispatch b and emit a transition. Old a and new a, or old
        // null, only dispatch.
        if (oldSourceId != null && oldSourceId != newId) {
            emitPlaylistTransition(oldSourceId, newId)
        }
    }

    override fun dispose() {
        exoPlayer.removeListener(playerListener)
    }

    private fun emitPlaylistTransition(from: String, to: String) {
        // The event is skipped when either id has no source in the provider, although the new id
        // has already been dispatched.
        val fromSource = sourceProvider.getSourceById(from) ?: return
        val toSource = sourceProvider.getSourceById(to) ?: return
        eventEmitter.emit(
            PlayerEvent.PlaylistTransition(
                from = fromSource,
                to = toSource,
            ),
        )
    }
}
