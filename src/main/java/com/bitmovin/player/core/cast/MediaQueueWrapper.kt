/*
 * Adapts a Cast MediaQueue to MediaQueueLoader and lets callers suspend until a queue item that is
 * not loaded yet arrives. The wrapper hands itself to the queue in init and again in release. It
 * turns item-update notifications into index events on a channel, and getItem consumes those
 * events on the main dispatcher. close and release also close the channel and cancel the scope.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), MediaQueueLoader {
    private val scope = scopeProvider.createMainScope("MediaQueueWrapper")
    /**
     * Unbuffered: each send suspends until a getItem call receives the index.
     */
    private val indexEvents = Channel<Int>()

    /**
     * Indexes that getItem calls are waiting for; only touched on the main dispatcher.
     */
    private val awaitedIndexes = mutableListOf<Int>()

    init {
        mediaQueue.f(this)
    }

    override fun close() {
        release()
    }

    override fun itemsInsertedInRange(insertIndex: Int, insertCount: Int) = Unit

    override fun itemsReloaded() = Unit

    override fun itemsRemovedAtIndexes(indexes: IntArray) = Unit

    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // Sending happens in a launched coroutine because each send can suspend until a waiting
        // getItem receives it; indexes go out in array order.
        scope.launch {
            for (index in indexes) {
                indexEvents.send(index)
            }
        }
    }

    override fun mediaQueueChanged() = Unit

    override fun mediaQueueWillChange() = Unit

    override val size: Int
        get() = mediaQueue.c()

    fun release() {
        mediaQueue.g(this)

        // Closing the channel makes a pending receive throw, and the finally block in getItem then
        // clears its index.
        indexEvents.close()
        scope.cancel()
    }

    override suspend fun getItem(index: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        // Items already held return at once; an index outside 0 until size returns null without
        // waiting, e.g. size 3 and index 5.
        mediaQueue.a(index)
            ?: if (index in 0..<mediaQueue.c()) {
                // Wait for the item to be loaded
                awaitedIndexes.add(index)
                try {
                    var currentIndex = indexEvents.receive()
                    while (currentIndex != index) {
                        // Hands the index on to the call that waits for it.
                        if (currentIndex in awaitedIndexes) {
                            val otherIndex = currentIndex
                            scope.launch { indexEvents.send(otherIndex) }
                        }
                        // Gives other coroutines on the main dispatcher a turn before receiving
                        // again.
                        yield()
                        currentIndex = indexEvents.receive()
                    }
                } finally {
                    // Runs on success, cancellation or a closed channel, so a finished call's
                    // index is never forwarded again.
                    awaitedIndexes.remove(index)
                }
                mediaQueue.a(index)
            } else {
                null
            }
    }
}
