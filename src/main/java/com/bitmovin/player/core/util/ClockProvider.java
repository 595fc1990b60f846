/*
 * Supplies a new Clock on every get() call, while getInstance() returns one shared ClockProvider
 * created when InstanceHolder is first initialized.
 */
package com.bitmovin.player.core.util;

import mh.d_2;

public final class ClockProvider implements d_2<Clock> {
    public static ClockProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock newClock() {
        return new Clock();
    }

    @Override
    public Clock get() {
        return newClock();
    }

    private static final class InstanceHolder {
        private static final ClockProvider INSTANCE = new ClockProvider();
    }
}
