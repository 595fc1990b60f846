/*
 * Supplies the CastSourceLoader read from the held ProxyState through castSourceLoader(). get()
 * and the static getSessionComponent share the path, and the value is fetched on each call rather
 * than cached in this class.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastSourceLoader;

public final class SessionComponentProvider implements mh.d_2<CastSourceLoader> {
    private final ProxyState source;

    public SessionComponentProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static CastSourceLoader getSessionComponent(ProxyState proxyState) {
        return proxyState.castSourceLoader();
    }

    @Override
    public CastSourceLoader get() {
        return getSessionComponent(source);
    }

    public static SessionComponentProvider create(ProxyState proxyState) {
        return new SessionComponentProvider(proxyState);
    }
}
