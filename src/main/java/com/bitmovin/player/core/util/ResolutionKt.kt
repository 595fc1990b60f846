/*
 * Sums absolute width and height differences; 1920x1080 to 1280x720 gives 1000.
 */
package com.bitmovin.player.core.util

import kotlin.math.abs

internal fun Resolution.manhattanDistance(other: Resolution): Int {
    return abs(width - other.width) + abs(height - other.height)
}
