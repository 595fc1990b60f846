/*
 * Wires a video player's objects in three nested levels: a player graph built from an Android
 * Context, a PlayerConfig and a LicenseContext; playlist graphs built from a PlaylistConfig; and
 * source graphs built from a source id and a SourceEventListener. Each level's initialize method
 * assigns its Provider fields in dependency order and wraps most factories in Dagger's
 * DoubleCheck, so each object is created on first request and then reused for that component's
 * lifetime. Child components hold their parents and read the parents' provider fields directly, so
 * parent-level objects are shared by every child. Callers go from createPlayerComponentBuilder
 * through createPlaylistFactory to createSourceFactory.
 */
package com.bitmovin.player.core.injection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdsComponentFactory;
import com.bitmovin.player.core.gateway.StoreGateway;
import com.bitmovin.player.core.gateway.StoreGatewayFactory;
import com.bitmovin.player.core.cast.CastVolumeSynchronizer;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast2.PlaybackServiceImplFactory;
import com.bitmovin.player.core.cast2.Adapter;
import com.bitmovin.player.core.cast2.SourceRegistry;
import com.bitmovin.player.core.cast2.PlaylistController;
import com.bitmovin.player.core.cast2.SessionFactory;
import com.bitmovin.player.core.cast2.HandlerCore;
import com.bitmovin.player.core.cast2.HandlerFactory;
import com.bitmovin.player.core.cast2.VolumeController;
import com.bitmovin.player.core.cast2.ScopedFactory;
import com.bitmovin.player.core.cast2.PlaybackStateHandler;
import com.bitmovin.player.core.cast2.PlayerServiceFactory;
import com.bitmovin.player.core.cast2.PlaybackSession;
import com.bitmovin.player.core.cast2.CastPlayer;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.cast2.SourceController;
import com.bitmovin.player.core.cast2.PlaybackServiceImpl;
import com.bitmovin.player.core.latency.PlaybackTimeEmitter;
import com.bitmovin.player.core.latency.PlaybackTimeEmitterFactory;
import com.bitmovin.player.core.latency.PlaybackTimeProvider;
import com.bitmovin.player.core.di.ServiceSourceProvider;
import com.bitmovin.player.core.di.DashSourceProvider;
import com.bitmovin.player.core.di.StorageProvider;
import com.bitmovin.player.core.di.TrackSelectorProvider;
import com.bitmovin.player.core.di.ExoCacheProvider;
import com.bitmovin.player.core.di.VrRendererProvider;
import com.bitmovin.player.core.di.ServiceModule;
import com.bitmovin.player.core.di.AnalyticsProvider;
import com.bitmovin.player.core.di.StorageProvider2;
import com.bitmovin.player.core.di.ConfigSourceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency wiring for the player, playlist and source scopes.
 */
public final class PlayerComponents3 {
    /**
     * Each call returns a new PlayerComponentBuilder. The builder has no fields, so any builder
     * behaves like any other, and nothing is wired until its create method runs. Each create call
     * then yields an independent player graph with its own modules and its own memoized objects.
     */
    public static AdPlayerComponent.Factory createPlayerComponentBuilder() {
        return new PlayerComponentBuilder();
    }

    /**
     * Root component for one player. Its DoubleCheck-wrapped providers hand out one object each
     * for the life of this component: after the first get(), every later get() on the same
     * provider returns that object. PlaylistComponentImpl and SourceComponentImpl read these
     * private fields through their playerComponent reference, which Java allows because all of
     * these classes are nested in the same outer class. The fields are not final because
     * initialize assigns them, not their declarations.
     */
    private static final class PlayerComponentImpl implements AdPlayerComponent {
        private Provider<com.bitmovin.player.core.metadata.MetadataParserRegistry> metadataParserRegistryProvider;
        private Provider<com.bitmovin.player.core.display.DisplayObserver> displayObserverProvider;
        private Provider<VrRenderer> vrRendererProvider;
        private Provider<com.bitmovin.player.core.vr.VrRendererHolder> vrRendererHolderProvider;
        private Provider<com.bitmovin.player.core.vr.VrService> vrServiceProvider;
        private Provider<com.bitmovin.player.core.quality.QualityEventHandler> qualityEventHandlerProvider;
        private Provider<com.bitmovin.player.core.subtitle.SubtitleEventHandler> subtitleEventHandlerProvider;
        private Provider<com.bitmovin.player.core.ads2.AdsIntegration> adsIntegrationProvider;
        private Provider<CastVolumeSynchronizer> castVolumeSynchronizerProvider;
        private Provider<CastRemoteControl> castRemoteControlProvider;
        private Provider<CastSessionManager> castSessionManagerProvider;
        private Provider<com.bitmovin.player.core.ads.PlayerImpl> playerImplProvider;
        private Provider<com.bitmovin.player.core.util.PlaybackClock> playbackClockProvider;
        private Provider<com.bitmovin.player.core.util.DeviceInfo> deviceInfoProvider;
        private Provider<SharedPreferences> sharedPreferencesProvider;
        private Provider<com.bitmovin.player.core.util.TimestampSource> timestampSourceProvider;
        private Provider<AssetManager> assetManagerProvider;
        private Provider<com.bitmovin.player.core.dash.DashConfig> dashConfigProvider;
        private Provider<PlayerConfig> playerConfigProvider;
        /**
         * Wraps the Context given to the builder. Besides the looper, it feeds the config holder,
         * context service, ExoPlayer holder, display observer, device info, shared preferences and
         * asset manager here, and playlist- and source-level factories such as the playlist
         * controller, ads component, metadata service, device capabilities and DRM configurator.
         */
        private Provider<Context> contextProvider;
        private Provider<Looper> looperProvider;
        /**
         * The Handler comes from the AndroidModule and the memoized Looper, so one player graph
         * has one Handler. The same provider goes to the event bus and PlayerImpl here, to each
         * playlist's video and audio quality controllers, and to each source's DRM media source
         * builder.
         */
        private Provider<Handler> handlerProvider;
        private Provider<com.bitmovin.player.core.event.EventBus> eventBusProvider;
        private Provider<com.bitmovin.player.core.providers.PlayerStateStore> playerStateStoreProvider;
        private Provider<com.bitmovin.player.core.store.ConfigSource> configSourceProvider;
        private Provider<com.bitmovin.player.core.provider.PlayerStore> playerStoreProvider;
        private Provider<com.bitmovin.player.core.cast2.ConfigHolder> configHolderProvider;
        private Provider<com.bitmovin.player.core.device.ContextService> contextServiceProvider;
        /**
         * One memoized ScopeProvider serves all three levels. The license checker, player scope,
         * ExoPlayer holder and volume controller receive it here, and most playlist and source
         * handlers that take a scope receive this same provider.
         */
        private Provider<ScopeProvider> scopeProviderProvider;
        private Provider<LicenseContext> licenseContextProvider;
        private Provider<com.bitmovin.player.core.cast2.PlayerScope> playerScopeProvider;
        private Provider<com.bitmovin.player.core.license.LicenseChecker> licenseCheckerProvider;
        private Provider<StoreGateway> storeGatewayProvider;
        /**
         * Created inline together with the track selector. Each playlist's video and audio quality
         * controllers also receive this provider, so through DoubleCheck any get() they make
         * returns the same factory object that the selector's provider returns.
         */
        private Provider<com.bitmovin.player.core.track.BitmovinAdaptiveTrackSelection.Factory> adaptiveTrackSelectionFactoryProvider;
        private Provider<com.bitmovin.player.core.track.BitmovinTrackSelector> trackSelectorProvider;
        private Provider<com.bitmovin.player.core.exo.ExoPlayerConfigurator> exoPlayerConfiguratorProvider;
        private Provider<com.bitmovin.player.core.analytics.ReadingPeriodMap> readingPeriodMapProvider;
        private Provider<com.bitmovin.player.core.readingperiod.ReadingPeriodTracker> readingPeriodTrackerProvider;
        private Provider<com.bitmovin.player.core.bandwidth.BandwidthMeterWrapper> bandwidthMeterWrapperProvider;
        /**
         * The most widely passed provider in this file. Playlist controllers, latency and quality
         * components and most source handlers receive this exact provider, so everything under one
         * player graph resolves to one ExoPlayer holder instance.
         */
        private Provider<com.bitmovin.player.core.exo.ExoPlayerHolder> exoPlayerHolderProvider;
        private Provider<com.bitmovin.player.core.network.HttpClientHolder> httpClientHolderProvider;
        private Provider<com.bitmovin.player.core.network.NetworkService> networkServiceProvider;
        private Provider<VolumeController> volumeControllerProvider;
        /**
         * Self-reference, the same object as this. createPlaylistFactory hands it to each playlist
         * builder.
         */
        private final PlayerComponentImpl playerComponent = this;

