/*
 * Assembles the player's object graph in three nested scopes: a player component built from a
 * Context, a PlayerConfig and a LicenseContext; playlist components created from it, one per
 * createPlaylist call; and source components created from a playlist, one per create call with a
 * source id and SourceEventEmitter. Each scope's initialize method assigns its Provider fields in
 * dependency order, passing earlier providers, including the enclosing scopes' fields read
 * directly, into each factory's create method. Child factories keep references to their parents,
 * so every playlist and source shares the player-level providers while owning its own. In this
 * code, objects are requested only by the get calls in getPlayer, getPlaylistController,
 * getPlaylistEventSink and getSourceController.
 */
package com.bitmovin.player.core.injection;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import cache.BufferManager;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.ads2.AdViewGroupHolder;
import com.bitmovin.player.core.ads2.AdVolumeController;
import com.bitmovin.player.core.ads2.AdvertisingService;
import com.bitmovin.player.core.audio.AudioQualityMapper2;
import com.bitmovin.player.core.audio.AudioQualityMapper2Factory;
import com.bitmovin.player.core.audio.AudioQualitySourceFactory;
import com.bitmovin.player.core.audio.AudioQualityTracker;
import com.bitmovin.player.core.audio.AudioQualityTrackerFactory;
import com.bitmovin.player.core.audio.AudioSelectionController;
import com.bitmovin.player.core.audio.AudioSelectionControllerFactory;
import com.bitmovin.player.core.audio.AudioTrackSyncController;
import com.bitmovin.player.core.audio.AudioTrackSyncControllerFactory;
import com.bitmovin.player.core.audio.CastAudioTrackSync;
import com.bitmovin.player.core.datasource2.BandwidthMeterProvider;
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter;
import com.bitmovin.player.core.buffer.BufferController;
import com.bitmovin.player.core.buffer.BufferControllerFactory;
import com.bitmovin.player.core.buffer.BufferGuard;
import com.bitmovin.player.core.buffer.BufferGuardFactory;
import com.bitmovin.player.core.buffer.BufferLimiter;
import com.bitmovin.player.core.buffer.BufferLimiterFactory;
import com.bitmovin.player.core.buffer.BufferSettings;
import com.bitmovin.player.core.buffer.BufferSettingsProvider;
import com.bitmovin.player.core.buffer.BufferSink;
import com.bitmovin.player.core.buffer.BufferSinkFactory;
import com.bitmovin.player.core.buffer.BufferSource;
import com.bitmovin.player.core.buffer.BufferSourceFactory;
import com.bitmovin.player.core.buffer.BufferTracker;
import com.bitmovin.player.core.buffer.BufferTrackerFactory;
import com.bitmovin.player.core.buffer.BufferWatcher;
import com.bitmovin.player.core.buffer.BufferWatcherFactory;
import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast.CastPlaybackCoordinator;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.cast.CastVolumeSynchronizer;
import com.bitmovin.player.core.cast2.Adapter;
import com.bitmovin.player.core.cast2.CastPlayer;
import com.bitmovin.player.core.cast2.ContextConfigFactory;
import com.bitmovin.player.core.cast2.ControllerFactory;
import com.bitmovin.player.core.cast2.HandlerCore;
import com.bitmovin.player.core.cast2.HandlerFactory;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.cast2.LocalStartOffsetService;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.cast2.PlaybackServiceImpl;
import com.bitmovin.player.core.cast2.PlaybackServiceProvider;
import com.bitmovin.player.core.cast2.PlaybackSession;
import com.bitmovin.player.core.cast2.PlaybackStateHandler;
import com.bitmovin.player.core.cast2.PlayerFactory;
import com.bitmovin.player.core.cast2.PlayerServiceFactory;
import com.bitmovin.player.core.cast2.PlaylistController;
import com.bitmovin.player.core.cast2.PlaylistCore;
import com.bitmovin.player.core.cast2.PlaylistFactory;
import com.bitmovin.player.core.cast2.PlaylistFactory2;
import com.bitmovin.player.core.cast2.QualityHolder;
import com.bitmovin.player.core.cast2.ScopedFactory;
import com.bitmovin.player.core.cast2.SessionFactory;
import com.bitmovin.player.core.cast2.SourceController;
import com.bitmovin.player.core.cast2.SourceControllerFactory;
import com.bitmovin.player.core.cast2.SourceFactory2;
import com.bitmovin.player.core.cast2.SourceLoader;
import com.bitmovin.player.core.cast2.SourceLoaderFactory;
import com.bitmovin.player.core.cast2.SourceProvider2;
import com.bitmovin.player.core.cast2.SourceRegistry;
import com.bitmovin.player.core.cast2.SourceRegistryImpl;
import com.bitmovin.player.core.cast2.SourceServices;
import com.bitmovin.player.core.cast2.SourceServicesFactory;
import com.bitmovin.player.core.cast2.VolumeController;
import com.bitmovin.player.core.casttrack.CastSessionController;
import com.bitmovin.player.core.casttrack.CastSessionControllerFactory;
import com.bitmovin.player.core.casttrack.CastTrackController;
import com.bitmovin.player.core.casttrack.CastTrackControllerFactory;
import com.bitmovin.player.core.casttrack.CastTrackSelection;
import com.bitmovin.player.core.casttrack.CastTrackSelectionFactory;
import com.bitmovin.player.core.dashthumbnail.DashThumbnailResolver;
import com.bitmovin.player.core.dash.DashThumbnailResolverFactory;
import com.bitmovin.player.core.dash.BaseUrlSelectorImpl;
import com.bitmovin.player.core.dash.ClockSynchronizer;
import com.bitmovin.player.core.dash.DashManifestFactory;
import com.bitmovin.player.core.dash.DataSourceFactory;
import com.bitmovin.player.core.daterange.CompositeStateFactory;
import com.bitmovin.player.core.daterange.DateRangeEndResolver;
import com.bitmovin.player.core.daterange.DateRangeMetadataSource;
import com.bitmovin.player.core.daterange.DateRangeWrapper;
import com.bitmovin.player.core.daterange.DateRangeWrapperFactory;
import com.bitmovin.player.core.daterange.DefaultDateRangeMetadataParser;
import com.bitmovin.player.core.daterange.DefaultStateFactory;
import com.bitmovin.player.core.daterange.SessionConfigFactory;
import com.bitmovin.player.core.di.AnalyticsProvider;
import com.bitmovin.player.core.di.AndroidModule;
import com.bitmovin.player.core.di.AssetManagerProvider;
import com.bitmovin.player.core.di.ConfigSourceFactory;
import com.bitmovin.player.core.di.ConnectionProvider;
import com.bitmovin.player.core.di.DashSourceProvider;
import com.bitmovin.player.core.di.DrmProvider;
import com.bitmovin.player.core.di.EventBusProvider;
import com.bitmovin.player.core.di.EventModule;
import com.bitmovin.player.core.di.ExoCacheProvider;
import com.bitmovin.player.core.di.HandlerProvider;
import com.bitmovin.player.core.di.ListenerProvider;
import com.bitmovin.player.core.di.LooperProvider;
import com.bitmovin.player.core.di.ManifestProvider;
import com.bitmovin.player.core.di.MediaComponentProvider;
import com.bitmovin.player.core.di.NetworkProvider;
import com.bitmovin.player.core.di.NetworkProvider2;
import com.bitmovin.player.core.di.NullModule;
import com.bitmovin.player.core.di.ObservableMergeProvider;
import com.bitmovin.player.core.di.PlaybackObservableProvider;
import com.bitmovin.player.core.di.PlayerStubModule;
import com.bitmovin.player.core.di.PlaylistSessionFactory;
import com.bitmovin.player.core.di.RendererModule;
import com.bitmovin.player.core.di.RendererProvider;
import com.bitmovin.player.core.di.ReporterProvider;
import com.bitmovin.player.core.di.ScopeProviderModule;
import com.bitmovin.player.core.di.ServiceSourceProvider;
import com.bitmovin.player.core.di.ServicesModule;
import com.bitmovin.player.core.di.SessionComponentProvider;
import com.bitmovin.player.core.di.SourceFactory;
import com.bitmovin.player.core.di.SourceModule;
import com.bitmovin.player.core.di.StateObservableProvider;
import com.bitmovin.player.core.di.StorageProvider;
import com.bitmovin.player.core.di.StorageProvider2;
import com.bitmovin.player.core.di.StreamComponentProvider;
import com.bitmovin.player.core.di.StreamObservableProvider;
import com.bitmovin.player.core.di.TrackSelectorProvider;
import com.bitmovin.player.core.di.VrRendererProvider;
import com.bitmovin.player.core.drm2.DefaultDrmSessionProvider;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.drm2.HlsDrmTracker;
import com.bitmovin.player.core.drm.HlsDrmTrackerFactory;
import com.bitmovin.player.core.drm.PlaybackSessionFactory;
import com.bitmovin.player.core.drm2.SessionStateProvider;
import com.bitmovin.player.core.deficiency.ContextRepositoryFactory;
import com.bitmovin.player.core.deficiency.ContextServiceFactory;
import com.bitmovin.player.core.deficiency.PlayerErrorEmitter;
import com.bitmovin.player.core.deficiency.SourceEmitter;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.event.HttpClient;
import com.bitmovin.player.core.handler.MainHandlerFactory;
import com.bitmovin.player.core.handler.SourceEventEmitter;
import com.bitmovin.player.core.eventbus.EventBusSettings;
import com.bitmovin.player.core.latency.DvrWindowTracker;
import com.bitmovin.player.core.latency.DvrWindowTrackerFactory;
import com.bitmovin.player.core.latency.LastKnownDurationTracker;
import com.bitmovin.player.core.latency.LastKnownDurationTrackerFactory;
import com.bitmovin.player.core.latency.LiveEdgeTracker;
import com.bitmovin.player.core.latency.LiveEdgeTrackerFactory;
import com.bitmovin.player.core.latency.LowLatencySynchronizer;
import com.bitmovin.player.core.latency.LowLatencySynchronizerFactory;
import com.bitmovin.player.core.latency.PlaybackTimeEmitter;
import com.bitmovin.player.core.latency.PlaybackTimeEmitterFactory;
import com.bitmovin.player.core.latency.PlaybackTimeProvider;
import com.bitmovin.player.core.latency.PlaybackTimeSync;
import com.bitmovin.player.core.latency.PlaybackTimeSyncFactory;
import com.bitmovin.player.core.latency.PlaybackTimeTracker;
import com.bitmovin.player.core.latency.PlaybackTimeTrackerFactory;
import com.bitmovin.player.core.latency.TimeStore;
import com.bitmovin.player.core.latency.TimeStoreFactory;
import com.bitmovin.player.core.latency.TimelineSourceListener;
import com.bitmovin.player.core.latency.TimelineSourceListenerFactory;
import com.bitmovin.player.core.licensing.LicenseService;
import com.bitmovin.player.core.loading.CompositeLoaderFactory;
import com.bitmovin.player.core.loading.ConfigFactory;
import com.bitmovin.player.core.loading.DrmSessionProviderImpl;
import com.bitmovin.player.core.loading.LoadingStore;
import com.bitmovin.player.core.loading.SourceStateAggregator;
import com.bitmovin.player.core.loading.SourceStateAggregatorFactory;
import com.bitmovin.player.core.loading.StoreFactory;
import com.bitmovin.player.core.loading.WrapperFactory;
import com.bitmovin.player.core.lowlatency.Loader;
import com.bitmovin.player.core.loader.LoaderFactory;
import com.bitmovin.player.core.loader.LoaderProvider;
import com.bitmovin.player.core.loader.LowLatencyController;
import com.bitmovin.player.core.datasource.BitmovinMediaSourceFactoryProvider;
import com.bitmovin.player.core.datasource.DashSourceFactory;
import com.bitmovin.player.core.datasource.DefaultDataSourceHolderProvider;
import com.bitmovin.player.core.datasource.DefaultSubtitleSourceBuilder;
import com.bitmovin.player.core.datasource.ManifestParserFactory;
import com.bitmovin.player.core.datasource.MediaSourceCreator;
import com.bitmovin.player.core.datasource.OfflineStorageFactory;
import com.bitmovin.player.core.datasource.PlayerCoreFactory;
import com.bitmovin.player.core.metadata.DashMetadataTracker;
import com.bitmovin.player.core.metadata.DashMetadataTrackerFactory;
import com.bitmovin.player.core.metadata.HlsMetadataTracker;
import com.bitmovin.player.core.metadata.HlsMetadataTrackerFactory;
import com.bitmovin.player.core.metadata.MetadataTracker;
import com.bitmovin.player.core.metadata.MetadataTrackerFactory;
import com.bitmovin.player.core.metadata.ScheduleEvent;
import com.bitmovin.player.core.ads.PlayerImpl;
import com.bitmovin.player.core.player.PlayerImplFactory;
import com.bitmovin.player.core.factories.AnalyticsComponentFactory;
import com.bitmovin.player.core.factories.EmptyPlaylist;
import com.bitmovin.player.core.factories.ExoSourceObserver;
import com.bitmovin.player.core.factories.PlaybackComponentFactory;
import com.bitmovin.player.core.factories.PlaylistManager;
import com.bitmovin.player.core.factories.ServiceFactory;
import com.bitmovin.player.core.analytics.ReadingPeriodMap;
import com.bitmovin.player.core.readingperiod.ReadingPeriodMapFactory;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapperFactory;
import com.bitmovin.player.core.service.ServiceHolder;
import com.bitmovin.player.core.service.ServiceHolderFactory;
import com.bitmovin.player.core.wiring.SessionComponent;
import com.bitmovin.player.core.wiring.SessionComponentFactory;
import com.bitmovin.player.core.wiring.StateStore;
import com.bitmovin.player.core.wiring.StateStoreFactory;
import com.bitmovin.player.core.session.QualityController;
import com.bitmovin.player.core.sessioncontrol.QualityControllerFactory;
import com.bitmovin.player.core.sessioncontrol.SessionController;
import com.bitmovin.player.core.sessioncontrol.SessionControllerFactory;
import com.bitmovin.player.core.sessioncontrol.SessionStateHolder;
import com.bitmovin.player.core.sessioncontrol.SessionStateHolderFactory;
import com.bitmovin.player.core.sessioncontrol.SessionWatcher;
import com.bitmovin.player.core.sessioncontrol.SessionWatcherFactory;
import com.bitmovin.player.core.sessioncontrol.SourceSession;
import com.bitmovin.player.core.sessioncontrol.SourceSessionFactory;
import com.bitmovin.player.core.providers.AudioTrackSelectionHandler;
import com.bitmovin.player.core.providers.CaptionLabelProvider;
import com.bitmovin.player.core.providers.DownloadQualityListener;
import com.bitmovin.player.core.providers.EventSinkFactory;
import com.bitmovin.player.core.providers.ManagerFactory;
import com.bitmovin.player.core.providers.PlaybackControllerFactory;
import com.bitmovin.player.core.providers.PlayerStateStore;
import com.bitmovin.player.core.providers.Session;
import com.bitmovin.player.core.source.SessionItemFactory;
import com.bitmovin.player.core.providers.SourceItem;
import com.bitmovin.player.core.providers.SourceItemFactory;
import com.bitmovin.player.core.providers.TimerFactory;
import com.bitmovin.player.core.providers.TrackSelectionController;
import com.bitmovin.player.core.source.TrackSelectionControllerFactory;
import com.bitmovin.player.core.providers.TrackUpdateHandler;
import com.bitmovin.player.core.providers.TrackerFactory;
import com.bitmovin.player.core.provider.DefaultStore;
import com.bitmovin.player.core.provider.DownloaderProvider;
import com.bitmovin.player.core.provider.PlaybackState;
import com.bitmovin.player.core.provider.PlaybackStore;
import com.bitmovin.player.core.provider.PlayerSettings;
import com.bitmovin.player.core.provider.PlayerStore;
import com.bitmovin.player.core.provider.ResolverProvider;
import com.bitmovin.player.core.provider.SingletonProvider;
import com.bitmovin.player.core.provider.SourcePairProvider;
import com.bitmovin.player.core.provider.SourceScopedStore;
import com.bitmovin.player.core.provider.SourceState;
import com.bitmovin.player.core.provider.StringProvider;
import com.bitmovin.player.core.streaminfo.StreamInfo;
import com.bitmovin.player.core.streaminfo.StreamInfoFactory;
import com.bitmovin.player.core.streaminfo.StreamInfoHolder;
import com.bitmovin.player.core.streaminfo.StreamInfoHolderFactory;
import com.bitmovin.player.core.streaminfo.StreamInfoRepository;
import com.bitmovin.player.core.streaminfo.StreamInfoRepositoryFactory;
import com.bitmovin.player.core.streaminfo.StreamInfoSource;
import com.bitmovin.player.core.streaminfo.StreamInfoSourceFactory;
import com.bitmovin.player.core.subtitle.DefaultSubtitleTrackController;
import com.bitmovin.player.core.subtitle.SubtitleController;
import com.bitmovin.player.core.subtitle.SubtitleControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleCueRenderer;
import com.bitmovin.player.core.subtitle.SubtitleCueRendererFactory;
import com.bitmovin.player.core.subtitle.SubtitleEventSource;
import com.bitmovin.player.core.subtitle.SubtitleSelectionController;
import com.bitmovin.player.core.subtitle.SubtitleSelectionControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackControllerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackHandler;
import com.bitmovin.player.core.subtitle.SubtitleTrackHandlerFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackManager;
import com.bitmovin.player.core.subtitle.SubtitleTrackManagerFactory;
import com.bitmovin.player.core.factory.ThumbnailLoader;
import com.bitmovin.player.core.thumbnail.ThumbnailLoaderFactory;
import com.bitmovin.player.core.thumbnailmanifest.DefaultThumbnailCueParser;
import com.bitmovin.player.core.thumbnailmanifest.ThumbnailCueParserFactory;
import com.bitmovin.player.core.thumbnailmanifest.ThumbnailManifestLoader;
import com.bitmovin.player.core.thumbnailmanifest.ThumbnailManifestLoaderFactory;
import com.bitmovin.player.core.timer.PlayerTimer;
import com.bitmovin.player.core.timer.PlayerTimerFactory;
import com.bitmovin.player.core.timer.TimerProvider;
import com.bitmovin.player.core.timer.TimerProviderFactory;
import com.bitmovin.player.core.track.AdaptiveTrackSelectionFactoryProvider;
import com.bitmovin.player.core.track.BitmovinAdaptiveTrackSelection;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.PreferredTrackParametersApplier;
import com.bitmovin.player.core.track.TrackSelectorFactory;
import com.bitmovin.player.core.track.TrackSelectorProviderFactory;
import com.bitmovin.player.core.util.AttributeStringParser;
import com.bitmovin.player.core.util.AttributeStringParserFactory;
import com.bitmovin.player.core.util.Clock;
import com.bitmovin.player.core.util.ClockProvider;
import com.bitmovin.player.core.util.ContextBoundFactory;
import com.bitmovin.player.core.util.CueSchedule;
import com.bitmovin.player.core.util.DisplaySizeProvider;
import com.bitmovin.player.core.util.Scheduler;
import com.bitmovin.player.core.util.SchedulerProvider;
import com.bitmovin.player.core.util.SeekableTimer;
import com.bitmovin.player.core.vr.VrController;
import com.bitmovin.player.core.vr.VrControllerFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;
import com.bitmovin.player.core.vr.VrSessionController;
import com.bitmovin.player.core.vr.VrSessionControllerFactory;
import di.Provider;
import inject.InstanceProvider;
import inject.Preconditions;
import inject.ScopedProvider;

