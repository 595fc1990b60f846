/*
 * Holds one shared logger, named after PlaylistController's class.
 */
package com.bitmovin.player.core.cast2

import logging.Logger
import logging.LoggerFactory

internal object LoggerHolder {
    val logger: Logger = LoggerFactory.getLogger(PlaylistController::class.java)
}
