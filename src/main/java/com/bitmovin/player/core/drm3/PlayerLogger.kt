/*
 * Holds one lazily created logger, built from the DrmErrorListener class on the first getLogger
 * call and shared by every later call.
 */
package com.bitmovin.player.core.drm3

import logging.b_2
import logging.c_2

internal object PlayerLogger {
    private val logger: b_2 by lazy {
        c_2.i(DrmErrorListener::class.java)
    }

    fun getLogger(): b_2 {
        return logger
    }
}
