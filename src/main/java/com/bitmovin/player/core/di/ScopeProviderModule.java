/*
 * Supplies a ScopeProvider from ScopeModule.Companion.provideScope, passed through mh.g_2.e. It
 * has no dependencies, so create() always returns the one instance built when InstanceHolder is
 * first touched.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.base.internal.util.ScopeProvider;

public final class ScopeProviderModule implements mh.d_2<ScopeProvider> {

    private static final class InstanceHolder {
        private static final ScopeProviderModule instance = new ScopeProviderModule();
    }

    public static ScopeProviderModule create() {
        return InstanceHolder.instance;
    }

    public static ScopeProvider newInstance() {
        return mh.g_2.e(ScopeModule.Companion.provideScope());
    }

    @Override
    public ScopeProvider get() {
        return newInstance();
    }
}
