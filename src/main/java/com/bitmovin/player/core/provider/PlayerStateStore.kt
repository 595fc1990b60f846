/*
 * Registers the given PlayerSettings under a null id at construction and forwards every Store
 * call, including dispatch, to the wrapped store.
 */
package com.bitmovin.player.core.provider

@SuppressWarnings("TooManyFunctions")
internal class PlayerStateStore(
    private val store: Store,
    playerState: PlayerSettings,
) : DispatchingStore, Store by store {

    override val playerState: PlayerSettings
        get() = getState(PlayerSettings::class, null)

    init {
        addState(playerState)
    }

    override fun dispatch(action: StoreAction) {
        store.dispatch(action)
    }
}
