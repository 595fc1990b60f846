/*
 * Wires the player's object graph in three nested levels: one player-wide component, one playlist
 * component per playlist configuration, and one source component per source URL and event emitter.
 * Each level's initialize method fills its Provider fields in dependency order by handing earlier
 * providers to factory create methods, wrapping most results in LazyProvider and constructor
 * inputs in ValueProvider. A child level keeps a reference to its parent component and reads the
 * parent's Provider fields directly, so every playlist and source of one player works from the
 * same event bus, playback engine, scope provider and store chain. Callers go from
 * PlayerComponentFactoryProvider to create, then createPlaylistFactory and
 * createPlaylistComponent, then createSourceComponentFactory and create, and read the Player,
 * PlaylistEvents, PlaylistController or SourceController from the matching level.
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
import com.bitmovin.player.core.bridge.PlayerBridge;
import com.bitmovin.player.core.bridge.PlayerEventBridge;
import com.bitmovin.player.core.bridge.PlayerStateBridge;
import com.bitmovin.player.core.bridge.SourceBridge;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.cast2.PlaybackTimelineController;
import com.bitmovin.player.core.cast2.PlaybackTimelineControllerFactory;
import com.bitmovin.player.core.cast2.PlayerEventRelay;
import com.bitmovin.player.core.cast2.PlayerEventRelayFactory;
import com.bitmovin.player.core.cast2.PlaylistController;
import com.bitmovin.player.core.cast2.PlaylistEvents;
import com.bitmovin.player.core.cast2.PlaylistItemSwitcher;
import com.bitmovin.player.core.cast2.PlaylistItemSwitcherFactory;
import com.bitmovin.player.core.cast2.PlaylistLoadController;
import com.bitmovin.player.core.cast2.PlaylistSourceLoader;
import com.bitmovin.player.core.cast2.PlaylistSourceLoaderFactory;
import com.bitmovin.player.core.cast2.PlaylistSourceProvider;
import com.bitmovin.player.core.cast2.PlaylistTimelineProvider;
import com.bitmovin.player.core.cast2.PlaylistTimelineProviderFactory;
import com.bitmovin.player.core.cast2.PlaylistTrackSynchronizerFactory;
import com.bitmovin.player.core.cast2.SourceController;
import com.bitmovin.player.core.di.DashComponentFactory;
import com.bitmovin.player.core.settings.PlayerSettingsFactory;
import com.bitmovin.player.core.di.ProviderSource;
import com.bitmovin.player.core.di.ProviderSourcePlayerEventBridgeFactory;
import com.bitmovin.player.core.di.ProviderSourcePlayerStateBridgeFactory;
import com.bitmovin.player.core.di.SourceEventBusFactory;
import com.bitmovin.player.core.di.SourceModulePlaybackTimelineFactory;
import com.bitmovin.player.core.di.SourceModuleVideoQualityPolicyFactory;
import com.bitmovin.player.core.di.TransferObserverFactory;
import com.bitmovin.player.core.di.VrRendererFactory;
import com.bitmovin.player.core.download.DownloadProvider;
import com.bitmovin.player.core.download.DownloadProviderFactory;
import com.bitmovin.player.core.media.PlaylistTimeObserver;
import com.bitmovin.player.core.media.PlaylistTimeObserverFactory;
import com.bitmovin.player.core.media.SeekPolicy;
import di.Provider;
import inject.Checks;
import inject.LazyProvider;
import inject.ValueProvider;

/**
 * Holds no state of its own; every nested class is private, so the static method below is the only
 * way in from outside.
 */
public final class PlayerComponents2 {
    /**
     * Returns a new factory on each call; the factory has no fields, so factories from different
     * calls behave alike, and each create on any of them builds a separate player graph.
     */
    public static OfflinePlayerComponent.Factory PlayerComponentFactoryProvider() {
        return new PlayerComponentFactory();
    }

    /**
     * Root of the graph. Its constructor runs initialize once, after which every Provider field is
     * set; the playlist level then reads these fields through the reference it is given.
     */
    private static final class PlayerComponent implements OfflinePlayerComponent {
        /**
         * Built with no inputs and consumed only by the playlist level, where
         * NetworkStateObserverFactory combines it with the context, environment and event bus.
         */
        private Provider<com.bitmovin.player.core.network.NetworkStateProvider> networkStateProvider;

        /**
         * Passed to VrControllerFactory here and to each playlist's VrSourceHandlerFactory, so
         * both read orientation through this one provider object.
         */
        private Provider<com.bitmovin.player.core.sensor.OrientationProvider> orientationProvider;

        private Provider<VrRenderer> vrRenderer;

        /**
         * Built from vrRenderer; the same provider goes to VrControllerFactory here and to
         * VrSourceHandlerFactory at the playlist level.
         */
        private Provider<com.bitmovin.player.core.vr.VrRendererHolder> vrRendererHolder;

        private Provider<com.bitmovin.player.core.vr.VrController> vrController;

        private Provider<com.bitmovin.player.core.latency.PlaybackTimeEmitter> playbackTimeEmitter;

        private Provider<com.bitmovin.player.core.metadata.PlayerMetadataHandler> playerMetadataHandler;

        private Provider<com.bitmovin.player.core.external.ExternalPlayerService> externalPlayerService;

        private Provider<PlayerBridge> playerBridge;

        private Provider<PlayerEventBridge> playerEventBridge;

        private Provider<PlayerStateBridge> playerStateBridge;

        /**
         * getPlayer hands out this provider's value typed as the Player interface.
         */
        private Provider<com.bitmovin.player.core.ads.PlayerImpl> player;

        private Provider<com.bitmovin.player.core.util.AppStateStore> appStateStore;

        private Provider<com.bitmovin.player.core.util.DisplaySizeProvider> displaySizeProvider;

        /**
         * Obtained from AndroidModule with the context; read only by the playlist level's
         * PlaybackPersistenceFactory.
         */
        private Provider<SharedPreferences> sharedPreferences;

        private Provider<com.bitmovin.player.core.util.ComponentCache> componentCache;

        /**
         * Obtained from AndroidModule with the context; the source level passes it to
         * AssetLoaderFactory.
         */
        private Provider<AssetManager> assetManager;

        /**
         * Built from timerService, so it must be assigned after that field; the source level
         * passes it to MediaItemBuilderFactory.
         */
        private Provider<com.bitmovin.player.core.dash.ClockSynchronizer> clockSynchronizer;

        /**
         * Wraps the PlayerConfig given at creation; read at all three levels, by player settings,
         * playlist settings and several source-level controllers and loaders.
         */
        private Provider<PlayerConfig> playerConfig;

        /**
         * Wraps the application context given at creation; it is assigned inside the nested
         * eventBus expression, ahead of looper and handler, which depend on it.
         */
        private Provider<Context> context;

        private Provider<Looper> looper;

        /**
         * Besides feeding the event bus, this handler provider is passed to PlayerImplFactory, to
         * the playlist level's quality controller and audio track switcher, and to the source
         * level's MediaItemCreatorFactory.
         */
        private Provider<Handler> handler;

        /**
         * Player-wide event bus provider. Most factories at every level receive this same
         * provider, and the source level combines it with its own emitter to build the
         * SourceEventBus.
         */
        private Provider<com.bitmovin.player.core.handler.EventBus> eventBus;

        private Provider<com.bitmovin.player.core.provider.DefaultStore> defaultStore;

        private Provider<com.bitmovin.player.core.provider.PlayerSettings> playerSettings;

        /**
         * Combines defaultStore with playerSettings. The playlist level layers PlaylistStore on
         * top of it and the source level layers SourceStore on top of that, forming one chain of
         * stores across the three levels.
         */
        private Provider<com.bitmovin.player.core.provider.PlayerStore> playerStore;

        private Provider<com.bitmovin.player.core.cast2.PlayerEnvironment> playerEnvironment;

        private Provider<com.bitmovin.player.core.deficiency.PlayerErrorEmitter> playerErrorEmitter;

        /**
         * Built with no inputs and handed to many factories at all three levels, and also to
         * ScopeHolderFactory, whose provider the license manager and the playlist level's playback
         * persistence read.
         */
        private Provider<ScopeProvider> scopeProvider;

        /**
         * Wraps the LicenseContext given at creation; read by the license manager here and by
         * playback persistence at the playlist level.
         */
        private Provider<LicenseContext> licenseContext;

        private Provider<com.bitmovin.player.core.cast2.ScopeHolder> scopeHolder;

        private Provider<com.bitmovin.player.core.licensing.LicenseManager> licenseManager;

        private Provider<DownloadProvider> downloadProvider;

        /**
         * Assigned inline while building readingPeriodMap; the playlist level passes both to the
         * quality controller and the audio track switcher.
         */
        private Provider<com.bitmovin.player.core.analytics.ReadingPeriodTracker.Builder> readingPeriodTrackerBuilder;

