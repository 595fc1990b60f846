/*
 * Provider-style factory that builds a BitmovinMediaSourceFactoryProvider from five injected
 * providers. get() pulls one value from each provider and passes them, in a fixed order, to
 * newInstance, which does the construction. create builds the factory itself from the same
 * providers, so callers wire it once and call get() whenever they need a product. No state is
 * shared beyond the five final provider fields.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.dash.BitmovinDashMediaSource.UtcTimestampSource;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.loading.CompositeLoaderFactory;
import com.bitmovin.player.core.cast2.ConfigService;
import com.google.android.exoplayer2.source.dash.b_2;

import di.a_2;
import mh.d_2;

public final class DashSourceFactory implements d_2<BitmovinMediaSourceFactoryProvider> {

    /**
     * The field names do not match their types: this one supplies the ConfigService, and the next
     * four supply the timestamp source, loader factory, b_2 and event emitter in that order.
     */
    private final a_2<ConfigService> componentsProvider;

    private final a_2<UtcTimestampSource> dashSettingsProvider;

    private final a_2<CompositeLoaderFactory> manifestStoreProvider;

    private final a_2<b_2> chunkSourceFactoryProvider;

    private final a_2<EventEmitter3> licenseHandlerProvider;

    public DashSourceFactory(a_2<ConfigService> componentsProvider,
            a_2<UtcTimestampSource> dashSettingsProvider,
            a_2<CompositeLoaderFactory> manifestStoreProvider, a_2<b_2> chunkSourceFactoryProvider,
            a_2<EventEmitter3> licenseHandlerProvider) {
        this.componentsProvider = componentsProvider;
        this.dashSettingsProvider = dashSettingsProvider;
        this.manifestStoreProvider = manifestStoreProvider;
        this.chunkSourceFactoryProvider = chunkSourceFactoryProvider;
        this.licenseHandlerProvider = licenseHandlerProvider;
    }

    @Override
    public BitmovinMediaSourceFactoryProvider get() {
        // Each call asks every provider again and constructs a new product. Whether the
        // dependencies are shared between products depends on what the providers return. Argument
        // order must match newInstance's parameters, since two swapped values of different types
        // would not compile but the intent relies on this mapping.
        return newInstance(componentsProvider.get(), dashSettingsProvider.get(), manifestStoreProvider.get(),
                chunkSourceFactoryProvider.get(), licenseHandlerProvider.get());
    }

    /**
     * Static entry point that stores the providers without calling them, so no dependency is
     * resolved until get() runs.
     */
    public static DashSourceFactory create(a_2<ConfigService> componentsProvider,
            a_2<UtcTimestampSource> dashSettingsProvider,
            a_2<CompositeLoaderFactory> manifestStoreProvider,
            a_2<b_2> chunkSourceFactoryProvider, a_2<EventEmitter3> licenseHandlerProvider) {
        return new DashSourceFactory(componentsProvider, dashSettingsProvider, manifestStoreProvider,
                chunkSourceFactoryProvider, licenseHandlerProvider);
    }

    public static BitmovinMediaSourceFactoryProvider newInstance(ConfigService services,
            UtcTimestampSource dashSettings, CompositeLoaderFactory manifestStore, b_2 chunkSourceFactory,
            EventEmitter3 licenseHandler) {
        // The five values are handed straight to the product's constructor without checks, so a
        // null from any provider reaches it unchanged.
        return new BitmovinMediaSourceFactoryProvider(services, dashSettings, manifestStore, chunkSourceFactory,
                licenseHandler);
    }
}
