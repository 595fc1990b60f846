/*
 * Yields an AdViewGroupHolder by calling createPlayerCore on the held StubModule. get() and the
 * static getConfig take the same path, and the module's result goes through mh.g_2.e before it is
 * returned.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads2.AdViewGroupHolder;

public final class ConfigProvider implements mh.d_2<AdViewGroupHolder> {
    private final StubModule source;

    public ConfigProvider(StubModule stubModule) {
        this.source = stubModule;
    }

    public static AdViewGroupHolder getConfig(StubModule stubModule) {
        return mh.g_2.e(stubModule.createPlayerCore());
    }

    @Override
    public AdViewGroupHolder get() {
        return getConfig(source);
    }

    public static ConfigProvider create(StubModule stubModule) {
        return new ConfigProvider(stubModule);
    }
}