        private Provider<com.bitmovin.player.core.analytics.ReadingPeriodMap> readingPeriodMap;

        private Provider<com.bitmovin.player.core.engine.RenderersFactoryHolder> renderersFactoryHolder;

        private Provider<com.bitmovin.player.core.adaptation.AdaptationConfigHolder> adaptationConfigHolder;

        private Provider<com.bitmovin.player.core.adaptation.AdaptationLogic> adaptationLogic;

        /**
         * Passed to the playback engine here and to MediaItemDrmConfiguratorFactory at the source
         * level.
         */
        private Provider<com.bitmovin.player.core.datasource2.SlidingBandwidthMeter> bandwidthMeter;

        /**
         * Built from context, player store, scopes, reading periods, renderer factories,
         * adaptation logic, bandwidth meter and environment; it is the input most playlist-level
         * and source-level factories share.
         */
        private Provider<com.bitmovin.player.core.engine.PlaybackEngine> playbackEngine;

        private Provider<com.bitmovin.player.core.timer.TimerProvider> timerProvider;

        private Provider<com.bitmovin.player.core.timer.TimerService> timerService;

        private Provider<PlayerEventRelay> playerEventRelay;

        /**
         * Always this same instance; passed to PlaylistComponentFactory so playlists made from it
         * read this player's providers.
         */
        private final PlayerComponent self;

        /**
         * Each call asks the player provider for its value; PlayerImplFactory was given providers,
         * not built objects, so its inputs are looked up through them.
         */
        @Override
        public Player getPlayer() {
            return player.get();
        }

        /**
         * Private; only PlayerComponentFactory.create calls it, passing AndroidModule, NullModule
         * and ProviderSource instances it creates fresh on each call.
         */
        private PlayerComponent(com.bitmovin.player.core.di.AndroidModule androidModule,
                com.bitmovin.player.core.di.NullModule nullModule, ProviderSource providerSourceParam,
                Context appContextParam, PlayerConfig playerConfigParam, LicenseContext playerDependenciesParam) {

            // self is final, so it is set here in the constructor; createPlaylistFactory later
            // reads it.
            this.self = this;

            // Until initialize returns every Provider field is null, so no accessor may be used
            // before the constructor finishes.
            initialize(androidModule, nullModule, providerSourceParam, appContextParam, playerConfigParam, playerDependenciesParam);

        }

        /**
         * Returns a new factory on each call, bound to this player; playlist components from any
         * of these factories share this player's providers.
         */
        @Override
        public PlaylistComponentApi.PlaylistComponentApiFactory createPlaylistFactory() {
            return new PlaylistComponentFactory(self);
        }

        /**
         * Order matters: Java passes a field's current value, so a provider must be assigned on an
         * earlier line, or inside the same expression, before it appears as an argument, otherwise
         * the factory receives null. The raw Provider locals and casts let a provider declared
         * with one generic type go to a parameter declared with another; the compiler checks
         * nothing there, which is why unchecked warnings are suppressed, and the object passed
         * must still suit what the factory does with it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final com.bitmovin.player.core.di.AndroidModule androidModule,
                final com.bitmovin.player.core.di.NullModule nullModule, final ProviderSource providerSourceParam,
                final Context appContextParam, final PlayerConfig playerConfigParam, final LicenseContext playerDependenciesParam) {

            // Wraps the config handed to the constructor; player settings, the environment and the
            // Player itself read it through this provider.
            playerConfig = ValueProvider.of(playerConfigParam);
            // Inner assignments run first: context is set from the app context, then looper from
            // AndroidModule and context, then handler from AndroidModule and looper, and only then
            // eventBus from handler. Splitting this expression into separate lines would need that
            // same order.
            eventBus = LazyProvider.provide(com.bitmovin.player.core.handler.EventBusFactory.create(handler = LazyProvider.provide(com.bitmovin.player.core.di.AndroidModuleHandlerFactory.create(androidModule,
                    looper = LazyProvider.provide(com.bitmovin.player.core.di.AndroidModuleLooperFactory.create(androidModule, context = ValueProvider.of(appContextParam)))))));
            // Built with no inputs; the next lines join it with player settings to form
            // playerStore.
            defaultStore = LazyProvider.provide(com.bitmovin.player.core.provider.DefaultStoreFactory.create());
            // rawPlayerSettings is the same object as playerSettings, kept raw so it can go to
            // PlayerStoreFactory without a cast.
            Provider rawPlayerSettings = playerSettings = LazyProvider.provide(PlayerSettingsFactory.create(playerConfig));
            playerStore = LazyProvider.provide(com.bitmovin.player.core.provider.PlayerStoreFactory.create((Provider) defaultStore, rawPlayerSettings));
            // Built from context and config; passed on to the license manager, playback engine,
            // timer service, the Player and many playlist-level and source-level factories.
            playerEnvironment = LazyProvider.provide(com.bitmovin.player.core.cast2.PlayerEnvironmentFactory.create(context, playerConfig));
            playerErrorEmitter = LazyProvider.provide(com.bitmovin.player.core.deficiency.PlayerErrorEmitterFactory.create(context, (Provider) eventBus));
            scopeProvider = LazyProvider.provide(com.bitmovin.player.core.di.ScopeProviderFactory.create());
            // Wraps the LicenseContext handed to the constructor.
            licenseContext = ValueProvider.of(playerDependenciesParam);
            // The raw alias rawScopeHolder refers to the same provider as scopeHolder and is what
            // the license manager receives.
            Provider rawScopeHolder = scopeHolder = LazyProvider.provide(com.bitmovin.player.core.cast2.ScopeHolderFactory.create(scopeProvider));
            // Needs scopeProvider, eventBus, licenseContext, playerEnvironment, playerErrorEmitter
            // and scopeHolder, all assigned above.
            licenseManager = LazyProvider.provide(com.bitmovin.player.core.licensing.LicenseManagerFactory.create(scopeProvider, (Provider) eventBus, licenseContext, (Provider) playerEnvironment, (Provider) playerErrorEmitter, rawScopeHolder));
            // Depends only on playerStore; the playlist level's DownloadControllerFactory reads
            // it.
            downloadProvider = LazyProvider.provide(DownloadProviderFactory.create((Provider) playerStore));
            // readingPeriodTrackerBuilder is assigned inside the argument list, then
            // readingPeriodMap is built from it, so both are set when this line finishes.
            readingPeriodMap = LazyProvider.provide(com.bitmovin.player.core.analytics.ReadingPeriodMapFactory.create(readingPeriodTrackerBuilder = LazyProvider.provide(com.bitmovin.player.core.analytics.ReadingPeriodTrackerBuilderFactory.create())));
            // Built with no inputs; read by the playback engine here, by DownloadTracker at the
            // playlist level and by SourceDownloadHandler at the source level.
            renderersFactoryHolder = LazyProvider.provide(com.bitmovin.player.core.engine.RenderersFactoryHolderFactory.create());
            // adaptationConfigHolder is assigned inline as the argument, and adaptationLogic is
            // built from it.
            adaptationLogic = LazyProvider.provide(com.bitmovin.player.core.adaptation.AdaptationLogicFactory.create(adaptationConfigHolder = LazyProvider.provide(com.bitmovin.player.core.adaptation.AdaptationConfigHolderFactory.create())));
            Provider rawBandwidthMeter = bandwidthMeter = LazyProvider.provide(com.bitmovin.player.core.bandwidth.SlidingBandwidthMeterFactory.create());
            // Every argument, from context through playerEnvironment, is assigned above, so this
            // line cannot move earlier without passing nulls.
            playbackEngine = LazyProvider.provide(com.bitmovin.player.core.engine.PlaybackEngineFactory.create(context, (Provider) playerStore, scopeProvider, readingPeriodMap, renderersFactoryHolder, adaptationLogic, rawBandwidthMeter, (Provider) playerEnvironment));
            // The raw alias goes to TimerServiceFactory, which also needs eventBus and
            // playerEnvironment from earlier lines.
            Provider rawTimerProvider = timerProvider = LazyProvider.provide(com.bitmovin.player.core.timer.TimerProviderFactory.create());
            timerService = LazyProvider.provide(com.bitmovin.player.core.timer.TimerServiceFactory.create((Provider) eventBus, (Provider) playerEnvironment, rawTimerProvider));
            // Needs playbackEngine, so it must stay after the engine is built.
            playerEventRelay = LazyProvider.provide(PlayerEventRelayFactory.create(scopeProvider, (Provider) playerStore, (Provider) eventBus, (Provider) playbackEngine));
            networkStateProvider = LazyProvider.provide(com.bitmovin.player.core.network.NetworkStateProviderFactory.create());
            // Built from context and eventBus; the VR controller below and each playlist's
            // VrSourceHandler receive it.
            orientationProvider = LazyProvider.provide(com.bitmovin.player.core.sensor.OrientationProviderFactory.create(context, (Provider) eventBus));
            // vrRenderer is assigned inline and wrapped into vrRendererHolder; the raw alias goes
            // to VrControllerFactory on the next line.
            Provider rawVrRendererHolder = vrRendererHolder = LazyProvider.provide(com.bitmovin.player.core.vr.VrRendererHolderFactory.create(vrRenderer = LazyProvider.provide(VrRendererFactory.create())));
            // Combines the event bus, orientation provider and renderer holder, all set above.
            vrController = LazyProvider.provide(com.bitmovin.player.core.vr.VrControllerFactory.create((Provider) eventBus, (Provider) orientationProvider, rawVrRendererHolder));
            playbackTimeEmitter = LazyProvider.provide(com.bitmovin.player.core.timing.PlaybackTimeEmitterFactory.create((Provider) eventBus));
            playerMetadataHandler = LazyProvider.provide(com.bitmovin.player.core.metadata.PlayerMetadataHandlerFactory.create((Provider) eventBus));
            // Taken from the NullModule created alongside this component.
            externalPlayerService = LazyProvider.provide(com.bitmovin.player.core.di.NullModuleExternalPlayerServiceFactory.create(nullModule));
            // playerBridge, playerEventBridge and playerStateBridge all come from the same
            // ProviderSource instance passed to the constructor.
            playerBridge = LazyProvider.provide(com.bitmovin.player.core.di.ProviderSourcePlayerBridgeFactory.create(providerSourceParam));
            playerEventBridge = LazyProvider.provide(ProviderSourcePlayerEventBridgeFactory.create(providerSourceParam));
            Provider rawPlayerStateBridge;
            playerStateBridge = rawPlayerStateBridge = LazyProvider.provide(ProviderSourcePlayerStateBridgeFactory.create(providerSourceParam));
            // Assembled after all of its inputs; the fields assigned below it are not among them,
            // so those lines may move without affecting the Player.
            player = LazyProvider.provide(com.bitmovin.player.core.player.PlayerImplFactory.create(playerConfig, handler, (Provider) eventBus, (Provider) playerStore, (Provider) playerEnvironment, (Provider) playerErrorEmitter,
                    (Provider) licenseManager, (Provider) downloadProvider, (Provider) playbackEngine, (Provider) timerService, playerEventRelay, networkStateProvider, (Provider) vrController, playbackTimeEmitter, playerMetadataHandler, externalPlayerService, playerBridge, playerEventBridge, rawPlayerStateBridge));
            // Built with no inputs; read only at the playlist level, by the media source creator
            // and manager, the quality policy and playback persistence.
            appStateStore = LazyProvider.provide(com.bitmovin.player.core.util.AppStateStoreFactory.create());
            // Built from context; the playlist level's quality controller and the source level's
            // source loader read it.
            displaySizeProvider = LazyProvider.provide(com.bitmovin.player.core.util.DisplaySizeProviderFactory.create(context));
            // Built from AndroidModule and context.
            sharedPreferences = LazyProvider.provide(com.bitmovin.player.core.di.AndroidModuleSharedPreferencesFactory.create(androidModule, context));
            // Built with no inputs; the source level's DownloadSessionFactory reads it.
            componentCache = LazyProvider.provide(com.bitmovin.player.core.util.ComponentCacheFactory.create());
            assetManager = LazyProvider.provide(com.bitmovin.player.core.di.AndroidModuleAssetManagerFactory.create(androidModule, context));
            // Depends on timerService, so it must stay after that assignment.
            clockSynchronizer = LazyProvider.provide(com.bitmovin.player.core.dash.ClockSynchronizerFactory.create((Provider) timerService));
        }
    }

    /**
     * One instance per createPlaylistComponent call. It owns playlist-scoped providers such as the
     * playlist store, source registry and media source manager, and takes player-wide inputs from
     * the PlayerComponent it was built with. Two playlist components of one player share those
     * player-wide providers but not each other's playlist-scoped ones.
     */
    private static final class PlaylistComponent implements PlaylistComponentApi {
        /**
         * Gathers most of the playlist-level media, track, quality and metadata providers; passed
         * to PlaylistControllerImplFactory.
         */
        private Provider<PlaylistSourceLoader> playlistSourceLoader;

