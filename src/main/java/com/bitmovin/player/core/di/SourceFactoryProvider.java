/*
 * Produces a PlaybackService by attaching a CastPlaybackService and a TimeService through
 * PlaybackServiceModule.Companion.attachPlaybackService. get() resolves the cast service first and
 * the time service second, then newInstance makes the module call and passes its result through
 * mh.g_2.e. ServiceSourceProvider also yields a PlaybackService, so wiring code must choose
 * between the two by provider, not by type.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast2.CastPlaybackService;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.latency.TimeService;

public final class SourceFactoryProvider implements mh.d_2<PlaybackService> {
    private final di.a_2<CastPlaybackService> castPlaybackServiceProvider;
    private final di.a_2<TimeService> timeServiceProvider;

    public SourceFactoryProvider(di.a_2<CastPlaybackService> castPlaybackServiceProvider, di.a_2<TimeService> timeServiceProvider) {
        this.castPlaybackServiceProvider = castPlaybackServiceProvider;
        this.timeServiceProvider = timeServiceProvider;
    }

    @Override
    public PlaybackService get() {
        return newInstance(castPlaybackServiceProvider.get(), timeServiceProvider.get());
    }

    public static SourceFactoryProvider create(di.a_2<CastPlaybackService> castPlaybackServiceProvider, di.a_2<TimeService> timeServiceProvider) {
        return new SourceFactoryProvider(castPlaybackServiceProvider, timeServiceProvider);
    }

    public static PlaybackService newInstance(CastPlaybackService castPlaybackService, TimeService timeService) {
        return mh.g_2.e(PlaybackServiceModule.Companion.attachPlaybackService(castPlaybackService, timeService));
    }
}
