/*
 * Holds one shared logger, created with CastPlayer's class, for the cast code.
 */
package com.bitmovin.player.core.cast

import logging.b_2
import logging.c_2

internal object CastLogging {
    private val LOGGER = c_2.i(CastPlayer::class.java)

    fun getLogger(): b_2 = CastLogging.LOGGER
}
