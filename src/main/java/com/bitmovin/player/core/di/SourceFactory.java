/*
 * Produces a PlaybackService by pairing a PlaybackServiceImpl with a TimeService. get() resolves
 * both from their a_2 suppliers, and createSource hands them to
 * PlaylistModule.Companion.attachPlaybackService, returning that result through g_2.e. Despite its
 * name, configProvider supplies the TimeService.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.cast2.PlaybackServiceImpl;
import com.bitmovin.player.core.latency.TimeService;

import di.a_2;
import mh.d_2;
import mh.g_2;

public final class SourceFactory implements d_2<PlaybackService> {
    private final a_2<PlaybackServiceImpl> sourceProvider;
    private final a_2<TimeService> configProvider;

    public SourceFactory(a_2<PlaybackServiceImpl> provider,
                         a_2<TimeService> configProvider) {
        this.sourceProvider = provider;
        this.configProvider = configProvider;
    }

    @Override
    public PlaybackService get() {
        return createSource(this.sourceProvider.get(), this.configProvider.get());
    }

    public static SourceFactory create(a_2<PlaybackServiceImpl> provider,
                                       a_2<TimeService> configProvider) {
        return new SourceFactory(provider, configProvider);
    }

    /**
     * Callers that already hold both inputs can use this directly and skip the suppliers.
     */
    public static PlaybackService createSource(PlaybackServiceImpl obj, TimeService timeService) {
        return g_2.e(PlaylistModule.Companion.attachPlaybackService(obj, timeService));
    }
}
