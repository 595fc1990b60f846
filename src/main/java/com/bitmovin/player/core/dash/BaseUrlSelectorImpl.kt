/*
 * Picks a base URL by asking the exclusion list first, falling back to the list's first entry.
 */
package com.bitmovin.player.core.dash

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl

internal class BaseUrlSelectorImpl(
    private val baseUrlExclusionList: BaseUrlExclusionList
) : BaseUrlSelector {
    override fun selectBaseUrl(urls: List<BaseUrl>): String {
        // If the exclusion list returns null, first() is used, and it throws on an empty list.
        val selectedUrl = baseUrlExclusionList.selectBaseUrl(urls) ?: urls.first()
        return selectedUrl.url
    }
}
