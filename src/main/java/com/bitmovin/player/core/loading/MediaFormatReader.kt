/*
 * Builds a list of Format by calling c for each index from zero up to but not including h.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.g1_2

internal fun g1_2.toFormatList(): List<Format> {
    return MutableList(this.h) { index -> this.c(index) }
}
