/*
 * Holds the package-wide logger, obtained for the thumbnail track loader class.
 */
package com.bitmovin.player.core.thumbnail2

import logging.b_2
import logging.c_2

internal val logger: b_2 = c_2.i(ThumbnailTrackLoader::class.java)
