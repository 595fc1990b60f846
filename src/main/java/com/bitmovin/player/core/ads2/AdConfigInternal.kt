/*
 * Builds the scheduled form of an IMA ad break: the tag settings inherited from
 * AdTagConfigInternal, plus the time it is scheduled, which fallback is in use and the ads it
 * holds. Three secondary constructors all feed the primary one. They start from a public
 * ImaAdBreakConfig, from a bare id, position and tag, or from a scheduled AdItemController. In the
 * last case the item's current source index picks both the main tag and the fallback index.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.advertising.ima.ImaAdBreakConfig

/**
 * Unless a list is passed in, each instance gets its own new empty ads list.
 */
internal class AdConfigInternal(
    id: String,
    override val scheduleTime: Double,
    replaceContentDuration: Double?,
    fallbackTags: Array<AdTag>,
    position: String,
    skippableAfter: Double?,
    tag: AdTag,
    override val currentFallbackIndex: Int?,
    override val ads: List<Ad> = ArrayList(),
) : AdTagConfigInternal(
    id = id,
    tag = tag,
    fallbackTags = fallbackTags,
    position = position,
    skippableAfter = skippableAfter,
    replaceContentDuration = replaceContentDuration,
),
    ImaAdBreak {

    /**
     * Copies every tag setting from the public config. The schedule time and fallback index come
     * from the caller, because the config does not carry them.
     */
    constructor(imaAdBreakConfig: ImaAdBreakConfig, scheduleTime: Double, currentFallbackIndex: Int?) : this(
        id = imaAdBreakConfig.id,
        scheduleTime = scheduleTime,
        replaceContentDuration = imaAdBreakConfig.replaceContentDuration,
        fallbackTags = imaAdBreakConfig.fallbackTags,
        position = imaAdBreakConfig.position,
        skippableAfter = imaAdBreakConfig.skippableAfter,
        tag = imaAdBreakConfig.tag,
        currentFallbackIndex = currentFallbackIndex,
    )

    /**
     * Minimal break with no fallbacks, no skip offset, no content replacement and no fallback
     * index.
     */
    constructor(
        id: String,
        scheduleTime: Double,
        position: String,
        tag: AdTag,
    ) : this(
        id = id,
        scheduleTime = scheduleTime,
        replaceContentDuration = null,
        fallbackTags = emptyArray(),
        position = position,
        skippableAfter = null,
        tag = tag,
        currentFallbackIndex = null,
    )

    /**
     * The tag settings come from the item's current source. The schedule time is the position the
     * item resolves for the given content duration.
     */
    constructor(
        scheduledAdItem: AdItemController,
        contentDuration: Double,
        adTagType: AdTagType?,
    ) : this(
        AdTagConfigInternal(scheduledAdItem, adTagType),
        scheduledAdItem.getAdPositionSeconds(contentDuration),
        getFallbackIndex(scheduledAdItem),
    )

    companion object {

        // Source index 0 is the primary tag, so there is no fallback index for it
        private fun getFallbackIndex(scheduledAdItem: AdItemController): Int? {
            return if (scheduledAdItem.currentSourceIndex == 0) {
                null
            } else {
                // Counts positions among the sources after the primary, so currentSourceIndex 2
                // gives fallback index 1.
                scheduledAdItem.currentSourceIndex - 1
            }
        }
    }
}