        private Provider<com.bitmovin.player.core.persistence.PlaybackPersistence> playbackPersistence;

        private Provider<com.bitmovin.player.core.timing.PlaybackTimeTracker> playbackTimeTracker;

        private Provider<com.bitmovin.player.core.cast2.PlaylistTransitionHandler> playlistTransitionHandler;

        /**
         * Comes straight from the SourceModule factory without a LazyProvider wrapper;
         * playbackTimeline is the other timeline, and both go to PlaybackTimelineController and
         * PlaybackTimeSync.
         */
        private Provider<com.bitmovin.player.core.cast2.PlaybackTimeline> sourcePlaybackTimeline;

        /**
         * Also the SourceModule factory itself, unwrapped; the seek controller receives it.
         */
        private Provider<SeekPolicy> seekPolicy;

        private Provider<com.bitmovin.player.core.media.SeekController> seekController;

        private Provider<PlaybackTimelineController> playbackTimelineController;

        private Provider<com.bitmovin.player.core.media.PlaybackTransitionController> playbackTransitionController;

        private Provider<SourceBridge> sourceBridge;

        private Provider<com.bitmovin.player.core.latency.PlaybackTimeSync> playbackTimeSync;

        private Provider<com.bitmovin.player.core.download.DownloadController> downloadController;

        private Provider<com.bitmovin.player.core.download.DownloadTracker> downloadTracker;

        private Provider<com.bitmovin.player.core.timedmetadata.TimedMetadataController> timedMetadataController;

        private Provider<com.bitmovin.player.core.mediasource.MediaSourceObserver> mediaSourceObserver;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleController> subtitleController;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackManager> textTrackManager;

        private Provider<com.bitmovin.player.core.cast2.PlaylistTrackSynchronizer> playlistTrackSynchronizer;

        private Provider<PlaylistSourceProvider> playlistSourceProvider;

        private Provider<com.bitmovin.player.core.bridge.SourceEventBridge> sourceEventBridge;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackPolicy> textTrackPolicy;

        private Provider<com.bitmovin.player.core.video.VideoQualityPolicy> videoQualityPolicy;

        /**
         * Built from most of the other providers in this class; getPlaylistController hands out
         * its value as the PlaylistController interface.
         */
        private Provider<com.bitmovin.player.core.cast2.PlaylistControllerImpl> playlistController;

        private Provider<com.bitmovin.player.core.bridge.SourceStateBridge> sourceStateBridge;

        /**
         * Built with no inputs here but consumed at the source level by the cache data source
         * provider, source loader and date range parser, so all sources of one playlist share it.
         */
        private Provider<com.bitmovin.player.core.util.ResourceTracker> resourceTracker;

        private Provider<com.bitmovin.player.core.loading.LoaderConfig> loaderConfig;

        /**
         * Built from loaderConfig; the source level passes it to SourceLoaderFactory.
         */
        private Provider<com.bitmovin.player.core.loadcontrol.LoadControlProvider> loadControlProvider;

        /**
         * Built from player-wide inputs; the source level passes it to
         * MediaSourceEventRelayFactory.
         */
        private Provider<com.bitmovin.player.core.network.NetworkStateObserver> networkStateObserver;

        private Provider<PlaylistConfig> playlistConfig;

        private Provider<com.bitmovin.player.core.provider.PlaylistSettings> playlistSettings;

        /**
         * Layered on the player store and this playlist's settings; the source level builds each
         * SourceStore on it.
         */
        private Provider<com.bitmovin.player.core.provider.PlaylistStore> playlistStore;

        private Provider<com.bitmovin.player.core.cast2.PlaylistEventsImpl> playlistEvents;

        /**
         * Passed to most playlist-level factories and, through the playlistComponent reference, to
         * many source-level ones such as SourceState, QualityFilter, the track controllers, the
         * source loader and the media item creator.
         */
        private Provider<com.bitmovin.player.core.cast2.PlaylistSourceRegistry> playlistSourceRegistry;

        private Provider<com.bitmovin.player.core.analytics.PlaylistReadingPeriodObserver> playlistReadingPeriodObserver;

        private Provider<PlaylistLoadController> playlistLoadController;

        private Provider<com.bitmovin.player.core.download.DownloadStateMapper> downloadStateMapper;

        private Provider<com.bitmovin.player.core.datasource.MediaSourceCreator> mediaSourceCreator;

        private Provider<com.bitmovin.player.core.media.MediaSourceManager> mediaSourceManager;

        private Provider<com.bitmovin.player.core.media.MediaPeriodTracker> mediaPeriodTracker;

        private Provider<PlaylistTimeObserver> playlistTimeObserver;

        private Provider<PlaylistItemSwitcher> playlistItemSwitcher;

