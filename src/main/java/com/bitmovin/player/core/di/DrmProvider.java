/*
 * Reads the CastPlaybackController out of the held ProxyState through its castPlaybackController
 * accessor. get() routes through the static getDrm, so both return whatever the ProxyState returns
 * at call time, with no caching here.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastPlaybackController;

public final class DrmProvider implements mh.d_2<CastPlaybackController> {
    private final ProxyState source;

    public DrmProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static CastPlaybackController getDrm(ProxyState proxyState) {
        return proxyState.castPlaybackController();
    }

    @Override
    public CastPlaybackController get() {
        return getDrm(source);
    }

    public static DrmProvider create(ProxyState proxyState) {
        return new DrmProvider(proxyState);
    }
}
