/*
 * Supplies an Android Handler for a given Looper. get() fetches the Looper from the injected
 * provider, then newInstance asks the stored AndroidModule to build the Handler through
 * provideHandler and passes it through mh.g_2.e. The Looper is looked up again on every get().
 */
package com.bitmovin.player.core.di;

import android.os.Handler;
import android.os.Looper;

public final class HandlerProvider implements mh.d_2<Handler> {
    private final AndroidModule dagger;

    private final di.a_2<Looper> looperProvider;

    public HandlerProvider(AndroidModule dagger, di.a_2<Looper> looperProvider) {
        this.dagger = dagger;
        this.looperProvider = looperProvider;
    }

    @Override
    public Handler get() {
        return newInstance(dagger, looperProvider.get());
    }

    public static HandlerProvider create(AndroidModule dagger, di.a_2<Looper> looperProvider) {
        return new HandlerProvider(dagger, looperProvider);
    }

    public static Handler newInstance(AndroidModule androidModule, Looper looper) {
        return mh.g_2.e(androidModule.provideHandler(looper));
    }
}
