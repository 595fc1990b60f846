/*
 * Holds a width and height with value equality; equals and hashCode compare only the two
 * dimensions, never the derived aspect ratio.
 */
package com.bitmovin.player.core.util

internal class Resolution(val width: Int, val height: Int) {
    /**
     * A zero height gives Infinity or NaN here, not an exception, because this is floating-point
     * division.
     */
    private val aspectRatio: Double = width.toDouble() / height

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Resolution) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "Resolution(width=$width, height=$height)"
    }
}
