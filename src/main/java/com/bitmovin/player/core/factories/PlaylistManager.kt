/*
 * Implements BufferPolicy for an active session. Playlist edits go to the source registry, the
 * local PlaylistController and, when present, the cast controller. Seeks go to the remote or local
 * PlaybackService depending on the store's connection state. sources reads through to the
 * SourceProvider on each access, so index checks use the current list.
 */
package com.bitmovin.player.core.factories

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast.CastPlaybackController
import com.bitmovin.player.core.cast2.PlaybackService
import com.bitmovin.player.core.cast2.PlaylistController
import com.bitmovin.player.core.cast2.Source2
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.cast2.SourceRegistry
import com.bitmovin.player.core.deficiency.warnSeekNotAllowed
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.state2.ConnectionState

internal class PlaylistManager(
    private val store: PlayerStore2,
    private val sourceRegistry: SourceRegistry,
    private val sourceProvider: SourceProvider,
    private val eventEmitter: EventEmitter2,
    private val localSourceLoader: PlaylistController,
    private val remoteSourceLoader: CastPlaybackController?,
    private val localPlaybackService: PlaybackService,
    private val remotePlaybackService: PlaybackService?,
) : BufferPolicy {
    override val sources: List<Source2> get() = sourceProvider.sources

    override fun add(source: Source, index: Int) {
        val source2 = source as Source2
        // Insertion is refused when the list is empty, so add cannot create the first entry.
        if (sourceProvider.sources.isEmpty()) {
            return
        }
        // Valid indexes run from 0 to size inclusive: with 3 sources, index 3 appends and index 4
        // is dropped without a warning.
        if (index !in 0..sourceProvider.sources.lastIndex + 1) return
        sourceRegistry.add(source2, index)
        localSourceLoader.addSource(source2, index)
        remoteSourceLoader?.insertItem(source2, index)
    }

    override fun add(source: Source) {
        // Appends at index size, which the range check always accepts for a non-empty list.
        add(source, sourceProvider.sources.lastIndex + 1)
    }

    override fun remove(source: Source) {
        // A source not in the list gives -1, which becomes null, so nothing happens.
        val index = sourceProvider.sources.indexOf(source).takeIf { it != -1 }
        index?.let { removeSource(source, it) }
    }

    override fun remove(index: Int) {
        // Unlike add, the upper bound is lastIndex, so only existing positions can be removed.
        if (index !in 0..sourceProvider.sources.lastIndex) {
            return
        }
        removeSource(sourceProvider.sources[index], index)
    }

    private fun removeSource(source: Source, index: Int) {
        // Removing the active source is refused with an IncorrectApiUsage warning before any state
        // changes.
        if (source.isActive) {
            eventEmitter.emit(
                PlayerEvent.Warning(
                    code = PlayerWarningCode.IncorrectApiUsage,
                    message = "The current active source must not be removed.",
                ),
            )
            return
        }
        val source2 = source as Source2
        sourceRegistry.remove(source2)
        localSourceLoader.removeSource(source2, index)
        remoteSourceLoader?.jumpToItem(source)
    }

    override fun seek(source: Source, time: Double) {
        val source2 = source as Source2
        // Seeking is refused only for a source that is both active and live. An inactive live
        // source still reaches a playback service.
        if (source.isActive && source2.isLive) {
            eventEmitter.warnSeekNotAllowed()
            return
        }

        // When connected and remotePlaybackService is null, the seek is dropped rather than sent
        // to the local service.
        if (store.state.connectionState().value == ConnectionState.Connected) {
            remotePlaybackService?.seek(source2, time)
        } else {
            localPlaybackService.seek(source2, time)
        }
    }
}
