/*
 * Returns the String tag reached through i, throwing NullPointerException when it is missing or
 * not a String.
 */
package com.bitmovin.player.core.wiring

import com.google.android.exoplayer2.MediaItem

internal val MediaItem.sourceId: String
    get() = i?.tag as? String
        ?: throw NullPointerException("MediaItem has no source ID attached as a tag")
