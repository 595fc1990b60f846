/*
 * Wraps a DispatchingStore and registers the given PlaybackState under a null id at construction.
 * playerState comes from the wrapped store, and playbackState is looked up again on every read.
 */
package com.bitmovin.player.core.provider

internal class PlaybackStore(
    private val store: DispatchingStore,
    playbackState: PlaybackState,
) : PlayerStore, DispatchingStore by store {

    override val playerState: PlayerSettings
        get() = store.playerState

    override val playbackState: PlaybackState
        get() = getState(PlaybackState::class, null)

    init {
        addState(playbackState)
    }
}
