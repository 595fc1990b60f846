/*
 * Treats ERROR and DESTROYED as terminal load states; every other state returns false.
 */
package com.bitmovin.player.core.ads2

internal fun AdLoadState.isTerminal(): Boolean {
    return when (this) {
        AdLoadState.ERROR,
        AdLoadState.DESTROYED,
        -> true

        else -> false
    }
}
