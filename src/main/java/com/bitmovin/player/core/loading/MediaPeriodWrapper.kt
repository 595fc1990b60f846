/*
 * Exposes a wrapped z_2 source, where getSource gives only one level and getUnwrappedSource
 * recurses until it reaches a source that is not itself a wrapper.
 */
package com.bitmovin.player.core.loading

import com.google.android.exoplayer2.source.z_2

internal interface MediaPeriodWrapper {
    fun getSource(): z_2

    // Follows nested wrappers down to the innermost source.
    fun getUnwrappedSource(): z_2 {
        return when (val wrappedSource = getSource()) {
            is MediaPeriodWrapper -> {
                wrappedSource.getUnwrappedSource()
            }

            else -> {
                wrappedSource
            }
        }
    }
}
