package net.telmeria.rockettv.model.config

import vd.c_2

/**
 * With the defaults, the event is disabled and matches an empty playback type list.
 */
data class ViewershipEvent(
    @c_2("enable")
    val enable: Boolean = false,
    @c_2("triggerEventAfterPlaybackTime")
    val triggerEventAfterPlaybackTime : Int = 0,
    @c_2("playbackType")
    val playbackType : List<String> = listOf()
)
