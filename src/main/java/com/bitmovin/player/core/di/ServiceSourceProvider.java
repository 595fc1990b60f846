/*
 * Returns the PlaybackService stored in the held ProxyState through playbackService(). get() goes
 * through the static getServiceSource, which gives the same answer for callers that have the
 * ProxyState but not this provider.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast2.PlaybackService;

public final class ServiceSourceProvider implements mh.d_2<PlaybackService> {
    private final ProxyState source;

    public ServiceSourceProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static PlaybackService getServiceSource(ProxyState proxyState) {
        return proxyState.playbackService();
    }

    @Override
    public PlaybackService get() {
        return getServiceSource(source);
    }

    public static ServiceSourceProvider create(ProxyState proxyState) {
        return new ServiceSourceProvider(proxyState);
    }
}
