package com.bitmovin.player.core.providers

import com.google.android.exoplayer2.Format

/**
 * Provides the ID of a specified [Format]
 */
internal interface FormatIdProvider {

    /**
     * Returns the ID of the given [format].
     */
    fun getFormatId(format: Format): String
}
