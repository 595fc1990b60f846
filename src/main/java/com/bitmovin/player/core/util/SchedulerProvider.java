/*
 * Hands out a new ComponentFactory on every get() or newScheduler() call. getInstance() returns
 * one shared provider, created on first use through InstanceHolder.
 */
package com.bitmovin.player.core.util;

import mh.d_2;

public final class SchedulerProvider implements d_2<ComponentFactory> {
    public static SchedulerProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ComponentFactory newScheduler() {
        return new ComponentFactory();
    }

    @Override
    public ComponentFactory get() {
        return newScheduler();
    }

    private static final class InstanceHolder {
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }
}