        /**
         * Returns the object held by playerImplProvider. DoubleCheck runs PlayerImplFactory on the
         * first call only. For example, calling getPlayer twice on one component returns the same
         * Player, while two components from separate create calls each return their own.
         */
        @Override
        public Player getPlayer() {
            return playerImplProvider.get();
        }

        /**
         * The constructor is private, so instances come only from PlayerComponentBuilder. All
         * wiring finishes in initialize before the constructor returns. The three modules are
         * passed into factory create calls and are not kept in fields of this class.
         */
        private PlayerComponentImpl(com.bitmovin.player.core.di.AndroidModule androidModule,
                com.bitmovin.player.core.di.StubModule stubModule, ServiceModule serviceModule, Context context,
                PlayerConfig config, LicenseContext licenseContext) {
            initialize(androidModule, stubModule, serviceModule, context, config, licenseContext);
        }

        /**
         * Each call returns a new PlaylistComponentBuilder bound to this component. Playlists
         * built through it share this player's memoized objects, such as the EventBus and the
         * ExoPlayer holder, but each playlist gets its own playlist-level objects.
         */
        @Override
        public PlaylistComponent.Factory createPlaylistFactory() {
            return new PlaylistComponentBuilder(playerComponent);
        }

        /**
         * Assignment order is a rule here. A factory's create call receives whatever value a field
         * holds at that moment, so reading a provider field before it is assigned would pass null
         * into that factory. Assignments nested inside argument lists are evaluated before the
         * enclosing create call, which is how context, looper and handler are in place before the
         * event bus factory uses them. DoubleCheck.provider does not itself call get(), so the
         * wrapped objects are built only when first requested.
         */
        private void initialize(com.bitmovin.player.core.di.AndroidModule androidModule,
                com.bitmovin.player.core.di.StubModule stubModule, ServiceModule serviceModule, Context context,
                PlayerConfig config, LicenseContext licenseContext) {
            // InstanceFactory returns the given PlayerConfig from every get(). It feeds the config
            // source, config holder and PlayerImpl here, and several playlist- and source-level
            // factories.
            playerConfigProvider = InstanceFactory.create(config);
            // Read inside out. contextProvider is created first. The Looper provider is then built
            // from AndroidModule and the context, and the Handler provider from AndroidModule and
            // the Looper. Last comes the EventBus, built from the Handler. All three are memoized,
            // so one player graph has one Looper object, one Handler and one EventBus.
            eventBusProvider = DoubleCheck.provider(com.bitmovin.player.core.event.EventBusFactory.create(handlerProvider = DoubleCheck.provider(com.bitmovin.player.core.di.HandlerProvider.create(androidModule,
                    looperProvider = DoubleCheck.provider(com.bitmovin.player.core.di.LooperProvider.create(androidModule, contextProvider = InstanceFactory.create(context)))))));
            // The state store takes no inputs. The next two lines combine it with the config
            // source to form the PlayerStore.
            playerStateStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.PlayerStateStoreFactory.create());
            // The raw local configSource names the same DoubleCheck provider as
            // configSourceProvider. This double-assignment pattern recurs for playerScope,
            // bandwidthMeterWrapper, httpClientHolder, vrRendererHolder and castSessionManager.
            // The raw (Provider) casts throughout this file change only static types, not which
            // provider object is passed.
            Provider configSource = configSourceProvider = DoubleCheck.provider(ConfigSourceFactory.create(playerConfigProvider));
            // PlayerStore combines the state store and config source. The store gateway, ExoPlayer
            // holder and volume controller here receive it, and so do each playlist's
            // PlaylistStore and track selector updater.
            playerStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.PlayerStoreFactory.create((Provider) playerStateStoreProvider, configSource));
            configHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.ConfigHolderFactory.create(contextProvider, playerConfigProvider));
            // The context service needs the memoized event bus, so it must come after the event
            // bus assignment. The license checker, PlayerImpl and each playlist's playback service
            // implementation receive it.
            contextServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.deficiency.ContextServiceFactory.create(contextProvider, (Provider) eventBusProvider));
            scopeProviderProvider = DoubleCheck.provider(com.bitmovin.player.core.di.ScopeProviderFactory.create());
            licenseContextProvider = InstanceFactory.create(licenseContext);
            // The PlayerScope is built from the shared ScopeProvider. The license checker on the
            // next line receives both the ScopeProvider and this scope. Each playlist's usage
            // reporter also receives this scope and the license context provider assigned just
            // before.
            Provider playerScope = playerScopeProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.PlayerScopeFactory.create(scopeProviderProvider));
            licenseCheckerProvider = DoubleCheck.provider(com.bitmovin.player.core.license.LicenseCheckerFactory.create(scopeProviderProvider, (Provider) eventBusProvider, licenseContextProvider, (Provider) configHolderProvider, (Provider) contextServiceProvider, playerScope));
            // The gateway reads the PlayerStore, so it follows the store assignment. Each
            // playlist's GatewayBinder receives this same provider.
            storeGatewayProvider = DoubleCheck.provider(StoreGatewayFactory.create((Provider) playerStoreProvider));
            // The selector is built from the adaptive track selection factory assigned inline in
            // the same expression. The ExoPlayer holder, each playlist's controllers and each
            // source's track manager and change handlers receive this selector provider.
            trackSelectorProvider = DoubleCheck.provider(com.bitmovin.player.core.trackselection.BitmovinTrackSelectorFactory.create(adaptiveTrackSelectionFactoryProvider = DoubleCheck.provider(com.bitmovin.player.core.track.AdaptiveTrackSelectionFactoryProvider.create())));
            // The configurator takes no inputs. Besides the ExoPlayer holder, it goes to each
            // playlist's gateway state observer and each source's gateway config handler.
            exoPlayerConfiguratorProvider = DoubleCheck.provider(com.bitmovin.player.core.exo.ExoPlayerConfiguratorFactory.create());
            // The reading period map is created inline and, in this file, is read only by the
            // tracker built on this line. The tracker then goes into the ExoPlayer holder.
            readingPeriodTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerFactory.create(readingPeriodMapProvider = DoubleCheck.provider(com.bitmovin.player.core.readingperiod.ReadingPeriodMapFactory.create())));
            // The local is passed to the ExoPlayer holder. Each source's DRM configurator reads
            // the same provider through the field.
            Provider bandwidthMeterWrapper = bandwidthMeterWrapperProvider = DoubleCheck.provider(com.bitmovin.player.core.bandwidth.BandwidthMeterWrapperFactory.create());
            // The ExoPlayer holder receives the player store, scope provider, track selector,
            // configurator, reading period tracker, bandwidth meter and config holder. Each of
            // those must therefore already be assigned when this line runs.
            exoPlayerHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.exo.ExoPlayerHolderFactory.create(contextProvider, (Provider) playerStoreProvider, scopeProviderProvider, trackSelectorProvider, exoPlayerConfiguratorProvider, readingPeriodTrackerProvider, bandwidthMeterWrapper, (Provider) configHolderProvider));
            Provider httpClientHolder = httpClientHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.network.HttpClientHolderFactory.create());
            // The network service combines the event bus, config holder and the HTTP client holder
            // from the line above. It goes to PlayerImpl, and the DASH config at the end of this
            // method is built from it.
            networkServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.network.NetworkServiceFactory.create((Provider) eventBusProvider, (Provider) configHolderProvider, httpClientHolder));
            // The volume controller comes through ScopedFactory from the scope provider, player
            // store, event bus and ExoPlayer holder, and is passed to PlayerImpl.
            volumeControllerProvider = DoubleCheck.provider(ScopedFactory.create(scopeProviderProvider, (Provider) playerStoreProvider, (Provider) eventBusProvider, (Provider) exoPlayerHolderProvider));
            metadataParserRegistryProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.MetadataParserRegistryFactory.create());
            // The display observer is built from the context and event bus. The VR service below
            // and each playlist's VR controller receive it.
            displayObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.display.DisplayObserverFactory.create(contextProvider, (Provider) eventBusProvider));
            // Read inside out. The renderer provider is created first and the holder wraps it. The
            // VR service on the next line takes the holder and the display observer. Each
            // playlist's VR controller receives the same holder, display observer and VR service
            // providers.
            Provider vrRendererHolder = vrRendererHolderProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrRendererHolderFactory.create(vrRendererProvider = DoubleCheck.provider(VrRendererProvider.create())));
            vrServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrServiceFactory.create((Provider) eventBusProvider, (Provider) displayObserverProvider, vrRendererHolder));
            qualityEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityEventHandlerFactory.create((Provider) eventBusProvider));
            subtitleEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.subtitle.SubtitleEventHandlerFactory.create((Provider) eventBusProvider));
            // These are module-backed objects. Ads integration comes from StubModule. The three
            // cast-related objects come from ServiceModule: the volume synchronizer via
            // CastVolumeSynchronizerFactory, remote control via StorageProvider2, and session
            // manager via AnalyticsProvider. DoubleCheck gives one instance of each per player
            // graph.
            adsIntegrationProvider = DoubleCheck.provider(com.bitmovin.player.core.di.AdsIntegrationFactory.create(stubModule));
            castVolumeSynchronizerProvider = DoubleCheck.provider(com.bitmovin.player.core.di.CastVolumeSynchronizerFactory.create(serviceModule));
            castRemoteControlProvider = DoubleCheck.provider(StorageProvider2.create(serviceModule));
            Provider castSessionManager;
            castSessionManagerProvider = castSessionManager = DoubleCheck.provider(AnalyticsProvider.create(serviceModule));
            // PlayerImpl receives the player-level providers assigned above, so it must come after
            // the last of them, the cast session manager. The providers assigned after this line
            // are not PlayerImpl inputs. Playlist and source components read them, and those
            // components are created only after this initialize has returned.
            playerImplProvider = DoubleCheck.provider(com.bitmovin.player.core.player.PlayerImplFactory.create(playerConfigProvider, handlerProvider, (Provider) eventBusProvider, (Provider) playerStoreProvider, (Provider) configHolderProvider, (Provider) contextServiceProvider,
                    (Provider) licenseCheckerProvider, (Provider) storeGatewayProvider, (Provider) exoPlayerHolderProvider, (Provider) networkServiceProvider, volumeControllerProvider, metadataParserRegistryProvider, (Provider) vrServiceProvider, qualityEventHandlerProvider, subtitleEventHandlerProvider, adsIntegrationProvider, castVolumeSynchronizerProvider, castRemoteControlProvider, castSessionManager));
            // These player-scoped objects are read only by child components: the playback clock by
            // latency, low latency, usage reporting and video quality observation; device info by
            // the video quality controller and thumbnail service; shared preferences by the usage
            // reporter; the timestamp source by the gateway timeline handler; the asset manager by
            // the thumbnail asset loader; and the DASH config by the DRM manifest handler.
            playbackClockProvider = DoubleCheck.provider(com.bitmovin.player.core.util.PlaybackClockFactory.create());
            deviceInfoProvider = DoubleCheck.provider(com.bitmovin.player.core.util.DeviceInfoFactory.create(contextProvider));
            sharedPreferencesProvider = DoubleCheck.provider(com.bitmovin.player.core.di.SharedPreferencesFactory.create(androidModule, contextProvider));
            timestampSourceProvider = DoubleCheck.provider(com.bitmovin.player.core.util.TimestampSourceFactory.create());
            assetManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.di.AssetManagerFactory.create(androidModule, contextProvider));
            dashConfigProvider = DoubleCheck.provider(com.bitmovin.player.core.dash.DashConfigFactory.create((Provider) networkServiceProvider));
        }
    }

    /**
     * Component for one playlist, created per createPlaylistComponent call with a fresh
     * ComponentModule. Its memoized objects live once per playlist and parent objects come from
     * playerComponent. For example, two playlists built from the same player share one EventBus
     * and one ExoPlayer holder, while each gets its own PlaylistStore, source registry and active
     * source tracker.
     */
    private static final class PlaylistComponentImpl implements PlaylistComponent {
        private Provider<com.bitmovin.player.core.subtitle.SubtitleSyncHandler> subtitleSyncHandlerProvider;
        private Provider<com.bitmovin.player.core.vr.VrController> vrControllerProvider;
        private Provider<Adapter> adapterProvider;
        private Provider<com.bitmovin.player.core.reporting.UsageReporter> usageReporterProvider;
        private Provider<com.bitmovin.player.core.session.QualityController> qualityControllerProvider;
        private Provider<com.bitmovin.player.core.cast2.PlaybackRateHandler> playbackRateHandlerProvider;
        /**
         * Comes straight from ComponentModule without DoubleCheck. It is a separate provider from
         * playbackServiceProvider, which wraps PlaybackServiceImpl together with the low latency
         * controller. The playback state handler and quality coordinator receive both.
         */
        private Provider<com.bitmovin.player.core.cast2.PlaybackService> modulePlaybackServiceProvider;
        private Provider<PlaybackTimeProvider> playbackTimeProviderProvider;
        private Provider<com.bitmovin.player.core.latency.LatencySynchronizer> latencySynchronizerProvider;
        private Provider<PlaybackStateHandler> playbackStateHandlerProvider;
        private Provider<com.bitmovin.player.core.latency.PlaybackPositionMonitor> playbackPositionMonitorProvider;
        private Provider<CastPlaybackController> castPlaybackControllerProvider;
        private Provider<com.bitmovin.player.core.quality.QualityCoordinator> qualityCoordinatorProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewayBinder> gatewayBinderProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewayStateObserver> gatewayStateObserverProvider;
        private Provider<com.bitmovin.player.core.schedule.PlaybackScheduler> playbackSchedulerProvider;
        private Provider<com.bitmovin.player.core.manifest.ManifestObserver> manifestObserverProvider;
        private Provider<com.bitmovin.player.core.track.TrackChangeObserver> trackChangeObserverProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackObserver> textTrackObserverProvider;
        private Provider<com.bitmovin.player.core.providers.Session> sessionProvider;
        private Provider<CastPlayer> castPlayerProvider;
        private Provider<com.bitmovin.player.core.cast.CastMediaLoader> castMediaLoaderProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackSource> textTrackSourceProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackSource> audioTrackSourceProvider;
        /**
         * Aggregates most of this playlist's objects. getPlaybackSession returns its memoized
         * instance.
         */
        private Provider<com.bitmovin.player.core.cast2.DefaultPlaybackSession> playbackSessionProvider;
        private Provider<com.bitmovin.player.core.cast.CastSourceMapper> castSourceMapperProvider;
        private Provider<com.bitmovin.player.core.util.ResourceCache> resourceCacheProvider;
        private Provider<com.bitmovin.player.core.thumbnail.ThumbnailParser> thumbnailParserProvider;
        private Provider<PlaylistConfig> playlistConfigProvider;
        private Provider<com.bitmovin.player.core.image.ImageLoader> imageLoaderProvider;
        private Provider<com.bitmovin.player.core.store.PlaylistConfigSource> playlistConfigSourceProvider;
        private Provider<com.bitmovin.player.core.metadata.MetadataService> metadataServiceProvider;
        private Provider<com.bitmovin.player.core.store.PlaylistStore> playlistStoreProvider;
        private Provider<com.bitmovin.player.core.cast2.DefaultSourceRegistry> sourceRegistryProvider;
        /**
         * Tracks the active source from the playlist store and source registry. It is passed into
         * many playlist-level factories and into each source's context, quality filters,
         * translators, DRM builder, thumbnail service and manifest metadata handler.
         */
        private Provider<com.bitmovin.player.core.cast2.ActiveSourceTracker> activeSourceTrackerProvider;
        private Provider<com.bitmovin.player.core.trackselection.TrackSelectorUpdater> trackSelectorUpdaterProvider;
        private Provider<PlaylistController> playlistControllerProvider;
        private Provider<com.bitmovin.player.core.gateway.ActiveSourceGateway> activeSourceGatewayProvider;
        private Provider<com.bitmovin.player.core.latency.LatencyCalculator> latencyCalculatorProvider;
        private Provider<com.bitmovin.player.core.loader.LowLatencyController> lowLatencyControllerProvider;
        private Provider<com.bitmovin.player.core.latency.LiveEdgeTracker> liveEdgeTrackerProvider;
        private Provider<PlaybackTimeEmitter> playbackTimeEmitterProvider;
        private Provider<HandlerCore> handlerCoreProvider;
        private Provider<com.bitmovin.player.core.latency.LiveStateObserver> liveStateObserverProvider;
        private Provider<PlaybackServiceImpl> playbackServiceImplProvider;
        private Provider<com.bitmovin.player.core.cast2.PlaybackService> playbackServiceProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackController> textTrackControllerProvider;
        private Provider<com.bitmovin.player.core.videoquality.VideoQualityController> videoQualityControllerProvider;
        private Provider<com.bitmovin.player.core.audioquality.AudioQualityController> audioQualityControllerProvider;
        private Provider<com.bitmovin.player.core.ads2.AdEventRelay> adEventRelayProvider;
        private Provider<com.bitmovin.player.core.ads2.AdConfigParser> adConfigParserProvider;
        private Provider<com.bitmovin.player.core.ads2.AdsComponent> adsComponentProvider;
        private Provider<com.bitmovin.player.core.ads2.AdScheduler> adSchedulerProvider;
        private Provider<com.bitmovin.player.core.videoquality.VideoQualityObserver> videoQualityObserverProvider;
        private final PlaylistComponentImpl playlistComponent = this;
        /**
         * Parent player component. It is final and is assigned first in the constructor.
         */
        private final PlayerComponentImpl playerComponent;

        /**
         * playerComponent must be assigned before initialize runs, because initialize dereferences
         * it from its first statements. Swapping the two statements would throw
         * NullPointerException. The ComponentModule is used only inside initialize and is not
         * stored.
         */
        private PlaylistComponentImpl(PlayerComponentImpl playerComponent, com.bitmovin.player.core.di.ComponentModule componentModule, PlaylistConfig config) {
            this.playerComponent = playerComponent;
            initialize(componentModule, config);
        }

        /**
         * The same ordering rule as in the player component applies: each playlist provider is
         * assigned before any later factory call reads it. Parent providers are read through
         * playerComponent, so the objects they produce are shared with the player and with other
         * playlists.
         */
        private void initialize(com.bitmovin.player.core.di.ComponentModule componentModule, PlaylistConfig config) {
            playlistConfigProvider = InstanceFactory.create(config);
            // The playlist config source combines the player's config with this playlist's config.
            // The PlaylistStore on the next line layers it over the player's PlayerStore.
            playlistConfigSourceProvider = DoubleCheck.provider(com.bitmovin.player.core.di.PlaylistConfigSourceFactory.create(playerComponent.playerConfigProvider, playlistConfigProvider));
            playlistStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.PlaylistStoreFactory.create(playerComponent.playerStoreProvider, playlistConfigSourceProvider));
            // The source registry is built from the event bus, the PlaylistStore and the playlist
            // config. getSourceRegistry returns this memoized instance, and the active source
            // tracker, quality coordinator and playback session receive the same provider.
            Provider sourceRegistry = sourceRegistryProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.DefaultSourceRegistryFactory.create(playerComponent.eventBusProvider, (Provider) playlistStoreProvider, playlistConfigProvider));
            activeSourceTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.ActiveSourceTrackerFactory.create((Provider) playlistStoreProvider, sourceRegistry));
            trackSelectorUpdaterProvider = DoubleCheck.provider(com.bitmovin.player.core.trackselection.TrackSelectorUpdaterFactory.create(playerComponent.playerStoreProvider, (Provider) activeSourceTrackerProvider));
            // The playlist controller reaches back into the player graph for the event bus,
            // context, config, track selector and ExoPlayer holder. It combines those with this
            // playlist's active source tracker and track selector updater.
            playlistControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.PlaylistControllerFactory.create(playerComponent.eventBusProvider, playerComponent.contextProvider, playerComponent.playerConfigProvider, (Provider) activeSourceTrackerProvider, playerComponent.trackSelectorProvider, (Provider) trackSelectorUpdaterProvider, playerComponent.exoPlayerHolderProvider));
            activeSourceGatewayProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.ActiveSourceGatewayFactory.create((Provider) activeSourceTrackerProvider));
            // The latency calculator must precede the low latency controller on the next line,
            // which takes it as its last input. The low latency controller in turn feeds the
            // handler core, playback service, ads component, adapter and subtitle sync handler.
            latencyCalculatorProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LatencyCalculatorFactory.create((Provider) playlistStoreProvider, playerComponent.exoPlayerHolderProvider, playerComponent.playbackClockProvider, playerComponent.scopeProviderProvider, playerComponent.playerConfigProvider));
            lowLatencyControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LowLatencyControllerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.configHolderProvider, activeSourceGatewayProvider, playerComponent.exoPlayerHolderProvider, playerComponent.playbackClockProvider, (Provider) latencyCalculatorProvider));
            liveEdgeTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LiveEdgeTrackerFactory.create((Provider) playlistStoreProvider, (Provider) activeSourceTrackerProvider, playerComponent.exoPlayerHolderProvider));
            // The playback time emitter is built from the scope provider, PlaylistStore, player
            // config and event bus. The adapter receives it.
            playbackTimeEmitterProvider = DoubleCheck.provider(PlaybackTimeEmitterFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.playerConfigProvider, playerComponent.eventBusProvider));
            // The handler core is built through HandlerFactory from the PlaylistStore, active
            // source tracker and low latency controller. It is shared by the playback service
            // implementation and the session built later in this method.
            handlerCoreProvider = DoubleCheck.provider(HandlerFactory.create((Provider) playlistStoreProvider, (Provider) activeSourceTrackerProvider, (Provider) lowLatencyControllerProvider));
            liveStateObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LiveStateObserverFactory.create((Provider) playlistStoreProvider));
            // Read inside out. The PlaybackServiceImpl provider is assigned first from its nine
            // inputs, and then PlaybackServiceFactory combines it with the low latency controller.
            // playbackServiceProvider is the wrapper and playbackServiceImplProvider is the inner
            // implementation.
            playbackServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.di.PlaybackServiceFactory.create(playbackServiceImplProvider = DoubleCheck.provider(PlaybackServiceImplFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.configHolderProvider, playerComponent.contextServiceProvider, playerComponent.exoPlayerHolderProvider,
                    (Provider) activeSourceTrackerProvider, (Provider) handlerCoreProvider, (Provider) liveStateObserverProvider)), (Provider) lowLatencyControllerProvider));
            textTrackControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackControllerFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.exoPlayerHolderProvider));
            // The video and audio quality controllers on these two lines take the same
            // player-level track selector, adaptive selection factory and Handler. They differ in
            // that the video controller also receives device info.
            videoQualityControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.videoquality.VideoQualityControllerFactory.create(playerComponent.eventBusProvider, playerComponent.deviceInfoProvider, (Provider) activeSourceTrackerProvider, playerComponent.configHolderProvider, playerComponent.exoPlayerHolderProvider, playerComponent.trackSelectorProvider, playerComponent.adaptiveTrackSelectionFactoryProvider, playerComponent.handlerProvider));
            audioQualityControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.audioquality.AudioQualityControllerFactory.create(playerComponent.eventBusProvider, (Provider) activeSourceTrackerProvider, playerComponent.configHolderProvider, playerComponent.exoPlayerHolderProvider, playerComponent.trackSelectorProvider, playerComponent.adaptiveTrackSelectionFactoryProvider, playerComponent.handlerProvider));
            adEventRelayProvider = DoubleCheck.provider(com.bitmovin.player.core.ads2.AdEventRelayFactory.create(playerComponent.eventBusProvider));
            adConfigParserProvider = DoubleCheck.provider(com.bitmovin.player.core.ads2.AdConfigParserFactory.create());
            // The ads component combines player-level ads integration from StubModule with the
            // playlist's low latency controller, playback service, ad event relay and ad config
            // parser. The ad scheduler on the next line is built on top of it.
            adsComponentProvider = DoubleCheck.provider(AdsComponentFactory.create(playerComponent.scopeProviderProvider, playerComponent.contextProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.configHolderProvider, (Provider) lowLatencyControllerProvider, playbackServiceProvider, (Provider) adEventRelayProvider, playerComponent.adsIntegrationProvider, (Provider) adConfigParserProvider));
            adSchedulerProvider = DoubleCheck.provider(com.bitmovin.player.core.ads2.AdSchedulerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) adsComponentProvider));
            videoQualityObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.videoquality.VideoQualityObserverFactory.create(playerComponent.exoPlayerHolderProvider, playerComponent.playbackClockProvider));
            subtitleSyncHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.subtitle.SubtitleSyncHandlerFactory.create((Provider) lowLatencyControllerProvider));
            vrControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.vr.VrControllerFactory.create(playerComponent.eventBusProvider, (Provider) activeSourceTrackerProvider, playerComponent.displayObserverProvider, playerComponent.vrServiceProvider, playerComponent.vrRendererHolderProvider));
            // The adapter gathers the playlist's playback, track, quality, ads and VR components
            // together with the player's VR service, track selector and ExoPlayer holder. Every
            // one of these must be assigned above, and the playback session receives this
            // provider.
            adapterProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.AdapterFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.configHolderProvider, (Provider) lowLatencyControllerProvider, (Provider) liveEdgeTrackerProvider, playbackTimeEmitterProvider, playbackServiceProvider,
                    (Provider) textTrackControllerProvider, (Provider) videoQualityControllerProvider, (Provider) audioQualityControllerProvider, (Provider) adsComponentProvider, adSchedulerProvider, (Provider) videoQualityObserverProvider, (Provider) subtitleSyncHandlerProvider, (Provider) vrControllerProvider, playerComponent.vrServiceProvider, playerComponent.trackSelectorProvider,
                    playerComponent.exoPlayerHolderProvider));
            // The usage reporter is the one playlist object that reads the player's shared
            // preferences, license context and player scope providers.
            usageReporterProvider = DoubleCheck.provider(com.bitmovin.player.core.reporting.UsageReporterFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.licenseContextProvider, playerComponent.configHolderProvider, playerComponent.sharedPreferencesProvider, playerComponent.playerScopeProvider, playerComponent.playbackClockProvider));
            qualityControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityControllerFactory.create((Provider) playlistStoreProvider, playerComponent.exoPlayerHolderProvider, playerComponent.eventBusProvider, (Provider) activeSourceTrackerProvider));
            playbackRateHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.PlaybackRateHandlerFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.exoPlayerHolderProvider));
            // These two providers come from ComponentModule without DoubleCheck, so this component
            // memoizes nothing for them: each get() goes back to the factory.
            // playbackTimeProviderProvider feeds the latency synchronizer assigned next.
            modulePlaybackServiceProvider = ServiceSourceProvider.create(componentModule);
            playbackTimeProviderProvider = com.bitmovin.player.core.di.PlaybackTimeProviderFactory.create(componentModule);
            latencySynchronizerProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.LatencySynchronizerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) liveEdgeTrackerProvider, playbackTimeProviderProvider));
            // The playback state handler comes through PlayerServiceFactory. It receives both
            // playback service providers and the latency synchronizer, so it must follow them.
            playbackStateHandlerProvider = DoubleCheck.provider(PlayerServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playbackServiceProvider, modulePlaybackServiceProvider, (Provider) latencySynchronizerProvider));
            playbackPositionMonitorProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.PlaybackPositionMonitorFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) activeSourceTrackerProvider, playerComponent.exoPlayerHolderProvider, (Provider) latencySynchronizerProvider));
            // castPlaybackControllerProvider is another unmemoized ComponentModule provider. The
            // quality coordinator on the next line receives it together with the playlist
            // controller and both playback service providers.
            castPlaybackControllerProvider = com.bitmovin.player.core.di.CastPlaybackControllerFactory.create(componentModule);
            qualityCoordinatorProvider = DoubleCheck.provider(com.bitmovin.player.core.quality.QualityCoordinatorFactory.create((Provider) playlistStoreProvider, (Provider) sourceRegistryProvider, (Provider) activeSourceTrackerProvider, playerComponent.eventBusProvider, playlistControllerProvider, castPlaybackControllerProvider, playbackServiceProvider, modulePlaybackServiceProvider));
            gatewayBinderProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewayBinderFactory.create((Provider) activeSourceTrackerProvider, playerComponent.storeGatewayProvider));
            gatewayStateObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewayStateObserverFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.exoPlayerConfiguratorProvider));
            playbackSchedulerProvider = DoubleCheck.provider(com.bitmovin.player.core.schedule.PlaybackSchedulerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) activeSourceTrackerProvider, playerComponent.exoPlayerHolderProvider));
            manifestObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.manifest.ManifestObserverFactory.create((Provider) playlistStoreProvider, (Provider) activeSourceTrackerProvider, playerComponent.exoPlayerHolderProvider));
            trackChangeObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackChangeObserverFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) activeSourceTrackerProvider, playerComponent.eventBusProvider, playerComponent.exoPlayerHolderProvider));
            textTrackObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackObserverFactory.create((Provider) playlistStoreProvider, playerComponent.scopeProviderProvider, (Provider) textTrackControllerProvider));
            // The session is built through SessionFactory and shares the handler core, live state
            // observer and latency calculator with the objects built earlier from those providers.
            sessionProvider = DoubleCheck.provider(SessionFactory.create((Provider) playlistStoreProvider, (Provider) activeSourceTrackerProvider, playerComponent.scopeProviderProvider, (Provider) handlerCoreProvider, (Provider) liveStateObserverProvider, (Provider) latencyCalculatorProvider));
            // These four providers come from ComponentModule without DoubleCheck. Each get()
            // reaches the module-backed factory again, and they are passed to the playback session
            // next.
            castPlayerProvider = com.bitmovin.player.core.di.CastPlayerFactory.create(componentModule);
            castMediaLoaderProvider = com.bitmovin.player.core.di.CastMediaLoaderFactory.create(componentModule);
            textTrackSourceProvider = com.bitmovin.player.core.di.TextTrackSourceFactory.create(componentModule);
            audioTrackSourceProvider = StorageProvider.create(componentModule);
            // The playback session depends on nearly every playlist-level provider and on the
            // player's cast remote control. Every one of them must be assigned above this line.
            // getPlaybackSession returns the memoized instance.
            playbackSessionProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.DefaultPlaybackSessionFactory.create(playlistConfigProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) sourceRegistryProvider, (Provider) activeSourceTrackerProvider, playlistControllerProvider, adapterProvider, (Provider) usageReporterProvider,
                    (Provider) qualityControllerProvider, playbackRateHandlerProvider, playbackStateHandlerProvider, playbackPositionMonitorProvider, (Provider) qualityCoordinatorProvider, (Provider) gatewayBinderProvider, gatewayStateObserverProvider, (Provider) playbackSchedulerProvider, manifestObserverProvider, trackChangeObserverProvider, textTrackObserverProvider, (Provider) latencySynchronizerProvider, sessionProvider, playerComponent.castRemoteControlProvider, castPlaybackControllerProvider, castPlayerProvider, castMediaLoaderProvider, textTrackSourceProvider,
                    audioTrackSourceProvider));
            // The cast source mapper, resource cache, image loader and metadata service are not
            // inputs to anything in this component. Each source component reads them instead, so
            // they need to be assigned before createSourceFactory is used.
            castSourceMapperProvider = com.bitmovin.player.core.di.CastSourceMapperFactory.create(componentModule);
            resourceCacheProvider = DoubleCheck.provider(com.bitmovin.player.core.util.ResourceCacheFactory.create());
            // Read inside out. The thumbnail parser provider is created first and wrapped into the
            // image loader. Each source's thumbnail service receives the image loader.
            imageLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.image.ImageLoaderFactory.create(thumbnailParserProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnail.ThumbnailParserFactory.create())));
            metadataServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.MetadataServiceFactory.create(playerComponent.metadataParserRegistryProvider, playerComponent.contextProvider, playerComponent.configHolderProvider, playerComponent.eventBusProvider));
        }

        /**
         * Returns the memoized registry. Repeated calls on one playlist component yield the same
         * registry that the session and tracker were built with.
         */
        @Override
        public SourceRegistry getSourceRegistry() {
            return sourceRegistryProvider.get();
        }

        /**
         * Returns the memoized session. The first call triggers its construction through
         * DoubleCheck.
         */
        @Override
        public PlaybackSession getPlaybackSession() {
            return playbackSessionProvider.get();
        }

        /**
         * Each call returns a new builder holding this playlist and its player. Sources created
         * through it share this playlist's store, tracker and caches.
         */
        @Override
        public SourceComponent.Factory createSourceFactory() {
            return new SourceComponentBuilder(playerComponent, playlistComponent);
        }
    }

    /**
     * Component for one source, created per SourceComponentBuilder.create call. For example,
     * create with ids "a" and "b" on the same playlist yields two components, each with its own
     * SourceIdState, SourceStore and handlers, both layered over the one PlaylistStore and using
     * the same ExoPlayer holder and event bus.
     */
    private static final class SourceComponentImpl implements SourceComponent {
        private Provider<f8.h_2> spriteCodecProvider;
        private Provider<com.bitmovin.player.core.sprite.SpriteDecoder> spriteDecoderProvider;
        private Provider<com.bitmovin.player.core.sprite.SpriteThumbnailLoader> spriteThumbnailLoaderProvider;
        private Provider<com.bitmovin.player.core.preview.PreviewThumbnailLoader> previewThumbnailLoaderProvider;
        private Provider<com.google.android.exoplayer2.source.dash.b_2> exoDashProvider;
        private Provider<com.bitmovin.player.core.dash.DashSourceHelper> dashSourceHelperProvider;
        private Provider<com.bitmovin.player.core.thumbnail.ThumbnailService> thumbnailServiceProvider;
        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.schedule.ScheduledEvent>> eventScheduleQueueProvider;
        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.schedule.ScheduledEvent>> dateRangeQueueProvider;
        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.schedule.ScheduledEvent>> cueScheduleQueueProvider;
        private Provider<com.bitmovin.player.core.util.MergedEventQueue<com.bitmovin.player.core.schedule.ScheduledEvent>> mergedEventQueueProvider;
        private Provider<com.bitmovin.player.core.drm.DrmConfigurator> drmConfiguratorProvider;
        private Provider<com.bitmovin.player.core.drm.DrmManifestHandler> drmManifestHandlerProvider;
        private Provider<com.bitmovin.player.core.drm.DrmCapabilityChecker> drmCapabilityCheckerProvider;
        private Provider<com.bitmovin.player.core.track.TrackEventHandler> trackEventHandlerProvider;
        private Provider<com.bitmovin.player.core.drm.DrmMediaSourceBuilder> drmMediaSourceBuilderProvider;
        private Provider<com.bitmovin.player.core.videoquality.VideoQualityEventHandler> videoQualityEventHandlerProvider;
        private Provider<com.bitmovin.player.core.schedule.CueScheduleHandler> cueScheduleHandlerProvider;
        private Provider<com.bitmovin.player.core.schedule.EventScheduleHandler> eventScheduleHandlerProvider;
        private Provider<com.bitmovin.player.core.daterange.DateRangeParser> dateRangeParserProvider;
        private Provider<com.bitmovin.player.core.daterange.DateRangeValidator> dateRangeValidatorProvider;
        private Provider<com.bitmovin.player.core.daterange.DateRangeProcessor> dateRangeProcessorProvider;
        private Provider<com.bitmovin.player.core.daterange.DateRangeHandler> dateRangeHandlerProvider;
        private Provider<com.bitmovin.player.core.latency.SourceLiveInfoTracker> sourceLiveInfoTrackerProvider;
        private Provider<com.bitmovin.player.core.metadata.SourceMetadataHandler> sourceMetadataHandlerProvider;
        private Provider<com.bitmovin.player.core.manifest.ManifestMetadataHandler> manifestMetadataHandlerProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewayConfigHandler> gatewayConfigHandlerProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewaySourceHandler> gatewaySourceHandlerProvider;
        private Provider<com.bitmovin.player.core.track.TrackAvailabilityObserver> trackAvailabilityObserverProvider;
        /**
         * InstanceFactory wrapper around the source id passed to create. Most source-level
         * factories take this provider to scope their work to one source.
         */
        private Provider<String> sourceIdProvider;
        private Provider<com.bitmovin.player.core.track.TrackSwitchHandler> trackSwitchHandlerProvider;
        private Provider<com.bitmovin.player.core.store.SourceIdState> sourceIdStateProvider;
        private Provider<com.bitmovin.player.core.videoquality.VideoQualityChangeHandler> videoQualityChangeHandlerProvider;
        /**
         * The per-source store is built from the playlist's PlaylistStore and this source's id
         * state. Most handlers in this component read it.
         */
        private Provider<com.bitmovin.player.core.provider.SourceStore> sourceStoreProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackEventHandler> textTrackEventHandlerProvider;
        private Provider<com.bitmovin.player.core.event.SourceEventListener> sourceEventListenerProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackChangeHandler> textTrackChangeHandlerProvider;
        /**
         * The emitter is built through TrackSelectorProvider from the source's listener and the
         * player's event bus. Latency, device capability, track, text, audio, metadata, DRM and
         * schedule handlers receive this same provider.
         */
        private Provider<com.bitmovin.player.core.handler.SourceEventEmitter> sourceEventEmitterProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackStateObserver> textTrackStateObserverProvider;
        private Provider<com.bitmovin.player.core.latency.SourceLatencyObserver> sourceLatencyObserverProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackEventHandler> audioTrackEventHandlerProvider;
        private Provider<com.bitmovin.player.core.cast2.SourceContext> sourceContextProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackStateObserver> audioTrackStateObserverProvider;
        private Provider<com.bitmovin.player.core.track.TrackFilter> trackFilterProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackChangeHandler> audioTrackChangeHandlerProvider;
        private Provider<com.bitmovin.player.core.device.DeviceCapabilities> deviceCapabilitiesProvider;
        private Provider<com.bitmovin.player.core.audioquality.AudioQualityChangeHandler> audioQualityChangeHandlerProvider;
        private Provider<com.bitmovin.player.core.videoquality.VideoQualityFilter> videoQualityFilterProvider;
        private Provider<SourceController> sourceControllerProvider;
        private Provider<com.bitmovin.player.core.track.TrackIdGenerator> trackIdGeneratorProvider;
        private Provider<com.bitmovin.player.core.text.TextTrackTranslator> textTrackTranslatorProvider;
        private Provider<com.bitmovin.player.core.audioquality.AudioQualityFilter> audioQualityFilterProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackCache> audioTrackCacheProvider;
        private Provider<com.bitmovin.player.core.audio.AudioTrackTranslator> audioTrackTranslatorProvider;
        private Provider<com.bitmovin.player.core.track.TrackManager> trackManagerProvider;
        private Provider<com.bitmovin.player.core.manifest.ManifestLoader> manifestLoaderProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewayManifestHandler> gatewayManifestHandlerProvider;
        private Provider<com.bitmovin.player.core.gateway.GatewayTimelineHandler> gatewayTimelineHandlerProvider;
        private Provider<com.bitmovin.player.core.track.TrackSelectionResolver> trackSelectionResolverProvider;
        private Provider<com.bitmovin.player.core.manifest.ManifestProcessor> manifestProcessorProvider;
        private Provider<com.bitmovin.player.core.thumbnail.ThumbnailTrackParser> thumbnailTrackParserProvider;
        private Provider<com.bitmovin.player.core.thumbnail.ThumbnailAssetLoader> thumbnailAssetLoaderProvider;
        private final SourceComponentImpl sourceComponent = this;
        private final PlayerComponentImpl playerComponent;
        /**
         * Parent components, final and assigned in the constructor before initialize runs.
         */
        private final PlaylistComponentImpl playlistComponent;

        /**
         * The same ordering rule applies here: a provider field must be assigned before any later
         * factory call reads it. Parent objects come through playerComponent and playlistComponent
         * and are therefore shared with sibling sources.
         */
        private void initialize(String sourceId, com.bitmovin.player.core.event.SourceEventListener sourceEventListener) {
            // Read inside out. The source id is wrapped first, then the id state is built from it.
            // The SourceStore on the next line combines that id state with the playlist's store.
            sourceIdStateProvider = DoubleCheck.provider(com.bitmovin.player.core.store.SourceIdStateFactory.create(sourceIdProvider = InstanceFactory.create(sourceId)));
            sourceStoreProvider = DoubleCheck.provider(com.bitmovin.player.core.store.SourceStoreFactory.create(playlistComponent.playlistStoreProvider, sourceIdStateProvider));
            sourceEventEmitterProvider = DoubleCheck.provider(TrackSelectorProvider.create(sourceEventListenerProvider = InstanceFactory.create(sourceEventListener), playerComponent.eventBusProvider));
            sourceLatencyObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.SourceLatencyObserverFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            // The source context ties this source's id, emitter and store to the playlist's active
            // source tracker. The manifest processor receives it.
            sourceContextProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.SourceContextFactory.create(sourceIdProvider, sourceEventEmitterProvider, (Provider) sourceStoreProvider, playlistComponent.activeSourceTrackerProvider));
            trackFilterProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackFilterFactory.create(playerComponent.configHolderProvider));
            deviceCapabilitiesProvider = DoubleCheck.provider(com.bitmovin.player.core.device.DeviceCapabilitiesFactory.create(playerComponent.contextProvider, sourceEventEmitterProvider));
            // The video quality filter and the audio quality filter assigned shortly after both
            // take the track filter and device capabilities. Those two are assigned just above so
            // that both filters share one instance of each.
            videoQualityFilterProvider = DoubleCheck.provider(com.bitmovin.player.core.videoquality.VideoQualityFilterFactory.create(sourceIdProvider, playlistComponent.activeSourceTrackerProvider, (Provider) trackFilterProvider, (Provider) deviceCapabilitiesProvider));
            trackIdGeneratorProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackIdGeneratorFactory.create());
            textTrackTranslatorProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackTranslatorFactory.create(playerComponent.playerConfigProvider, sourceIdProvider, playlistComponent.activeSourceTrackerProvider, (Provider) trackIdGeneratorProvider));
            audioQualityFilterProvider = DoubleCheck.provider(com.bitmovin.player.core.audioquality.AudioQualityFilterFactory.create(sourceIdProvider, playlistComponent.activeSourceTrackerProvider, (Provider) trackFilterProvider, (Provider) deviceCapabilitiesProvider));
            audioTrackCacheProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackCacheFactory.create());
            // The audio track translator receives the audio quality filter and the audio track
            // cache. The same cache also goes to the track selection resolver and the source
            // controller.
            Provider audioTrackTranslator = audioTrackTranslatorProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackTranslatorFactory.create(sourceIdProvider, playlistComponent.activeSourceTrackerProvider, (Provider) audioQualityFilterProvider, (Provider) deviceCapabilitiesProvider, (Provider) audioTrackCacheProvider));
            // The track manager brings the video quality filter and both translators together with
            // the player's track selector and ExoPlayer holder. The manifest processor and track
            // switch handler receive it.
            this.trackManagerProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackManagerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, (Provider) videoQualityFilterProvider, (Provider) textTrackTranslatorProvider, audioTrackTranslator, playerComponent.trackSelectorProvider, playerComponent.exoPlayerHolderProvider));
            // The manifest loader is built from the config holder. The gateway manifest handler,
            // DRM manifest handler and source controller all receive this one provider.
            Provider manifestLoader = manifestLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.manifest.ManifestLoaderFactory.create(playerComponent.configHolderProvider));
            gatewayManifestHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewayManifestHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, manifestLoader));
            // The timeline handler is the only source object that reads the player's timestamp
            // source. It needs the gateway manifest handler assigned on the line before.
            gatewayTimelineHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewayTimelineHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider, (Provider) gatewayManifestHandlerProvider, playerComponent.exoPlayerHolderProvider, sourceEventEmitterProvider, playerComponent.timestampSourceProvider));
            trackSelectionResolverProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackSelectionResolverFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, (Provider) audioTrackCacheProvider));
            // The manifest processor must follow the source context, track manager, gateway
            // timeline handler and track selection resolver, which it takes as inputs. The DRM
            // media source builder and source controller use it.
            manifestProcessorProvider = DoubleCheck.provider(com.bitmovin.player.core.manifest.ManifestProcessorFactory.create(sourceIdProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, playerComponent.exoPlayerHolderProvider, (Provider) sourceContextProvider, (Provider) this.trackManagerProvider,
                    (Provider) gatewayTimelineHandlerProvider, (Provider) trackSelectionResolverProvider));
            thumbnailTrackParserProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnail.ThumbnailTrackParserFactory.create());
            // The thumbnail asset loader is the only reader of the player's asset manager. Both
            // the sprite loader and the preview loader below receive it.
            thumbnailAssetLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnail.ThumbnailAssetLoaderFactory.create(playerComponent.assetManagerProvider, playerComponent.scopeProviderProvider));
            Provider spriteDecoder = spriteDecoderProvider = DoubleCheck.provider(com.bitmovin.player.core.sprite.SpriteDecoderFactory.create(spriteCodecProvider = DoubleCheck.provider(ExoCacheProvider.create())));
            spriteThumbnailLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.sprite.SpriteThumbnailLoaderFactory.create((Provider) thumbnailAssetLoaderProvider, spriteDecoder, (Provider) deviceCapabilitiesProvider));
            // The preview loader shares the playlist's resource cache with the thumbnail service
            // and the date range parser.
            previewThumbnailLoaderProvider = DoubleCheck.provider(com.bitmovin.player.core.preview.PreviewThumbnailLoaderFactory.create(playerComponent.scopeProviderProvider, (Provider) thumbnailAssetLoaderProvider, (Provider) deviceCapabilitiesProvider, playlistComponent.resourceCacheProvider));
            // Read inside out. exoDashProvider is assigned here and later also passed to the DRM
            // manifest handler, so this line must run before that one.
            dashSourceHelperProvider = DoubleCheck.provider(com.bitmovin.player.core.dash.DashSourceHelperFactory.create(exoDashProvider = DoubleCheck.provider(DashSourceProvider.create())));
            // The thumbnail service gathers the sprite and preview loaders, the playlist's image
            // loader and resource cache, and the DASH helper. Each of them is assigned above.
            thumbnailServiceProvider = DoubleCheck.provider(com.bitmovin.player.core.thumbnail.ThumbnailServiceFactory.create(sourceIdProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider, playlistComponent.activeSourceTrackerProvider, playerComponent.playerConfigProvider, playerComponent.exoPlayerHolderProvider, playerComponent.deviceInfoProvider, (Provider) deviceCapabilitiesProvider,
                    (Provider) thumbnailTrackParserProvider, spriteThumbnailLoaderProvider, previewThumbnailLoaderProvider, playlistComponent.imageLoaderProvider, playlistComponent.resourceCacheProvider, (Provider) dashSourceHelperProvider));
            eventScheduleQueueProvider = DoubleCheck.provider(com.bitmovin.player.core.di.EventScheduleQueueFactory.create());
            dateRangeQueueProvider = DoubleCheck.provider(com.bitmovin.player.core.di.DateRangeQueueFactory.create());
            Provider cueScheduleQueue = cueScheduleQueueProvider = DoubleCheck.provider(com.bitmovin.player.core.di.CueScheduleQueueFactory.create());
            // The merged queue receives the same three memoized queue providers that are also
            // handed to the event schedule, date range and cue schedule handlers. As a result,
            // within one source it works on the same queue objects those handlers get.
            mergedEventQueueProvider = DoubleCheck.provider(com.bitmovin.player.core.di.MergedEventQueueFactory.create(eventScheduleQueueProvider, dateRangeQueueProvider, cueScheduleQueue));
            // The DRM configurator is the only reader of the player's bandwidth meter wrapper
            // outside the ExoPlayer holder.
            drmConfiguratorProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmConfiguratorFactory.create(playerComponent.contextProvider, playerComponent.configHolderProvider, playerComponent.bandwidthMeterWrapperProvider));
            drmManifestHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmManifestHandlerFactory.create(playerComponent.configHolderProvider, playerComponent.dashConfigProvider, manifestLoaderProvider, exoDashProvider, sourceEventEmitterProvider));
            drmCapabilityCheckerProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmCapabilityCheckerFactory.create((Provider) deviceCapabilitiesProvider, playerComponent.exoPlayerHolderProvider));
            trackEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackEventHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            // The DRM media source builder must follow the manifest processor, DRM configurator,
            // manifest handler, capability checker and track event handler, which it takes as
            // inputs.
            drmMediaSourceBuilderProvider = DoubleCheck.provider(com.bitmovin.player.core.drm.DrmMediaSourceBuilderFactory.create(sourceIdProvider, playerComponent.playerConfigProvider, playerComponent.handlerProvider, playlistComponent.activeSourceTrackerProvider, (Provider) manifestProcessorProvider, (Provider) drmConfiguratorProvider, (Provider) drmManifestHandlerProvider,
                    (Provider) drmCapabilityCheckerProvider, trackEventHandlerProvider));
            videoQualityEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.videoquality.VideoQualityEventHandlerFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            cueScheduleHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.schedule.CueScheduleHandlerFactory.create(playerComponent.scopeProviderProvider, sourceIdProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.exoPlayerHolderProvider, cueScheduleQueueProvider));
            eventScheduleHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.schedule.EventScheduleHandlerFactory.create(sourceIdProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.exoPlayerHolderProvider, eventScheduleQueueProvider));
            // The date range chain runs from the parser, which uses the playlist's resource cache,
            // and the validator, through the processor into the handler. The handler also receives
            // the date range queue shared with the merged queue.
            dateRangeParserProvider = DoubleCheck.provider(com.bitmovin.player.core.daterange.DateRangeParserFactory.create(playlistComponent.resourceCacheProvider));
            Provider dateRangeValidator = dateRangeValidatorProvider = DoubleCheck.provider(com.bitmovin.player.core.daterange.DateRangeValidatorFactory.create());
            dateRangeProcessorProvider = DoubleCheck.provider(com.bitmovin.player.core.daterange.DateRangeProcessorFactory.create((Provider) dateRangeParserProvider, dateRangeValidator));
            dateRangeHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.daterange.DateRangeHandlerFactory.create(sourceIdProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.exoPlayerHolderProvider, dateRangeQueueProvider, (Provider) dateRangeProcessorProvider, (Provider) deviceCapabilitiesProvider));
            sourceLiveInfoTrackerProvider = DoubleCheck.provider(com.bitmovin.player.core.latency.SourceLiveInfoTrackerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, playerComponent.exoPlayerHolderProvider));
            sourceMetadataHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.metadata.SourceMetadataHandlerFactory.create(sourceIdProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.exoPlayerHolderProvider));
            // The manifest metadata handler reads the playlist's store, active source tracker and
            // metadata service, together with the player config, rather than this source's store.
            manifestMetadataHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.manifest.ManifestMetadataHandlerFactory.create(sourceIdProvider, playerComponent.playerConfigProvider, playlistComponent.playlistStoreProvider, playlistComponent.activeSourceTrackerProvider, playlistComponent.metadataServiceProvider, sourceEventEmitterProvider));
            // The gateway config handler is built from the source id, store and player-level
            // configurator. The gateway source handler on the next line wraps it.
            Provider gatewayConfigHandler = gatewayConfigHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewayConfigHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, playerComponent.exoPlayerConfiguratorProvider));
            gatewaySourceHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.gateway.GatewaySourceHandlerFactory.create((Provider) sourceStoreProvider, gatewayConfigHandler));
            trackAvailabilityObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackAvailabilityObserverFactory.create(sourceIdProvider, (Provider) sourceStoreProvider));
            // The track switch handler shares the track manager with the manifest processor, so
            // both act on one manager per source.
            trackSwitchHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.track.TrackSwitchHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, (Provider) this.trackManagerProvider, playerComponent.exoPlayerHolderProvider));
            videoQualityChangeHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.videoquality.VideoQualityChangeHandlerFactory.create((Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
            textTrackEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackEventHandlerFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            textTrackChangeHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackChangeHandlerFactory.create((Provider) sourceStoreProvider, sourceEventEmitterProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
            textTrackStateObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.text.TextTrackStateObserverFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider));
            audioTrackEventHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackEventHandlerFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            audioTrackStateObserverProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackStateObserverFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventEmitterProvider));
            audioTrackChangeHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.audio.AudioTrackChangeHandlerFactory.create((Provider) sourceStoreProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
            audioQualityChangeHandlerProvider = DoubleCheck.provider(com.bitmovin.player.core.audioquality.AudioQualityChangeHandlerFactory.create(sourceIdProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider));
            // The source controller is the aggregate that getSourceController returns. It receives
            // nearly every source-level provider plus the playlist's cast source mapper, so it
            // must be the last assignment in initialize.
            sourceControllerProvider = DoubleCheck.provider(com.bitmovin.player.core.cast2.SourceControllerFactory.create(playerComponent.exoPlayerHolderProvider, (Provider) sourceStoreProvider, playlistComponent.castSourceMapperProvider, sourceLatencyObserverProvider, (Provider) manifestProcessorProvider, (Provider) thumbnailServiceProvider, mergedEventQueueProvider,
                    (Provider) drmMediaSourceBuilderProvider, videoQualityEventHandlerProvider, cueScheduleHandlerProvider, (Provider) eventScheduleHandlerProvider, (Provider) dateRangeHandlerProvider, sourceLiveInfoTrackerProvider, (Provider) sourceMetadataHandlerProvider, (Provider) manifestMetadataHandlerProvider, manifestLoaderProvider, (Provider) gatewaySourceHandlerProvider, trackEventHandlerProvider, (Provider) trackAvailabilityObserverProvider,
                    trackSwitchHandlerProvider, videoQualityChangeHandlerProvider, textTrackEventHandlerProvider, textTrackChangeHandlerProvider, textTrackStateObserverProvider, (Provider) audioTrackCacheProvider, audioTrackEventHandlerProvider, audioTrackStateObserverProvider, audioTrackChangeHandlerProvider, audioQualityChangeHandlerProvider, (Provider) deviceCapabilitiesProvider));
        }

        /**
         * The parents are assigned before initialize because initialize reads their provider
         * fields. The id and listener are wrapped in InstanceFactory providers and are not stored
         * as separate fields.
         */
        private SourceComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent, String sourceId, com.bitmovin.player.core.event.SourceEventListener sourceEventListener) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
            initialize(sourceId, sourceEventListener);
        }

        /**
         * Returns the memoized controller. Its first call through DoubleCheck triggers
         * construction of its inputs as they are requested.
         */
        @Override
        public SourceController getSourceController() {
            return sourceControllerProvider.get();
        }
    }

    /**
     * Builder bound to one player and one playlist. Every component it creates shares those two
     * parents.
     */
    private static final class SourceComponentBuilder implements SourceComponent.Factory {
        private final PlayerComponentImpl playerComponent;
        private final PlaylistComponentImpl playlistComponent;

        /**
         * Both arguments are checked before any wiring. For example, passing a null sourceId
         * throws NullPointerException from Preconditions, and no component is created.
         */
        @Override
        public SourceComponent create(String sourceId, com.bitmovin.player.core.event.SourceEventListener sourceEventListener) {
            Preconditions.checkNotNull(sourceId);
            Preconditions.checkNotNull(sourceEventListener);
            return new SourceComponentImpl(playerComponent, playlistComponent, sourceId, sourceEventListener);
        }

        private SourceComponentBuilder(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
            this.playerComponent = playerComponent;
            this.playlistComponent = playlistComponent;
        }
    }

    /**
     * Builder bound to one player. Each playlist it creates gets that player as parent.
     */
    private static final class PlaylistComponentBuilder implements PlaylistComponent.Factory {
        private final PlayerComponentImpl playerComponent;

        /**
         * A null config throws NullPointerException before any construction. Each call creates a
         * fresh ComponentModule, so module-backed playlist providers never share a module across
         * playlists.
         */
        @Override
        public PlaylistComponent createPlaylistComponent(PlaylistConfig config) {
            Preconditions.checkNotNull(config);
            return new PlaylistComponentImpl(playerComponent, new com.bitmovin.player.core.di.ComponentModule(), config);
        }

        private PlaylistComponentBuilder(PlayerComponentImpl playerComponent) {
            this.playerComponent = playerComponent;
        }
    }

    /**
     * Creates root components. It holds no state.
     */
    private static final class PlayerComponentBuilder implements AdPlayerComponent.Factory {
        /**
         * Context, config and licenseContext are checked in that order, and the first null throws
         * NullPointerException. Each call builds fresh AndroidModule, StubModule and ServiceModule
         * objects, so two players created here share no modules and no memoized objects.
         */
        @Override
        public AdPlayerComponent create(Context context, PlayerConfig config, LicenseContext licenseContext) {
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(config);
            Preconditions.checkNotNull(licenseContext);
            return new PlayerComponentImpl(new com.bitmovin.player.core.di.AndroidModule(), new com.bitmovin.player.core.di.StubModule(), new ServiceModule(),
                    context, config, licenseContext);
        }
    }
}
