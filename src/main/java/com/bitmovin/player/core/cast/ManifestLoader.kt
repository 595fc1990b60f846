/*
 * Pairs each source from the SourceProvider with the Cast media queue item id at the same
 * position, and keeps that pairing current. The CastStarted and CastStopped events register and
 * unregister this object as a queue callback, and every queue change rebuilds the whole mapping.
 * Each assignment to the mapping fires the ready callback through the observable delegate. Lookups
 * work in both directions.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.cast2.SourceProvider
import com.bitmovin.player.core.handler.EventEmitter2
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Keeps the [InternalSource] -> Cast media queue item id mapping in sync with the media queue.
 * [sourcesReadyCallback] is invoked whenever the mapping changes.
 */
internal class ManifestLoader(
    private val castContext: q8.b_2,
    private val eventEmitter: EventEmitter2,
    private val sourceProvider: SourceProvider,
) : MediaQueue.Callback(), CastController {

    private var sourceCastIdMapping by CastMappingObservable(emptyMap(), this)
    var sourcesReadyCallback: (() -> Unit)? = null
        private set

    /**
     * Both properties are set before this block runs, and sourcesReadyCallback is still null, so
     * the first sync notifies no one.
     */
    init {
        eventEmitter.on<PlayerEvent.CastStarted>(::onCastStarted)
        eventEmitter.on<PlayerEvent.CastStopped>(::onCastStopped)
        // Build the initial mapping from the current media queue, if there is one.
        syncMediaQueue()
    }

    private fun syncMediaQueue() {
        // Without a media queue the mapping is left as it is. Pairing works purely by index, so
        // the sizes must match. For example, 3 sources and 2 queue items clear the mapping rather
        // than pairing two of them.
        val mediaQueue = getMediaQueue(castContext) ?: return
        val sourcesWithoutId = sourceProvider.sources
        val allItems = mediaQueue.itemIds.toTypedArray()
        if (allItems.size != sourcesWithoutId.size) {
            sourceCastIdMapping = emptyMap()
            return
        }
        sourceCastIdMapping = sourcesWithoutId.zip(allItems).toMap()
    }

    /**
     * Clearing the mapping last also fires the ready callback one final time.
     */
    override fun destroy() {
        eventEmitter.off(::onCastStarted)
        eventEmitter.off(::onCastStopped)
        val mediaQueue = getMediaQueue(castContext)
        mediaQueue?.unregisterCallback(this)
        sourceCastIdMapping = emptyMap()
    }

    override fun itemsInsertedInRange(insertIndex: Int, insertCount: Int) = syncMediaQueue()

    override fun itemsRemovedAtIndexes(indexes: IntArray) = syncMediaQueue()

    override fun itemsUpdatedAtIndexes(indexes: IntArray) = syncMediaQueue()

    override fun mediaQueueChanged() = syncMediaQueue()

    override fun addReadyCallback(callback: () -> Unit) {
        sourcesReadyCallback = callback
    }

    /**
     * An empty mapping counts as not initialized, even when there are no sources.
     */
    override fun isInitialized(): Boolean =
        sourceCastIdMapping.isNotEmpty() && sourceCastIdMapping.size == sourceProvider.sources.size

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        // The mapping is cleared first, so that ids from an earlier session are dropped before the
        // new queue is read.
        sourceCastIdMapping = emptyMap()
        val mediaQueue = getMediaQueue(castContext) ?: return
        mediaQueue.unregisterCallback(this)
        mediaQueue.registerCallback(this)
        syncMediaQueue()
    }

    /**
     * The mapping is kept here. It is cleared only on the next start or on destroy.
     */
    private fun onCastStopped(event: PlayerEvent.CastStopped) {
        val mediaQueue = getMediaQueue(castContext)
        mediaQueue?.unregisterCallback(this)
    }

    override fun getSourceByCastItemId(castItemId: Int): InternalSource? =
        sourceCastIdMapping.entries.find { it.value == castItemId }?.key

    override fun getCastItemId(source: Source): Int? = sourceCastIdMapping[source]

    private class CastMappingObservable(
        initialValue: Map<InternalSource, Int>,
        private val owner: ManifestLoader,
    ) : ObservableProperty<Map<InternalSource, Int>>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Map<InternalSource, Int>,
            newValue: Map<InternalSource, Int>,
        ) {
            // This fires on every assignment, including an equal or empty map, so listeners must
            // handle repeats and clears.
            owner.sourcesReadyCallback?.invoke()
        }
    }
}
