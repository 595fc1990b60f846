/*
 * Returns the AdViewGroupHolder held by a NullModule, obtained through getPlayerCore. get()
 * delegates to the static getListener with the stored module, and the value is handed back without
 * an mh.g_2.e step.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.ads2.AdViewGroupHolder;

public final class ListenerProvider implements mh.d_2<AdViewGroupHolder> {
    private final NullModule source;

    public ListenerProvider(NullModule nullModule) {
        this.source = nullModule;
    }

    public static AdViewGroupHolder getListener(NullModule nullModule) {
        return nullModule.getPlayerCore();
    }

    @Override
    public AdViewGroupHolder get() {
        return getListener(source);
    }

    public static ListenerProvider create(NullModule nullModule) {
        return new ListenerProvider(nullModule);
    }
}
