/*
 * Lookup and reducer routing shared by stores. Each action kind targets one state: source actions
 * target the SourceState with the action's sourceId, and player and playback actions target the
 * state registered with a null id. A missing target is skipped silently, so the action is dropped
 * without an error.
 */
package com.bitmovin.player.core.provider

import kotlin.reflect.KClass

internal fun <T : StoreState<*>> findState(
    map: Map<StoreRegistration, StoreState<*>>,
    stateClass: KClass<T>,
    id: String?,
): T? {
    return findStateIn(map, stateClass, id)
}

private fun <T : StoreState<*>> findStateIn(
    map: Map<StoreRegistration, StoreState<*>>,
    stateClass: KClass<T>,
    id: String?,
): T? {
    // Looks up an exact key only: both the class and the id must match the registration, and a
    // null id matches only a state that was registered with a null id.
    val firstEntry = map[StoreRegistration(stateClass, id)]
    // Because map values are never any other type, the is-check acts as a null check. The
    // unchecked cast holds as long as every entry is stored under its own runtime class, as
    // DefaultStore.addState does.
    return if (firstEntry is StoreState<*>) firstEntry as T else null
}

internal fun dispatchSourceAction(store: Store, action: SourceAction) {
    applySourceAction(store, action)
}

internal fun dispatchPlayerAction(store: Store, action: PlayerAction) {
    applyPlayerAction(store, action)
}

internal fun dispatchPlaybackAction(store: Store, action: PlaybackAction) {
    applyPlaybackAction(store, action)
}

private fun applySourceAction(store: Store, action: SourceAction) {
    val sourceId = action.sourceId
    // A source action whose sourceId has no registered SourceState is ignored.
    val state = store.findState(SourceState::class, id = sourceId) ?: return

    state.reduce(action)
}

private fun applyPlayerAction(store: Store, action: PlayerAction) {
    val state = store.findState(PlayerSettings::class, id = null) as PlayerSettings?
    state?.reduce(action)
}

private fun applyPlaybackAction(store: Store, action: PlaybackAction) {
    val state = store.findState(PlaybackState::class, id = null) as PlaybackState?
    state?.reduce(action)
}
