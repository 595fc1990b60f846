// Stand-in for the player SDK's public API (not served): registration of event handlers on a
// player, a source or an offline content manager.
package com.bitmovin.player.api.event

import kotlin.reflect.KClass

interface EventEmitter<E : Event> {
    /** Calls [action] for every event of [eventClass] (or a subclass) until it is removed. */
    fun <T : E> on(eventClass: KClass<T>, action: (T) -> Unit)

    /** Calls [action] for the next event of [eventClass] only. */
    fun <T : E> next(eventClass: KClass<T>, action: (T) -> Unit)

    fun <T : E> off(eventClass: KClass<T>, action: (T) -> Unit)

    /** Removes [action] from every event class it was registered for. */
    fun <T : E> off(action: (T) -> Unit)

    fun <T : E> on(eventClass: Class<T>, eventListener: EventListener<in T>) =
        on(eventClass.kotlin, ListenerAction(eventListener))

    fun <T : E> next(eventClass: Class<T>, eventListener: EventListener<in T>) =
        next(eventClass.kotlin, ListenerAction(eventListener))

    fun <T : E> off(eventClass: Class<T>, eventListener: EventListener<in T>) =
        off(eventClass.kotlin, ListenerAction(eventListener))
}

/**
 * Wraps a listener as an action; two wrappers of the same listener are equal, so the wrapper made
 * by off() finds the one made by on().
 */
internal class ListenerAction<T>(private val listener: EventListener<T>) : (T) -> Unit {
    override fun invoke(event: T) = listener.onEvent(event)

    override fun equals(other: Any?): Boolean = other is ListenerAction<*> && other.listener === listener

    override fun hashCode(): Int = System.identityHashCode(listener)
}
