/*
 * Injection factory that builds a ClockSynchronizer from a Clock fetched from its provider on each
 * get call; newInstance builds one straight from a given clock.
 */
package com.bitmovin.player.core.dash;

import com.bitmovin.player.core.timer.Clock;

import di.Provider;
import mh.Factory;

public final class DataSourceFactory implements Factory<ClockSynchronizer> {
    private final Provider<Clock> dataSourceProvider;

    public DataSourceFactory(Provider<Clock> provider) {
        this.dataSourceProvider = provider;
    }

    @Override
    public ClockSynchronizer get() {
        return newInstance(dataSourceProvider.get());
    }

    public static DataSourceFactory create(Provider<Clock> provider) {
        return new DataSourceFactory(provider);
    }

    public static ClockSynchronizer newInstance(Clock clock) {
        return new ClockSynchronizer(clock);
    }
}
