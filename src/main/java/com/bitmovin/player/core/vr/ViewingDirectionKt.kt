/*
 * Builds new ViewingDirection values by copying or by per-angle addition, leaving the receiver
 * unchanged.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection

internal fun ViewingDirection.copy(): ViewingDirection {
    return ViewingDirection(
        pitch = pitch,
        roll = roll,
        yaw = yaw,
    )
}

/**
 * Adds [other], scaled by [factor], to this viewing direction.
 */
internal fun ViewingDirection.plus(other: Vector3, factor: Double): ViewingDirection {
    // Vector x feeds yaw, y feeds pitch and phi feeds roll; for example, pitch 10 plus y 2 with
    // factor 0.5 gives pitch 11.
    return ViewingDirection(
        pitch = pitch + other.y * factor,
        roll = roll + other.phi * factor,
        yaw = yaw + other.x * factor,
    )
}

internal operator fun ViewingDirection.plus(other: ViewingDirection): ViewingDirection {
    // Each angle is summed pairwise; for example, yaw 30 plus yaw 20 gives yaw 50.
    return ViewingDirection(
        pitch = pitch + other.pitch,
        roll = roll + other.roll,
        yaw = yaw + other.yaw,
    )
}
