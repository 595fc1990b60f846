/*
 * Reports ad support as true on every call and sorts player events into two groups. Only Play,
 * Playing, Paused and TimeChanged count as playback events, and every other event class is treated
 * as excluded.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.reflect.KClass

internal object DeviceCapabilities {

    private val playbackEvents: List<KClass<out PlayerEvent>> = listOf(
        PlayerEvent.Play::class,
        PlayerEvent.Playing::class,
        PlayerEvent.Paused::class,
        PlayerEvent.TimeChanged::class,
    )

    fun isSupported(): Boolean = true

    // Every event outside the playback event list counts as excluded
    private fun isExcludedEvent(eventClass: KClass<out Event>): Boolean {
        // The match is on the exact KClass, so a subclass of a listed event is still excluded.
        return eventClass !in playbackEvents
    }

    fun isExcluded(eventClass: KClass<out Event>): Boolean = isExcludedEvent(eventClass)
}
