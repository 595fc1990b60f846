package com.bitmovin.player.core.drm2

import android.os.Build
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.google.android.exoplayer2.drm.DrmSessionManager

/**
 * A cache in which [DrmSessionManager]s can be stored to be used by multiple sources.
 */
internal class DrmSessionManagerCache {

    /**
     * Keyed by DrmConfigKey, so configs with the same uuid, license URL and keep-alive flag map to
     * one manager.
     */
    private val sessionManagers = LinkedHashMap<DrmConfigKey, DrmSessionManagerWrapper>()

    /**
     * Gets a [DrmSessionManager] for the given [drmConfig].
     *
     * @param drmConfig The [drmConfig] for which to get the [DrmSessionManager].
     * @return the [DrmSessionManager] for the given [drmConfig], or null if there is none.
     */
    fun getSessionManager(drmConfig: DrmConfig): DrmSessionManager? {
        return sessionManagers[DrmConfigKeyFactory.create(drmConfig)]
    }

    /**
     * Puts the [drmSessionManager] for the given [drmConfig]
     *
     * @param drmConfig The [drmConfig] for which the [drmSessionManager] should be put.
     * @param drmSessionManager The [drmSessionManager] which should be put
     */
    fun putSessionManager(drmConfig: DrmConfig, drmSessionManager: DrmSessionManagerWrapper) {
        // At most one manager per key; putting a second one throws instead of replacing it.
        val sessionManager = sessionManagers[DrmConfigKeyFactory.create(drmConfig)]
        if (sessionManager != null) {
            throw IllegalStateException("drm session manager already present for this config.")
        }

        // The manager is prepared before it is stored, so any manager returned from the cache is
        // already prepared.
        drmSessionManager.prepare()
        sessionManagers[DrmConfigKeyFactory.create(drmConfig)] = drmSessionManager
    }

    fun releaseAll() {
        // On devices below API 18 no managers are released and the map is left as is.
        if (EnvironmentUtil.getBuildSdkInt() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return
        }
        // Releases every cached manager and its sessions, then empties the cache so later lookups
        // create new managers.
        sessionManagers.values.forEach { it.releaseSessions() }
        sessionManagers.clear()
    }
}
