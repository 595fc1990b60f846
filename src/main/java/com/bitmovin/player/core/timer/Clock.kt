/*
 * Disposable time source that reports the current time in milliseconds.
 */
package com.bitmovin.player.core.timer

import com.bitmovin.player.base.internal.Disposable

internal interface Clock : Disposable {

    fun getTimeMillis(): Long
}
