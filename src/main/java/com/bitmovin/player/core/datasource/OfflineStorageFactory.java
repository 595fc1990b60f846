/*
 * Factory that yields a DefaultDataSourceHolderProvider built from an Android Context, a
 * ConfigService and a SlidingBandwidthMeter. Providers are stored at construction and resolved
 * only when get() runs. The static create and newInstance methods split building the factory from
 * building the product.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter;
import com.bitmovin.player.core.cast2.ConfigService;

import di.a_2;
import mh.d_2;

public final class OfflineStorageFactory implements d_2<DefaultDataSourceHolderProvider> {

    private final a_2<Context> contextProvider;

    private final a_2<ConfigService> componentsProvider;

    private final a_2<SlidingBandwidthMeter> settingsProvider;

    public OfflineStorageFactory(a_2<Context> contextProvider, a_2<ConfigService> componentsProvider,
            a_2<SlidingBandwidthMeter> settingsProvider) {
        this.contextProvider = contextProvider;
        this.componentsProvider = componentsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public DefaultDataSourceHolderProvider get() {
        // Every call resolves all three providers afresh and returns a new holder provider. The
        // settingsProvider field actually carries the SlidingBandwidthMeter.
        return newInstance(contextProvider.get(), componentsProvider.get(), settingsProvider.get());
    }

    public static OfflineStorageFactory create(a_2<Context> contextProvider,
            a_2<ConfigService> componentsProvider, a_2<SlidingBandwidthMeter> settingsProvider) {
        return new OfflineStorageFactory(contextProvider, componentsProvider, settingsProvider);
    }

    /**
     * Arguments go to the constructor unchanged and in the same order, with no null checks here.
     */
    public static DefaultDataSourceHolderProvider newInstance(Context context, ConfigService services,
            SlidingBandwidthMeter settings) {
        return new DefaultDataSourceHolderProvider(context, services, settings);
    }
}
