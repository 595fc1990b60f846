/*
 * Parcelable bundle of the optional resource identifier callback and the DRM callbacks, marshalled
 * and restored as one unit.
 */
package com.bitmovin.player.core.offline2

import android.os.Parcelable
import com.bitmovin.player.api.offline.ResourceIdentifierCallback
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class OfflineContentCallbacks(
    val resourceIdentifierCallback: ResourceIdentifierCallback?,
    val drmCallbacks: DrmCallbacks
) : Parcelable
