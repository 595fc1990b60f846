/*
 * Holds the tag settings of one IMA ad break and is open so AdConfigInternal can add scheduling
 * data. The secondary constructor derives these settings from a scheduled ad item.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig
import java.util.UUID

internal open class AdTagConfigInternal(
    override val id: String,
    override val position: String,
    override val skippableAfter: Double?,
    override val tag: AdTag,
    override val fallbackTags: Array<AdTag>,
    override val replaceContentDuration: Double?,
) : ImaAdBreakConfig {

    /**
     * Each call draws a new random UUID, so two configs built from the same item get different
     * ids. The main tag is the source at currentSourceIndex, which must be a valid index into
     * sources. skippableAfter is always null.
     */
    constructor(scheduledAdItem: AdItemController, adTagType: AdTagType?) : this(
        UUID.randomUUID().toString(),
        scheduledAdItem.adItem.position,
        null,
        AdTagMapper.toAdTag(
            scheduledAdItem.adItem.sources[scheduledAdItem.currentSourceIndex],
            adTagType,
        ),
        AdTagMapper.getFallbackTags(scheduledAdItem),
        scheduledAdItem.adItem.replaceContentDuration,
    )
}