        private Provider<com.bitmovin.player.core.media.PlaylistItemTracker> playlistItemTracker;

        private Provider<PlaylistTimelineProvider> playlistTimelineProvider;

        private Provider<com.bitmovin.player.core.cast2.PlaybackTimeline> playbackTimeline;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackRegistry> textTrackRegistry;

        private Provider<com.bitmovin.player.core.session.QualityController> qualityController;

        private Provider<com.bitmovin.player.core.audio.AudioTrackSwitcher> audioTrackSwitcher;

        private Provider<com.bitmovin.player.core.external.ExternalSourceService> externalSourceService;

        /**
         * The PlayerStubModule factory itself, stored without a LazyProvider wrapper, so each get
         * goes directly to that factory.
         */
        private Provider<com.bitmovin.player.core.external.ExternalSourceConfig> externalSourceConfig;

        private Provider<com.bitmovin.player.core.quality.QualityPolicy> qualityPolicy;

        private Provider<com.bitmovin.player.core.metadata.PlaylistMetadataHandler> playlistMetadataHandler;

        private Provider<com.bitmovin.player.core.vr.VrSourceHandler> vrSourceHandler;

        /**
         * Always this same instance; passed with the player component to each
         * SourceComponentFactory.
         */
        private final PlaylistComponent self;

        /**
         * The parent player component; initialize reads its Provider fields directly instead of
         * building player-wide objects again.
         */
        private final PlayerComponent playerComponent;

        /**
         * Private; only PlaylistComponentFactory calls it, with PlayerStubModule and SourceModule
         * instances created fresh for each playlist.
         */
        private PlaylistComponent(PlayerComponent playerComponent, com.bitmovin.player.core.di.PlayerStubModule playerStubModuleParam,
                com.bitmovin.player.core.di.SourceModule sourceModuleParam, PlaylistConfig playlistConfigParam) {

            this.self = this;

            // Must be assigned before initialize, which dereferences playerComponent from its
            // second line on; swapping the order would throw a NullPointerException.
            this.playerComponent = playerComponent;

            initialize(playerStubModuleParam, sourceModuleParam, playlistConfigParam);

        }

