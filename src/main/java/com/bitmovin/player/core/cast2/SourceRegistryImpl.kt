/*
 * Keeps the ordered list of a playlist's sources, wiring each one into the player on insert and
 * tearing it down on removal. initialize must run once before any add or remove. It stores the
 * playlist component and appends the configured sources in order. Each insert attaches an error
 * listener and a source component built from that component, then emits SourceAdded. Removal
 * reverses this, updates the store, and emits unload and removed events. dispose removes every
 * source.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.LoadingState
import com.bitmovin.player.core.ads.toInternalSources
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.injection.PlaylistComponent
import com.bitmovin.player.core.provider.PlaybackAction
import com.bitmovin.player.core.provider.PlayerStore2
import com.bitmovin.player.core.provider.SourceAction
import com.bitmovin.player.core.provider.SourceState

internal class SourceRegistryImpl(
    private val playerEventEmitter: EventEmitter2,
    private val store: PlayerStore2,
    private val playlistConfig: PlaylistConfig
) : SourceRegistry {

    /**
     * Keyed by source id so that removal can unregister the exact listener instance that was
     * registered.
     */
    private val errorListeners = mutableMapOf<String, (SourceEvent.Error) -> Unit>()
    private val sourceControllers = mutableMapOf<String, SourceController>()
    /**
     * Replaced with a new list on each change rather than mutated, so a list already returned by
     * getSources does not change afterwards.
     */
    private var sources: List<InternalSource> = emptyList()
    private lateinit var playbackSessionComponent: PlaylistComponent

    override fun getSources(): List<InternalSource> = sources

    override fun initialize(playbackSessionComponent: PlaylistComponent) {
        check(!isInitialized()) { "Source registry is already initialized" }
        this.playbackSessionComponent = playbackSessionComponent

        val initialSources = playlistConfig.toInternalSources()
        // lastIndex + 1 appends. For example, with two sources already present, the next one goes
        // to index 2.
        initialSources.forEach { source ->
            insertSource(source, sources.lastIndex + 1, isPartOfInitialSources = true)
        }
    }

    override fun addSource(source: InternalSource, index: Int) {
        insertSource(source, index, isPartOfInitialSources = false)
    }

    private fun insertSource(source: InternalSource, index: Int, isPartOfInitialSources: Boolean) {
        check(isInitialized()) { "Source registry is not initialized" }
        source.check()

        addErrorListener(source = source)
        sources = sources.toMutableList().apply {
            // add throws IndexOutOfBoundsException for an index outside 0 to the current size.
            add(index, source)
        }.toList()

        // Only sources added after initialization have their id dispatched to the store, at the
        // same index.
        if (!isPartOfInitialSources) {
            store.dispatch(PlaybackAction.AddSourceId(source.id, index))
        }

        val sourceComponent =
            playbackSessionComponent.createSourceFactory().create(
                sourceId = source.id,
                sourceEventEmitter = source.eventEmitter
            )

        sourceComponent.build().also {
            source.attach(it)
            sourceControllers[source.id] = it
        }

        playerEventEmitter.emit(PlayerEvent.SourceAdded(source, index))
    }

    override fun removeSource(source: InternalSource) {
        check(isInitialized()) { "Source registry is not initialized" }
        // Unknown sources are ignored, so removing the same source twice is a no-op.
        if (!sources.contains(source)) {
            return
        }

        removeErrorListener(source = source)
        sourceControllers.remove(key = source.id)?.dispose()

        // Captured before the store updates and detach, so the events below use the state from
        // before removal.
        val sourceWasActive = source.isActive
        val sourceLoadingState = source.loadingState
        val sourceRemovedIndex = sources.indexOf(source)
        val unloadedState = LoadingState.Unloaded

        store.dispatch(SourceAction.UpdateLoadingState(source.id, unloadedState))
        store.dispatch(PlaybackAction.RemoveSourceId(source.id))
        store.removeState(SourceState::class, forKey = source.id)

        sources = sources - source
        source.detach()

        // Unloaded is emitted only if the source was not already unloaded. It reaches the source
        // emitter always, and the player emitter only when the source was active.
        if (sourceLoadingState != unloadedState) {
            val sourceUnloadedEvent = SourceEvent.Unloaded().also { source.eventEmitter.emit(it) }
            if (sourceWasActive) {
                sourceUnloadedEvent.also {
                    playerEventEmitter.emit(it)
                }
            }
        }

        playerEventEmitter.emit(PlayerEvent.SourceRemoved(source, sourceRemovedIndex))
    }

    private fun isInitialized() = this::playbackSessionComponent.isInitialized

    private fun addErrorListener(source: InternalSource) {
        val errorListener = createErrorListener(source)
        errorListeners[source.id] = errorListener
        source.eventEmitter.on(SourceEvent.Error::class, errorListener)
    }

    private fun removeErrorListener(source: InternalSource) {
        errorListeners.remove(source.id)?.let {
            source.eventEmitter.off(it)
        }
    }

    private fun createErrorListener(source: InternalSource): (SourceEvent.Error) -> Unit = { sourceError ->
        if (!source.isActive) {
            playerEventEmitter.emit(sourceError)
        }
    }

    override fun dispose() {
        // Iterates a snapshot list, which stays intact while removeSource replaces sources.
        getSources().forEach(::removeSource)
    }
}
