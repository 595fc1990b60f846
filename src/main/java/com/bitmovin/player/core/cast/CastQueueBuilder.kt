/*
 * Builds a Cast media queue from the player's sources and checks whether an existing receiver
 * queue already holds the same content. Both paths create one cast source item per source through
 * the ComponentFactory, so the order of sources is the queue order.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.cast2.InternalSource
import com.bitmovin.player.core.util.ComponentFactory
import com.google.android.gms.cast.MediaQueueData
import com.google.android.gms.cast.MediaQueueItem

internal class CastQueueBuilder(
    private val sources: List<InternalSource>,
    private val remoteControlConfig: RemoteControlConfig,
    private val dependencyCreator: ComponentFactory,
) {
    /**
     * Returns false as soon as the lengths differ, e.g. three sources against a two-item queue;
     * otherwise each index is compared by content id, and a missing item also gives false.
     */
    private suspend fun hasCompatibleItems(mediaQueue: MediaQueueLoader): Boolean {
        if (mediaQueue.size != sources.size) {
            return false
        }
        return mediaQueue.use {
            val castItems = sources.map {
                dependencyCreator.createCastSourceItem(it.config, remoteControlConfig)
            }
            return@use castItems.withIndex().all { (index, item) ->
                val currentItem = mediaQueue.getItem(index)?.media
                currentItem != null && item.matchesContentId(currentItem.z())
            }
        }
    }

    suspend fun isCompatible(mediaQueue: MediaQueueLoader): Boolean {
        return hasCompatibleItems(mediaQueue)
    }

    fun buildQueue(startIndex: Int): MediaQueueData {
        val queueBuilder = MediaQueueData.Builder()
        queueBuilder.setItems(sources.map {
            val castItem = dependencyCreator.createCastSourceItem(it.config, remoteControlConfig)
            val itemBuilder = MediaQueueItem.Builder(castItem.buildMediaInfo())
            // With autoplay set on every item, the receiver moves on to the next source when one
            // ends.
            itemBuilder.setAutoplay(true)
            itemBuilder.build()
        })
        queueBuilder.c(startIndex)
        return queueBuilder.build()
    }
}
