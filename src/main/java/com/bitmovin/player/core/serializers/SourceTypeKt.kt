package com.bitmovin.player.core.serializers

import com.bitmovin.player.api.source.SourceType

/**
 * Picks the url and type from the first set field; see findSourcePair for the order.
 */
internal fun SourceConfig2.toPair(): Pair<String, SourceType> {
    return findSourcePair(this)
}

/**
 * Returns the first url of [sourceConfig] that is not null, together with its [SourceType].
 * The urls are checked in the order dash, hls, smooth, progressive, and the first hit is returned.
 *
 * Throws a [NullPointerException] if none of the urls is set.
 */
private fun findSourcePair(sourceConfig: SourceConfig2): Pair<String, SourceType> {
    // Order matters: with both dash and hls set, only the dash url is returned.
    sourceConfig.dashUrl?.let { return Pair(it, SourceType.Dash) }
    sourceConfig.hlsUrl?.let { return Pair(it, SourceType.Hls) }
    sourceConfig.smoothUrl?.let { return Pair(it, SourceType.Smooth) }
    sourceConfig.progressiveUrl?.let { return Pair(it, SourceType.Progressive) }

    // Reached only when all four urls are null.
    throw NullPointerException("No source != null found in $sourceConfig")
}