        /**
         * The same ordering rule as the player level holds. Fields read from playerComponent are
         * already set, because the PlayerComponent constructor completes its initialize before
         * createPlaylistFactory can be called. Providers taken from PlayerStubModule and
         * SourceModule are stored as the factories themselves, while the rest are wrapped in
         * LazyProvider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final com.bitmovin.player.core.di.PlayerStubModule playerStubModuleParam, final com.bitmovin.player.core.di.SourceModule sourceModuleParam,
                final PlaylistConfig playlistConfigParam) {

            // Wraps the config handed to createPlaylistComponent.
            playlistConfig = ValueProvider.of(playlistConfigParam);
            // Combines the player-wide config with this playlist's config.
            playlistSettings = LazyProvider.provide(com.bitmovin.player.core.di.PlaylistSettingsFactory.create(playerComponent.playerConfig, playlistConfig));
            // Layers playlist state on the player store, which is why playerStore comes from the
            // parent.
            playlistStore = LazyProvider.provide(com.bitmovin.player.core.provider.PlaylistStoreFactory.create(playerComponent.playerStore, playlistSettings));
            // rawPlaylistEvents refers to the same provider as playlistEvents and is what the
            // registry receives next.
            Provider rawPlaylistEvents = playlistEvents = LazyProvider.provide(com.bitmovin.player.core.cast2.PlaylistEventsImplFactory.create(playerComponent.eventBus, (Provider) playlistStore, playlistConfig));
            // Needs playlistStore and playlistEvents from the two lines above.
            playlistSourceRegistry = LazyProvider.provide(com.bitmovin.player.core.cast2.PlaylistSourceRegistryFactory.create((Provider) playlistStore, rawPlaylistEvents));
            playlistReadingPeriodObserver = LazyProvider.provide(com.bitmovin.player.core.analytics.PlaylistReadingPeriodObserverFactory.create(playerComponent.playerStore, (Provider) playlistSourceRegistry));
            // Mixes player-wide inputs, including the reading period map and playback engine, with
            // the registry and reading period observer built just above.
            playlistLoadController = LazyProvider.provide(com.bitmovin.player.core.cast2.PlaylistLoadControllerFactory.create(playerComponent.eventBus, playerComponent.context, playerComponent.playerConfig, (Provider) playlistSourceRegistry, playerComponent.readingPeriodMap, (Provider) playlistReadingPeriodObserver, playerComponent.playbackEngine));
            downloadStateMapper = LazyProvider.provide(com.bitmovin.player.core.download.DownloadStateMapperFactory.create((Provider) playlistSourceRegistry));
            // Built from the playlist store and several player-wide providers; the media source
            // manager and the track synchronizer both receive it.
            mediaSourceCreator = LazyProvider.provide(com.bitmovin.player.core.media.MediaSourceCreatorFactory.create((Provider) playlistStore, playerComponent.playbackEngine, playerComponent.appStateStore, playerComponent.scopeProvider, playerComponent.playerConfig));
            // Needs downloadStateMapper and mediaSourceCreator, so it stays after both.
            mediaSourceManager = LazyProvider.provide(com.bitmovin.player.core.media.MediaSourceManagerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, playerComponent.playerEnvironment, downloadStateMapper, playerComponent.playbackEngine, playerComponent.appStateStore, (Provider) mediaSourceCreator));
            mediaPeriodTracker = LazyProvider.provide(com.bitmovin.player.core.media.MediaPeriodTrackerFactory.create((Provider) playlistStore, (Provider) playlistSourceRegistry, playerComponent.playbackEngine));
            playlistTimeObserver = LazyProvider.provide(PlaylistTimeObserverFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.playerConfig, playerComponent.eventBus));
            // Needs playlistStore, the registry and mediaSourceManager, all assigned above.
            playlistItemSwitcher = LazyProvider.provide(PlaylistItemSwitcherFactory.create((Provider) playlistStore, (Provider) playlistSourceRegistry, (Provider) mediaSourceManager));
            playlistItemTracker = LazyProvider.provide(com.bitmovin.player.core.media.PlaylistItemTrackerFactory.create((Provider) playlistStore));
            // playlistTimelineProvider is assigned inline inside playbackTimeline's argument list.
            // Its inputs include playlistItemSwitcher and playlistItemTracker from the two lines
            // above, and playbackTimeline also takes mediaSourceManager, so all three must already
            // be set.
            playbackTimeline = LazyProvider.provide(com.bitmovin.player.core.di.PlaybackTimelineFactory.create(playlistTimelineProvider = LazyProvider.provide(PlaylistTimelineProviderFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, playerComponent.playerEnvironment, playerComponent.playerErrorEmitter, playerComponent.playbackEngine,
                    (Provider) playlistSourceRegistry, (Provider) playlistItemSwitcher, (Provider) playlistItemTracker)), (Provider) mediaSourceManager));
            textTrackRegistry = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackRegistryFactory.create((Provider) playlistStore, playerComponent.eventBus, playerComponent.playbackEngine));
            // Both this line and the next pass the player's readingPeriodMap,
            // readingPeriodTrackerBuilder and handler, so quality and audio switching work from
            // the same player-wide providers.
            qualityController = LazyProvider.provide(com.bitmovin.player.core.quality.QualityControllerFactory.create(playerComponent.eventBus, playerComponent.displaySizeProvider, (Provider) playlistSourceRegistry, playerComponent.playerEnvironment, playerComponent.playbackEngine, playerComponent.readingPeriodMap, playerComponent.readingPeriodTrackerBuilder, playerComponent.handler));
            audioTrackSwitcher = LazyProvider.provide(com.bitmovin.player.core.audio.AudioTrackSwitcherFactory.create(playerComponent.eventBus, (Provider) playlistSourceRegistry, playerComponent.playerEnvironment, playerComponent.playbackEngine, playerComponent.readingPeriodMap, playerComponent.readingPeriodTrackerBuilder, playerComponent.handler));
            externalSourceService = LazyProvider.provide(com.bitmovin.player.core.di.PlayerStubModuleExternalSourceServiceFactory.create(playerStubModuleParam));
            // Unlike externalSourceService on the line above, this is the factory itself, not
            // wrapped in LazyProvider.
            externalSourceConfig = com.bitmovin.player.core.di.PlayerStubModuleExternalSourceConfigFactory.create(playerStubModuleParam);
            qualityPolicy = LazyProvider.provide(com.bitmovin.player.core.quality.QualityPolicyFactory.create(playerComponent.playbackEngine, playerComponent.appStateStore));
            playlistMetadataHandler = LazyProvider.provide(com.bitmovin.player.core.metadata.PlaylistMetadataHandlerFactory.create((Provider) mediaSourceManager));
            vrSourceHandler = LazyProvider.provide(com.bitmovin.player.core.vr.VrSourceHandlerFactory.create(playerComponent.eventBus, (Provider) playlistSourceRegistry, playerComponent.orientationProvider, playerComponent.vrController, playerComponent.vrRendererHolder));
            // Receives the media source manager, period tracker, time observer, timeline, track
            // registry, quality and audio providers, external source providers and VR handlers
            // assigned above, so it must come after all of them.
            playlistSourceLoader = LazyProvider.provide(PlaylistSourceLoaderFactory.create((Provider) playlistStore, playerComponent.eventBus, playerComponent.playerEnvironment, (Provider) mediaSourceManager, (Provider) mediaPeriodTracker, playlistTimeObserver, playbackTimeline, (Provider) textTrackRegistry, (Provider) qualityController, (Provider) audioTrackSwitcher,
                    externalSourceService, externalSourceConfig, (Provider) qualityPolicy, (Provider) playlistMetadataHandler, (Provider) vrSourceHandler, playerComponent.vrController, playerComponent.readingPeriodMap, playerComponent.playbackEngine));
            // Reads the player-wide licenseContext, sharedPreferences and scopeHolder along with
            // this playlist's store.
            playbackPersistence = LazyProvider.provide(com.bitmovin.player.core.persistence.PlaybackPersistenceFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, playerComponent.licenseContext, playerComponent.playerEnvironment, playerComponent.sharedPreferences, playerComponent.scopeHolder, playerComponent.appStateStore));
            playbackTimeTracker = LazyProvider.provide(com.bitmovin.player.core.timing.PlaybackTimeTrackerFactory.create((Provider) playlistStore, playerComponent.playbackEngine, playerComponent.eventBus, (Provider) playlistSourceRegistry));
            playlistTransitionHandler = LazyProvider.provide(com.bitmovin.player.core.cast2.PlaylistTransitionHandlerFactory.create((Provider) playlistStore, playerComponent.eventBus, playerComponent.playbackEngine));
            // This line and the next take providers straight from the SourceModule factory,
            // without LazyProvider wrapping.
            sourcePlaybackTimeline = SourceModulePlaybackTimelineFactory.create(sourceModuleParam);
            seekPolicy = com.bitmovin.player.core.di.SourceModuleSeekPolicyFactory.create(sourceModuleParam);
            // Needs mediaPeriodTracker and seekPolicy, so it must follow both.
            seekController = LazyProvider.provide(com.bitmovin.player.core.media.SeekControllerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, (Provider) mediaPeriodTracker, seekPolicy));
            // Receives both playbackTimeline and sourcePlaybackTimeline together with the seek
            // controller.
            playbackTimelineController = LazyProvider.provide(PlaybackTimelineControllerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, playbackTimeline, sourcePlaybackTimeline, (Provider) seekController));
            playbackTransitionController = LazyProvider.provide(com.bitmovin.player.core.media.PlaybackTransitionControllerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, (Provider) playlistSourceRegistry, playerComponent.playbackEngine, (Provider) seekController));
            sourceBridge = com.bitmovin.player.core.di.SourceModuleSourceBridgeFactory.create(sourceModuleParam);
            // Needs playlistLoadController, sourceBridge from the line above and both timelines,
            // so it sits after all of them.
            playbackTimeSync = LazyProvider.provide(com.bitmovin.player.core.timing.PlaybackTimeSyncFactory.create((Provider) playlistStore, (Provider) playlistEvents, (Provider) playlistSourceRegistry, playerComponent.eventBus, playlistLoadController, sourceBridge, playbackTimeline, sourcePlaybackTimeline));
            // Connects this playlist's registry to the player-wide downloadProvider.
            downloadController = LazyProvider.provide(com.bitmovin.player.core.download.DownloadControllerFactory.create((Provider) playlistSourceRegistry, playerComponent.downloadProvider));
            downloadTracker = LazyProvider.provide(com.bitmovin.player.core.download.DownloadTrackerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.renderersFactoryHolder));
            timedMetadataController = LazyProvider.provide(com.bitmovin.player.core.timedmetadata.TimedMetadataControllerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, playerComponent.eventBus, (Provider) playlistSourceRegistry, playerComponent.playbackEngine));
            mediaSourceObserver = LazyProvider.provide(com.bitmovin.player.core.mediasource.MediaSourceObserverFactory.create((Provider) playlistStore, (Provider) playlistSourceRegistry, playerComponent.playbackEngine));
            subtitleController = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleControllerFactory.create(playerComponent.scopeProvider, (Provider) playlistStore, (Provider) playlistSourceRegistry, playerComponent.eventBus, playerComponent.playbackEngine));
            textTrackManager = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackManagerFactory.create((Provider) playlistStore, playerComponent.scopeProvider, (Provider) textTrackRegistry));
            // Uses playlistItemSwitcher, playlistItemTracker and mediaSourceCreator from earlier
            // lines.
            playlistTrackSynchronizer = LazyProvider.provide(PlaylistTrackSynchronizerFactory.create((Provider) playlistStore, (Provider) playlistSourceRegistry, playerComponent.scopeProvider, (Provider) playlistItemSwitcher, (Provider) playlistItemTracker, (Provider) mediaSourceCreator));
            // The next four lines store SourceModule factories directly, and all four feed the
            // playlist controller below.
            playlistSourceProvider = com.bitmovin.player.core.di.SourceModulePlaylistSourceProviderFactory.create(sourceModuleParam);
            sourceEventBridge = com.bitmovin.player.core.di.SourceModuleSourceEventBridgeFactory.create(sourceModuleParam);
            textTrackPolicy = com.bitmovin.player.core.di.SourceModuleTextTrackPolicyFactory.create(sourceModuleParam);
            videoQualityPolicy = SourceModuleVideoQualityPolicyFactory.create(sourceModuleParam);
            // Built only after every argument exists; besides getPlaylistEvents, this controller
            // is what the playlist component hands out to callers.
            playlistController = LazyProvider.provide(com.bitmovin.player.core.cast2.PlaylistControllerImplFactory.create(playlistConfig, (Provider) playlistStore, playerComponent.eventBus, (Provider) playlistEvents, (Provider) playlistSourceRegistry, playlistLoadController, playlistSourceLoader, (Provider) playbackPersistence,
                    (Provider) playbackTimeTracker, playlistTransitionHandler, playbackTimelineController, playbackTransitionController, (Provider) playbackTimeSync, (Provider) downloadController, downloadTracker, (Provider) timedMetadataController, mediaSourceObserver, subtitleController, textTrackManager, (Provider) seekController, playlistTrackSynchronizer, playerComponent.playerEventBridge, sourceBridge, playlistSourceProvider, sourceEventBridge, textTrackPolicy,
                    videoQualityPolicy));
            // Another SourceModule factory stored directly; only the source level reads it, in
            // SourceControllerFactory.
            sourceStateBridge = com.bitmovin.player.core.di.SourceModuleSourceStateBridgeFactory.create(sourceModuleParam);
            resourceTracker = LazyProvider.provide(com.bitmovin.player.core.util.ResourceTrackerFactory.create());
            // loaderConfig is assigned inline and wrapped into loadControlProvider, which the
            // source loader later receives.
            loadControlProvider = LazyProvider.provide(com.bitmovin.player.core.loadcontrol.LoadControlProviderFactory.create(loaderConfig = LazyProvider.provide(com.bitmovin.player.core.loading.LoaderConfigFactory.create())));
            // Uses the player's networkStateProvider, context, environment and event bus; read by
            // the source level's media source event relay.
            networkStateObserver = LazyProvider.provide(com.bitmovin.player.core.network.NetworkStateObserverFactory.create(playerComponent.networkStateProvider, playerComponent.context, playerComponent.playerEnvironment, playerComponent.eventBus));
        }

        /**
         * Returns the value of the same playlistEvents provider that the registry, time sync and
         * controller were built from.
         */
        @Override
        public PlaylistEvents getPlaylistEvents() {
            return playlistEvents.get();
        }

        /**
         * Each call asks the playlistController provider for its value.
         */
        @Override
        public PlaylistController getPlaylistController() {
            return playlistController.get();
        }

        /**
         * Returns a new factory on each call, bound to this playlist and its player.
         */
        @Override
        public SourceComponent.Factory createSourceComponentFactory() {
            return new SourceComponentFactory(playerComponent, self);
        }
    }

    /**
     * One instance per SourceComponentFactory.create call, tied to one source URL and one event
     * emitter. It reads player-wide providers from playerComponent and playlist-wide ones from
     * playlistComponent, and builds per-source stores, track controllers, loaders, metadata queues
     * and observers that all feed the SourceController it hands out.
     */
    private static final class SourceComponentImpl implements SourceComponent {
        private Provider<transfer.TransferObserver> transferObserver;

        private Provider<com.bitmovin.player.core.datasource.DataSourceProvider> dataSourceProvider;

        private Provider<com.bitmovin.player.core.datasource.DataSourceBuilder> dataSourceBuilder;

