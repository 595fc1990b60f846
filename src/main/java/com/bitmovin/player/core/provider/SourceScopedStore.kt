/*
 * Registers one SourceState on the wrapped player store, keyed by that state's own id. Later reads
 * of sourceState look it up by the same id.
 */
package com.bitmovin.player.core.provider

@SuppressWarnings("TooManyFunctions")
internal class SourceScopedStore(
    private val store: PlayerStore,
    sourceState: SourceState,
) : SourceStore, PlayerStore by store {

    override val sourceState: SourceState
        get() = getState(SourceState::class, id = sourceId)

    private val sourceId: String

    init {
        // A null id makes requireNotNull throw IllegalArgumentException before anything is
        // registered, so no state is added for a source without an id.
        this.sourceId = requireNotNull(sourceState.id) { "SourceState.id must not be null" }
        addState(sourceState)
    }
}
