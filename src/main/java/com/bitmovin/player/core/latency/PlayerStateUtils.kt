package com.bitmovin.player.core.latency

import com.bitmovin.player.casting.PlayerState

/**
 * Compares the relevant fields between two [PlayerState] objects to determine if they differ.
 * Only considers [PlayerState] objects equal if all those fields are equal.
 */
internal fun PlayerState.differs(from: PlayerState?): Boolean =
    differsInTimeOrDuration(this, from)

/**
 * Compares two [PlayerState] objects to determine if their current time or duration differ.
 */
private fun differsInTimeOrDuration(thisState: PlayerState, playerState: PlayerState?): Boolean {
    // A null previous state compares as null against the fields, so it counts as different.
    return playerState?.currentTime != thisState.currentTime || playerState?.duration != thisState.duration
}
