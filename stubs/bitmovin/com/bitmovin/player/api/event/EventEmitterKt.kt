// Stand-in for the player SDK's public API (not served): the reified forms of on/next/off, which
// take the event class from the handler's parameter type.
@file:JvmName("EventEmitterExtensions")

package com.bitmovin.player.api.event

inline fun <reified T : Event> EventEmitter<in T>.on(noinline action: (T) -> Unit) = on(T::class, action)

inline fun <reified T : Event> EventEmitter<in T>.next(noinline action: (T) -> Unit) = next(T::class, action)