        private Provider<com.bitmovin.player.core.cache.CacheDataSourceProvider> cacheDataSourceProvider;

        /**
         * The same provider goes to DashManifestHandlerFactory and to MediaItemBuilderFactory, so
         * both receive it from this one wrapper.
         */
        private Provider<com.google.android.exoplayer2.source.dash.b_2> dashComponent;

        private Provider<com.bitmovin.player.core.dash.DashManifestHandler> dashManifestHandler;

        private Provider<com.bitmovin.player.core.cast2.SourceLoader> sourceLoader;

        /**
         * This queue, dateRangeQueue and timedMetadataQueue each feed one producer and are also
         * combined into metadataQueueGroup.
         */
        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.timedmetadata.TimedMetadataEvent>> primaryMetadataQueue;

        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.timedmetadata.TimedMetadataEvent>> dateRangeQueue;

        private Provider<com.bitmovin.player.core.util.EventQueue<com.bitmovin.player.core.timedmetadata.TimedMetadataEvent>> timedMetadataQueue;

        /**
         * Built from the three queue providers; SourceControllerFactory receives it.
         */
        private Provider<com.bitmovin.player.core.util.EventQueueGroup<com.bitmovin.player.core.timedmetadata.TimedMetadataEvent>> metadataQueueGroup;

        private Provider<com.bitmovin.player.core.mediaitem.MediaItemDrmConfigurator> mediaItemDrmConfigurator;

        private Provider<com.bitmovin.player.core.mediaitem.MediaItemBuilder> mediaItemBuilder;

        private Provider<com.bitmovin.player.core.mediaitem.MediaItemHeaderProvider> mediaItemHeaderProvider;

        private Provider<com.bitmovin.player.core.subtitle.SourceSubtitleTracker> sourceSubtitleTracker;

        private Provider<com.bitmovin.player.core.mediaitem.MediaItemCreator> mediaItemCreator;

        private Provider<com.bitmovin.player.core.quality.QualityObserver> qualityObserver;

        private Provider<com.bitmovin.player.core.timedmetadata.TimedMetadataObserver> timedMetadataObserver;

        private Provider<com.bitmovin.player.core.timedmetadata.TimedMetadataTracker> timedMetadataTracker;

        private Provider<com.bitmovin.player.core.daterange.DateRangeParser> dateRangeParser;

        private Provider<com.bitmovin.player.core.daterange.DateRangeFormatter> dateRangeFormatter;

        private Provider<com.bitmovin.player.core.daterange.DateRangeExtractor> dateRangeExtractor;

        private Provider<com.bitmovin.player.core.daterange.DateRangeHandler> dateRangeHandler;

        private Provider<com.bitmovin.player.core.media.SourceWindowTracker> sourceWindowTracker;

        private Provider<com.bitmovin.player.core.network.SourceNetworkObserver> sourceNetworkObserver;

        private Provider<com.bitmovin.player.core.mediasource.MediaSourceEventRelay> mediaSourceEventRelay;

        private Provider<com.bitmovin.player.core.download.SourceDownloadHandler> sourceDownloadHandler;

        private Provider<com.bitmovin.player.core.download.SourceDownloadService> sourceDownloadService;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleStateObserver> subtitleStateObserver;

        /**
         * Wraps the URL given at creation; many source-level factories take it as their first
         * argument.
         */
        private Provider<String> sourceUrl;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleSelectionHandler> subtitleSelectionHandler;

        private Provider<com.bitmovin.player.core.provider.SourceSettings> sourceSettings;

        private Provider<com.bitmovin.player.core.quality.QualityChangeObserver> qualityChangeObserver;

        private Provider<com.bitmovin.player.core.provider.SourceStore> sourceStore;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackObserver> textTrackObserver;

        /**
         * Wraps the emitter given at creation; combined with the player-wide event bus into
         * sourceEventBus.
         */
        private Provider<com.bitmovin.player.core.handler.SourceEventEmitter> sourceEventEmitter;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackSelectionObserver> textTrackSelectionObserver;

        /**
         * Per-source event bus provider; most observers and handlers in this class receive it.
         */
        private Provider<com.bitmovin.player.core.handler.SourceEventBus> sourceEventBus;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackCueObserver> textTrackCueObserver;

        private Provider<com.bitmovin.player.core.media.SourceMediaObserver> sourceMediaObserver;

        private Provider<com.bitmovin.player.core.video.VideoQualityObserver> videoQualityObserver;

        private Provider<com.bitmovin.player.core.provider.SourceState> sourceState;

        private Provider<com.bitmovin.player.core.video.VideoTrackObserver> videoTrackObserver;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleFormatSupport> subtitleFormatSupport;

        private Provider<com.bitmovin.player.core.video.VideoQualityController> videoQualityController;

        private Provider<com.bitmovin.player.core.deficiency.SourceErrorEmitter> sourceErrorEmitter;

        private Provider<com.bitmovin.player.core.audio.AudioTrackObserver> audioTrackObserver;

        private Provider<com.bitmovin.player.core.quality.QualityFilter> qualityFilter;

        /**
         * Built last in initialize from most other fields here; getSourceController hands out its
         * value.
         */
        private Provider<SourceController> sourceController;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleParserRegistry> subtitleParserRegistry;

        private Provider<com.bitmovin.player.core.texttrack.TextTrackController> textTrackController;

        private Provider<com.bitmovin.player.core.audio.AudioTrackController> audioTrackController;

        private Provider<com.bitmovin.player.core.video.VideoFormatFilter> videoFormatFilter;

        private Provider<com.bitmovin.player.core.video.VideoTrackController> videoTrackController;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleTrackController> subtitleTrackController;

        private Provider<com.bitmovin.player.core.mediasource.MediaSourceConfig> mediaSourceConfig;

        private Provider<com.bitmovin.player.core.download.DownloadEventMapper> downloadEventMapper;

        private Provider<com.bitmovin.player.core.download.DownloadSession> downloadSession;

        private Provider<com.bitmovin.player.core.subtitle.SubtitleCueHandler> subtitleCueHandler;

        private Provider<com.bitmovin.player.core.mediasource.MediaSourceHolder> mediaSourceHolder;

        private Provider<com.bitmovin.player.core.loading.LoadErrorPolicy> loadErrorPolicy;

        private Provider<com.bitmovin.player.core.loading.AssetLoader> assetLoader;

        /**
         * Always this same instance.
         */
        private final SourceComponentImpl self;

        /**
         * Parent player component, read directly for player-wide providers.
         */
        private final PlayerComponent playerComponent;

        /**
         * Parent playlist component, read directly for the playlist store, source registry,
         * resource tracker, load control and network observer.
         */
        private final PlaylistComponent playlistComponent;

