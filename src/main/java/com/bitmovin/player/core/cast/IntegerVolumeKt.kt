/*
 * Scales the result of s() by 100 and rounds it to the nearest integer.
 */
package com.bitmovin.player.core.cast

import kotlin.math.roundToInt

internal fun q8.e_2.getIntegerVolume(): Int = computeIntegerVolume()

private fun q8.e_2.computeIntegerVolume(): Int = (this.s() * 100).roundToInt()
