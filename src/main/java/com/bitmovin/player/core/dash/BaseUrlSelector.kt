/*
 * Abstracts choosing one URL string from a manifest's list of base URLs.
 */
package com.bitmovin.player.core.dash

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl

internal interface BaseUrlSelector {
    fun selectBaseUrl(urls: List<BaseUrl>): String
}
