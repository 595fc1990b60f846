/*
 * Builds a DefaultDrmSessionProvider from four dependencies. get() resolves a
 * DrmSessionManagerCache, a Context, a ConfigService and an EventEmitter2 from their a_2
 * suppliers, in that order. createPlaybackSession then constructs the provider from them, so a new
 * provider results on every get() call.
 */
package com.bitmovin.player.core.drm2;

import android.content.Context;

import com.bitmovin.player.core.cast2.ConfigService;
import com.bitmovin.player.core.handler.EventEmitter2;

import di.a_2;
import mh.d_2;

public final class PlaybackSessionFactory implements d_2<DefaultDrmSessionProvider> {
    private final a_2<DrmSessionManagerCache> sessionProvider;
    private final a_2<Context> contextProvider;
    private final a_2<ConfigService> eventProvider;
    /**
     * The field names do not match the types: eventProvider supplies the ConfigService and
     * clockProvider supplies the EventEmitter2.
     */
    private final a_2<EventEmitter2> clockProvider;

    /**
     * The parameter order fixes which supplier feeds which constructor argument, and each slot is
     * bound to its own generic type.
     */
    public PlaybackSessionFactory(a_2<DrmSessionManagerCache> provider, a_2<Context> provider2, a_2<ConfigService> provider3, a_2<EventEmitter2> provider4) {
        this.sessionProvider = provider;
        this.contextProvider = provider2;
        this.eventProvider = provider3;
        this.clockProvider = provider4;
    }

    @Override
    public DefaultDrmSessionProvider get() {
        return createPlaybackSession(this.sessionProvider.get(), this.contextProvider.get(), this.eventProvider.get(), this.clockProvider.get());
    }

    public static PlaybackSessionFactory create(a_2<DrmSessionManagerCache> provider, a_2<Context> provider2, a_2<ConfigService> provider3, a_2<EventEmitter2> provider4) {
        return new PlaybackSessionFactory(provider, provider2, provider3, provider4);
    }

    public static DefaultDrmSessionProvider createPlaybackSession(DrmSessionManagerCache drmSessionManagerCache, Context context, ConfigService configService, EventEmitter2 eventEmitter2) {
        return new DefaultDrmSessionProvider(drmSessionManagerCache, context, configService, eventEmitter2);
    }
}