/**
 * Only create is public; the component classes are private, so callers reach them through the
 * ExtendedPlayerComponent, PlaylistComponent and SourceComponent interfaces.
 */
public final class PlayerComponentProvider {

   /**
    * Returns a new builder on each call. The builder has no fields, so any number of independent
    * player components can be created from one instance or from separate instances.
    */
   public static ExtendedPlayerComponent.Factory create() {
      return new PlayerComponentBuilder();
   }
   /**
    * Builder for the top-level scope. It creates the module objects itself, so a caller supplies
    * only the three runtime arguments.
    */
   private static final class PlayerComponentBuilder implements ExtendedPlayerComponent.Factory {
      /**
       * Each argument goes through Preconditions.checkNotNull before any provider is wired, so a
       * null is caught here rather than inside a factory later. The four module objects are new on
       * every call, so two player components never share module instances.
       */
      @Override
      public ExtendedPlayerComponent create(Context appContext, PlayerConfig config, LicenseContext licenseContext) {
         Preconditions.checkNotNull(appContext);
         Preconditions.checkNotNull(config);
         Preconditions.checkNotNull(licenseContext);
         // The argument order must match the PlayerComponentImpl constructor, which passes the
         // same values on to initialize.
         return new PlayerComponentImpl(new AndroidModule(), new RendererModule(), new NullModule(), new ServicesModule(), appContext, config, licenseContext);
      }
   }
   /**
    * Player-level scope. Its Provider fields are read directly by PlaylistComponentImpl and
    * SourceComponentImpl, which Java allows because all of them are nested in the same outer
    * class; renaming or removing a field here therefore also breaks the child initialize methods.
    */
   private static final class PlayerComponentImpl implements ExtendedPlayerComponent {
      /**
       * Reference to this component that createPlaylistComponentFactory hands to each new
       * PlaylistComponentFactory, making it the parent of every playlist created through that
       * factory.
       */
      private final PlayerComponentImpl self = this;

