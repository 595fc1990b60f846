/*
 * Value type for an overlay ad without duration; every field has a default: size 0, isLinear
 * false, the rest null.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.OverlayAd

internal data class DefaultOverlayAd(
    override val width: Int = 0,
    override val height: Int = 0,
    override val isLinear: Boolean = false,
    override val id: String? = null,
    override val mediaFileUrl: String? = null,
    override val clickThroughUrl: String? = null,
    override val data: AdData? = null
) : OverlayAd
