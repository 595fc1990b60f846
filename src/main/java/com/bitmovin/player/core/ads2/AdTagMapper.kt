/*
 * Turns ad sources into AdTag values. It maps a single source to its tag, and it maps the
 * remaining sources of a scheduled item to fallback tags. A tag type passed in explicitly takes
 * precedence over one derived from the source type.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagType

internal object AdTagMapper {
    fun getFallbackTags(scheduledAdItem: AdItemController): Array<AdTag> {
        return buildFallbackTags(scheduledAdItem)
    }

    fun toAdTag(source: AdSource, adTagType: AdTagType?): AdTag {
        return buildAdTag(source, adTagType)
    }

    // All sources after the current one serve as fallbacks
    private fun buildFallbackTags(scheduledAdItem: AdItemController): Array<AdTag> {
        // With 4 sources and currentSourceIndex 1, takeLast(2) keeps sources 2 and 3. When the
        // current source is the last one, takeLast(0) yields no fallbacks.
        val sources =
            scheduledAdItem.adItem.sources.takeLast(
                scheduledAdItem.sourceCount - scheduledAdItem.currentSourceIndex - 1,
            )
        // Fallbacks pass a null type, so each tag's type is derived from its own source.
        return sources.map { toAdTag(it, null) }.toTypedArray()
    }

    private fun buildAdTag(
        source: AdSource,
        adTagType: AdTagType?,
    ): AdTag {
        // A non-null adTagType wins; otherwise the type comes from the source's own type.
        return AdTag(
            source.tag,
            adTagType ?: toAdTagType(source.type),
        )
    }

    private fun toAdTagType(sourceType: AdSourceType): AdTagType {
        // Each of the three source types maps to Unknown. The exhaustive when makes any new
        // AdSourceType a compile error here.
        return when (sourceType) {
            AdSourceType.Ima -> AdTagType.Unknown
            AdSourceType.Unknown -> AdTagType.Unknown
            AdSourceType.Progressive -> AdTagType.Unknown
        }
    }
}
