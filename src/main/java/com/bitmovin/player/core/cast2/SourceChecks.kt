/*
 * Validates a source before it is added, rejecting one that is already attached to a player.
 */
package com.bitmovin.player.core.cast2

internal fun InternalSource.check() {
    checkNotAttached()
}

private fun InternalSource.checkNotAttached() {
    if (isAttachedToPlayer) {
        throw IllegalStateException("The source is already attached to a player")
    }
}
