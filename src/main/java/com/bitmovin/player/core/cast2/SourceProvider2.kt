/*
 * Resolves sources by combining the store's source ids and active source id with the registry's
 * list, matching by id.
 */
package com.bitmovin.player.core.cast2

import com.bitmovin.player.core.provider.PlayerStore2

internal class SourceProvider2(
    private val store: PlayerStore2,
    private val sourceRegistry: SourceRegistry
) : SourceProvider {

    /**
     * Throws when there is no active id or it matches no registered source.
     */
    override fun getActiveSource(): InternalSource =
        findActiveSource()
            ?: throw IllegalStateException("There is no active source")

    override fun findActiveSource(): InternalSource? =
        findSource(store.playbackState.activeSourceId.value)

    /**
     * The order follows the store's id list. An id missing from the registry makes first throw
     * NoSuchElementException.
     */
    override fun getSources(): List<InternalSource> =
        store.playbackState.sourceIds.value.map { getSource(it) }

    override fun getSource(id: String): InternalSource =
        sourceRegistry.getSources().first { it.id == id }

    override fun findSource(id: String): InternalSource? =
        sourceRegistry.getSources().firstOrNull { it.id == id }

}
