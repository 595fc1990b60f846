/*
 * Returns the f8.h_2 built by UtilityModule.Companion.provideBufferManager, passed through
 * mh.g_2.e. create() gives back the one lazily made shared provider from InstanceHolder.
 */
package com.bitmovin.player.core.di;

public final class ExoCacheProvider implements mh.d_2<f8.h_2> {

    private static final class InstanceHolder {
        private static final ExoCacheProvider instance = new ExoCacheProvider();
    }

    public static ExoCacheProvider create() {
        return InstanceHolder.instance;
    }

    public static f8.h_2 newInstance() {
        return mh.g_2.e(UtilityModule.Companion.provideBufferManager());
    }

    @Override
    public f8.h_2 get() {
        return newInstance();
    }
}
