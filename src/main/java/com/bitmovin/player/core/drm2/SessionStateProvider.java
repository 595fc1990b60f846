/*
 * Hands out a new DrmSessionManagerCache on every get() or newSessionState() call, through one
 * shared SessionStateProvider instance.
 */
package com.bitmovin.player.core.drm2;

import mh.d_2;

public final class SessionStateProvider implements d_2<DrmSessionManagerCache> {
    public static SessionStateProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static DrmSessionManagerCache newSessionState() {
        return new DrmSessionManagerCache();
    }

    @Override
    public DrmSessionManagerCache get() {
        return newSessionState();
    }

    /**
     * The shared instance is created on the first getInstance() call, when the JVM initializes
     * this holder class.
     */
    private static final class InstanceHolder {
        private static final SessionStateProvider INSTANCE = new SessionStateProvider();
    }
}
