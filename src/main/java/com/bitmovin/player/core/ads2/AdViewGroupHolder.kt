package com.bitmovin.player.core.ads2

import android.view.ViewGroup
import kotlin.properties.Delegates

/**
 * Keeps the ad view group; after every assignment, even of the same value, it hands the old and
 * new values to onAdViewGroupUpdate if that is set.
 */
internal class AdViewGroupHolder(viewGroup: ViewGroup?) {
    var viewGroup by Delegates.observable(viewGroup) { _, oldValue, newValue ->
        onAdViewGroupUpdate?.invoke(oldValue, newValue)
    }

    var onAdViewGroupUpdate: ((ViewGroup?, ViewGroup?) -> Unit)? = null
}