      /**
       * Wraps the Context given at creation. Here it feeds mainLooper, assetManager and several
       * factories, and the playlist and source scopes read it as parent.appContext.
       */
      private Provider<Context> appContext;

      private Provider<PlayerConfig> playerConfig;

      /**
       * Its only consumer is HandlerProvider when mainHandler is built.
       */
      private Provider<Looper> mainLooper;

      /**
       * Input to httpClient, and also passed directly to playerImpl, to each playlist's
       * sessionController and castSessionController, and to each source's mediaSourceCreator.
       */
      private Provider<Handler> mainHandler;

      /**
       * Built from mainHandler and passed to factories in all three scopes.
       */
      private Provider<HttpClient> httpClient;

      /**
       * Comes from SingletonProvider.getInstance() and is used only as an input to cacheManager.
       */
      private Provider<DefaultStore> licenseManager;

      /**
       * Derived from playerConfig by ConfigSourceFactory; its only consumer is cacheManager.
       */
      private Provider<PlayerSettings> sourceProvider;

      /**
       * Combines licenseManager and sourceProvider. It feeds streamProvider, trackSelector,
       * adaptiveSourceFactory and playerImpl here, and each playlist's playbackStore and
       * trackParametersApplier.
       */
      private Provider<PlayerStore> cacheManager;

      /**
       * Built from appContext and playerConfig. Source components declare their own field named
       * eventEmitter with a different type and refer to this one as parent.eventEmitter.
       */
      private Provider<SourceServices> eventEmitter;

      /**
       * Built from appContext and httpClient; consumed by playerImpl and by each playlist's
       * playbackServiceImpl.
       */
      private Provider<PlayerErrorEmitter> metricsCollector;

      /**
       * Built from the RendererModule the builder creates; playerImpl is its only consumer.
       */
      private Provider<LicenseService> mediaStore;

      /**
       * Derived from cacheManager; consumed by playerImpl and by each playlist's bufferController.
       */
      private Provider<BufferSettings> streamProvider;

      /**
       * Passed to many factories in all three scopes, so every playlist and source object that
       * takes it receives the same Provider instance from this player.
       */
      private Provider<ScopeProvider> scopeProvider;

      /**
       * Input to clockProvider, and passed again to each playlist's sessionController and
       * castSessionController.
       */
      private Provider<BitmovinAdaptiveTrackSelection.Factory> timerProvider;

      /**
       * Built from timerProvider; feeds trackSelector here and several playlist and source
       * controllers.
       */
      private Provider<BitmovinTrackSelector> clockProvider;

      /**
       * Reaches trackSelector here, each playlist's bufferTracker and each source's bufferSource.
       */
      private Provider<StateStore> storageProvider;

      /**
       * Only input to bufferPolicy.
       */
      private Provider<ReadingPeriodMap> bufferProvider;

      /**
       * Wraps bufferProvider and is passed on to trackSelector.
       */
      private Provider<ReadingPeriodTrackerWrapper> bufferPolicy;

      /**
       * Used by trackSelector and by each source's dataSourceHolderProvider.
       */
      private Provider<SlidingBandwidthMeter> trackProvider;

      /**
       * Assembled from eight earlier providers, every one of which must be assigned before it, and
       * then passed to many factories in all three scopes.
       */
      private Provider<SessionComponent> trackSelector;

      /**
       * Only input to requestExecutor.
       */
      private Provider<TimerProvider> requestFactory;

      /**
       * Built from httpClient, eventEmitter and requestFactory; feeds playerImpl and
       * licenseProvider.
       */
      private Provider<PlayerTimer> requestExecutor;

      /**
       * Built from scopeProvider, cacheManager, httpClient and trackSelector; playerImpl is its
       * only consumer.
       */
      private Provider<VolumeController> adaptiveSourceFactory;

      /**
       * Passed to playerImpl and to each playlist's drmSessionProvider.
       */
      private Provider<DrmSessionManagerCache> subtitleProvider;

      /**
       * Built from appContext and httpClient; used by downloadManager and by each playlist's
       * vrSessionController.
       */
      private Provider<ServiceHolder> viewProvider;

      /**
       * Only input to sourceLoader.
       */
      private Provider<VrRenderer> vrRenderer;

      /**
       * Wraps vrRenderer. SourceComponentImpl declares its own sourceLoader field of another type;
       * this one is read only from the player and playlist scopes.
       */
      private Provider<VrRendererHolder> sourceLoader;

      /**
       * Combines httpClient, viewProvider and sourceLoader; passed to playerImpl and to each
       * playlist's vrSessionController and adapter.
       */
      private Provider<VrController> downloadManager;

      /**
       * Built from httpClient alone; playerImpl is its only consumer.
       */
      private Provider<EmptyPlaylist> eventBus;

      /**
       * Built from httpClient alone; playerImpl is its only consumer.
       */
      private Provider<LowLatencyController> analyticsCollector;

      /**
       * Comes from the NullModule the builder creates; playerImpl is its only consumer.
       */
      private Provider<AdViewGroupHolder> adapterFactory;

      /**
       * Comes from the ServicesModule; playerImpl is its only consumer.
       */
      private Provider<CastVolumeSynchronizer> sessionState;

      /**
       * Comes from the ServicesModule; passed to playerImpl and to each playlist's playlistCore.
       */
      private Provider<CastRemoteControl> mediaCodecProvider;

      /**
       * Comes from the ServicesModule; playerImpl is its only consumer.
       */
      private Provider<CastSessionManager> drmProvider;

      /**
       * Top of the player scope, built from nineteen providers; getPlayer is its only reader.
       */
      private Provider<PlayerImpl> playerImpl;

      /**
       * Nothing in the player scope consumes this field. Each playlist passes it to
       * liveEdgeTracker, lowLatencySynchronizer and sessionStateHolder.
       */
      private Provider<Clock> networkMonitor;

