/*
 * Declares a lazily created file-private logger that is tagged with AdPlaybackController2's class.
 */
package com.bitmovin.player.core.ads2

import logging.Logger
import logging.LoggerFactory2

private val logger: Logger by lazy { LoggerFactory2.getLogger(AdPlaybackController2::class.java) }
