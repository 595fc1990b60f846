/*
 * Shares one logger across the package and gives an item's current source type, or Unknown when it
 * has no sources.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdSourceType
import logging.LoggerFactory2

internal val logger = LoggerFactory2.getLogger(WaterfallAdLoader::class.java)

internal val AdItemController.adSourceType: AdSourceType
    get() = if (adItem.sources.isEmpty()) AdSourceType.Unknown else adItem.sources[currentSourceIndex].type