      /**
       * Built from appContext; read by each playlist's sessionController and each source's
       * streamInfo.
       */
      private Provider<DisplaySizeProvider> connectivityMonitor;

      /**
       * Read only by each source's bufferLimiter.
       */
      private Provider<Scheduler> audioFocusManager;

      /**
       * Built from the AndroidModule and appContext; read only by each source's streamInfoHolder.
       */
      private Provider<AssetManager> assetManager;

      /**
       * Built from requestExecutor; read only by each source's mediaSourceFactoryProvider.
       */
      private Provider<ClockSynchronizer> licenseProvider;

      /**
       * Returns the object from playerImpl as the public Player type. Every call goes through
       * playerImpl.get(), so the player is requested from the provider graph wired in initialize.
       */
      @Override
      public Player getPlayer() {
         return playerImpl.get();
      }

      /**
       * Each call creates a new factory bound to this component. The factory only stores the
       * reference; playlists are created later through its createPlaylist.
       */
      @Override
      public PlaylistComponent.Factory createPlaylistComponentFactory() {
         return new PlaylistComponentFactory(self);
      }

      /**
       * Wires the player scope by assigning each Provider field once, in an order where every
       * factory receives providers that are already assigned. The fields start as null, so moving
       * a line below its first use would pass null into that factory: swapping the appContext and
       * mainLooper lines, for example, would hand LooperProvider a null provider. No get() is
       * called here, so this method only connects providers and requests no component object.
       */
      private void initialize(final AndroidModule androidModuleParam, final RendererModule rendererModuleParam,
          final NullModule nullModuleParam, final ServicesModule servicesModuleParam, final Context appContextParam,
          final PlayerConfig playerConfigParam, final LicenseContext licenseContextParam) {
         // The two runtime values are wrapped as providers first because the factories below
         // accept providers, not raw values.
         this.playerConfig = InstanceProvider.of(playerConfigParam);
         this.appContext = InstanceProvider.of(appContextParam);
         // The module parameters are used only inside this method and no field keeps them, so they
         // matter only while wiring.
         this.mainLooper = ScopedProvider.provide(LooperProvider.create(androidModuleParam, appContext));
         this.mainHandler = ScopedProvider.provide(HandlerProvider.create(androidModuleParam, mainLooper));
         // httpClient needs mainHandler, which needs mainLooper, which needs appContext; these
         // four assignments must keep this relative order.
         this.httpClient = ScopedProvider.provide(MainHandlerFactory.create(mainHandler));
         this.licenseManager = ScopedProvider.provide(SingletonProvider.getInstance());
         this.sourceProvider = ScopedProvider.provide(ConfigSourceFactory.create(playerConfig));
         // Depends on both lines above; streamProvider, trackSelector, adaptiveSourceFactory and
         // playerImpl below depend on it in turn.
         this.cacheManager = ScopedProvider.provide(DownloaderProvider.create(licenseManager, sourceProvider));
         this.eventEmitter = ScopedProvider.provide(SourceServicesFactory.create(appContext, playerConfig));
         this.metricsCollector = ScopedProvider.provide(ContextServiceFactory.create(appContext, httpClient));
         this.mediaStore = ScopedProvider.provide(RendererProvider.create(rendererModuleParam));
         this.streamProvider = ScopedProvider.provide(BufferSettingsProvider.create(cacheManager));
         this.scopeProvider = ScopedProvider.provide(ScopeProviderModule.create());
         this.timerProvider = ScopedProvider.provide(AdaptiveTrackSelectionFactoryProvider.getInstance());
         // clockProvider must follow timerProvider, its only input, and precede trackSelector,
         // which takes it.
         this.clockProvider = ScopedProvider.provide(TrackSelectorFactory.create(timerProvider));
         this.storageProvider = ScopedProvider.provide(StateStoreFactory.getInstance());
         this.bufferProvider = ScopedProvider.provide(ReadingPeriodMapFactory.create());
         this.bufferPolicy = ScopedProvider.provide(ReadingPeriodTrackerWrapperFactory.create(bufferProvider));
         this.trackProvider = ScopedProvider.provide(BandwidthMeterProvider.getInstance());
         // All eight arguments are assigned above, and adaptiveSourceFactory and playerImpl below
         // take this provider, which fixes its place in the sequence.
         this.trackSelector = ScopedProvider.provide(SessionComponentFactory.create(appContext, cacheManager, scopeProvider, clockProvider, storageProvider, bufferPolicy, trackProvider, eventEmitter));
         this.requestFactory = ScopedProvider.provide(TimerProviderFactory.create());
         // requestExecutor needs requestFactory from the line above and must precede playerImpl
         // and licenseProvider.
         this.requestExecutor = ScopedProvider.provide(PlayerTimerFactory.create(httpClient, eventEmitter, requestFactory));
         this.adaptiveSourceFactory = ScopedProvider.provide(ScopedFactory.create(scopeProvider, cacheManager, httpClient, trackSelector));
         this.subtitleProvider = ScopedProvider.provide(SessionStateProvider.getInstance());
         this.viewProvider = ScopedProvider.provide(ServiceHolderFactory.create(appContext, httpClient));
         // The VR chain runs vrRenderer, then sourceLoader, then downloadManager, each taking the
         // one before it.
         this.vrRenderer = ScopedProvider.provide(VrRendererProvider.create());
         this.sourceLoader = ScopedProvider.provide(VrRendererHolderFactory.create(vrRenderer));
         this.downloadManager = ScopedProvider.provide(VrControllerFactory.create(httpClient, viewProvider, sourceLoader));
         this.eventBus = ScopedProvider.provide(ServiceFactory.create(httpClient));
         this.analyticsCollector = ScopedProvider.provide(LoaderFactory.create(httpClient));
         // These four come from the NullModule and ServicesModule objects created by the builder
         // rather than from the runtime arguments.
         this.adapterFactory = ScopedProvider.provide(ListenerProvider.create(nullModuleParam));
         this.sessionState = ScopedProvider.provide(NetworkProvider2.create(servicesModuleParam));
         this.mediaCodecProvider = ScopedProvider.provide(StorageProvider2.create(servicesModuleParam));
         this.drmProvider = ScopedProvider.provide(AnalyticsProvider.create(servicesModuleParam));
         // Collects nineteen providers; every one must be assigned above this line or the factory
         // would receive null.
         this.playerImpl = ScopedProvider.provide(PlayerImplFactory.create(playerConfig, mainHandler, httpClient, cacheManager, eventEmitter, metricsCollector, mediaStore, streamProvider, trackSelector, requestExecutor, adaptiveSourceFactory, subtitleProvider, downloadManager, eventBus, analyticsCollector, adapterFactory, sessionState, mediaCodecProvider, drmProvider));
         // The remaining five are consumed only by playlist and source components. Those are
         // created only through createPlaylistComponentFactory after construction, so placing
         // these lines after playerImpl leaves no consumer in this scope reading a null field.
         this.networkMonitor = ScopedProvider.provide(ClockProvider.getInstance());
         this.connectivityMonitor = ScopedProvider.provide(ContextBoundFactory.create(appContext));
         this.audioFocusManager = ScopedProvider.provide(SchedulerProvider.getInstance());
         this.assetManager = ScopedProvider.provide(AssetManagerProvider.create(androidModuleParam, appContext));
         this.licenseProvider = ScopedProvider.provide(DataSourceFactory.create(requestExecutor));
      }

      /**
       * Private, so only PlayerComponentBuilder creates instances; all wiring happens in
       * initialize.
       */
      private PlayerComponentImpl(AndroidModule androidModuleParam, RendererModule rendererModuleParam,
          NullModule nullModuleParam, ServicesModule servicesModuleParam, Context appContextParam,
          PlayerConfig playerConfigParam, LicenseContext licenseContextParam) {

        initialize(androidModuleParam, rendererModuleParam, nullModuleParam, servicesModuleParam, appContextParam, playerConfigParam, licenseContextParam);

      }
   }

   /**
    * Keeps only its parent reference. Each createPlaylist call yields a separate
    * PlaylistComponentImpl, so two playlists from one factory share the player-level providers but
    * each has its own playbackStore, sourceRegistry and other playlist-level providers.
    */
   private static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
      /**
       * The player scope that every playlist created here receives as its parent.
       */
      private final PlayerComponentImpl playerComponent;

      /**
       * Checks playlistConfig with Preconditions.checkNotNull, then creates fresh EventModule,
       * PlayerStubModule and SourceModule objects, so no two playlists share module instances.
       */
      @Override
      public PlaylistComponent createPlaylist(PlaylistConfig playlistConfig) {
         Preconditions.checkNotNull(playlistConfig);
         return new PlaylistComponentImpl(playerComponent, new EventModule(), new PlayerStubModule(), new SourceModule(), playlistConfig);
      }

