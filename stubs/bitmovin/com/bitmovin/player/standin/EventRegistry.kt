// Stand-in for the player SDK's internals (not served): the handler lists behind on/next/off of
// the stand-in's player, sources and offline content managers.
package com.bitmovin.player.standin

import com.bitmovin.player.api.event.Event
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

internal class EventRegistry<E : Event> {
    private class Entry(val eventClass: Class<*>, val action: (Any?) -> Unit, val once: Boolean)

    private val entries = CopyOnWriteArrayList<Entry>()

    @Suppress("UNCHECKED_CAST")
    fun <T : E> add(eventClass: KClass<T>, action: (T) -> Unit, once: Boolean) {
        entries.add(Entry(eventClass.java, action as (Any?) -> Unit, once))
    }

    fun <T : E> remove(eventClass: KClass<T>, action: (T) -> Unit) {
        entries.removeIf { it.eventClass == eventClass.java && it.action == action }
    }

    fun remove(action: Function1<*, Unit>) {
        entries.removeIf { it.action == action }
    }

    fun clear() {
        entries.clear()
    }

    /** Calls every handler registered for the event's class or one of its supertypes. */
    fun emit(event: E) {
        for (entry in entries) {
            if (!entry.eventClass.isInstance(event)) continue
            if (entry.once && !entries.remove(entry)) continue
            entry.action(event)
        }
    }
}
