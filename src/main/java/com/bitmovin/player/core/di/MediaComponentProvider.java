/*
 * Hands out the PlaybackTimeProvider that ProxyState.getInstance returns. get() calls the static
 * getMediaComponent with the stored ProxyState, so the result tracks whatever that state object
 * holds when asked.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.latency.PlaybackTimeProvider;

public final class MediaComponentProvider implements mh.d_2<PlaybackTimeProvider> {
    private final ProxyState source;

    public MediaComponentProvider(ProxyState proxyState) {
        this.source = proxyState;
    }

    public static PlaybackTimeProvider getMediaComponent(ProxyState proxyState) {
        return proxyState.getInstance();
    }

    @Override
    public PlaybackTimeProvider get() {
        return getMediaComponent(source);
    }

    public static MediaComponentProvider create(ProxyState proxyState) {
        return new MediaComponentProvider(proxyState);
    }
}
