/*
 * Builds a LowLatencyController from an EventEmitter2. get() resolves the emitter from
 * loaderSource, and createLoader constructs a new controller around it on every call.
 */
package com.bitmovin.player.core.loader;

import com.bitmovin.player.core.handler.EventEmitter2;

import di.a_2;
import mh.d_2;

public final class LoaderFactory implements d_2<LowLatencyController> {
    private final a_2<EventEmitter2> loaderSource;

    public LoaderFactory(a_2<EventEmitter2> provider) {
        this.loaderSource = provider;
    }

    @Override
    public LowLatencyController get() {
        return createLoader(this.loaderSource.get());
    }

    public static LoaderFactory create(a_2<EventEmitter2> provider) {
        return new LoaderFactory(provider);
    }

    /**
     * Static, so a resolved emitter can be used without going through a supplier.
     */
    public static LowLatencyController createLoader(EventEmitter2 obj) {
        return new LowLatencyController(obj);
    }
}
