/*
 * Builds an ExoSourceObserver from four dependencies: a PlayerStore2, an ExoPlayerWrapper, an
 * EventEmitter2 and a SourceProvider. get() resolves each provider in constructor order and hands
 * the values to newInstance, which calls the ExoSourceObserver constructor directly, so each get()
 * yields a new observer. Nothing is resolved when the factory is built; the providers are asked
 * only when get() runs.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

public final class AnalyticsComponentFactory implements mh.d_2<ExoSourceObserver> {
    private final di.a_2<PlayerStore2> playerStoreProvider;

    private final di.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider;

    private final di.a_2<EventEmitter2> eventEmitterProvider;

    private final di.a_2<SourceProvider> sourceProviderProvider;

    public AnalyticsComponentFactory(di.a_2<PlayerStore2> playerStoreProvider, di.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider, di.a_2<EventEmitter2> eventEmitterProvider, di.a_2<SourceProvider> sourceProviderProvider) {
        this.playerStoreProvider = playerStoreProvider;
        this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.sourceProviderProvider = sourceProviderProvider;
    }

    @Override
    public ExoSourceObserver get() {
        return newInstance(playerStoreProvider.get(), exoPlayerWrapperProvider.get(), eventEmitterProvider.get(), sourceProviderProvider.get());
    }

    public static AnalyticsComponentFactory create(di.a_2<PlayerStore2> playerStoreProvider, di.a_2<ExoPlayerWrapper> exoPlayerWrapperProvider, di.a_2<EventEmitter2> eventEmitterProvider, di.a_2<SourceProvider> sourceProviderProvider) {
        return new AnalyticsComponentFactory(playerStoreProvider, exoPlayerWrapperProvider, eventEmitterProvider, sourceProviderProvider);
    }

    /**
     * Argument order follows the ExoSourceObserver constructor, so changing one list means
     * changing get(), create and this method together.
     */
    public static ExoSourceObserver newInstance(PlayerStore2 playerStore, ExoPlayerWrapper exoPlayerWrapper, EventEmitter2 eventEmitter, SourceProvider sourceProvider) {
        return new ExoSourceObserver(playerStore, exoPlayerWrapper, eventEmitter, sourceProvider);
    }
}
