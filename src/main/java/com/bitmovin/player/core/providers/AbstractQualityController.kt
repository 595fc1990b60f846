package com.bitmovin.player.core.providers

import android.annotation.SuppressLint
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.Quality
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.cast.CastPlayer2
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.bitmovin.player.core.handler.EventListener2
import com.bitmovin.player.core.media.QualityLabels
import com.bitmovin.player.core.util.areEqualNullSafe
import com.bitmovin.player.event.PrivateCastEvent

/**
 * Shared state for cast quality controllers: the known qualities, the current one and the remote
 * player state, all cleared when casting stops or the source unloads.
 */
@SuppressLint("UnsafeOptInUsageError")
internal abstract class AbstractQualityController<E : Quality>(
    private val defaultQuality: E,
    protected val eventBus: CastPlayer2,
    protected val eventEmitter: EventEmitter2,
    protected val sourceProvider: SourceProvider
) : Disposable {
    protected val qualities = mutableListOf<E>()
    protected var currentQuality: E = defaultQuality
    protected var playerState: PlayerState? = null
    protected var playerReady = false

    private val castStoppedListener = EventListener<PlayerEvent.CastStopped> { onCastStopped(it) }
    private val playerStateListener = object : EventListener2<PrivateCastEvent.PlayerState> {
        override fun onEvent(event: PrivateCastEvent.PlayerState) {
            val state = event.playerState ?: return
            this@AbstractQualityController.playerState = state
            // Once set, playerReady stays true until reset, even if a later state is not ready.
            if (!playerReady && state.isReady) playerReady = true
        }
    }
    private val unloadedListener = EventListener<SourceEvent.Unloaded> { onSourceUnloaded(it) }

    init {
        // Gives the fields their start values; listeners are not registered here, subclasses must
        // call addListeners.
        reset()
    }

    /**
     * Only unregisters listeners; the stored qualities are left as they are.
     */
    override fun dispose() {
        eventBus.off(playerStateListener)
        eventEmitter.off(castStoppedListener)
        eventEmitter.off(unloadedListener)
    }

    protected fun addListeners() {
        eventBus.on(PrivateCastEvent.PlayerState::class.java, playerStateListener)
        eventEmitter.on(PlayerEvent.CastStopped::class.java, castStoppedListener)
        eventEmitter.on(SourceEvent.Unloaded::class.java, unloadedListener)
    }

    protected fun reset() {
        qualities.clear()
        currentQuality = defaultQuality
        playerState = null
        playerReady = false
    }

    private fun onCastStopped(castStopped: PlayerEvent.CastStopped) {
        reset()
    }

    private fun onSourceUnloaded(unloaded: SourceEvent.Unloaded) {
        reset()
    }

    /**
     * Applies the given list of updated video or audio qualities to the current list of video or audio qualities.
     * Applies the display label to the provided updated qualities and adds them to the current list.
     * Emits a new `PlayerEvent.Ready` event if changes were applied.
     *
     * @param updatedQualities The updated qualities.
     */
    protected fun updateQualities(updatedQualities: Array<E>) {
        // Working copy: entries matched by id are removed, so whatever remains afterwards is a
        // quality no longer present and gets dropped.
        val currentQualities = ArrayList(qualities)
        val newQualities = mutableListOf<E>()

        for (i in updatedQualities.indices) {
            val updatedQuality = updatedQualities[i]
            // Null entries are skipped, and an already stored quality keeps its existing object
            // and label.
            if (updatedQuality == null || removeMatchingQuality(currentQualities, updatedQuality)) {
                // If we detected that an existing quality is updated, we just keep the quality
                // and label already present in the stored qualities and simply remove the existing
                // quality from the mutable currentQualities list.
                continue
            }

            // Apply the display label to the new qualities
            val displayLabel = QualityLabels.label(sourceProvider.source?.config, updatedQualities[i])
            // Writes the relabelled quality back into the caller's array.
            if (displayLabel != updatedQualities[i].label) {
                updatedQualities[i] = updatedQualities[i].withLabel(displayLabel)
            }

            newQualities.add(updatedQualities[i])
        }

        // Nothing added and nothing removed means no change, so no Ready event is emitted.
        if (newQualities.isEmpty() && currentQualities.isEmpty()) return

        // Removal happens before adding, so new qualities end up after the kept ones.
        currentQualities.forEach { qualities.remove(it) }
        newQualities.forEach { qualities.add(it) }

        eventEmitter.emit(PlayerEvent.Ready())
    }

    protected abstract fun E.withLabel(label: String): E

    /**
     * Returns the quality associated with the given [id]. If the [id] is "auto", the default quality is returned.
     * Returns null if no quality is associated with the given [id].
     */
    @Suppress("ReturnCount")
    protected fun findQuality(id: String?): E? {
        val autoQuality = defaultQuality
        // Matching is exact and case-sensitive here, unlike isAutoQualityId.
        if (areEqualNullSafe(id, "auto")) {
            return autoQuality
        }

        return qualities.find { areEqualNullSafe(it.id, id) }
    }

    /**
     * Removes any matching [Quality] from the given list.
     *
     * @return true if a matching quality was removed; false otherwise
     */
    protected fun <T : Quality> removeMatchingQuality(list: MutableList<T>, quality: T): Boolean {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            // Only the first quality with an equal id is removed, so duplicates in the list
            // survive.
            if (areEqualNullSafe(quality.id, iterator.next().id)) {
                iterator.remove()
                return true
            }
        }

        return false
    }
}
