/*
 * Parcelable holder that carries the Widevine callbacks so they can be marshalled together.
 */
package com.bitmovin.player.core.offline2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DrmCallbacks(
    val widevine: WidevineCallbacks,
) : Parcelable
