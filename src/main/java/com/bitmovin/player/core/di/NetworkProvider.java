/*
 * Returns the ImportFlag read from the held ProxyState through importFlag(). get() and the static
 * getNetwork share one path and keep nothing between calls.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.subtitle.ImportFlag;

public final class NetworkProvider implements mh.d_2<ImportFlag> {
    private final ProxyState source;

    public NetworkProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static ImportFlag getNetwork(ProxyState proxyState) {
        return proxyState.importFlag();
    }

    @Override
    public ImportFlag get() {
        return getNetwork(source);
    }

    public static NetworkProvider create(ProxyState proxyState) {
        return new NetworkProvider(proxyState);
    }
}
