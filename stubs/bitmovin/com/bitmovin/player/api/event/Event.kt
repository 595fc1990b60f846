// Stand-in for the player SDK's public API (not served): the base of every player, source and
// offline event. Written from the app's calls; it holds none of the SDK's code.
package com.bitmovin.player.api.event

abstract class Event {
    /** Wall-clock time, in milliseconds, at which the event was created. */
    var timestamp: Long = System.currentTimeMillis()
}
