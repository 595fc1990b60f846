/*
 * Reads a nullable MediaInfo's duration in seconds, null when absent or unknown, and a live flag,
 * false for null info.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.core.util.millisToSecondsDouble
import com.google.android.gms.cast.MediaInfo

internal val MediaInfo?.duration: Double?
    get() = this?.takeIf { it.P() != MediaInfo.UNKNOWN_DURATION }?.let {
        millisToSecondsDouble(it.P())
    }

internal val MediaInfo?.isLive: Boolean
    get() = this?.Q() == MediaInfo.STREAM_TYPE_LIVE
