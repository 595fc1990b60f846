/*
 * Returns the ProxyComponent exposed by the held ProxyState's proxyComponent accessor. get() goes
 * through the static getProxyComponent, which callers can also use directly when they hold a
 * ProxyState but no provider.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.component.ProxyComponent;

public final class ProxyComponentProvider implements mh.d_2<ProxyComponent> {
    private final ProxyState source;

    public ProxyComponentProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static ProxyComponent getProxyComponent(ProxyState proxyState) {
        return proxyState.proxyComponent();
    }

    @Override
    public ProxyComponent get() {
        return getProxyComponent(source);
    }

    public static ProxyComponentProvider create(ProxyState proxyState) {
        return new ProxyComponentProvider(proxyState);
    }
}
