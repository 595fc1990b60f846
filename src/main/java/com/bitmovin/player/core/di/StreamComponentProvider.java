/*
 * Yields the CastPlaybackCoordinator exposed by the held ProxyState's castPlaybackCoordinator
 * accessor. get() delegates to the static getStreamComponent, so both paths return whatever the
 * ProxyState holds at the moment of the call.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

public final class StreamComponentProvider implements mh.d_2<CastPlaybackCoordinator> {
    private final ProxyState source;

    public StreamComponentProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static CastPlaybackCoordinator getStreamComponent(ProxyState proxyState) {
        return proxyState.castPlaybackCoordinator();
    }

    @Override
    public CastPlaybackCoordinator get() {
        return getStreamComponent(source);
    }

    public static StreamComponentProvider create(ProxyState proxyState) {
        return new StreamComponentProvider(proxyState);
    }
}
