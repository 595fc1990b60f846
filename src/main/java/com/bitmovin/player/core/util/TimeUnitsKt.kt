/*
 * Converts between seconds and milliseconds. The Long division truncates, so 1999 ms gives 1 s,
 * and the Double conversions are delegated to MediaUtils.
 */
package com.bitmovin.player.core.util

internal fun Long.secondsToMillis() = this * 1000

internal fun Long.millisToSeconds() = this / 1000

/**
 * The Double is converted to ms.
 */
internal fun Double.secondsToMillis() = toMillis()

internal fun Double.toMillis() = MediaUtils.secondsToMillis(this)

internal fun Long.millisToSecondsDouble() = MediaUtils.millisToSeconds(this)