        /**
         * The same ordering rule as the other levels holds: each provider must be assigned before
         * it appears as an argument. Both parents have finished initialize before a source factory
         * exists, so their fields are set.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final String sourceUrlParam, final com.bitmovin.player.core.handler.SourceEventEmitter sourceEventEmitterParam) {

            // sourceUrl is assigned inline, and SourceSettings is built from it.
            sourceSettings = LazyProvider.provide(com.bitmovin.player.core.provider.SourceSettingsFactory.create(sourceUrl = ValueProvider.of(sourceUrlParam)));
            // Layers source state on the playlist's store, completing the chain that starts at the
            // player store.
            sourceStore = LazyProvider.provide(com.bitmovin.player.core.provider.SourceStoreFactory.create(playlistComponent.playlistStore, sourceSettings));
            // sourceEventEmitter is assigned inline; the per-source bus joins it with the
            // player-wide eventBus.
            sourceEventBus = LazyProvider.provide(SourceEventBusFactory.create(sourceEventEmitter = ValueProvider.of(sourceEventEmitterParam), playerComponent.eventBus));
            sourceMediaObserver = LazyProvider.provide(com.bitmovin.player.core.media.SourceMediaObserverFactory.create(playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus));
            // Needs sourceUrl, sourceEventBus, sourceStore and the playlist's source registry.
            sourceState = LazyProvider.provide(com.bitmovin.player.core.cast2.SourceStateFactory.create(sourceUrl, sourceEventBus, (Provider) sourceStore, playlistComponent.playlistSourceRegistry));
            subtitleFormatSupport = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleFormatSupportFactory.create(playerComponent.playerEnvironment));
            sourceErrorEmitter = LazyProvider.provide(com.bitmovin.player.core.deficiency.SourceErrorEmitterFactory.create(playerComponent.context, sourceEventBus));
            // Depends on subtitleFormatSupport and sourceErrorEmitter from the two lines above.
            qualityFilter = LazyProvider.provide(com.bitmovin.player.core.quality.QualityFilterFactory.create(sourceUrl, playlistComponent.playlistSourceRegistry, (Provider) subtitleFormatSupport, (Provider) sourceErrorEmitter));
            subtitleParserRegistry = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleParserRegistryFactory.create());
            // Uses the player config and a parser registry built just above.
            textTrackController = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackControllerFactory.create(playerComponent.playerConfig, sourceUrl, playlistComponent.playlistSourceRegistry, (Provider) subtitleParserRegistry));
            audioTrackController = LazyProvider.provide(com.bitmovin.player.core.audio.AudioTrackControllerFactory.create(sourceUrl, playlistComponent.playlistSourceRegistry, (Provider) subtitleFormatSupport, (Provider) sourceErrorEmitter));
            videoFormatFilter = LazyProvider.provide(com.bitmovin.player.core.video.VideoFormatFilterFactory.create());
            // rawVideoTrackController is the same provider as videoTrackController, passed raw to
            // the subtitle track controller; it depends on audioTrackController from two lines
            // above.
            Provider rawVideoTrackController = videoTrackController = LazyProvider.provide(com.bitmovin.player.core.video.VideoTrackControllerFactory.create(sourceUrl, playlistComponent.playlistSourceRegistry, (Provider) audioTrackController, (Provider) sourceErrorEmitter, (Provider) videoFormatFilter));
            // Needs qualityFilter, textTrackController and the video track controller, so it
            // follows them.
            this.subtitleTrackController = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleTrackControllerFactory.create(sourceUrl, (Provider) sourceStore, (Provider) qualityFilter, (Provider) textTrackController, rawVideoTrackController, playerComponent.readingPeriodMap, playerComponent.playbackEngine));
            // rawMediaSourceConfig is the same provider as mediaSourceConfig and goes to
            // DownloadEventMapperFactory on the next line.
            Provider rawMediaSourceConfig = mediaSourceConfig = LazyProvider.provide(com.bitmovin.player.core.mediasource.MediaSourceConfigFactory.create(playerComponent.playerEnvironment));
            downloadEventMapper = LazyProvider.provide(com.bitmovin.player.core.download.DownloadEventMapperFactory.create(sourceUrl, (Provider) sourceStore, rawMediaSourceConfig));
            // Combines the download event mapper with the player's playback engine, scopes and
            // componentCache and this source's event bus.
            downloadSession = LazyProvider.provide(com.bitmovin.player.core.download.DownloadSessionFactory.create(sourceUrl, (Provider) sourceStore, playerComponent.scopeProvider, (Provider) downloadEventMapper, playerComponent.playbackEngine, sourceEventBus, playerComponent.componentCache));
            subtitleCueHandler = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleCueHandlerFactory.create(sourceUrl, (Provider) sourceStore, (Provider) videoFormatFilter));
            // Needs sourceState, subtitleTrackController, downloadSession and subtitleCueHandler,
            // all assigned above.
            mediaSourceHolder = LazyProvider.provide(com.bitmovin.player.core.mediasource.MediaSourceHolderFactory.create(sourceUrl, playerComponent.scopeProvider, (Provider) sourceStore, playerComponent.playbackEngine, (Provider) sourceState, (Provider) this.subtitleTrackController,
                    (Provider) downloadSession, (Provider) subtitleCueHandler));
            loadErrorPolicy = LazyProvider.provide(com.bitmovin.player.core.loading.LoadErrorPolicyFactory.create());
            // Uses the player's assetManager and scopeProvider.
            assetLoader = LazyProvider.provide(com.bitmovin.player.core.loading.AssetLoaderFactory.create(playerComponent.assetManager, playerComponent.scopeProvider));
            // transferObserver is assigned inline and wrapped into dataSourceProvider; the raw
            // alias goes to DataSourceBuilderFactory next.
            Provider rawDataSourceProvider = dataSourceProvider = LazyProvider.provide(com.bitmovin.player.core.datasource.DataSourceProviderFactory.create(transferObserver = LazyProvider.provide(TransferObserverFactory.create())));
            dataSourceBuilder = LazyProvider.provide(com.bitmovin.player.core.datasource.DataSourceBuilderFactory.create((Provider) assetLoader, rawDataSourceProvider, (Provider) sourceErrorEmitter));
            // Reads the playlist's resourceTracker, so every source of one playlist reaches that
            // same provider.
            cacheDataSourceProvider = LazyProvider.provide(com.bitmovin.player.core.cache.CacheDataSourceProviderFactory.create(playerComponent.scopeProvider, (Provider) assetLoader, (Provider) sourceErrorEmitter, playlistComponent.resourceTracker));
            // dashComponent is assigned inline here, before MediaItemBuilderFactory reads it
            // further down.
            dashManifestHandler = LazyProvider.provide(com.bitmovin.player.core.dash.DashManifestHandlerFactory.create(dashComponent = LazyProvider.provide(DashComponentFactory.create())));
            // Needs the data source builder, cache data source provider, load error policy and
            // DASH manifest handler from the lines above, plus the playlist's load control
            // provider and resource tracker.
            sourceLoader = LazyProvider.provide(com.bitmovin.player.core.loading.SourceLoaderFactory.create(sourceUrl, playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus, playlistComponent.playlistSourceRegistry, playerComponent.playerConfig, playerComponent.playbackEngine, playerComponent.displaySizeProvider, (Provider) sourceErrorEmitter,
                    (Provider) loadErrorPolicy, dataSourceBuilder, cacheDataSourceProvider, playlistComponent.loadControlProvider, playlistComponent.resourceTracker, (Provider) dashManifestHandler));
            // The three queues are built with no inputs and then combined into metadataQueueGroup.
            primaryMetadataQueue = LazyProvider.provide(com.bitmovin.player.core.di.PrimaryMetadataQueueFactory.create());
            dateRangeQueue = LazyProvider.provide(com.bitmovin.player.core.di.DateRangeQueueFactory.create());
            Provider rawTimedMetadataQueue = timedMetadataQueue = LazyProvider.provide(com.bitmovin.player.core.di.TimedMetadataQueueFactory.create());
            metadataQueueGroup = LazyProvider.provide(com.bitmovin.player.core.di.MetadataQueueGroupFactory.create(primaryMetadataQueue, dateRangeQueue, rawTimedMetadataQueue));
            // Reads the player's context, environment and bandwidth meter.
            mediaItemDrmConfigurator = LazyProvider.provide(com.bitmovin.player.core.mediaitem.MediaItemDrmConfiguratorFactory.create(playerComponent.context, playerComponent.playerEnvironment, playerComponent.bandwidthMeter));
            // Needs clockSynchronizer from the player, plus mediaSourceConfig and dashComponent
            // assigned earlier here.
            mediaItemBuilder = LazyProvider.provide(com.bitmovin.player.core.mediaitem.MediaItemBuilderFactory.create(playerComponent.playerEnvironment, playerComponent.clockSynchronizer, mediaSourceConfig, dashComponent, sourceEventBus));
            mediaItemHeaderProvider = LazyProvider.provide(com.bitmovin.player.core.mediaitem.MediaItemHeaderProviderFactory.create((Provider) sourceErrorEmitter, playerComponent.playbackEngine));
            sourceSubtitleTracker = LazyProvider.provide(com.bitmovin.player.core.subtitle.SourceSubtitleTrackerFactory.create(sourceUrl, (Provider) sourceStore, sourceEventBus));
            // Needs mediaSourceHolder, the DRM configurator, the builder, the header provider and
            // the subtitle tracker, all assigned above.
            mediaItemCreator = LazyProvider.provide(com.bitmovin.player.core.mediaitem.MediaItemCreatorFactory.create(sourceUrl, playerComponent.playerConfig, playerComponent.handler, playlistComponent.playlistSourceRegistry, (Provider) mediaSourceHolder, (Provider) mediaItemDrmConfigurator, (Provider) mediaItemBuilder,
                    (Provider) mediaItemHeaderProvider, sourceSubtitleTracker));
            qualityObserver = LazyProvider.provide(com.bitmovin.player.core.quality.QualityObserverFactory.create(playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus));
            // Fed with timedMetadataQueue, one of the three queues inside metadataQueueGroup.
            timedMetadataObserver = LazyProvider.provide(com.bitmovin.player.core.timedmetadata.TimedMetadataObserverFactory.create(playerComponent.scopeProvider, sourceUrl, (Provider) sourceStore, sourceEventBus, playerComponent.playbackEngine, timedMetadataQueue));
            // Fed with primaryMetadataQueue, another queue inside metadataQueueGroup.
            timedMetadataTracker = LazyProvider.provide(com.bitmovin.player.core.timedmetadata.TimedMetadataTrackerFactory.create(sourceUrl, playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus, playerComponent.playbackEngine, primaryMetadataQueue));
            dateRangeParser = LazyProvider.provide(com.bitmovin.player.core.daterange.DateRangeParserFactory.create(playlistComponent.resourceTracker));
            Provider rawDateRangeFormatter = dateRangeFormatter = LazyProvider.provide(com.bitmovin.player.core.daterange.DateRangeFormatterFactory.create());
            // rawDateRangeFormatter is the same provider as dateRangeFormatter; the extractor
            // combines it with the parser.
            dateRangeExtractor = LazyProvider.provide(com.bitmovin.player.core.daterange.DateRangeExtractorFactory.create((Provider) dateRangeParser, rawDateRangeFormatter));
            // Fed with dateRangeQueue, the third queue inside metadataQueueGroup, and with the
            // extractor above.
            dateRangeHandler = LazyProvider.provide(com.bitmovin.player.core.daterange.DateRangeHandlerFactory.create(sourceUrl, playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus, playerComponent.playbackEngine, dateRangeQueue, (Provider) dateRangeExtractor, (Provider) sourceErrorEmitter));
            sourceWindowTracker = LazyProvider.provide(com.bitmovin.player.core.media.SourceWindowTrackerFactory.create(sourceUrl, (Provider) sourceStore, playerComponent.playbackEngine));
            sourceNetworkObserver = LazyProvider.provide(com.bitmovin.player.core.network.SourceNetworkObserverFactory.create(sourceUrl, playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus, playerComponent.playbackEngine));
            // Reads the playlist's store, registry and networkStateObserver along with this
            // source's URL and event bus.
            mediaSourceEventRelay = LazyProvider.provide(com.bitmovin.player.core.mediasource.MediaSourceEventRelayFactory.create(sourceUrl, playerComponent.playerConfig, playlistComponent.playlistStore, playlistComponent.playlistSourceRegistry, playlistComponent.networkStateObserver, sourceEventBus));
            // rawSourceDownloadHandler is the same provider as sourceDownloadHandler and goes to
            // SourceDownloadServiceFactory on the next line.
            Provider rawSourceDownloadHandler = sourceDownloadHandler = LazyProvider.provide(com.bitmovin.player.core.download.SourceDownloadHandlerFactory.create(sourceUrl, (Provider) sourceStore, playerComponent.renderersFactoryHolder));
            sourceDownloadService = LazyProvider.provide(com.bitmovin.player.core.download.SourceDownloadServiceFactory.create((Provider) sourceStore, rawSourceDownloadHandler));
            subtitleStateObserver = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleStateObserverFactory.create(sourceUrl, (Provider) sourceStore));
            // Shares subtitleTrackController with mediaSourceHolder, so both read it through the
            // same provider.
            subtitleSelectionHandler = LazyProvider.provide(com.bitmovin.player.core.subtitle.SubtitleSelectionHandlerFactory.create(sourceUrl, (Provider) sourceStore, (Provider) this.subtitleTrackController, playerComponent.playbackEngine));
            qualityChangeObserver = LazyProvider.provide(com.bitmovin.player.core.quality.QualityChangeObserverFactory.create((Provider) sourceStore, sourceEventBus, playerComponent.readingPeriodMap, playerComponent.scopeProvider));
            textTrackObserver = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackObserverFactory.create(playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus));
            textTrackSelectionObserver = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackSelectionObserverFactory.create((Provider) sourceStore, sourceEventBus, playerComponent.readingPeriodMap, playerComponent.scopeProvider));
            textTrackCueObserver = LazyProvider.provide(com.bitmovin.player.core.texttrack.TextTrackCueObserverFactory.create(sourceUrl, (Provider) sourceStore, playerComponent.scopeProvider));
            videoQualityObserver = LazyProvider.provide(com.bitmovin.player.core.video.VideoQualityObserverFactory.create(playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus));
            videoTrackObserver = LazyProvider.provide(com.bitmovin.player.core.video.VideoTrackObserverFactory.create(playerComponent.scopeProvider, (Provider) sourceStore, sourceEventBus));
            videoQualityController = LazyProvider.provide(com.bitmovin.player.core.video.VideoQualityControllerFactory.create((Provider) sourceStore, playerComponent.readingPeriodMap, playerComponent.scopeProvider));
            audioTrackObserver = LazyProvider.provide(com.bitmovin.player.core.audio.AudioTrackObserverFactory.create(sourceUrl, (Provider) sourceStore, playerComponent.scopeProvider));
            // Built last because it takes most providers in this class; the playlist's
            // sourceStateBridge and the player's playbackEngine come from the parents.
            sourceController = LazyProvider.provide(com.bitmovin.player.core.cast2.SourceControllerFactory.create(playerComponent.playbackEngine, (Provider) sourceStore, playlistComponent.sourceStateBridge, sourceMediaObserver, (Provider) mediaSourceHolder, (Provider) sourceLoader, metadataQueueGroup,
                    (Provider) mediaItemCreator, qualityObserver, timedMetadataObserver, (Provider) timedMetadataTracker, (Provider) dateRangeHandler, sourceWindowTracker, (Provider) sourceNetworkObserver, (Provider) mediaSourceEventRelay, mediaSourceConfig, (Provider) sourceDownloadService, sourceSubtitleTracker, (Provider) subtitleStateObserver,
                    subtitleSelectionHandler, qualityChangeObserver, textTrackObserver, textTrackSelectionObserver, textTrackCueObserver, (Provider) videoFormatFilter, videoQualityObserver, videoTrackObserver, videoQualityController, audioTrackObserver, (Provider) sourceErrorEmitter));
        }

        /**
         * Private; only SourceComponentFactory.create calls it.
         */
        private SourceComponentImpl(PlayerComponent playerComponent, PlaylistComponent playlistComponent,
                String sourceUrlParam, com.bitmovin.player.core.handler.SourceEventEmitter sourceEventEmitterParam) {
            this.self = this;

            // Both parent references must be set before initialize, which reads their fields from
            // its second line on.
            this.playerComponent = playerComponent;

            this.playlistComponent = playlistComponent;

            initialize(sourceUrlParam, sourceEventEmitterParam);

        }

