/*
 * Registry of states keyed by class and optional id, with lookups that either return null or
 * throw, plus action dispatch.
 */
package com.bitmovin.player.core.provider

import kotlin.reflect.KClass

internal interface Store {
    fun addState(state: StoreState<*>)
    fun <T : StoreState<*>> findState(stateClass: KClass<T>, id: String?): T?
    fun <T : StoreState<*>> getState(stateClass: KClass<T>, id: String?): T
    fun removeState(stateClass: KClass<out StoreState<*>>, id: String?)
    fun dispatch(action: StoreAction)
}
