package com.bitmovin.player.core.metadata

import com.google.android.exoplayer2.C
import k7.a_2

internal fun a_2.withoutPresentationTime(): a_2 {
    return presentationTimeReset()
}

// Resetting the presentation time lets entries that only differ in it be used as the same map key
private fun a_2.presentationTimeReset(): a_2 {
    // Any two entries differing only in presentation time become equal after this, which is what
    // lets them share a map key.
    return c(C.TIME_UNSET)
}
