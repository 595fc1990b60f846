/*
 * Builds a PlaylistManager from eight injected dependencies: a player store, source registry,
 * source provider, event emitter, playlist controller, cast playback controller and two
 * PlaybackService instances. get() resolves every provider in constructor order and passes the
 * values to newInstance. newInstance calls the PlaylistManager constructor directly, so each get()
 * makes a new manager. The two PlaybackService inputs share one type, so their roles are kept
 * apart only by position.
 */
package com.bitmovin.player.core.factories;

import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.cast2.PlaylistController;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.cast2.SourceRegistry;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;

public final class PlaybackComponentFactory implements mh.d_2<PlaylistManager> {
    private final di.a_2<PlayerStore2> playerStoreProvider;

    private final di.a_2<SourceRegistry> sourceRegistryProvider;

    private final di.a_2<SourceProvider> sourceProviderProvider;

    private final di.a_2<EventEmitter2> eventEmitterProvider;

    private final di.a_2<PlaylistController> playlistControllerProvider;

    private final di.a_2<CastPlaybackController> castPlaybackControllerProvider;

    /**
     * Resolved into the seventh PlaylistManager argument. It has the same type as the next field,
     * so a swap in the wiring still compiles.
     */
    private final di.a_2<PlaybackService> firstPlaybackServiceProvider;

    /**
     * Resolved into the eighth and last PlaylistManager argument.
     */
    private final di.a_2<PlaybackService> secondPlaybackServiceProvider;

    /**
     * Only stores the providers. None is asked for a value until get(), so building the factory
     * does not build any dependency.
     */
    public PlaybackComponentFactory(di.a_2<PlayerStore2> playerStoreProvider,
                                    di.a_2<SourceRegistry> sourceRegistryProvider,
                                    di.a_2<SourceProvider> sourceProviderProvider,
                                    di.a_2<EventEmitter2> eventEmitterProvider,
                                    di.a_2<PlaylistController> playlistControllerProvider,
                                    di.a_2<CastPlaybackController> castPlaybackControllerProvider,
                                    di.a_2<PlaybackService> firstPlaybackServiceProvider,
                                    di.a_2<PlaybackService> secondPlaybackServiceProvider) {
        this.playerStoreProvider = playerStoreProvider;
        this.sourceRegistryProvider = sourceRegistryProvider;
        this.sourceProviderProvider = sourceProviderProvider;
        this.eventEmitterProvider = eventEmitterProvider;
        this.playlistControllerProvider = playlistControllerProvider;
        this.castPlaybackControllerProvider = castPlaybackControllerProvider;
        this.firstPlaybackServiceProvider = firstPlaybackServiceProvider;
        this.secondPlaybackServiceProvider = secondPlaybackServiceProvider;
    }

    @Override
    public PlaylistManager get() {
        // Arguments follow the constructor's parameter order exactly. With two PlaybackService
        // values side by side, reordering them would still type-check but swap their positions
        // inside PlaylistManager.
        return newInstance(playerStoreProvider.get(), sourceRegistryProvider.get(), sourceProviderProvider.get(), eventEmitterProvider.get(), playlistControllerProvider.get(), castPlaybackControllerProvider.get(), firstPlaybackServiceProvider.get(), secondPlaybackServiceProvider.get());
    }

    public static PlaybackComponentFactory create(di.a_2<PlayerStore2> playerStoreProvider,
                                                  di.a_2<SourceRegistry> sourceRegistryProvider,
                                                  di.a_2<SourceProvider> sourceProviderProvider,
                                                  di.a_2<EventEmitter2> eventEmitterProvider,
                                                  di.a_2<PlaylistController> playlistControllerProvider,
                                                  di.a_2<CastPlaybackController> castPlaybackControllerProvider,
                                                  di.a_2<PlaybackService> firstPlaybackServiceProvider,
                                                  di.a_2<PlaybackService> secondPlaybackServiceProvider) {
        return new PlaybackComponentFactory(playerStoreProvider, sourceRegistryProvider, sourceProviderProvider, eventEmitterProvider, playlistControllerProvider, castPlaybackControllerProvider, firstPlaybackServiceProvider, secondPlaybackServiceProvider);
    }

    /**
     * Parameter names here differ from the field names: serviceSourceProvider receives the value
     * from firstPlaybackServiceProvider, and sourceFactoryProvider receives the value from
     * secondPlaybackServiceProvider.
     */
    public static PlaylistManager newInstance(PlayerStore2 playerStore, SourceRegistry sourceRegistry, SourceProvider sourceProvider, EventEmitter2 eventEmitter, PlaylistController playlistController, CastPlaybackController castPlaybackController, PlaybackService serviceSourceProvider, PlaybackService sourceFactoryProvider) {
        return new PlaylistManager(playerStore, sourceRegistry, sourceProvider, eventEmitter, playlistController, castPlaybackController, serviceSourceProvider, sourceFactoryProvider);
    }
}