      /**
       * Private; only createPlaylistComponentFactory constructs these.
       */
      private PlaylistComponentFactory(PlayerComponentImpl playerComponent) {
         this.playerComponent = playerComponent;
      }
   }
   /**
    * Playlist-level scope. It reads player fields as parent fields, and source components in turn
    * read its fields, such as playbackStore, sourceProvider2, attributeStringParser and
    * drmSessionProvider, directly.
    */
   private static final class PlaylistComponentImpl implements PlaylistComponent {
      /**
       * Passed to each SourceComponentFactory as the playlist parent of the sources created there.
       */
      private final PlaylistComponentImpl self = this;

      /**
       * The player component this playlist was created from; fixed for the life of the playlist.
       */
      private final PlayerComponentImpl parent;

      private Provider<PlaylistConfig> playlistConfig;

      /**
       * Built from the player's playerConfig and this playlist's config; its only consumer is
       * playbackStore.
       */
      private Provider<PlaybackState> playbackState;

      /**
       * Combines the player's cacheManager with playbackState. Many playlist factories take it,
       * and each source derives its scopedStore from it and passes it to its drmSessionProvider.
       */
      private Provider<PlaybackStore> playbackStore;

      /**
       * Built from httpClient, playbackStore and playlistConfig; getPlaylistController exposes it,
       * and sourceProvider2, playlistManager and playlistCore take it.
       */
      private Provider<SourceRegistryImpl> sourceRegistry;

      /**
       * Built from playbackStore and sourceRegistry; passed to many factories here and in every
       * source component.
       */
      private Provider<SourceProvider2> sourceProvider2;

      private Provider<PreferredTrackParametersApplier> trackParametersApplier;

      private Provider<PlaylistController> playlistController;

      private Provider<BufferGuard> bufferGuard;

      private Provider<LiveEdgeTracker> liveEdgeTracker;

      private Provider<LowLatencySynchronizer> lowLatencySynchronizer;

      private Provider<DvrWindowTracker> dvrWindowTracker;

      private Provider<PlaybackTimeEmitter> playbackTimeEmitter;

      private Provider<HandlerCore> handlerCore;

      private Provider<TimeStore> timeStore;

      /**
       * Only input to playbackService; later factories take playbackService instead.
       */
      private Provider<PlaybackServiceImpl> playbackServiceImpl;

      private Provider<PlaybackService> playbackService;

      private Provider<DefaultSubtitleTrackController> subtitleTrackController;

      private Provider<SessionController> sessionController;

      private Provider<CastSessionController> castSessionController;

      private Provider<AdvertisingService> advertisingService;

      private Provider<AdVolumeController> adVolumeController;

      private Provider<SessionStateHolder> sessionStateHolder;

      private Provider<Loader> loader;

      private Provider<VrSessionController> vrSessionController;

      private Provider<Adapter> adapter;

      private Provider<EventBusSettings> eventBusSettings;

      private Provider<ExoSourceObserver> exoSourceObserver;

      private Provider<QualityHolder> qualityHolder;

      /**
       * Same Provider type as playbackService but supplied by the SourceModule.
       */
      private Provider<PlaybackService> serviceSource;

      private Provider<PlaybackTimeProvider> playbackTimeProvider;

      private Provider<PlaybackTimeSync> playbackTimeSync;

      private Provider<PlaybackStateHandler> playbackStateHandler;

      private Provider<PlaybackTimeTracker> playbackTimeTracker;

      private Provider<CastPlaybackController> castPlaybackController;

      private Provider<PlaylistManager> playlistManager;

      private Provider<BufferController> bufferController;

      private Provider<BufferTracker> bufferTracker;

      private Provider<MetadataTracker> metadataTracker;

      private Provider<LoadingStore> loadingStore;

      private Provider<Session> session;

      private Provider<SubtitleController> subtitleController;

      private Provider<LocalStartOffsetService> localStartOffsetService;

      private Provider<CastPlayer> castPlayer;

      private Provider<CastPlaybackCoordinator> castPlaybackCoordinator;

      private Provider<SubtitleEventSource> subtitleEventSource;

      private Provider<CastAudioTrackSync> castAudioTrackSync;

      /**
       * Assembled from many of the providers above; getPlaylistEventSink is its only reader.
       */
      private Provider<PlaylistCore> playlistCore;

      private Provider<CastSourceLoader> castSourceLoader;

      private Provider<AttributeStringParser> attributeStringParser;

      private Provider<StreamInfoRepository> streamInfoRepository;

      private Provider<DashThumbnailResolver> dashThumbnailResolver;

      /**
       * Built here but read only by source components, each of which passes it to its own
       * drmSessionProvider of a different type.
       */
      private Provider<DefaultDrmSessionProvider> drmSessionProvider;

      /**
       * Each call creates a factory bound to both this playlist and its player, so sources created
       * through it can read both scopes.
       */
      @Override
      public SourceComponent.Factory createSourceComponentFactory() {
         return new SourceComponentFactory(parent, self);
      }

      /**
       * Exposes sourceRegistry through the SourceRegistry type; each call goes through
       * sourceRegistry.get().
       */
      @Override
      public SourceRegistry getPlaylistController() {
         return sourceRegistry.get();
      }

      /**
       * Exposes playlistCore through the PlaybackSession type; each call goes through
       * playlistCore.get().
       */
      @Override
      public PlaybackSession getPlaylistEventSink() {
         return playlistCore.get();
      }

      /**
       * Wires the playlist scope in dependency order, mixing this playlist's providers with the
       * parent's. Nine fields are assigned straight from a module factory without
       * ScopedProvider.provide, so whatever that wrapper adds does not apply to them:
       * adVolumeController, serviceSource, playbackTimeProvider, castPlaybackController,
       * castPlayer, castPlaybackCoordinator, subtitleEventSource, castAudioTrackSync and
       * castSourceLoader.
       */
      private void initialize(final EventModule eventModuleParam, final PlayerStubModule playerStubModuleParam,
          final SourceModule sourceModuleParam, final PlaylistConfig playlistConfigParam) {
         this.playlistConfig = InstanceProvider.of(playlistConfigParam);
         // playbackState, playbackStore, sourceRegistry and sourceProvider2 form a chain in which
         // each takes an earlier one, so they must stay in this order at the top.
         this.playbackState = ScopedProvider.provide(PlaylistSessionFactory.create(parent.playerConfig, playlistConfig));
         this.playbackStore = ScopedProvider.provide(SourcePairProvider.create(parent.cacheManager, playbackState));
         this.sourceRegistry = ScopedProvider.provide(PlaylistFactory2.create(parent.httpClient, playbackStore, playlistConfig));
         this.sourceProvider2 = ScopedProvider.provide(ControllerFactory.create(playbackStore, sourceRegistry));
         // trackParametersApplier must precede playlistController, its only consumer.
         this.trackParametersApplier = ScopedProvider.provide(TrackSelectorProviderFactory.create(parent.cacheManager, sourceProvider2));
         this.playlistController = ScopedProvider.provide(ContextConfigFactory.create(parent.httpClient, parent.appContext, parent.playerConfig, sourceProvider2, parent.clockProvider, trackParametersApplier, parent.trackSelector));
         this.bufferGuard = ScopedProvider.provide(BufferGuardFactory.create(sourceProvider2));
         this.liveEdgeTracker = ScopedProvider.provide(LiveEdgeTrackerFactory.create(playbackStore, parent.trackSelector, parent.networkMonitor, parent.scopeProvider, parent.playerConfig));
         // Needs bufferGuard and liveEdgeTracker from the lines above, plus player-level
         // providers.
         this.lowLatencySynchronizer = ScopedProvider.provide(LowLatencySynchronizerFactory.create(parent.scopeProvider, playbackStore, parent.httpClient, parent.eventEmitter, bufferGuard, parent.trackSelector, parent.networkMonitor, liveEdgeTracker));
         this.dvrWindowTracker = ScopedProvider.provide(DvrWindowTrackerFactory.create(playbackStore, sourceProvider2, parent.trackSelector));
         this.playbackTimeEmitter = ScopedProvider.provide(PlaybackTimeEmitterFactory.create(parent.scopeProvider, playbackStore, parent.playerConfig, parent.httpClient));
         // handlerCore and timeStore must precede playbackServiceImpl, which takes both;
         // localStartOffsetService takes them again further down.
         this.handlerCore = ScopedProvider.provide(HandlerFactory.create(playbackStore, sourceProvider2, lowLatencySynchronizer));
         this.timeStore = ScopedProvider.provide(TimeStoreFactory.create(playbackStore));
         this.playbackServiceImpl = ScopedProvider.provide(PlaybackServiceProvider.create(parent.scopeProvider, playbackStore, parent.httpClient, parent.eventEmitter, parent.metricsCollector, parent.trackSelector, sourceProvider2, handlerCore, timeStore));
         // Wraps playbackServiceImpl together with lowLatencySynchronizer.
         this.playbackService = ScopedProvider.provide(SourceFactory.create(playbackServiceImpl, lowLatencySynchronizer));
         this.subtitleTrackController = ScopedProvider.provide(SubtitleTrackControllerFactory.create(playbackStore, parent.httpClient, parent.trackSelector));
         this.sessionController = ScopedProvider.provide(SessionControllerFactory.create(parent.httpClient, parent.connectivityMonitor, sourceProvider2, parent.eventEmitter, parent.trackSelector, parent.clockProvider, parent.timerProvider, parent.mainHandler));
         this.castSessionController = ScopedProvider.provide(CastSessionControllerFactory.create(parent.httpClient, sourceProvider2, parent.eventEmitter, parent.trackSelector, parent.clockProvider, parent.timerProvider, parent.mainHandler));
         // advertisingService and adVolumeController both come from the PlayerStubModule created
         // for this playlist.
         this.advertisingService = ScopedProvider.provide(ConnectionProvider.create(playerStubModuleParam));
         // Assigned without ScopedProvider.provide, unlike advertisingService on the line above.
         this.adVolumeController = ReporterProvider.create(playerStubModuleParam);
         this.sessionStateHolder = ScopedProvider.provide(SessionStateHolderFactory.create(parent.trackSelector, parent.networkMonitor));
         this.loader = ScopedProvider.provide(LoaderProvider.create(lowLatencySynchronizer));
         this.vrSessionController = ScopedProvider.provide(VrSessionControllerFactory.create(parent.httpClient, sourceProvider2, parent.viewProvider, parent.downloadManager, parent.sourceLoader));
         // Gathers the playback, session, VR and advertising providers above plus the parent's
         // downloadManager, clockProvider and trackSelector; everything it takes must already be
         // assigned.
         this.adapter = ScopedProvider.provide(PlayerFactory.create(playbackStore, parent.httpClient, parent.eventEmitter, lowLatencySynchronizer, dvrWindowTracker, playbackTimeEmitter, playbackService, subtitleTrackController, sessionController, castSessionController, advertisingService, adVolumeController, sessionStateHolder, loader, vrSessionController, parent.downloadManager, parent.clockProvider, parent.trackSelector));
         this.eventBusSettings = ScopedProvider.provide(EventBusProvider.create(eventModuleParam));
         this.exoSourceObserver = ScopedProvider.provide(AnalyticsComponentFactory.create(playbackStore, parent.trackSelector, parent.httpClient, sourceProvider2));
         this.qualityHolder = ScopedProvider.provide(SourceFactory2.create(playbackStore, parent.httpClient, parent.trackSelector));
         // Has the same Provider<PlaybackService> type as playbackService. PlayerServiceFactory
         // and PlaybackComponentFactory take both, distinguished only by argument position, so
         // swapping the two arguments would still compile.
         this.serviceSource = ServiceSourceProvider.create(sourceModuleParam);
         this.playbackTimeProvider = MediaComponentProvider.create(sourceModuleParam);
         // Needs dvrWindowTracker and playbackTimeProvider; playbackStateHandler,
         // playbackTimeTracker and playlistCore take it afterwards.
         this.playbackTimeSync = ScopedProvider.provide(PlaybackTimeSyncFactory.create(parent.scopeProvider, playbackStore, dvrWindowTracker, playbackTimeProvider));
         this.playbackStateHandler = ScopedProvider.provide(PlayerServiceFactory.create(parent.scopeProvider, playbackStore, parent.httpClient, playbackService, serviceSource, playbackTimeSync));
         this.playbackTimeTracker = ScopedProvider.provide(PlaybackTimeTrackerFactory.create(parent.scopeProvider, playbackStore, parent.httpClient, sourceProvider2, parent.trackSelector, playbackTimeSync));
         // Assigned here because playlistManager on the next line needs it, whereas the other
         // SourceModule providers are assigned just before playlistCore.
         this.castPlaybackController = DrmProvider.create(sourceModuleParam);
         this.playlistManager = ScopedProvider.provide(PlaybackComponentFactory.create(playbackStore, sourceRegistry, sourceProvider2, parent.httpClient, playlistController, castPlaybackController, playbackService, serviceSource));
         // bufferController reads the player's streamProvider, and bufferTracker on the next line
         // reads its storageProvider.
         this.bufferController = ScopedProvider.provide(BufferControllerFactory.create(sourceProvider2, parent.streamProvider));
         this.bufferTracker = ScopedProvider.provide(BufferTrackerFactory.create(parent.scopeProvider, playbackStore, parent.storageProvider));
         this.metadataTracker = ScopedProvider.provide(MetadataTrackerFactory.create(parent.scopeProvider, playbackStore, parent.httpClient, sourceProvider2, parent.trackSelector));
         this.loadingStore = ScopedProvider.provide(StoreFactory.create(playbackStore, sourceProvider2, parent.trackSelector));
         this.session = ScopedProvider.provide(SessionItemFactory.create(parent.scopeProvider, playbackStore, sourceProvider2, parent.httpClient, parent.trackSelector));
         this.subtitleController = ScopedProvider.provide(SubtitleControllerFactory.create(playbackStore, parent.scopeProvider, subtitleTrackController));
         this.localStartOffsetService = ScopedProvider.provide(SessionFactory.create(playbackStore, sourceProvider2, parent.scopeProvider, handlerCore, timeStore, liveEdgeTracker));
         this.castPlayer = ManifestProvider.create(sourceModuleParam);
         this.castPlaybackCoordinator = StreamComponentProvider.create(sourceModuleParam);
         this.subtitleEventSource = NetworkProvider.create(sourceModuleParam);
         this.castAudioTrackSync = StorageProvider.create(sourceModuleParam);
         // Takes many of the playlist providers above plus the parent's mediaCodecProvider, so it
         // must come after all of them.
         this.playlistCore = ScopedProvider.provide(PlaylistFactory.create(playlistConfig, playbackStore, parent.httpClient, sourceRegistry, sourceProvider2, playlistController, adapter, eventBusSettings, exoSourceObserver, qualityHolder, playbackStateHandler, playbackTimeTracker, playlistManager, bufferController, bufferTracker, metadataTracker, loadingStore, session, subtitleController, playbackTimeSync, localStartOffsetService, parent.mediaCodecProvider, castPlaybackController, castPlayer, castPlaybackCoordinator, subtitleEventSource, castAudioTrackSync));
         // From here on the providers serve source components, which read castSourceLoader,
         // attributeStringParser, dashThumbnailResolver and drmSessionProvider through their
         // playlistComponent reference; streamInfoRepository is only an input to
         // dashThumbnailResolver.
         this.castSourceLoader = SessionComponentProvider.create(sourceModuleParam);
         // Every source of this playlist receives this same provider for its dateRangeWrapper,
         // thumbnailLoader and streamInfo.
         this.attributeStringParser = ScopedProvider.provide(AttributeStringParserFactory.getInstance());
         this.streamInfoRepository = ScopedProvider.provide(StreamInfoRepositoryFactory.create());
         this.dashThumbnailResolver = ScopedProvider.provide(DashThumbnailResolverFactory.create(streamInfoRepository));
         // Built from the player's subtitleProvider, appContext, eventEmitter and httpClient.
         this.drmSessionProvider = ScopedProvider.provide(PlaybackSessionFactory.create(parent.subtitleProvider, parent.appContext, parent.eventEmitter, parent.httpClient));
      }

      private PlaylistComponentImpl(PlayerComponentImpl parent, EventModule eventModuleParam,
          PlayerStubModule playerStubModuleParam, SourceModule sourceModuleParam,
          PlaylistConfig playlistConfigParam) {
         // Must be stored before initialize runs, because initialize reads parent fields from its
         // first lines.
         this.parent = parent;

        initialize(eventModuleParam, playerStubModuleParam, sourceModuleParam, playlistConfigParam);

      }
   }

   /**
    * Binds new sources to one playlist and its player; create may be called repeatedly, giving
    * each source its own providers.
    */
   private static final class SourceComponentFactory implements SourceComponent.Factory {
      private final PlayerComponentImpl playerComponent;

      private final PlaylistComponentImpl playlistComponent;

      /**
       * Checks sourceId and eventEmitter with Preconditions.checkNotNull, then builds a
       * SourceComponentImpl. Nothing here looks up earlier ids, so two calls with the same id
       * yield two independent components.
       */
      @Override
      public SourceComponent create(String sourceId, SourceEventEmitter eventEmitter) {
         Preconditions.checkNotNull(sourceId);
         Preconditions.checkNotNull(eventEmitter);
         return new SourceComponentImpl(playerComponent, playlistComponent, sourceId, eventEmitter);
      }

      /**
       * Private; only createSourceComponentFactory constructs these.
       */
      private SourceComponentFactory(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent) {
         this.playerComponent = playerComponent;
         this.playlistComponent = playlistComponent;
      }
   }
   /**
    * Source-level scope, one per create call. It reads both enclosing scopes: parent for player
    * providers and playlistComponent for playlist providers, notably playbackStore and
    * sourceProvider2.
    */
   private static final class SourceComponentImpl implements SourceComponent {
      private final SourceComponentImpl self = this;

      private final PlayerComponentImpl parent;

      private final PlaylistComponentImpl playlistComponent;

      /**
       * Wraps the source id given to create; passed to many factories below.
       */
      private Provider<String> sourceIdProvider;

      private Provider<SourceEventEmitter> sourceEventEmitter;

      /**
       * Derived from sourceIdProvider by StringProvider; used only to build scopedStore.
       */
      private Provider<SourceState> sourceState;

      /**
       * Combines the playlist's playbackStore with sourceState; a large share of the source-level
       * factories take it.
       */
      private Provider<SourceScopedStore> scopedStore;

      /**
       * Built from the SourceEventEmitter given to create and the player's httpClient. It is
       * distinct from parent.eventEmitter, and mediaSourceFactoryProvider receives both.
       */
      private Provider<EventEmitter3> eventEmitter;

      private Provider<LastKnownDurationTracker> lastKnownDurationTracker;

      private Provider<SourceLoader> sourceLoader;

      /**
       * Built from parent.eventEmitter, not from this component's eventEmitter.
       */
      private Provider<PlayerStateStore> playerStateStore;

      /**
       * Built from appContext and this component's eventEmitter; passed to many factories, up to
       * sourceController.
       */
      private Provider<SourceEmitter> sourceEmitter;

      private Provider<SourceSession> sourceSession;

      private Provider<CaptionLabelProvider> captionLabelProvider;

      private Provider<SubtitleCueRenderer> subtitleCueRenderer;

      private Provider<CastTrackSelection> castTrackSelection;

      /**
       * Taken by audioQualityMapper, audioTrackSelectionHandler and sourceController, so all three
       * share one provider.
       */
      private Provider<com.bitmovin.player.core.audio.AudioQualitySource> audioQualitySource;

      private Provider<AudioQualityMapper2> audioQualityMapper;

      private Provider<TrackUpdateHandler> trackUpdateHandler;

      /**
       * Built from parent.eventEmitter; taken by bufferWatcher, mediaSourceFactoryProvider and
       * sourceController.
       */
      private Provider<CompositeLoaderFactory> compositeLoaderFactory;

      private Provider<BufferWatcher> bufferWatcher;

      private Provider<BufferLimiter> bufferLimiter;

      private Provider<AudioTrackSelectionHandler> audioTrackSelectionHandler;

      /**
       * Taken by mediaSourceCreator and sourceController.
       */
      private Provider<SourceStateAggregator> sourceStateAggregator;

      private Provider<StreamInfoSource> streamInfoSource;

      private Provider<BufferManager> bufferManager;

      private Provider<DefaultThumbnailCueParser> thumbnailCueParser;

      private Provider<ThumbnailManifestLoader> thumbnailManifestLoader;

      /**
       * Declared after bufferManager but assigned before it in initialize.
       */
      private Provider<StreamInfoHolder> streamInfoHolder;

      private Provider<ThumbnailLoader> thumbnailLoader;

      /**
       * Shared by dashManifestFactory and mediaSourceFactoryProvider.
       */
      private Provider<com.google.android.exoplayer2.source.dash.b_2> dashParser;

      private Provider<BaseUrlSelectorImpl> dashManifestFactory;

      private Provider<StreamInfo> streamInfo;

      private Provider<CueSchedule<ScheduleEvent>> stateSchedule;

      private Provider<CueSchedule<ScheduleEvent>> streamSchedule;

      private Provider<CueSchedule<ScheduleEvent>> playbackSchedule;

      /**
       * Merges the three schedules declared above it.
       */
      private Provider<SeekableTimer<ScheduleEvent>> seekableTimer;

      private Provider<DefaultDataSourceHolderProvider> dataSourceHolderProvider;

      private Provider<BitmovinMediaSourceFactoryProvider> mediaSourceFactoryProvider;

      private Provider<DefaultSubtitleSourceBuilder> subtitleSourceBuilder;

      private Provider<DownloadQualityListener> downloadQualityListener;

      private Provider<MediaSourceCreator> mediaSourceCreator;

      private Provider<SessionWatcher> sessionWatcher;

      private Provider<DashMetadataTracker> dashMetadataTracker;

      private Provider<HlsMetadataTracker> hlsMetadataTracker;

      private Provider<DateRangeWrapper> dateRangeWrapper;

      private Provider<DateRangeEndResolver> dateRangeEndResolver;

      private Provider<DefaultDateRangeMetadataParser> dateRangeParser;

      private Provider<DateRangeMetadataSource> dateRangeSource;

      private Provider<TimelineSourceListener> timelineListener;

      private Provider<HlsDrmTracker> drmTracker;

      private Provider<DrmSessionProviderImpl> drmSessionProvider;

      private Provider<BufferSource> bufferSource;

      private Provider<BufferSink> bufferSink;

      private Provider<TrackSelectionController> trackSelectionController;

      private Provider<SourceItem> sourceItem;

      private Provider<QualityController> qualityController;

      private Provider<SubtitleTrackManager> subtitleTrackManager;

      private Provider<SubtitleSelectionController> subtitleSelectionController;

      private Provider<SubtitleTrackHandler> subtitleTrackHandler;

      private Provider<AudioQualityTracker> audioQualityTracker;

      private Provider<AudioSelectionController> audioSelectionController;

      private Provider<AudioTrackSyncController> audioTrackSyncController;

      private Provider<CastTrackController> castTrackController;

      /**
       * Last provider of the scope; getSourceController is its only reader.
       */
      private Provider<SourceController> sourceController;

      /**
       * Returns the object from sourceController; each call goes through sourceController.get().
       */
      @Override
      public SourceController getSourceController() {
         return sourceController.get();
      }

      /**
       * Wires the source scope in dependency order across all three scopes. As in the other
       * initialize methods, fields start as null, so each assignment must come after every field
       * it reads and before every line that reads it.
       */
      private void initialize(final String sourceIdParam, final SourceEventEmitter eventEmitterParam) {
         this.sourceIdProvider = InstanceProvider.of(sourceIdParam);
         // sourceState and scopedStore come first because a large share of the factories below
         // take scopedStore.
         this.sourceState = ScopedProvider.provide(StringProvider.create(sourceIdProvider));
         this.scopedStore = ScopedProvider.provide(ResolverProvider.create(playlistComponent.playbackStore, sourceState));
         // Assigned after sourceState and scopedStore, which works because neither takes it;
         // eventEmitter on the next line does.
         this.sourceEventEmitter = InstanceProvider.of(eventEmitterParam);
         this.eventEmitter = ScopedProvider.provide(TrackSelectorProvider.create(sourceEventEmitter, parent.httpClient));
         // lastKnownDurationTracker and sourceLoader both need eventEmitter and scopedStore from
         // above.
         this.lastKnownDurationTracker = ScopedProvider.provide(LastKnownDurationTrackerFactory.create(parent.scopeProvider, scopedStore, eventEmitter));
         this.sourceLoader = ScopedProvider.provide(SourceLoaderFactory.create(sourceIdProvider, eventEmitter, scopedStore, playlistComponent.sourceProvider2));
         this.playerStateStore = ScopedProvider.provide(EventSinkFactory.create(parent.eventEmitter));
         this.sourceEmitter = ScopedProvider.provide(ContextRepositoryFactory.create(parent.appContext, eventEmitter));
         // sourceSession needs playerStateStore and sourceEmitter from the two lines above.
         this.sourceSession = ScopedProvider.provide(SourceSessionFactory.create(sourceIdProvider, playlistComponent.sourceProvider2, playerStateStore, sourceEmitter));
         this.captionLabelProvider = ScopedProvider.provide(TimerFactory.getInstance());
         // subtitleCueRenderer needs captionLabelProvider, obtained on the line above through
         // getInstance().
         this.subtitleCueRenderer = ScopedProvider.provide(SubtitleCueRendererFactory.create(parent.playerConfig, sourceIdProvider, playlistComponent.sourceProvider2, captionLabelProvider));
         this.castTrackSelection = ScopedProvider.provide(CastTrackSelectionFactory.create(sourceIdProvider, playlistComponent.sourceProvider2, playerStateStore, sourceEmitter));
         this.audioQualitySource = ScopedProvider.provide(AudioQualitySourceFactory.create());
         // audioQualityMapper needs castTrackSelection and audioQualitySource from the two lines
         // above.
         this.audioQualityMapper = ScopedProvider.provide(AudioQualityMapper2Factory.create(sourceIdProvider, playlistComponent.sourceProvider2, castTrackSelection, sourceEmitter, audioQualitySource));
         // trackUpdateHandler draws on sourceSession, subtitleCueRenderer and audioQualityMapper,
         // so those three chains must be complete first.
         this.trackUpdateHandler = ScopedProvider.provide(PlaybackControllerFactory.create(sourceIdProvider, scopedStore, sourceSession, subtitleCueRenderer, audioQualityMapper, parent.clockProvider, parent.trackSelector));
         this.compositeLoaderFactory = ScopedProvider.provide(WrapperFactory.create(parent.eventEmitter));
         this.bufferWatcher = ScopedProvider.provide(BufferWatcherFactory.create(sourceIdProvider, scopedStore, compositeLoaderFactory));
         // bufferLimiter needs bufferWatcher, which needs compositeLoaderFactory; it also takes
         // the player's audioFocusManager.
         this.bufferLimiter = ScopedProvider.provide(BufferLimiterFactory.create(sourceIdProvider, scopedStore, parent.scopeProvider, bufferWatcher, parent.trackSelector, eventEmitter, parent.audioFocusManager));
         this.audioTrackSelectionHandler = ScopedProvider.provide(TrackerFactory.create(sourceIdProvider, scopedStore, audioQualitySource));
         // Gathers sourceLoader, trackUpdateHandler, bufferLimiter and audioTrackSelectionHandler,
         // so it sits after all four.
         this.sourceStateAggregator = ScopedProvider.provide(SourceStateAggregatorFactory.create(sourceIdProvider, parent.scopeProvider, scopedStore, parent.trackSelector, sourceLoader, trackUpdateHandler, bufferLimiter, audioTrackSelectionHandler));
         this.streamInfoSource = ScopedProvider.provide(StreamInfoSourceFactory.create());
         // Assigned before bufferManager although declared after it; thumbnailManifestLoader and
         // thumbnailLoader take it, so assignment order is what matters.
         this.streamInfoHolder = ScopedProvider.provide(StreamInfoHolderFactory.create(parent.assetManager, parent.scopeProvider));
         this.bufferManager = ScopedProvider.provide(ExoCacheProvider.create());
         // The thumbnail chain runs bufferManager into thumbnailCueParser into
         // thumbnailManifestLoader.
         this.thumbnailCueParser = ScopedProvider.provide(ThumbnailCueParserFactory.create(bufferManager));
         this.thumbnailManifestLoader = ScopedProvider.provide(ThumbnailManifestLoaderFactory.create(streamInfoHolder, thumbnailCueParser, sourceEmitter));
         this.thumbnailLoader = ScopedProvider.provide(ThumbnailLoaderFactory.create(parent.scopeProvider, streamInfoHolder, sourceEmitter, playlistComponent.attributeStringParser));
         // dashParser must precede dashManifestFactory here and mediaSourceFactoryProvider further
         // down.
         this.dashParser = ScopedProvider.provide(DashSourceProvider.create());
         this.dashManifestFactory = ScopedProvider.provide(DashManifestFactory.create(dashParser));
         // Takes fifteen providers from all three scopes, including both thumbnail loaders,
         // dashManifestFactory and the playlist's dashThumbnailResolver and attributeStringParser.
         this.streamInfo = ScopedProvider.provide(StreamInfoFactory.create(sourceIdProvider, parent.scopeProvider, scopedStore, eventEmitter, playlistComponent.sourceProvider2, parent.playerConfig, parent.trackSelector, parent.connectivityMonitor, sourceEmitter, streamInfoSource, thumbnailManifestLoader, thumbnailLoader, playlistComponent.dashThumbnailResolver, playlistComponent.attributeStringParser, dashManifestFactory));
         // Three separate schedules are created; playbackSchedule goes to dashMetadataTracker,
         // stateSchedule to hlsMetadataTracker and streamSchedule to dateRangeSource, while
         // seekableTimer receives the same three providers.
         this.stateSchedule = ScopedProvider.provide(StateObservableProvider.create());
         this.streamSchedule = ScopedProvider.provide(StreamObservableProvider.create());
         this.playbackSchedule = ScopedProvider.provide(PlaybackObservableProvider.create());
         this.seekableTimer = ScopedProvider.provide(ObservableMergeProvider.create(stateSchedule, streamSchedule, playbackSchedule));
         this.dataSourceHolderProvider = ScopedProvider.provide(OfflineStorageFactory.create(parent.appContext, parent.eventEmitter, parent.trackProvider));
         // Takes parent.eventEmitter and this component's eventEmitter as separate arguments,
         // along with parent.licenseProvider, compositeLoaderFactory and dashParser.
         this.mediaSourceFactoryProvider = ScopedProvider.provide(DashSourceFactory.create(parent.eventEmitter, parent.licenseProvider, compositeLoaderFactory, dashParser, eventEmitter));
         this.subtitleSourceBuilder = ScopedProvider.provide(ManifestParserFactory.create(sourceEmitter, parent.trackSelector));
         this.downloadQualityListener = ScopedProvider.provide(ManagerFactory.create(sourceIdProvider, scopedStore, eventEmitter));
         // Needs the four providers directly above plus sourceStateAggregator.
         this.mediaSourceCreator = ScopedProvider.provide(PlayerCoreFactory.create(sourceIdProvider, parent.playerConfig, parent.mainHandler, playlistComponent.sourceProvider2, sourceStateAggregator, dataSourceHolderProvider, mediaSourceFactoryProvider, subtitleSourceBuilder, downloadQualityListener));
         this.sessionWatcher = ScopedProvider.provide(SessionWatcherFactory.create(parent.scopeProvider, scopedStore, eventEmitter));
         this.dashMetadataTracker = ScopedProvider.provide(DashMetadataTrackerFactory.create(parent.scopeProvider, sourceIdProvider, scopedStore, eventEmitter, parent.trackSelector, playbackSchedule));
         this.hlsMetadataTracker = ScopedProvider.provide(HlsMetadataTrackerFactory.create(sourceIdProvider, parent.scopeProvider, scopedStore, eventEmitter, parent.trackSelector, stateSchedule));
         // The date-range chain runs dateRangeWrapper and dateRangeEndResolver into
         // dateRangeParser, which dateRangeSource then takes along with streamSchedule.
         this.dateRangeWrapper = ScopedProvider.provide(DateRangeWrapperFactory.create(playlistComponent.attributeStringParser));
         this.dateRangeEndResolver = ScopedProvider.provide(DefaultStateFactory.getInstance());
         this.dateRangeParser = ScopedProvider.provide(CompositeStateFactory.create(dateRangeWrapper, dateRangeEndResolver));
         this.dateRangeSource = ScopedProvider.provide(SessionConfigFactory.create(sourceIdProvider, parent.scopeProvider, scopedStore, eventEmitter, parent.trackSelector, streamSchedule, dateRangeParser, sourceEmitter));
         this.timelineListener = ScopedProvider.provide(TimelineSourceListenerFactory.create(sourceIdProvider, scopedStore, parent.trackSelector));
         this.drmTracker = ScopedProvider.provide(HlsDrmTrackerFactory.create(sourceIdProvider, parent.scopeProvider, scopedStore, eventEmitter, parent.trackSelector));
         // Takes the playlist's drmSessionProvider as input; this field shares its name but has
         // another type.
         this.drmSessionProvider = ScopedProvider.provide(ConfigFactory.create(sourceIdProvider, parent.playerConfig, playlistComponent.playbackStore, playlistComponent.sourceProvider2, playlistComponent.drmSessionProvider, eventEmitter));
         // bufferSource must precede bufferSink, its only consumer.
         this.bufferSource = ScopedProvider.provide(BufferSourceFactory.create(sourceIdProvider, scopedStore, parent.storageProvider));
         this.bufferSink = ScopedProvider.provide(BufferSinkFactory.create(scopedStore, bufferSource));
         this.trackSelectionController = ScopedProvider.provide(TrackSelectionControllerFactory.create(sourceIdProvider, scopedStore));
         this.sourceItem = ScopedProvider.provide(SourceItemFactory.create(sourceIdProvider, scopedStore, trackUpdateHandler, parent.trackSelector));
         this.qualityController = ScopedProvider.provide(QualityControllerFactory.create(scopedStore, eventEmitter, parent.clockProvider, parent.scopeProvider));
         this.subtitleTrackManager = ScopedProvider.provide(SubtitleTrackManagerFactory.create(parent.scopeProvider, scopedStore, eventEmitter));
         this.subtitleSelectionController = ScopedProvider.provide(SubtitleSelectionControllerFactory.create(scopedStore, eventEmitter, parent.clockProvider, parent.scopeProvider));
         this.subtitleTrackHandler = ScopedProvider.provide(SubtitleTrackHandlerFactory.create(sourceIdProvider, scopedStore, parent.scopeProvider));
         this.audioQualityTracker = ScopedProvider.provide(AudioQualityTrackerFactory.create(parent.scopeProvider, scopedStore, eventEmitter));
         this.audioSelectionController = ScopedProvider.provide(AudioSelectionControllerFactory.create(parent.scopeProvider, scopedStore, eventEmitter));
         this.audioTrackSyncController = ScopedProvider.provide(AudioTrackSyncControllerFactory.create(scopedStore, parent.clockProvider, parent.scopeProvider));
         this.castTrackController = ScopedProvider.provide(CastTrackControllerFactory.create(sourceIdProvider, scopedStore, parent.scopeProvider));
         // Comes last because it takes thirty providers, among them many of this component's own,
         // the player's trackSelector and the playlist's castSourceLoader.
         this.sourceController = ScopedProvider.provide(SourceControllerFactory.create(parent.trackSelector, scopedStore, playlistComponent.castSourceLoader, lastKnownDurationTracker, sourceStateAggregator, streamInfo, seekableTimer, mediaSourceCreator, sessionWatcher, dashMetadataTracker, hlsMetadataTracker, dateRangeSource, timelineListener, drmTracker, drmSessionProvider, compositeLoaderFactory, bufferSink, downloadQualityListener, trackSelectionController, sourceItem, qualityController, subtitleTrackManager, subtitleSelectionController, subtitleTrackHandler, audioQualitySource, audioQualityTracker, audioSelectionController, audioTrackSyncController, castTrackController, sourceEmitter));
      }

      /**
       * Private; only SourceComponentFactory constructs these.
       */
      private SourceComponentImpl(PlayerComponentImpl playerComponent, PlaylistComponentImpl playlistComponent,
          String sourceIdParam, SourceEventEmitter eventEmitterParam) {
         // Both parent references must be stored before initialize, which reads parent and
         // playlistComponent from its early lines.
         this.parent = playerComponent;
         this.playlistComponent = playlistComponent;

        initialize(sourceIdParam, eventEmitterParam);

      }
   }
}
