/*
 * Immutable AdConfig holding only the optional replaceContentDuration.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdConfig

data class DefaultAdConfig(
    override val replaceContentDuration: Double?,
) : AdConfig
