/*
 * Immutable pair of volume level and mute flag; value has no range check.
 */
package com.bitmovin.player.core.state2

data class Volume(
    val value: Int,
    val isMuted: Boolean,
)