        /**
         * Each call asks the sourceController provider for its value.
         */
        @Override
        public SourceController getSourceController() {
            return sourceController.get();
        }
    }

    /**
     * Bound to one player and one playlist; every source component it creates reads from those two
     * parents.
     */
    private static final class SourceComponentFactory implements SourceComponent.Factory {
        private final PlayerComponent playerComponent;

        private final PlaylistComponent playlistComponent;

        /**
         * Hands each argument to Checks.requireNonNull, then builds a new source component; every
         * call yields a separate source graph that shares this factory's two parents.
         */
        @Override
        public SourceComponent create(String sourceUrlParam,
                com.bitmovin.player.core.handler.SourceEventEmitter sourceEventEmitterParam) {
            Checks.requireNonNull(sourceUrlParam);
            Checks.requireNonNull(sourceEventEmitterParam);
            return new SourceComponentImpl(playerComponent, playlistComponent, sourceUrlParam, sourceEventEmitterParam);
        }

        /**
         * Private; only PlaylistComponent.createSourceComponentFactory calls it.
         */
        private SourceComponentFactory(PlayerComponent playerComponent, PlaylistComponent playlistComponent) {

            this.playerComponent = playerComponent;

            this.playlistComponent = playlistComponent;

        }
    }

    /**
     * Bound to one player component; each playlist it creates reads that player's providers.
     */
    private static final class PlaylistComponentFactory implements PlaylistComponentApi.PlaylistComponentApiFactory {
        private final PlayerComponent playerComponent;

        /**
         * Hands the config to Checks.requireNonNull, then creates a new PlaylistStubModule and
         * SourceModule pair for each playlist, so no module instance is shared between playlists.
         */
        @Override
        public PlaylistComponentApi createPlaylistComponent(PlaylistConfig playlistConfigParam) {
            Checks.requireNonNull(playlistConfigParam);
            return new PlaylistComponent(playerComponent, new com.bitmovin.player.core.di.PlayerStubModule(), new com.bitmovin.player.core.di.SourceModule(), playlistConfigParam);
        }

        /**
         * Private; only PlayerComponent.createPlaylistFactory calls it.
         */
        private PlaylistComponentFactory(PlayerComponent playerComponent) {

            this.playerComponent = playerComponent;

        }
    }

    /**
     * Has no fields; each create builds an independent player graph.
     */
    private static final class PlayerComponentFactory implements OfflinePlayerComponent.Factory {
        /**
         * Hands each of the three arguments to Checks.requireNonNull, then builds a
         * PlayerComponent with a new AndroidModule, NullModule and ProviderSource, so two calls
         * share no modules and no providers.
         */
        @Override
        public OfflinePlayerComponent create(Context appContextParam, PlayerConfig playerConfigParam,
                LicenseContext playerDependenciesParam) {
            Checks.requireNonNull(appContextParam);
            Checks.requireNonNull(playerConfigParam);
            Checks.requireNonNull(playerDependenciesParam);
            return new PlayerComponent(new com.bitmovin.player.core.di.AndroidModule(), new com.bitmovin.player.core.di.NullModule(), new ProviderSource(), appContextParam, playerConfigParam, playerDependenciesParam);
        }
    }
}
