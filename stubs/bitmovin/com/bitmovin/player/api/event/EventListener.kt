// Stand-in for the player SDK's public API (not served): a listener for one kind of event, the
// form Java-style callers register with on(Class, EventListener).
package com.bitmovin.player.api.event

fun interface EventListener<in E> {
    fun onEvent(event: E)
}
