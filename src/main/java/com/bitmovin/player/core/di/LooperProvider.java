/*
 * Supplies a Looper from the stored AndroidModule's provideMainLooper, given a Context drawn from
 * the injected provider on each get(). newInstance is the static form that skips the provider and
 * passes the module's result through mh.g_2.e.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.os.Looper;

public final class LooperProvider implements mh.d_2<Looper> {
    private final AndroidModule dagger;

    private final di.a_2<Context> contextProvider;

    public LooperProvider(AndroidModule dagger, di.a_2<Context> contextProvider) {
        this.dagger = dagger;
        this.contextProvider = contextProvider;
    }

    @Override
    public Looper get() {
        return newInstance(dagger, contextProvider.get());
    }

    public static LooperProvider create(AndroidModule dagger, di.a_2<Context> contextProvider) {
        return new LooperProvider(dagger, contextProvider);
    }

    public static Looper newInstance(AndroidModule androidModule, Context context) {
        return mh.g_2.e(androidModule.provideMainLooper(context));
    }
}
