/*
 * Builds a Loader from a TimeService. get() resolves the TimeService from sourceProvider, and
 * createLoaderProvider constructs a new Loader around it on every call.
 */
package com.bitmovin.player.core.loader;

import com.bitmovin.player.core.latency.TimeService;

import di.a_2;
import mh.d_2;

public final class LoaderProvider implements d_2<Loader> {
    private final a_2<TimeService> sourceProvider;

    public LoaderProvider(a_2<TimeService> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Loader get() {
        return createLoaderProvider(this.sourceProvider.get());
    }

    public static LoaderProvider create(a_2<TimeService> sourceProvider) {
        return new LoaderProvider(sourceProvider);
    }

    /**
     * Static, so a TimeService already in hand can be used without a supplier.
     */
    public static Loader createLoaderProvider(TimeService obj) {
        return new Loader(obj);
    }
}
