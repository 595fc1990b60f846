/*
 * Computes the display resolution from the context on the first request and returns that cached
 * value on every later call.
 */
package com.bitmovin.player.core.util

import android.content.Context
import i8.z0_2

internal class DisplaySizeProvider(private val context: Context) : ResolutionProvider {
    private val displaySize: Resolution by lazy {
        z0_2.O(context).toResolution()
    }

    override fun getResolution(): Resolution {
        return displaySize
    }
}
