package com.bitmovin.player.core.offline3

import com.bitmovin.player.api.offline.OfflineSourceConfig
import kotlin.jvm.JvmStatic

/**
 * Exposes trackStateFile to Java callers as a static getter.
 */
object OfflineSourceConfigHelper {

    /**
     * Returns the track state file of this [OfflineSourceConfig].
     */
    @JvmStatic
    fun OfflineSourceConfig.getTrackStateFile() = trackStateFile
}
