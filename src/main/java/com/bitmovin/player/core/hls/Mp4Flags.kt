package com.bitmovin.player.core.hls

import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor

/**
 * The receiver is left unchanged. The first argument is a OR-ed with flags, so bits already set
 * stay set. For example, a = 0b01 and flags = 0b10 give 0b11.
 */
private fun FragmentedMp4Extractor.copyWithFlags(flags: Int) =
    FragmentedMp4Extractor(
        a or flags,
        j,
        b,
        c,
        o
    )

/**
 * Returns a copy of this [FragmentedMp4Extractor] with [flags] added to its flags.
 */
fun FragmentedMp4Extractor.applyFlags(flags: Int) = this.copyWithFlags(flags)
