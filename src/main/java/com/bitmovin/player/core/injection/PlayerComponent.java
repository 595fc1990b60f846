/*
 * Builds the player's object graph in three nested layers, player, playlist and source, each one a
 * set of provider fields filled in by its own initialize method. builder() yields a factory whose
 * create checks the context, player config and license context and builds the player layer.
 * playlistComponentFactory() makes playlist layers that read the player layer's provider fields
 * directly, and each playlist layer's sourceComponentFactory() makes source layers that read both
 * enclosing layers' fields. DoubleCheck wrappers defer creation until a get() call, which starts
 * at getPlayer(), sourceRegistry(), playbackSession() or getSourceController(), and cache the
 * result for that layer instance. Player-level objects are therefore shared by every playlist and
 * source built beneath that player.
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
import com.bitmovin.player.core.advertising.AdController;
import com.bitmovin.player.core.advertising.AdScheduler;
import com.bitmovin.player.core.ads2.AdViewGroupHolder;
import com.bitmovin.player.core.audio.AudioEventService;
import com.bitmovin.player.core.audio.AudioEventServiceFactory;
import com.bitmovin.player.core.audio.AudioRendererService;
import com.bitmovin.player.core.audio.AudioRendererServiceFactory;
import com.bitmovin.player.core.audio.AudioSelectionService;
import com.bitmovin.player.core.audio.AudioSelectionServiceFactory;
import com.bitmovin.player.core.audio.AudioTrackParser;
import com.bitmovin.player.core.audio.AudioTrackParserFactory;
import com.bitmovin.player.core.audio.AudioTrackService;
import com.bitmovin.player.core.audio.AudioTrackServiceFactory;
import com.bitmovin.player.core.audio.RemoteAudioTrackService;
import com.bitmovin.player.core.audio.RemoteAudioTrackServiceFactory;
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter;
import com.bitmovin.player.core.bandwidth.SlidingBandwidthMeterFactory;
import com.bitmovin.player.core.cast.CastMediaInfoProvider;
import com.bitmovin.player.core.cast.CastMediaInfoProviderFactory;
import com.bitmovin.player.core.cast.CastMediaLoader;
import com.bitmovin.player.core.cast.CastMediaLoaderFactory;
import com.bitmovin.player.core.cast.CastMessageHandler;
import com.bitmovin.player.core.cast.CastMessageHandlerFactory;
import com.bitmovin.player.core.cast.CastPlaybackSwitcher;
import com.bitmovin.player.core.cast.CastPlaybackSwitcherFactory;
import com.bitmovin.player.core.cast.CastPlaylistHandler;
import com.bitmovin.player.core.cast.CastPlaylistHandlerFactory;
import com.bitmovin.player.core.cast.CastRemoteControlImpl;
import com.bitmovin.player.core.cast.CastRemoteControlImplFactory;
import com.bitmovin.player.core.cast.CastRemoteMediaClientListener;
import com.bitmovin.player.core.cast.CastRemoteMediaClientListenerFactory;
import com.bitmovin.player.core.cast.CastRemoteStoreService;
import com.bitmovin.player.core.cast.CastRemoteStoreServiceFactory;
import com.bitmovin.player.core.cast.CastSessionManager;
import com.bitmovin.player.core.cast.CastSessionManagerFactory;
import com.bitmovin.player.core.cast.CastSessionManagerListener;
import com.bitmovin.player.core.cast.CastSessionManagerListenerFactory;
import com.bitmovin.player.core.cast.CastSessionService;
import com.bitmovin.player.core.cast.CastSessionServiceFactory;
import com.bitmovin.player.core.cast.CastTrackInfoService;
import com.bitmovin.player.core.cast.CastTrackInfoServiceFactory;
import com.bitmovin.player.core.cast.CastVolumeSynchronizer;
import com.bitmovin.player.core.cast.CastVolumeSynchronizerFactory;
import com.bitmovin.player.core.cast.RemoteMediaClientWrapper;
import com.bitmovin.player.core.cast.RemoteMediaClientWrapperFactory;
import com.bitmovin.player.core.deficiency.ErrorEmitter;
import com.bitmovin.player.core.deficiency.ErrorEmitterFactory;
import com.bitmovin.player.core.deficiency.PlayerStateErrorHandler;
import com.bitmovin.player.core.deficiency.PlayerStateErrorHandlerFactory;
import com.bitmovin.player.core.deficiency.SourceErrorHandler;
import com.bitmovin.player.core.deficiency.SourceErrorHandlerFactory;
import com.bitmovin.player.core.deficiency.SourceErrorMapper;
import com.bitmovin.player.core.deficiency.SourceErrorMapperFactory;
import com.bitmovin.player.core.deficiency.SourceErrorService;
import com.bitmovin.player.core.deficiency.SourceErrorServiceFactory;
import com.bitmovin.player.core.deficiency.SourceErrorTranslator;
import com.bitmovin.player.core.deficiency.SourceErrorTranslatorFactory;
import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.bitmovin.player.core.deficiency.SourceWarningHandlerFactory;
import com.bitmovin.player.core.deficiency.SourceWarningService;
import com.bitmovin.player.core.deficiency.SourceWarningServiceFactory;
import com.bitmovin.player.core.display.DisplayRenderer;
import com.bitmovin.player.core.display.DisplayRendererFactory;
import com.bitmovin.player.core.drm.DrmService;
import com.bitmovin.player.core.drm.DrmServiceFactory;
import com.bitmovin.player.core.drm2.DrmSessionManagerCache;
import com.bitmovin.player.core.drm.DrmSessionManagerCacheFactory;
import com.bitmovin.player.core.drm.DrmSessionManagerProvider;
import com.bitmovin.player.core.drm.DrmSessionManagerProviderFactory;
import com.bitmovin.player.core.deficiency.PlayerErrorEmitter;
import com.bitmovin.player.core.error.PlayerErrorEmitterFactory;
import com.bitmovin.player.core.error.SourceErrorEmitter;
import com.bitmovin.player.core.error.SourceErrorEmitterFactory;
import com.bitmovin.player.core.event.EventBus;
import com.bitmovin.player.core.event.EventBusFactory;
import com.bitmovin.player.core.event.HandlerDispatcher;
import com.bitmovin.player.core.handler.HandlerDispatcherFactory;
import com.bitmovin.player.core.event.SourceEventBus;
import com.bitmovin.player.core.handler.SourceEventEmitter;
import com.bitmovin.player.core.wiring.SessionComponent;
import com.bitmovin.player.core.wiring.SessionComponentFactory;
import com.bitmovin.player.core.wiring.StateStore;
import com.bitmovin.player.core.wiring.StateStoreFactory;
import com.bitmovin.player.core.ads.PlayerImpl;
import com.bitmovin.player.core.impl.PlayerImplFactory;
import com.bitmovin.player.core.latency.LatencyService;
import com.bitmovin.player.core.latency.LatencyServiceFactory;
import com.bitmovin.player.core.loader.LowLatencyController;
import com.bitmovin.player.core.latency.LowLatencyControllerFactory;
import com.bitmovin.player.core.licensing.LicensingService;
import com.bitmovin.player.core.licensing.LicensingServiceFactory;
import com.bitmovin.player.core.loading.AssetLoader;
import com.bitmovin.player.core.loading.AssetLoaderFactory;
import com.bitmovin.player.core.loading.LoaderRegistry;
import com.bitmovin.player.core.loading.LoaderRegistryFactory;
import com.bitmovin.player.core.loading.LoadingPolicy;
import com.bitmovin.player.core.loading.LoadingPolicyFactory;
import com.bitmovin.player.core.cast2.SourceLoader;
import com.bitmovin.player.core.loading.SourceLoaderFactory;
import com.bitmovin.player.core.mediafactory.DataSourceProvider;
import com.bitmovin.player.core.mediafactory.DataSourceProviderFactory;
import com.bitmovin.player.core.mediafactory.LoadErrorPolicy;
import com.bitmovin.player.core.mediafactory.LoadErrorPolicyFactory;
import com.bitmovin.player.core.mediafactory.MediaSourceBuilder;
import com.bitmovin.player.core.mediafactory.MediaSourceBuilderFactory;
import com.bitmovin.player.core.datasource.MediaSourceCreator;
import com.bitmovin.player.core.mediafactory.MediaSourceCreatorFactory;
import com.bitmovin.player.core.mediasource.MediaSourceConfig;
import com.bitmovin.player.core.mediasource.MediaSourceConfigFactory;
import com.bitmovin.player.core.mediasource.MediaSourceEventListener;
import com.bitmovin.player.core.mediasource.MediaSourceEventListenerFactory;
import com.bitmovin.player.core.mediasource.MediaSourceService;
import com.bitmovin.player.core.mediasource.MediaSourceServiceFactory;
import com.bitmovin.player.core.mediasource.MediaTrackIdGenerator;
import com.bitmovin.player.core.mediasource.MediaTrackIdGeneratorFactory;
import com.bitmovin.player.core.mediasource.TrackChangeService;
import com.bitmovin.player.core.mediasource.TrackChangeServiceFactory;
import com.bitmovin.player.core.mediasource.TrackInfoService;
import com.bitmovin.player.core.mediasource.TrackInfoServiceFactory;
import com.bitmovin.player.core.mediasource.TrackQualityService;
import com.bitmovin.player.core.mediasource.TrackQualityServiceFactory;
import com.bitmovin.player.core.mediasource.TrackSelectionService;
import com.bitmovin.player.core.mediasource.TrackSelectionServiceFactory;
import com.bitmovin.player.core.metadata.EventMetadataService;
import com.bitmovin.player.core.metadata.EventMetadataServiceFactory;
import com.bitmovin.player.core.metadata.MetadataEntry;
import com.bitmovin.player.core.metadata.MetadataService;
import com.bitmovin.player.core.metadata.MetadataServiceFactory;
import com.bitmovin.player.core.metadata.MetadataTrackService;
import com.bitmovin.player.core.metadata.MetadataTrackServiceFactory;
import com.bitmovin.player.core.module.AdControllerFactory;
import com.bitmovin.player.core.module.AdSchedulerFactory;
import com.bitmovin.player.core.module.AdViewGroupHolderFactory;
import com.bitmovin.player.core.di.AndroidModule;
import com.bitmovin.player.core.module.AndroidModuleAssetManagerFactory;
import com.bitmovin.player.core.module.AndroidModuleHandlerFactory;
import com.bitmovin.player.core.module.AndroidModuleLooperFactory;
import com.bitmovin.player.core.module.AndroidModuleSharedPreferencesFactory;
import com.bitmovin.player.core.module.CastContextFactory;
import com.bitmovin.player.core.module.DashDependencyFactory;
import com.bitmovin.player.core.module.EventMetadataQueueFactory;
import com.bitmovin.player.core.module.LocalTimeProviderFactory;
import com.bitmovin.player.core.module.MetadataQueueCollectionFactory;
import com.bitmovin.player.core.module.MetadataQueueFactory;
import com.bitmovin.player.core.di.NullModule;
import com.bitmovin.player.core.module.ParserDependencyFactory;
import com.bitmovin.player.core.settings.PlayerSettingsFactory;
import com.bitmovin.player.core.di.PlayerStubModule;
import com.bitmovin.player.core.module.PlaylistStateFactory;
import com.bitmovin.player.core.module.RemoteTimeProviderFactory;
import com.bitmovin.player.core.module.ScopeProviderFactory;
import com.bitmovin.player.core.module.SegmentMetadataQueueFactory;
import com.bitmovin.player.core.module.SourceEventBusFactory;
import com.bitmovin.player.core.module.VrRendererFactory;
import com.bitmovin.player.core.networking.NetworkConfig;
import com.bitmovin.player.core.networking.NetworkConfigFactory;
import com.bitmovin.player.core.cast.ManifestLoader;
import com.bitmovin.player.core.cast.ManifestLoaderFactory;
import com.bitmovin.player.core.parser.ManifestParser;
import com.bitmovin.player.core.datasource.ManifestParserFactory;
import com.bitmovin.player.core.playback.DefaultPlaybackSession;
import com.bitmovin.player.core.playback.DefaultPlaybackSessionFactory;
import com.bitmovin.player.core.playback.DefaultSourceRegistry;
import com.bitmovin.player.core.playback.DefaultSourceRegistryFactory;
import com.bitmovin.player.core.cast2.LicenseContext;
import com.bitmovin.player.core.playback.LocalPlaybackService;
import com.bitmovin.player.core.playback.LocalPlaybackServiceFactory;
import com.bitmovin.player.core.playback.PlaybackConfigurator;
import com.bitmovin.player.core.playback.PlaybackConfiguratorFactory;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.playback.PlaybackServiceFactory;
import com.bitmovin.player.core.cast2.PlaybackSession;
import com.bitmovin.player.core.playback.PlaybackStateService;
import com.bitmovin.player.core.playback.PlaybackStateServiceFactory;
import com.bitmovin.player.core.playback.PlaybackTimeObserver;
import com.bitmovin.player.core.playback.PlaybackTimeObserverFactory;
import com.bitmovin.player.core.playback.RemotePlaybackController;
import com.bitmovin.player.core.playback.RemotePlaybackControllerFactory;
import com.bitmovin.player.core.playback.RemotePlaybackService;
import com.bitmovin.player.core.playback.RemotePlaybackServiceFactory;
import com.bitmovin.player.core.cast2.ScopeHolder;
import com.bitmovin.player.core.playback.ScopeHolderFactory;
import com.bitmovin.player.core.playback.SeekService;
import com.bitmovin.player.core.playback.SeekServiceFactory;
import com.bitmovin.player.core.playback.ServiceContext;
import com.bitmovin.player.core.playback.ServiceContextFactory;
import com.bitmovin.player.core.cast2.SourceController;
import com.bitmovin.player.core.playback.SourceControllerFactory;
import com.bitmovin.player.core.playback.SourceHandle;
import com.bitmovin.player.core.playback.SourceHandleFactory;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.playback.SourceProviderFactory;
import com.bitmovin.player.core.cast2.SourceRegistry;
import com.bitmovin.player.core.playback.TimeProvider;
import com.bitmovin.player.core.playback.TimelineService;
import com.bitmovin.player.core.playback.TimelineServiceFactory;
import com.bitmovin.player.core.cast2.VolumeController;
import com.bitmovin.player.core.playback.VolumeControllerFactory;
import com.bitmovin.player.core.factories.EmptyPlaylist;
import com.bitmovin.player.core.playlist.EmptyPlaylistFactory;
import com.bitmovin.player.core.playlist.PlaylistService;
import com.bitmovin.player.core.playlist.PlaylistServiceFactory;
import com.bitmovin.player.core.playlist.PlaylistTransitionService;
import com.bitmovin.player.core.playlist.PlaylistTransitionServiceFactory;
import com.bitmovin.player.core.preparation.PreparationConfig;
import com.bitmovin.player.core.preparation.PreparationConfigFactory;
import com.bitmovin.player.core.preparation.PreparationService;
import com.bitmovin.player.core.preparation.PreparationServiceFactory;
import com.bitmovin.player.core.preparation.SourcePreparationService;
import com.bitmovin.player.core.preparation.SourcePreparationServiceFactory;
import com.bitmovin.player.core.preparation.SourcePreparer;
import com.bitmovin.player.core.preparation.SourcePreparerFactory;
import com.bitmovin.player.core.quality.QualityCache;
import com.bitmovin.player.core.quality.QualityCacheFactory;
import com.bitmovin.player.core.quality.QualityChangeService;
import com.bitmovin.player.core.quality.QualityChangeServiceFactory;
import com.bitmovin.player.core.quality.QualityEventService;
import com.bitmovin.player.core.quality.QualityEventServiceFactory;
import com.bitmovin.player.core.quality.QualityParser;
import com.bitmovin.player.core.quality.QualityParserFactory;
import com.bitmovin.player.core.quality.QualitySelectionService;
import com.bitmovin.player.core.quality.QualitySelectionServiceFactory;
import com.bitmovin.player.core.quality.RemoteQualityService;
import com.bitmovin.player.core.quality.RemoteQualityServiceFactory;
import com.bitmovin.player.core.analytics.ReadingPeriodMap;
import com.bitmovin.player.core.readingperiod.ReadingPeriodMapFactory;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.readingperiod.ReadingPeriodTrackerWrapperFactory;
import com.bitmovin.player.core.resolver.ResourceResolver;
import com.bitmovin.player.core.resolver.ResourceResolverFactory;
import com.bitmovin.player.core.segment.SegmentCache;
import com.bitmovin.player.core.segment.SegmentCacheFactory;
import com.bitmovin.player.core.segment.SegmentLoader;
import com.bitmovin.player.core.segment.SegmentLoaderFactory;
import com.bitmovin.player.core.segment.SegmentRequestHelper;
import com.bitmovin.player.core.segment.SegmentRequestHelperFactory;
import com.bitmovin.player.core.segment.SegmentService;
import com.bitmovin.player.core.segment.SegmentServiceFactory;
import com.bitmovin.player.core.provider.DefaultStore;
import com.bitmovin.player.core.store.DefaultStoreFactory;
import com.bitmovin.player.core.provider.PlayerSettings;
import com.bitmovin.player.core.provider.PlayerStore;
import com.bitmovin.player.core.store.PlayerStoreFactory;
import com.bitmovin.player.core.store.PlaylistState;
import com.bitmovin.player.core.store.PlaylistStore;
import com.bitmovin.player.core.store.PlaylistStoreFactory;
import com.bitmovin.player.core.provider.SourceState;
import com.bitmovin.player.core.store.SourceStateFactory;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.store.SourceStoreFactory;
import com.bitmovin.player.core.subtitle.RemoteSubtitleService;
import com.bitmovin.player.core.subtitle.RemoteSubtitleServiceFactory;
import com.bitmovin.player.core.subtitle.SubtitleEventService;
import com.bitmovin.player.core.subtitle.SubtitleEventServiceFactory;
import com.bitmovin.player.core.subtitle.SubtitleSelectionObserver;
import com.bitmovin.player.core.subtitle.SubtitleSelectionObserverFactory;
import com.bitmovin.player.core.subtitle.SubtitleSelectionService;
import com.bitmovin.player.core.subtitle.SubtitleSelectionServiceFactory;
import com.bitmovin.player.core.subtitle.SubtitleStateService;
import com.bitmovin.player.core.subtitle.SubtitleStateServiceFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackParser;
import com.bitmovin.player.core.subtitle.SubtitleTrackParserFactory;
import com.bitmovin.player.core.subtitle.SubtitleTrackService;
import com.bitmovin.player.core.subtitle.SubtitleTrackServiceFactory;
import com.bitmovin.player.core.time.CombinedTimeRangeService;
import com.bitmovin.player.core.time.CombinedTimeRangeServiceFactory;
import com.bitmovin.player.core.time.RemoteTimeRangeService;
import com.bitmovin.player.core.time.RemoteTimeRangeServiceFactory;
import com.bitmovin.player.core.time.RemoteTimeService;
import com.bitmovin.player.core.time.RemoteTimeServiceFactory;
import com.bitmovin.player.core.time.SourceDurationService;
import com.bitmovin.player.core.time.SourceDurationServiceFactory;
import com.bitmovin.player.core.time.SourceTimeService;
import com.bitmovin.player.core.time.SourceTimeServiceFactory;
import com.bitmovin.player.core.time.TimeOffsetService;
import com.bitmovin.player.core.time.TimeOffsetServiceFactory;
import com.bitmovin.player.core.time.TimeRangeService;
import com.bitmovin.player.core.time.TimeRangeServiceFactory;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.core.time.TimeServiceFactory;
import com.bitmovin.player.core.time.TimeShiftEventService;
import com.bitmovin.player.core.time.TimeShiftEventServiceFactory;
import com.bitmovin.player.core.time.TimeShiftService;
import com.bitmovin.player.core.time.TimeShiftServiceFactory;
import com.bitmovin.player.core.time.TimeTracker;
import com.bitmovin.player.core.time.TimeTrackerFactory;
import com.bitmovin.player.core.timer.TimerProvider;
import com.bitmovin.player.core.timer.TimerProviderFactory;
import com.bitmovin.player.core.timer.TimerService;
import com.bitmovin.player.core.timer.TimerServiceFactory;
import com.bitmovin.player.core.dash.ClockSynchronizer;
import com.bitmovin.player.core.timesync.ClockSynchronizerFactory;
import com.bitmovin.player.core.timesync.DashTimeSynchronizer;
import com.bitmovin.player.core.timesync.DashTimeSynchronizerFactory;
import com.bitmovin.player.core.tracking.ImpressionTracker;
import com.bitmovin.player.core.tracking.ImpressionTrackerFactory;
import com.bitmovin.player.core.trackselection.BitmovinTrackSelection;
import com.bitmovin.player.core.trackselection.BitmovinTrackSelectionFactoryFactory;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.trackselection.BitmovinTrackSelectorFactory;
import com.bitmovin.player.core.trackselection.TrackSelectionUpdater;
import com.bitmovin.player.core.trackselection.TrackSelectionUpdaterFactory;
import com.bitmovin.player.core.util.Clock;
import com.bitmovin.player.core.util.ClockFactory;
import com.bitmovin.player.core.util.ComponentFactory;
import com.bitmovin.player.core.util.ComponentFactoryFactory;
import com.bitmovin.player.core.util.DisplaySizeProvider;
import com.bitmovin.player.core.util.DisplaySizeProviderFactory;
import com.bitmovin.player.core.util.ItemQueue;
import com.bitmovin.player.core.util.ItemQueueCollection;
import com.bitmovin.player.core.util.RequestHelper;
import com.bitmovin.player.core.util.RequestHelperFactory;
import com.bitmovin.player.core.video.RemoteVideoTrackService;
import com.bitmovin.player.core.video.RemoteVideoTrackServiceFactory;
import com.bitmovin.player.core.video.VideoStateService;
import com.bitmovin.player.core.video.VideoStateServiceFactory;
import com.bitmovin.player.core.video.VideoTrackParser;
import com.bitmovin.player.core.video.VideoTrackParserFactory;
import com.bitmovin.player.core.video.VideoTrackService;
import com.bitmovin.player.core.video.VideoTrackServiceFactory;
import com.bitmovin.player.core.vr.RemoteVrService;
import com.bitmovin.player.core.vr.RemoteVrServiceFactory;
import com.bitmovin.player.core.vr.VrApiProvider;
import com.bitmovin.player.core.vr.VrApiProviderFactory;
import com.bitmovin.player.core.vr.VrRendererHolder;
import com.bitmovin.player.core.vr.VrRendererHolderFactory;
import com.bitmovin.player.core.vr.VrService;
import com.bitmovin.player.core.vr.VrServiceFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Generated dependency graph with three nested scopes: player, playlist and source.
 */
public final class PlayerComponent {
  /**
   * Each call returns a new factory object with no fields of its own. The graph only comes into
   * being when create is called, and every create call yields an independent player layer with its
   * own cached instances. Two players built this way share no event bus, store, session component
   * or handler.
   */
  public static CastPlayerComponent.Factory builder() {
     return new PlayerComponentFactory();
  } 
  private static final class PlayerComponentFactory implements CastPlayerComponent.Factory {
    @Override
    public CastPlayerComponent create(Context context, PlayerConfig playerConfig,
        LicenseContext licenseContext) {
      // The three checks run before any module or layer object is constructed, so a null argument
      // fails here with a NullPointerException rather than later inside initialize.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(playerConfig);
      Preconditions.checkNotNull(licenseContext);
      // Both modules are made fresh for each player. The AndroidModule instance goes only to the
      // looper, handler, shared-preferences and asset-manager factories, and the NullModule only
      // to the ad view group holder factory, so both live exactly as long as this player layer.
      return new PlayerComponentImpl(new AndroidModule(), new NullModule(), context, playerConfig, licenseContext);
    }
  } 
  /**
   * Player-level layer. Its private provider fields are read directly by the nested playlist and
   * source layers, for example playerComponent.eventBusProvider, not through accessor methods.
   * Renaming or reassigning a field here therefore changes what every child layer receives.
   */
  private static final class PlayerComponentImpl implements CastPlayerComponent {
    /**
     * Used only in playlistComponentFactory() to hand this same instance to child factories; it is
     * always equal to this.
     */
    private final PlayerComponentImpl self = this;

    private Provider<PlayerConfig> playerConfigProvider;

    private Provider<Context> contextProvider;

    private Provider<Looper> looperProvider;

    private Provider<Handler> handlerProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<DefaultStore> defaultStoreProvider;

    private Provider<PlayerSettings> playerSettingsProvider;

    /**
     * Root of a store chain: each playlist store is built from this provider plus that playlist's
     * state, and each source store from its playlist store plus that source's state.
     */
    private Provider<PlayerStore> playerStoreProvider;

    private Provider<ServiceContext> serviceContextProvider;

    private Provider<PlayerErrorEmitter> playerErrorEmitterProvider;

    /**
     * Handed to most services in all three layers. Because it is cached here, every one of them
     * gets the same scope provider instance, including the scope holder built from it.
     */
    private Provider<ScopeProvider> scopeProviderProvider;

    private Provider<LicenseContext> licenseContextProvider;

    private Provider<ScopeHolder> scopeHolderProvider;

    private Provider<LicensingService> licensingServiceProvider;

    private Provider<ErrorEmitter> errorEmitterProvider;

    private Provider<BitmovinTrackSelection.Factory> trackSelectionFactoryProvider;

    private Provider<BitmovinTrackSelector> trackSelectorProvider;

    private Provider<StateStore> stateStoreProvider;

    private Provider<ReadingPeriodMap> readingPeriodMapProvider;

    private Provider<ReadingPeriodTrackerWrapper> readingPeriodTrackerProvider;

    private Provider<SlidingBandwidthMeter> bandwidthMeterProvider;

    /**
     * The most widely consumed object in the graph. The volume controller and PlayerImpl here,
     * most playlist services and most source services all receive this one provider, so every
     * source in every playlist of this player works against the same cached instance.
     */
    private Provider<SessionComponent> sessionComponentProvider;

    private Provider<TimerProvider> timerProviderProvider;

    private Provider<TimerService> timerServiceProvider;

    private Provider<VolumeController> volumeControllerProvider;

    private Provider<DrmSessionManagerCache> drmSessionManagerCacheProvider;

    private Provider<DisplayRenderer> displayRendererProvider;

    private Provider<VrRenderer> vrRendererProvider;

    private Provider<VrRendererHolder> vrRendererHolderProvider;

    private Provider<VrApiProvider> vrApiProviderProvider;

    private Provider<EmptyPlaylist> emptyPlaylistProvider;

    private Provider<LowLatencyController> lowLatencyControllerProvider;

    private Provider<AdViewGroupHolder> adViewGroupHolderProvider;

    private Provider<ComponentFactory> componentFactoryProvider;

    /**
     * The volume synchronizer and session manager below, plus the playlist layer's media info
     * provider, session service, remote media client listener, client wrapper, remote playback
     * service and remote playback controller, all read this one cached instance.
     */
    private Provider<q8.b_2> castContextProvider;

    private Provider<CastVolumeSynchronizer> castVolumeSynchronizerProvider;

    private Provider<CastRemoteControlImpl> castRemoteControlProvider;

    /**
     * Built from the same cached handler as the event bus. The cast session listener here and the
     * playlist layer's remote media client listener and playback switcher all share this instance.
     */
    private Provider<HandlerDispatcher> handlerDispatcherProvider;

    private Provider<CastSessionManagerListener> castSessionManagerListenerProvider;

    private Provider<CastSessionManager> castSessionManagerProvider;

    private Provider<PlayerImpl> playerImplProvider;

    /**
     * Not used by any player-level factory. It feeds the playlist layer's time tracker, time
     * service, audio renderer service and impression tracker, so all of them read one clock
     * instance per player.
     */
    private Provider<Clock> clockProvider;

    private Provider<DisplaySizeProvider> displaySizeProviderProvider;

    /**
     * No player-level factory reads this; the playlist layer's impression tracker is its only
     * consumer.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Consumed only by the source layer's asset loader, so every source of this player loads
     * assets through one asset manager instance.
     */
    private Provider<AssetManager> assetManagerProvider;

    /**
     * Consumed only by the source layer's media source builder, which lets every source share the
     * one synchronizer built from the player's timer service.
     */
    private Provider<ClockSynchronizer> clockSynchronizerProvider;

    /**
     * All wiring happens in initialize, so a PlayerComponentImpl is fully wired once construction
     * returns, before any child layer can be created from it.
     */
    private PlayerComponentImpl(AndroidModule androidModuleParam,
        NullModule nullModuleParam, Context contextParam, PlayerConfig playerConfigParam,
        LicenseContext licenseContextParam) {

      initialize(androidModuleParam, nullModuleParam, contextParam, playerConfigParam, licenseContextParam);
    }

    /**
     * Assigns the fields in dependency order. Each factory receives provider objects rather than
     * values, so a field must be assigned before it is passed on, or the factory would capture
     * null. The raw (Provider) casts pass a provider whose declared type parameter differs from
     * the one the factory's parameter declares, and this annotation suppresses the unchecked
     * warnings they raise.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidModule androidModuleParam,
        final NullModule nullModuleParam, final Context contextParam,
        final PlayerConfig playerConfigParam, final LicenseContext licenseContextParam) {
      // InstanceFactory returns the caller's own object on every get(), so it needs no
      // DoubleCheck. Dagger's InstanceFactory.create also rejects null, which the earlier
      // precondition checks already exclude.
      this.playerConfigProvider = InstanceFactory.create(playerConfigParam);
      this.contextProvider = InstanceFactory.create(contextParam);
      // DoubleCheck.provider calls the wrapped factory's get at most once and hands every later
      // caller the stored result, using double-checked locking so concurrent first calls see one
      // instance. The looper needs the context, the handler needs the looper, and the event bus
      // needs the handler, so these three lines must keep their order.
      this.looperProvider = DoubleCheck.provider(AndroidModuleLooperFactory.create(androidModuleParam, contextProvider));
      this.handlerProvider = DoubleCheck.provider(AndroidModuleHandlerFactory.create(androidModuleParam, looperProvider));
      this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(handlerProvider));
      // The player store is built from the default store and from settings derived from the player
      // config. The raw cast on defaultStoreProvider bridges its declared type to the parameter
      // the store factory takes.
      this.defaultStoreProvider = DoubleCheck.provider(DefaultStoreFactory.create());
      this.playerSettingsProvider = DoubleCheck.provider(PlayerSettingsFactory.create(playerConfigProvider));
      this.playerStoreProvider = DoubleCheck.provider(PlayerStoreFactory.create((Provider) defaultStoreProvider, playerSettingsProvider));
      // Built from the context and player config instances. Its consumers at all three levels, for
      // example the media source config and preparation config of each source, read this same
      // object.
      this.serviceContextProvider = DoubleCheck.provider(ServiceContextFactory.create(contextProvider, playerConfigProvider));
      // This player-level error emitter is consumed by the licensing service, PlayerImpl and the
      // playlist layer's playback service. Source-level errors go through the separate per-source
      // emitter built in the source layer.
      this.playerErrorEmitterProvider = DoubleCheck.provider(PlayerErrorEmitterFactory.create(contextProvider, (Provider) eventBusProvider));
      this.scopeProviderProvider = DoubleCheck.provider(ScopeProviderFactory.create());
      this.licenseContextProvider = InstanceFactory.create(licenseContextParam);
      // Built from scopeProviderProvider, which the licensing service also receives on the next
      // line, so both resolve to the same cached scope provider.
      this.scopeHolderProvider = DoubleCheck.provider(ScopeHolderFactory.create(scopeProviderProvider));
      // Needs the event bus, license context, service context, player error emitter and scope
      // holder, all assigned above. The license context comes straight from the caller's create
      // argument.
      this.licensingServiceProvider = DoubleCheck.provider(LicensingServiceFactory.create(scopeProviderProvider, (Provider) eventBusProvider, licenseContextProvider, (Provider) serviceContextProvider, (Provider) playerErrorEmitterProvider, scopeHolderProvider));
      // Built on the player store. The playlist layer's source error handler is its only consumer
      // besides PlayerImpl.
      this.errorEmitterProvider = DoubleCheck.provider(ErrorEmitterFactory.create((Provider) playerStoreProvider));
      // Because the selection factory is cached as its own provider, the selector on the next line
      // and the playlist layer's audio and video track services all receive the one factory
      // instance.
      this.trackSelectionFactoryProvider = DoubleCheck.provider(BitmovinTrackSelectionFactoryFactory.create());
      this.trackSelectorProvider = DoubleCheck.provider(BitmovinTrackSelectorFactory.create(trackSelectionFactoryProvider));
      this.stateStoreProvider = DoubleCheck.provider(StateStoreFactory.create());
      this.readingPeriodMapProvider = DoubleCheck.provider(ReadingPeriodMapFactory.create());
      // The tracker wrapper takes the map provider assigned just above, so the two lines cannot
      // swap.
      this.readingPeriodTrackerProvider = DoubleCheck.provider(ReadingPeriodTrackerWrapperFactory.create(readingPeriodMapProvider));
      // One bandwidth meter per player. Every source layer's data source provider receives it, so
      // measurements feed one meter across all playlists and sources.
      this.bandwidthMeterProvider = DoubleCheck.provider(SlidingBandwidthMeterFactory.create());
      // Every argument is a player-level provider already assigned above. Callers later in this
      // method and in both child layers rely on sessionComponentProvider being set at this point.
      this.sessionComponentProvider = DoubleCheck.provider(SessionComponentFactory.create(contextProvider, (Provider) playerStoreProvider, scopeProviderProvider, trackSelectorProvider, stateStoreProvider, readingPeriodTrackerProvider, bandwidthMeterProvider, (Provider) serviceContextProvider));
      this.timerProviderProvider = DoubleCheck.provider(TimerProviderFactory.create());
      // Consumed by PlayerImpl and by the clock synchronizer at the end of this method. The source
      // layer reaches it only through clockSynchronizerProvider.
      this.timerServiceProvider = DoubleCheck.provider(TimerServiceFactory.create((Provider) eventBusProvider, (Provider) serviceContextProvider, timerProviderProvider));
      // Takes the session component assigned a few lines earlier. PlayerImpl is its only consumer.
      this.volumeControllerProvider = DoubleCheck.provider(VolumeControllerFactory.create(scopeProviderProvider, (Provider) playerStoreProvider, (Provider) eventBusProvider, (Provider) sessionComponentProvider));
      // One cache per player: each playlist layer builds its own DRM session manager provider from
      // this same cache provider, so all playlists of the player share it.
      this.drmSessionManagerCacheProvider = DoubleCheck.provider(DrmSessionManagerCacheFactory.create());
      this.displayRendererProvider = DoubleCheck.provider(DisplayRendererFactory.create(contextProvider, (Provider) eventBusProvider));
      // The renderer is cached once and wrapped by the holder on the next line. The VR API
      // provider and the playlist layer's VR service both receive the same display renderer and
      // holder, so they act on one renderer instance.
      this.vrRendererProvider = DoubleCheck.provider(VrRendererFactory.create());
      this.vrRendererHolderProvider = DoubleCheck.provider(VrRendererHolderFactory.create(vrRendererProvider));
      this.vrApiProviderProvider = DoubleCheck.provider(VrApiProviderFactory.create((Provider) eventBusProvider, (Provider) displayRendererProvider, vrRendererHolderProvider));
      // Needs only the event bus, and PlayerImpl is its only consumer.
      this.emptyPlaylistProvider = DoubleCheck.provider(EmptyPlaylistFactory.create((Provider) eventBusProvider));
      this.lowLatencyControllerProvider = DoubleCheck.provider(LowLatencyControllerFactory.create((Provider) eventBusProvider));
      // The only use of the NullModule passed into this layer.
      this.adViewGroupHolderProvider = DoubleCheck.provider(AdViewGroupHolderFactory.create(nullModuleParam));
      this.componentFactoryProvider = DoubleCheck.provider(ComponentFactoryFactory.create());
      // Built from the component factory and context. The component factory is also handed to the
      // playlist layer's cast loader and session service and the source layer's error service, so
      // all of them share one instance.
      this.castContextProvider = DoubleCheck.provider(CastContextFactory.create(componentFactoryProvider, contextProvider));
      this.castVolumeSynchronizerProvider = DoubleCheck.provider(CastVolumeSynchronizerFactory.create(scopeProviderProvider, (Provider) playerStoreProvider, (Provider) eventBusProvider, castContextProvider));
      // Consumed by PlayerImpl and by the playlist layer's playback session, so both drive the
      // same cast remote control object.
      this.castRemoteControlProvider = DoubleCheck.provider(CastRemoteControlImplFactory.create(handlerProvider, (Provider) eventBusProvider));
      this.handlerDispatcherProvider = DoubleCheck.provider(HandlerDispatcherFactory.create(handlerProvider));
      // The listener is wired before the session manager because the manager's factory takes the
      // listener's provider; both share the player store, event bus and cast context with the rest
      // of the player layer.
      this.castSessionManagerListenerProvider = DoubleCheck.provider(CastSessionManagerListenerFactory.create((Provider) playerStoreProvider, (Provider) eventBusProvider, handlerDispatcherProvider));
      this.castSessionManagerProvider = DoubleCheck.provider(CastSessionManagerFactory.create((Provider) playerStoreProvider, (Provider) eventBusProvider, castContextProvider, castSessionManagerListenerProvider));
      // PlayerImpl takes nineteen providers, every one assigned above. Moving this line earlier
      // would hand null fields to PlayerImplFactory.
      this.playerImplProvider = DoubleCheck.provider(PlayerImplFactory.create(playerConfigProvider, handlerProvider, (Provider) eventBusProvider, (Provider) playerStoreProvider, (Provider) serviceContextProvider, (Provider) playerErrorEmitterProvider, (Provider) licensingServiceProvider, (Provider) errorEmitterProvider, (Provider) sessionComponentProvider, (Provider) timerServiceProvider, volumeControllerProvider, drmSessionManagerCacheProvider, (Provider) vrApiProviderProvider, emptyPlaylistProvider, lowLatencyControllerProvider, adViewGroupHolderProvider, castVolumeSynchronizerProvider, (Provider) castRemoteControlProvider, castSessionManagerProvider));
      // These five providers come after PlayerImpl because no player-level factory reads them.
      // Only the playlist and source layers use them, and those layers can only be created after
      // this method has finished, so the fields are set by then.
      this.clockProvider = DoubleCheck.provider(ClockFactory.create());
      this.displaySizeProviderProvider = DoubleCheck.provider(DisplaySizeProviderFactory.create(contextProvider));
      this.sharedPreferencesProvider = DoubleCheck.provider(AndroidModuleSharedPreferencesFactory.create(androidModuleParam, contextProvider));
      this.assetManagerProvider = DoubleCheck.provider(AndroidModuleAssetManagerFactory.create(androidModuleParam, contextProvider));
      this.clockSynchronizerProvider = DoubleCheck.provider(ClockSynchronizerFactory.create((Provider) timerServiceProvider));
    }

    /**
     * Returns a new factory on each call, but every one points at this player layer. Playlist
     * layers made through any of them share the player-level instances while keeping their own
     * playlist-level ones.
     */
    @Override
    public PlaylistComponent.Factory playlistComponentFactory() {
      return new PlaylistComponentFactory(self);
    }

    /**
     * The first call makes the DoubleCheck wrapper build PlayerImpl, together with whatever of its
     * providers the player factory asks for; later calls return that same instance.
     */
    @Override
    public Player getPlayer() {
      return playerImplProvider.get();
    }
  } 
  private static final class PlaylistComponentFactory implements PlaylistComponent.Factory {
    private final PlayerComponentImpl playerComponent;

    private PlaylistComponentFactory(PlayerComponentImpl playerComponentImpl) {
      this.playerComponent = playerComponentImpl;
    }

    @Override
    public PlaylistComponent create(PlaylistConfig playlistConfigParam) {
      // Rejects a null playlist config before any playlist layer object is built.
      Preconditions.checkNotNull(playlistConfigParam);
      // A fresh PlayerStubModule for each playlist layer, read only by that layer's ad scheduler
      // and ad controller factories.
      return new PlaylistComponentImpl(playerComponent, new PlayerStubModule(), playlistConfigParam);
    }
  } 
  /**
   * Playlist-level layer, one per create call, each with its own config, store, source registry
   * and services, while reading player-level providers through playerComponent. Source layers read
   * its fields directly: playlistStoreProvider, sourceProviderProvider, requestHelperProvider,
   * networkConfigProvider, drmSessionManagerProviderProvider and castPlaylistHandlerProvider.
   */
  private static final class PlaylistComponentImpl implements PlaylistComponent {
    /**
     * Used only in sourceComponentFactory(); it is always equal to this.
     */
    private final PlaylistComponentImpl self = this;

    private final PlayerComponentImpl playerComponent;

    private Provider<PlaylistConfig> playlistConfigProvider;

    private Provider<PlaylistState> playlistStateProvider;

    private Provider<PlaylistStore> playlistStoreProvider;

    private Provider<DefaultSourceRegistry> sourceRegistryProvider;

    private Provider<SourceProvider> sourceProviderProvider;

    private Provider<TrackSelectionUpdater> trackSelectionUpdaterProvider;

    private Provider<PlaybackConfigurator> playbackConfiguratorProvider;

    private Provider<SourceErrorTranslator> sourceErrorTranslatorProvider;

    private Provider<TimeTracker> timeTrackerProvider;

    private Provider<TimeService> timeServiceProvider;

    private Provider<TimeShiftService> timeShiftServiceProvider;

    private Provider<TimeOffsetService> timeOffsetServiceProvider;

    private Provider<SeekService> seekServiceProvider;

    private Provider<TimeRangeService> timeRangeServiceProvider;

    private Provider<PlaybackService> playbackServiceProvider;

    private Provider<TimeProvider> localTimeProviderProvider;

    private Provider<SubtitleTrackService> subtitleTrackServiceProvider;

    private Provider<AudioTrackService> audioTrackServiceProvider;

    private Provider<VideoTrackService> videoTrackServiceProvider;

    private Provider<AdScheduler> adSchedulerProvider;

    private Provider<AdController> adControllerProvider;

    private Provider<AudioRendererService> audioRendererServiceProvider;

    private Provider<LatencyService> latencyServiceProvider;

    private Provider<VrService> vrServiceProvider;

    private Provider<LocalPlaybackService> localPlaybackServiceProvider;

    private Provider<ImpressionTracker> impressionTrackerProvider;

    private Provider<PlaylistTransitionService> playlistTransitionServiceProvider;

    private Provider<PlaybackStateService> playbackStateServiceProvider;

    private Provider<CastMediaLoader> castMediaLoaderProvider;

    private Provider<CastMediaInfoProvider> castMediaInfoProviderProvider;

    private Provider<CastSessionService> castSessionServiceProvider;

    private Provider<CastPlaylistHandler> castPlaylistHandlerProvider;

    private Provider<CastMessageHandler> castMessageHandlerProvider;

    private Provider<CastRemoteMediaClientListener> castRemoteMediaClientListenerProvider;

    private Provider<RemoteMediaClientWrapper> remoteMediaClientWrapperProvider;

    private Provider<RemotePlaybackService> remotePlaybackServiceProvider;

    private Provider<RemoteTimeService> remoteTimeServiceProvider;

    private Provider<TimeProvider> remoteTimeProviderProvider;

    private Provider<RemoteTimeRangeService> remoteTimeRangeServiceProvider;

    private Provider<CombinedTimeRangeService> combinedTimeRangeServiceProvider;

    private Provider<TimelineService> timelineServiceProvider;

    private Provider<TimeShiftEventService> timeShiftEventServiceProvider;

    private Provider<PlaylistService> playlistServiceProvider;

    private Provider<SourceErrorHandler> sourceErrorHandlerProvider;

    private Provider<PlayerStateErrorHandler> playerStateErrorHandlerProvider;

    private Provider<MetadataService> metadataServiceProvider;

    private Provider<PreparationService> preparationServiceProvider;

    private Provider<MediaSourceService> mediaSourceServiceProvider;

    private Provider<SubtitleSelectionService> subtitleSelectionServiceProvider;

    private Provider<PlaybackTimeObserver> playbackTimeObserverProvider;

    private Provider<RemoteAudioTrackService> remoteAudioTrackServiceProvider;

    private Provider<RemoteVideoTrackService> remoteVideoTrackServiceProvider;

    private Provider<CastTrackInfoService> castTrackInfoServiceProvider;

    private Provider<CastRemoteStoreService> castRemoteStoreServiceProvider;

    private Provider<RemoteVrService> remoteVrServiceProvider;

    private Provider<RemotePlaybackController> remotePlaybackControllerProvider;

    private Provider<CastPlaybackSwitcher> castPlaybackSwitcherProvider;

    private Provider<RemoteSubtitleService> remoteSubtitleServiceProvider;

    private Provider<RemoteQualityService> remoteQualityServiceProvider;

    private Provider<DefaultPlaybackSession> playbackSessionProvider;

    private Provider<RequestHelper> requestHelperProvider;

    private Provider<LoaderRegistry> loaderRegistryProvider;

    private Provider<NetworkConfig> networkConfigProvider;

    private Provider<DrmSessionManagerProvider> drmSessionManagerProviderProvider;

    private PlaylistComponentImpl(PlayerComponentImpl playerComponentImpl,
        PlayerStubModule playerStubModuleParam, PlaylistConfig playlistConfigParam) {
      // This assignment must come before initialize, which reads playerComponent's fields.
      // Swapping the two lines would make the first read, playerComponent.playerConfigProvider,
      // throw a NullPointerException.
      this.playerComponent = playerComponentImpl;
      initialize(playerStubModuleParam, playlistConfigParam);
    }

    /**
     * Same rules as the player layer's initialize: each provider field is assigned before any
     * later factory receives it, and the raw casts bridge differing declared type parameters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerStubModule playerStubModuleParam,
        final PlaylistConfig playlistConfigParam) {
      this.playlistConfigProvider = InstanceFactory.create(playlistConfigParam);
      // The playlist state combines the player config with this playlist's config. The playlist
      // store then joins the shared player store with that state, and each source store of this
      // playlist is later built from this playlist store.
      this.playlistStateProvider = DoubleCheck.provider(PlaylistStateFactory.create(playerComponent.playerConfigProvider, playlistConfigProvider));
      this.playlistStoreProvider = DoubleCheck.provider(PlaylistStoreFactory.create(playerComponent.playerStoreProvider, playlistStateProvider));
      // The registry instance cached here is the one sourceRegistry() returns and the one given to
      // the source provider, playlist service and playback session, so all of them see the same
      // registered sources.
      this.sourceRegistryProvider = DoubleCheck.provider(DefaultSourceRegistryFactory.create(playerComponent.eventBusProvider, (Provider) playlistStoreProvider, playlistConfigProvider));
      // Handed to most services in this layer and in each source layer. Every source of the
      // playlist therefore resolves sources through one provider that wraps the registry above.
      this.sourceProviderProvider = DoubleCheck.provider(SourceProviderFactory.create((Provider) playlistStoreProvider, sourceRegistryProvider));
      this.trackSelectionUpdaterProvider = DoubleCheck.provider(TrackSelectionUpdaterFactory.create(playerComponent.playerStoreProvider, (Provider) sourceProviderProvider));
      // Mixes player-level pieces (event bus, context, config, track selector, session component)
      // with the playlist-level source provider and track selection updater, so the updater must
      // be assigned first.
      this.playbackConfiguratorProvider = DoubleCheck.provider(PlaybackConfiguratorFactory.create(playerComponent.eventBusProvider, playerComponent.contextProvider, playerComponent.playerConfigProvider, (Provider) sourceProviderProvider, playerComponent.trackSelectorProvider, (Provider) trackSelectionUpdaterProvider, playerComponent.sessionComponentProvider));
      this.sourceErrorTranslatorProvider = DoubleCheck.provider(SourceErrorTranslatorFactory.create((Provider) sourceProviderProvider));
      // The time tracker must precede the time service, which takes it along with the source error
      // translator. The playback time observer later receives this same tracker.
      this.timeTrackerProvider = DoubleCheck.provider(TimeTrackerFactory.create((Provider) playlistStoreProvider, playerComponent.sessionComponentProvider, playerComponent.clockProvider, playerComponent.scopeProviderProvider, playerComponent.playerConfigProvider));
      this.timeServiceProvider = DoubleCheck.provider(TimeServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider, sourceErrorTranslatorProvider, playerComponent.sessionComponentProvider, playerComponent.clockProvider, (Provider) timeTrackerProvider));
      this.timeShiftServiceProvider = DoubleCheck.provider(TimeShiftServiceFactory.create((Provider) playlistStoreProvider, (Provider) sourceProviderProvider, playerComponent.sessionComponentProvider));
      this.timeOffsetServiceProvider = DoubleCheck.provider(TimeOffsetServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.playerConfigProvider, playerComponent.eventBusProvider));
      // Needs timeServiceProvider from three lines above. Its own result then feeds the playback
      // service and the playback time observer.
      this.seekServiceProvider = DoubleCheck.provider(SeekServiceFactory.create((Provider) playlistStoreProvider, (Provider) sourceProviderProvider, (Provider) timeServiceProvider));
      this.timeRangeServiceProvider = DoubleCheck.provider(TimeRangeServiceFactory.create((Provider) playlistStoreProvider));
      this.playbackServiceProvider = DoubleCheck.provider(PlaybackServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider, playerComponent.playerErrorEmitterProvider, playerComponent.sessionComponentProvider, (Provider) sourceProviderProvider, (Provider) seekServiceProvider, (Provider) timeRangeServiceProvider));
      // Built from the playback service and time service, so it must follow both. The local
      // playback service, timeline service, playlist service and cast playback switcher all read
      // this one local time provider.
      this.localTimeProviderProvider = DoubleCheck.provider(LocalTimeProviderFactory.create(playbackServiceProvider, (Provider) timeServiceProvider));
      this.subtitleTrackServiceProvider = DoubleCheck.provider(SubtitleTrackServiceFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.sessionComponentProvider));
      // The audio and video track services receive the same track selector, selection factory and
      // handler as the player layer, tying playlist-level track changes to the player's single
      // selector.
      this.audioTrackServiceProvider = DoubleCheck.provider(AudioTrackServiceFactory.create(playerComponent.eventBusProvider, playerComponent.displaySizeProviderProvider, (Provider) sourceProviderProvider, playerComponent.serviceContextProvider, playerComponent.sessionComponentProvider, playerComponent.trackSelectorProvider, playerComponent.trackSelectionFactoryProvider, playerComponent.handlerProvider));
      this.videoTrackServiceProvider = DoubleCheck.provider(VideoTrackServiceFactory.create(playerComponent.eventBusProvider, (Provider) sourceProviderProvider, playerComponent.serviceContextProvider, playerComponent.sessionComponentProvider, playerComponent.trackSelectorProvider, playerComponent.trackSelectionFactoryProvider, playerComponent.handlerProvider));
      this.adSchedulerProvider = DoubleCheck.provider(AdSchedulerFactory.create(playerStubModuleParam));
      // The only provider in the whole graph without a DoubleCheck or InstanceFactory wrapper.
      // Each get() goes straight to AdControllerFactory, and nothing is cached here for the local
      // playback service that receives it.
      this.adControllerProvider = AdControllerFactory.create(playerStubModuleParam);
      this.audioRendererServiceProvider = DoubleCheck.provider(AudioRendererServiceFactory.create(playerComponent.sessionComponentProvider, playerComponent.clockProvider));
      this.latencyServiceProvider = DoubleCheck.provider(LatencyServiceFactory.create((Provider) timeServiceProvider));
      // Receives the same display renderer, VR API provider and renderer holder that the player
      // layer built, so this playlist-level service acts on the player's single VR renderer.
      this.vrServiceProvider = DoubleCheck.provider(VrServiceFactory.create(playerComponent.eventBusProvider, (Provider) sourceProviderProvider, playerComponent.displayRendererProvider, playerComponent.vrApiProviderProvider, playerComponent.vrRendererHolderProvider));
      // Takes eighteen providers, covering time, tracks, ads, audio rendering, latency and VR. All
      // of them must be assigned above this line, which is why the track, ad and latency providers
      // come first.
      this.localPlaybackServiceProvider = DoubleCheck.provider(LocalPlaybackServiceFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider, (Provider) timeServiceProvider, (Provider) timeShiftServiceProvider, timeOffsetServiceProvider, localTimeProviderProvider, (Provider) subtitleTrackServiceProvider, (Provider) audioTrackServiceProvider, (Provider) videoTrackServiceProvider, adSchedulerProvider, adControllerProvider, (Provider) audioRendererServiceProvider, (Provider) latencyServiceProvider, (Provider) vrServiceProvider, playerComponent.vrApiProviderProvider, playerComponent.trackSelectorProvider, playerComponent.sessionComponentProvider));
      // Reads the license context, shared preferences and scope holder from the player layer. This
      // is the only consumer of the shared-preferences provider.
      this.impressionTrackerProvider = DoubleCheck.provider(ImpressionTrackerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.licenseContextProvider, playerComponent.serviceContextProvider, playerComponent.sharedPreferencesProvider, playerComponent.scopeHolderProvider, playerComponent.clockProvider));
      // Must precede the cast playlist handler, which takes this provider a few lines below.
      this.playlistTransitionServiceProvider = DoubleCheck.provider(PlaylistTransitionServiceFactory.create((Provider) playlistStoreProvider, playerComponent.sessionComponentProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider));
      this.playbackStateServiceProvider = DoubleCheck.provider(PlaybackStateServiceFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, playerComponent.sessionComponentProvider));
      // The cast chain is ordered so that every provider exists before its consumer: the media
      // loader and media info provider feed the session service, and the playlist handler and info
      // provider feed the message handler. The message handler then feeds the remote media client
      // listener, and the listener and info provider feed the client wrapper.
      this.castMediaLoaderProvider = DoubleCheck.provider(CastMediaLoaderFactory.create(playerComponent.componentFactoryProvider, playerComponent.scopeProviderProvider, playerComponent.eventBusProvider));
      this.castMediaInfoProviderProvider = DoubleCheck.provider(CastMediaInfoProviderFactory.create(playerComponent.castContextProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider));
      this.castSessionServiceProvider = DoubleCheck.provider(CastSessionServiceFactory.create(playerComponent.playerConfigProvider, playerComponent.componentFactoryProvider, (Provider) sourceProviderProvider, playerComponent.castContextProvider, castMediaLoaderProvider, (Provider) castMediaInfoProviderProvider));
      // Also read by each source layer's source controller and by the remote playback controller,
      // so all of them share one handler per playlist.
      this.castPlaylistHandlerProvider = DoubleCheck.provider(CastPlaylistHandlerFactory.create(playerComponent.eventBusProvider, (Provider) playlistTransitionServiceProvider));
      this.castMessageHandlerProvider = DoubleCheck.provider(CastMessageHandlerFactory.create((Provider) castMediaInfoProviderProvider, castPlaylistHandlerProvider));
      this.castRemoteMediaClientListenerProvider = DoubleCheck.provider(CastRemoteMediaClientListenerFactory.create(playerComponent.castContextProvider, (Provider) castMessageHandlerProvider, playerComponent.handlerDispatcherProvider, playerComponent.eventBusProvider, playerComponent.handlerProvider));
      // Nearly every remote service below takes this one wrapper: remote playback, time, time
      // range, audio, video, subtitle and quality, track info and remote store.
      this.remoteMediaClientWrapperProvider = DoubleCheck.provider(RemoteMediaClientWrapperFactory.create(playerComponent.castContextProvider, playerComponent.handlerProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider, castRemoteMediaClientListenerProvider, (Provider) castMediaInfoProviderProvider));
      this.remotePlaybackServiceProvider = DoubleCheck.provider(RemotePlaybackServiceFactory.create((Provider) playlistStoreProvider, (Provider) sourceProviderProvider, castSessionServiceProvider, playerComponent.castContextProvider, (Provider) remoteMediaClientWrapperProvider, playerComponent.handlerProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider));
      this.remoteTimeServiceProvider = DoubleCheck.provider(RemoteTimeServiceFactory.create((Provider) remoteMediaClientWrapperProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider));
      // The remote time provider mirrors the local one on the left of the graph. It is built from
      // the remote playback and remote time services, and the timeline service and playlist
      // service receive both the local and remote providers.
      this.remoteTimeProviderProvider = DoubleCheck.provider(RemoteTimeProviderFactory.create(remotePlaybackServiceProvider, remoteTimeServiceProvider));
      this.remoteTimeRangeServiceProvider = DoubleCheck.provider(RemoteTimeRangeServiceFactory.create((Provider) remoteMediaClientWrapperProvider));
      // Joins the local time shift service with the remote time range service. The timeline, time
      // shift event service and playback session all read this combined instance.
      this.combinedTimeRangeServiceProvider = DoubleCheck.provider(CombinedTimeRangeServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) timeShiftServiceProvider, (Provider) remoteTimeRangeServiceProvider));
      this.timelineServiceProvider = DoubleCheck.provider(TimelineServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, localTimeProviderProvider, remoteTimeProviderProvider, (Provider) combinedTimeRangeServiceProvider));
      this.timeShiftEventServiceProvider = DoubleCheck.provider(TimeShiftEventServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider, playerComponent.sessionComponentProvider, (Provider) combinedTimeRangeServiceProvider));
      // Receives the playback configurator, the cast session service and both time providers, so
      // it must come after all of them.
      this.playlistServiceProvider = DoubleCheck.provider(PlaylistServiceFactory.create((Provider) playlistStoreProvider, (Provider) sourceRegistryProvider, (Provider) sourceProviderProvider, playerComponent.eventBusProvider, playbackConfiguratorProvider, castSessionServiceProvider, localTimeProviderProvider, remoteTimeProviderProvider));
      // Uses the player-level error emitter built on the player store, while the player state
      // error handler on the next line uses the player-level state store.
      this.sourceErrorHandlerProvider = DoubleCheck.provider(SourceErrorHandlerFactory.create((Provider) sourceProviderProvider, playerComponent.errorEmitterProvider));
      this.playerStateErrorHandlerProvider = DoubleCheck.provider(PlayerStateErrorHandlerFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.stateStoreProvider));
      this.metadataServiceProvider = DoubleCheck.provider(MetadataServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider, playerComponent.sessionComponentProvider));
      this.preparationServiceProvider = DoubleCheck.provider(PreparationServiceFactory.create((Provider) playlistStoreProvider, (Provider) sourceProviderProvider, playerComponent.sessionComponentProvider));
      this.mediaSourceServiceProvider = DoubleCheck.provider(MediaSourceServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) sourceProviderProvider, playerComponent.eventBusProvider, playerComponent.sessionComponentProvider));
      this.subtitleSelectionServiceProvider = DoubleCheck.provider(SubtitleSelectionServiceFactory.create((Provider) playlistStoreProvider, playerComponent.scopeProviderProvider, (Provider) subtitleTrackServiceProvider));
      this.playbackTimeObserverProvider = DoubleCheck.provider(PlaybackTimeObserverFactory.create((Provider) playlistStoreProvider, (Provider) sourceProviderProvider, playerComponent.scopeProviderProvider, (Provider) seekServiceProvider, (Provider) timeRangeServiceProvider, (Provider) timeTrackerProvider));
      // The remote audio and video track services take the client wrapper plus the shared event
      // bus and source provider. Both are assigned here because the remote playback controller
      // consumes them.
      this.remoteAudioTrackServiceProvider = DoubleCheck.provider(RemoteAudioTrackServiceFactory.create((Provider) remoteMediaClientWrapperProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider));
      this.remoteVideoTrackServiceProvider = DoubleCheck.provider(RemoteVideoTrackServiceFactory.create((Provider) remoteMediaClientWrapperProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider));
      this.castTrackInfoServiceProvider = DoubleCheck.provider(CastTrackInfoServiceFactory.create((Provider) playlistStoreProvider, (Provider) remoteMediaClientWrapperProvider));
      this.castRemoteStoreServiceProvider = DoubleCheck.provider(CastRemoteStoreServiceFactory.create((Provider) playlistStoreProvider, (Provider) remoteMediaClientWrapperProvider));
      // Has no dependencies, but it is still DoubleCheck-wrapped, so the remote playback
      // controller sees one instance per playlist.
      this.remoteVrServiceProvider = DoubleCheck.provider(RemoteVrServiceFactory.create());
      // Takes seventeen providers, including every remote service assigned above and the cast
      // playlist handler, media info provider and remote media client listener. It must therefore
      // stay below all of them.
      this.remotePlaybackControllerProvider = DoubleCheck.provider(RemotePlaybackControllerFactory.create((Provider) playlistStoreProvider, playerComponent.castContextProvider, (Provider) remoteMediaClientWrapperProvider, playerComponent.eventBusProvider, playerComponent.serviceContextProvider, (Provider) remoteTimeServiceProvider, (Provider) remoteTimeRangeServiceProvider, remoteTimeProviderProvider, (Provider) remoteAudioTrackServiceProvider, (Provider) remoteVideoTrackServiceProvider, castTrackInfoServiceProvider, castRemoteStoreServiceProvider, (Provider) latencyServiceProvider, (Provider) remoteVrServiceProvider, (Provider) castPlaylistHandlerProvider, (Provider) castMediaInfoProviderProvider, castRemoteMediaClientListenerProvider));
      // The switcher receives both the local playback service and the remote playback controller
      // plus the cast session service. It also gets the player-level handler dispatcher shared
      // with the cast listeners.
      this.castPlaybackSwitcherProvider = DoubleCheck.provider(CastPlaybackSwitcherFactory.create((Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) sourceProviderProvider, (Provider) playlistServiceProvider, localTimeProviderProvider, localPlaybackServiceProvider, castSessionServiceProvider, remotePlaybackControllerProvider, playerComponent.handlerDispatcherProvider));
      this.remoteSubtitleServiceProvider = DoubleCheck.provider(RemoteSubtitleServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) remoteMediaClientWrapperProvider));
      this.remoteQualityServiceProvider = DoubleCheck.provider(RemoteQualityServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) playlistStoreProvider, (Provider) remoteMediaClientWrapperProvider));
      // The last playlist-level object with consumers in this layer: it gathers twenty-seven
      // providers, among them the player-level cast remote control, and every one is assigned
      // above.
      this.playbackSessionProvider = DoubleCheck.provider(DefaultPlaybackSessionFactory.create(playlistConfigProvider, (Provider) playlistStoreProvider, playerComponent.eventBusProvider, (Provider) sourceRegistryProvider, (Provider) sourceProviderProvider, playbackConfiguratorProvider, localPlaybackServiceProvider, (Provider) impressionTrackerProvider, (Provider) playlistTransitionServiceProvider, playbackStateServiceProvider, timelineServiceProvider, timeShiftEventServiceProvider, (Provider) playlistServiceProvider, (Provider) sourceErrorHandlerProvider, playerStateErrorHandlerProvider, (Provider) metadataServiceProvider, preparationServiceProvider, mediaSourceServiceProvider, subtitleSelectionServiceProvider, (Provider) combinedTimeRangeServiceProvider, playbackTimeObserverProvider, playerComponent.castRemoteControlProvider, castSessionServiceProvider, remotePlaybackControllerProvider, castPlaybackSwitcherProvider, remoteSubtitleServiceProvider, remoteQualityServiceProvider));
      // Nothing in this layer consumes these four. The request helper, network config and DRM
      // session manager provider are read only by the source layer, and the loader registry only
      // by the network config, so they can come last.
      this.requestHelperProvider = DoubleCheck.provider(RequestHelperFactory.create());
      this.loaderRegistryProvider = DoubleCheck.provider(LoaderRegistryFactory.create());
      this.networkConfigProvider = DoubleCheck.provider(NetworkConfigFactory.create(loaderRegistryProvider));
      // Each playlist gets its own provider here, but all of them are built from the player-level
      // cache, so sessions cached through one playlist sit in the same cache as those of another.
      this.drmSessionManagerProviderProvider = DoubleCheck.provider(DrmSessionManagerProviderFactory.create(playerComponent.drmSessionManagerCacheProvider, playerComponent.contextProvider, playerComponent.serviceContextProvider, playerComponent.eventBusProvider));
    }

    /**
     * The first call builds the registry and its requested dependencies; later calls return that
     * same instance, the one the playback session and playlist service also hold.
     */
    @Override
    public SourceRegistry sourceRegistry() {
      return sourceRegistryProvider.get();
    }

    /**
     * The first call builds the session and, through it, whatever of its twenty-seven providers
     * its factory asks for; later calls return the same session.
     */
    @Override
    public PlaybackSession playbackSession() {
      return playbackSessionProvider.get();
    }

    /**
     * Hands both this layer and its player layer to the factory, so source layers can read fields
     * of either.
     */
    @Override
    public SourceComponent.Factory sourceComponentFactory() {
      return new SourceComponentFactory(playerComponent, self);
    }
  } 
  private static final class SourceComponentFactory implements SourceComponent.Factory {
    private final PlayerComponentImpl playerComponent;

    private final PlaylistComponentImpl playlistComponent;

    private SourceComponentFactory(PlayerComponentImpl playerComponentImpl,
        PlaylistComponentImpl playlistComponentImpl) {
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
    }

    @Override
    public SourceComponent create(String sourceUrlParam,
        SourceEventEmitter sourceEventEmitterParam) {
      // Both the source URL string and the caller's event emitter must be non-null. They become
      // instance providers inside the new source layer.
      Preconditions.checkNotNull(sourceUrlParam);
      Preconditions.checkNotNull(sourceEventEmitterParam);
      // A new source layer on every call, even for a URL already used, so each call gets its own
      // store, event bus and source controller.
      return new SourceComponentImpl(playerComponent, playlistComponent, sourceUrlParam, sourceEventEmitterParam);
    }
  } 
  /**
   * Source-level layer, one per create call. Most of its services receive sourceUrlProvider, the
   * string given to create, along with the per-source store and event bus built first in
   * initialize.
   */
  private static final class SourceComponentImpl implements SourceComponent {
    private final SourceComponentImpl self = this;

    private final PlayerComponentImpl playerComponent;

    private final PlaylistComponentImpl playlistComponent;

    private Provider<String> sourceUrlProvider;

    private Provider<SourceState> sourceStateProvider;

    private Provider<SourceStore> sourceStoreProvider;

    private Provider<SourceEventEmitter> sourceEventEmitterProvider;

    private Provider<SourceEventBus> sourceEventBusProvider;

    private Provider<SourceTimeService> sourceTimeServiceProvider;

    private Provider<SourceHandle> sourceHandleProvider;

    private Provider<MediaSourceConfig> mediaSourceConfigProvider;

    private Provider<SourceErrorEmitter> sourceErrorEmitterProvider;

    private Provider<AudioTrackParser> audioTrackParserProvider;

    private Provider<MediaTrackIdGenerator> mediaTrackIdGeneratorProvider;

    private Provider<SubtitleTrackParser> subtitleTrackParserProvider;

    private Provider<VideoTrackParser> videoTrackParserProvider;

    private Provider<QualityCache> qualityCacheProvider;

    private Provider<QualityParser> qualityParserProvider;

    private Provider<TrackInfoService> trackInfoServiceProvider;

    private Provider<PreparationConfig> preparationConfigProvider;

    private Provider<SourceErrorMapper> sourceErrorMapperProvider;

    private Provider<SourceErrorService> sourceErrorServiceProvider;

    private Provider<TrackQualityService> trackQualityServiceProvider;

    private Provider<SourcePreparer> sourcePreparerProvider;

    private Provider<LoadingPolicy> loadingPolicyProvider;

    private Provider<AssetLoader> assetLoaderProvider;

    private Provider<f8.h_2> parserDependencyProvider;

    private Provider<ManifestParser> manifestParserProvider;

    private Provider<ManifestLoader> manifestLoaderProvider;

    private Provider<ResourceResolver> resourceResolverProvider;

    private Provider<com.google.android.exoplayer2.source.dash.b_2> dashDependencyProvider;

    private Provider<DashTimeSynchronizer> dashTimeSynchronizerProvider;

    private Provider<SourceLoader> sourceLoaderProvider;

    /**
     * Three fields share the type ItemQueue<MetadataEntry>, so only the field passed tells them
     * apart. Swapping two of them in a factory call would still compile and hand a service the
     * wrong queue.
     */
    private Provider<ItemQueue<MetadataEntry>> metadataQueueProvider;

    private Provider<ItemQueue<MetadataEntry>> segmentMetadataQueueProvider;

    private Provider<ItemQueue<MetadataEntry>> eventMetadataQueueProvider;

    private Provider<ItemQueueCollection<MetadataEntry>> metadataQueueCollectionProvider;

    private Provider<DataSourceProvider> dataSourceProviderProvider;

    private Provider<MediaSourceBuilder> mediaSourceBuilderProvider;

    private Provider<LoadErrorPolicy> loadErrorPolicyProvider;

    private Provider<MediaSourceEventListener> mediaSourceEventListenerProvider;

    private Provider<MediaSourceCreator> mediaSourceCreatorProvider;

    private Provider<AudioEventService> audioEventServiceProvider;

    private Provider<EventMetadataService> eventMetadataServiceProvider;

    private Provider<MetadataTrackService> metadataTrackServiceProvider;

    private Provider<SegmentRequestHelper> segmentRequestHelperProvider;

    private Provider<SegmentCache> segmentCacheProvider;

    private Provider<SegmentLoader> segmentLoaderProvider;

    private Provider<SegmentService> segmentServiceProvider;

    private Provider<SourceDurationService> sourceDurationServiceProvider;

    private Provider<DrmService> drmServiceProvider;

    private Provider<SourcePreparationService> sourcePreparationServiceProvider;

    private Provider<SourceWarningService> sourceWarningServiceProvider;

    private Provider<SourceWarningHandler> sourceWarningHandlerProvider;

    private Provider<TrackChangeService> trackChangeServiceProvider;

    private Provider<TrackSelectionService> trackSelectionServiceProvider;

    private Provider<AudioSelectionService> audioSelectionServiceProvider;

    private Provider<SubtitleEventService> subtitleEventServiceProvider;

    private Provider<SubtitleSelectionObserver> subtitleSelectionObserverProvider;

    private Provider<SubtitleStateService> subtitleStateServiceProvider;

    private Provider<QualityEventService> qualityEventServiceProvider;

    private Provider<QualityChangeService> qualityChangeServiceProvider;

    private Provider<QualitySelectionService> qualitySelectionServiceProvider;

    private Provider<VideoStateService> videoStateServiceProvider;

    private Provider<SourceController> sourceControllerProvider;

    private SourceComponentImpl(PlayerComponentImpl playerComponentImpl,
        PlaylistComponentImpl playlistComponentImpl, String sourceUrlParam,
        SourceEventEmitter sourceEventEmitterParam) {
      // Both parent layers are assigned before initialize runs, because initialize reads fields of
      // each. Reordering would throw a NullPointerException on the first such read.
      this.playerComponent = playerComponentImpl;
      this.playlistComponent = playlistComponentImpl;
      initialize(sourceUrlParam, sourceEventEmitterParam);
    }

    /**
     * Same ordering rule as the other layers: every provider is assigned before any later factory
     * receives it, and the raw casts bridge differing declared type parameters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final String sourceUrlParam,
        final SourceEventEmitter sourceEventEmitterParam) {
      this.sourceUrlProvider = InstanceFactory.create(sourceUrlParam);
      // The source state is built from the URL alone. The source store then joins it to the
      // playlist store, making the last link of the player, playlist and source store chain.
      this.sourceStateProvider = DoubleCheck.provider(SourceStateFactory.create(sourceUrlProvider));
      this.sourceStoreProvider = DoubleCheck.provider(SourceStoreFactory.create(playlistComponent.playlistStoreProvider, sourceStateProvider));
      this.sourceEventEmitterProvider = InstanceFactory.create(sourceEventEmitterParam);
      // The per-source event bus combines the caller's emitter with the player-level event bus.
      // Most source services take this bus rather than the player bus directly.
      this.sourceEventBusProvider = DoubleCheck.provider(SourceEventBusFactory.create(sourceEventEmitterProvider, playerComponent.eventBusProvider));
      // Needs the source store and source event bus from the lines above, and is consumed only by
      // the source controller.
      this.sourceTimeServiceProvider = DoubleCheck.provider(SourceTimeServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      this.sourceHandleProvider = DoubleCheck.provider(SourceHandleFactory.create(sourceUrlProvider, sourceEventBusProvider, (Provider) sourceStoreProvider, playlistComponent.sourceProviderProvider));
      // Built from the player-level service context. The audio and video track parsers receive
      // this same config.
      this.mediaSourceConfigProvider = DoubleCheck.provider(MediaSourceConfigFactory.create(playerComponent.serviceContextProvider));
      // Per-source error emitter built on this source's event bus, not the player-level error
      // emitter. The parsers, loaders, error policy, segment service and source controller all
      // share it.
      this.sourceErrorEmitterProvider = DoubleCheck.provider(SourceErrorEmitterFactory.create(playerComponent.contextProvider, sourceEventBusProvider));
      this.audioTrackParserProvider = DoubleCheck.provider(AudioTrackParserFactory.create(sourceUrlProvider, playlistComponent.sourceProviderProvider, (Provider) mediaSourceConfigProvider, (Provider) sourceErrorEmitterProvider));
      // One generator per source, consumed only by the subtitle track parser.
      this.mediaTrackIdGeneratorProvider = DoubleCheck.provider(MediaTrackIdGeneratorFactory.create());
      this.subtitleTrackParserProvider = DoubleCheck.provider(SubtitleTrackParserFactory.create(playerComponent.playerConfigProvider, sourceUrlProvider, playlistComponent.sourceProviderProvider, (Provider) mediaTrackIdGeneratorProvider));
      this.videoTrackParserProvider = DoubleCheck.provider(VideoTrackParserFactory.create(sourceUrlProvider, playlistComponent.sourceProviderProvider, (Provider) mediaSourceConfigProvider, (Provider) sourceErrorEmitterProvider));
      // The same cache instance goes to the quality parser, the track quality service and the
      // source controller, so qualities parsed here are stored where the other two read them.
      this.qualityCacheProvider = DoubleCheck.provider(QualityCacheFactory.create());
      // Needs the video track parser and the quality cache, so both must already be assigned. Its
      // own result then feeds the track info service.
      this.qualityParserProvider = DoubleCheck.provider(QualityParserFactory.create(sourceUrlProvider, playlistComponent.sourceProviderProvider, (Provider) videoTrackParserProvider, (Provider) sourceErrorEmitterProvider, (Provider) qualityCacheProvider));
      // Combines the audio, subtitle and quality parsers with the player-level track selector and
      // session component. The source preparer and track selection service later receive this one
      // track info service.
      this.trackInfoServiceProvider = DoubleCheck.provider(TrackInfoServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, (Provider) audioTrackParserProvider, (Provider) subtitleTrackParserProvider, qualityParserProvider, playerComponent.trackSelectorProvider, playerComponent.sessionComponentProvider));
      this.preparationConfigProvider = DoubleCheck.provider(PreparationConfigFactory.create(playerComponent.serviceContextProvider));
      // The preparation config from the previous line is shared by the error mapper, the media
      // source builder and the source controller. All three read the same per-source instance.
      this.sourceErrorMapperProvider = DoubleCheck.provider(SourceErrorMapperFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, preparationConfigProvider));
      this.sourceErrorServiceProvider = DoubleCheck.provider(SourceErrorServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider, (Provider) sourceErrorMapperProvider, playerComponent.sessionComponentProvider, sourceEventBusProvider, playerComponent.componentFactoryProvider));
      this.trackQualityServiceProvider = DoubleCheck.provider(TrackQualityServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, (Provider) qualityCacheProvider));
      // Brings together the source handle, track info, error and track quality services, so it
      // must come after all of them. The media source creator and source controller both take this
      // preparer.
      this.sourcePreparerProvider = DoubleCheck.provider(SourcePreparerFactory.create(sourceUrlProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, playerComponent.sessionComponentProvider, (Provider) sourceHandleProvider, (Provider) trackInfoServiceProvider, (Provider) sourceErrorServiceProvider, (Provider) trackQualityServiceProvider));
      this.loadingPolicyProvider = DoubleCheck.provider(LoadingPolicyFactory.create());
      // Uses the player-level asset manager. The manifest loader and resource resolver both take
      // this one per-source asset loader.
      this.assetLoaderProvider = DoubleCheck.provider(AssetLoaderFactory.create(playerComponent.assetManagerProvider, playerComponent.scopeProviderProvider));
      // Cached once per source and passed only to the manifest parser factory.
      this.parserDependencyProvider = DoubleCheck.provider(ParserDependencyFactory.create());
      this.manifestParserProvider = DoubleCheck.provider(ManifestParserFactory.create(parserDependencyProvider));
      // Needs the asset loader, the manifest parser and the source error emitter. The source
      // loader is its only consumer.
      this.manifestLoaderProvider = DoubleCheck.provider(ManifestLoaderFactory.create((Provider) assetLoaderProvider, manifestParserProvider, (Provider) sourceErrorEmitterProvider));
      // Uses the playlist-level request helper, which the source loader and segment request helper
      // also receive, so one helper serves every source of the playlist.
      this.resourceResolverProvider = DoubleCheck.provider(ResourceResolverFactory.create(playerComponent.scopeProviderProvider, (Provider) assetLoaderProvider, (Provider) sourceErrorEmitterProvider, playlistComponent.requestHelperProvider));
      // The one instance feeds both the DASH time synchronizer on the next line and the media
      // source builder further down.
      this.dashDependencyProvider = DoubleCheck.provider(DashDependencyFactory.create());
      this.dashTimeSynchronizerProvider = DoubleCheck.provider(DashTimeSynchronizerFactory.create(dashDependencyProvider));
      // Takes fifteen providers from all three layers, including the playlist-level network config
      // and request helper. Each one must be assigned before this line.
      this.sourceLoaderProvider = DoubleCheck.provider(SourceLoaderFactory.create(sourceUrlProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider, playlistComponent.sourceProviderProvider, playerComponent.playerConfigProvider, playerComponent.sessionComponentProvider, playerComponent.displaySizeProviderProvider, (Provider) sourceErrorEmitterProvider, (Provider) loadingPolicyProvider, manifestLoaderProvider, resourceResolverProvider, playlistComponent.networkConfigProvider, playlistComponent.requestHelperProvider, (Provider) dashTimeSynchronizerProvider));
      // The collection receives all three queues, and the same queue objects go individually to
      // the metadata track service, the segment service and the event metadata service.
      this.metadataQueueProvider = DoubleCheck.provider(MetadataQueueFactory.create());
      this.segmentMetadataQueueProvider = DoubleCheck.provider(SegmentMetadataQueueFactory.create());
      this.eventMetadataQueueProvider = DoubleCheck.provider(EventMetadataQueueFactory.create());
      this.metadataQueueCollectionProvider = DoubleCheck.provider(MetadataQueueCollectionFactory.create(metadataQueueProvider, segmentMetadataQueueProvider, eventMetadataQueueProvider));
      // Uses the player-level bandwidth meter, so data sources of every source in the player
      // report to one meter.
      this.dataSourceProviderProvider = DoubleCheck.provider(DataSourceProviderFactory.create(playerComponent.contextProvider, playerComponent.serviceContextProvider, playerComponent.bandwidthMeterProvider));
      // Draws on the player-level clock synchronizer, the per-source preparation config and DASH
      // dependency, and the source event bus.
      this.mediaSourceBuilderProvider = DoubleCheck.provider(MediaSourceBuilderFactory.create(playerComponent.serviceContextProvider, playerComponent.clockSynchronizerProvider, preparationConfigProvider, dashDependencyProvider, sourceEventBusProvider));
      // Built from the per-source error emitter and the shared session component. The media source
      // creator is its only consumer.
      this.loadErrorPolicyProvider = DoubleCheck.provider(LoadErrorPolicyFactory.create((Provider) sourceErrorEmitterProvider, playerComponent.sessionComponentProvider));
      this.mediaSourceEventListenerProvider = DoubleCheck.provider(MediaSourceEventListenerFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      // Needs the preparer, data source provider, media source builder, load error policy and
      // media source event listener, so all of them must already be assigned.
      this.mediaSourceCreatorProvider = DoubleCheck.provider(MediaSourceCreatorFactory.create(sourceUrlProvider, playerComponent.playerConfigProvider, playerComponent.handlerProvider, playlistComponent.sourceProviderProvider, (Provider) sourcePreparerProvider, (Provider) dataSourceProviderProvider, (Provider) mediaSourceBuilderProvider, (Provider) loadErrorPolicyProvider, mediaSourceEventListenerProvider));
      this.audioEventServiceProvider = DoubleCheck.provider(AudioEventServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      // Receives the event metadata queue, the same object held by the metadata queue collection.
      this.eventMetadataServiceProvider = DoubleCheck.provider(EventMetadataServiceFactory.create(playerComponent.scopeProviderProvider, sourceUrlProvider, (Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.sessionComponentProvider, eventMetadataQueueProvider));
      this.metadataTrackServiceProvider = DoubleCheck.provider(MetadataTrackServiceFactory.create(sourceUrlProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.sessionComponentProvider, metadataQueueProvider));
      // Wraps the playlist-level request helper. The segment loader on the line after next takes
      // this wrapper along with the per-source segment cache.
      this.segmentRequestHelperProvider = DoubleCheck.provider(SegmentRequestHelperFactory.create(playlistComponent.requestHelperProvider));
      this.segmentCacheProvider = DoubleCheck.provider(SegmentCacheFactory.create());
      this.segmentLoaderProvider = DoubleCheck.provider(SegmentLoaderFactory.create((Provider) segmentRequestHelperProvider, segmentCacheProvider));
      this.segmentServiceProvider = DoubleCheck.provider(SegmentServiceFactory.create(sourceUrlProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.sessionComponentProvider, segmentMetadataQueueProvider, (Provider) segmentLoaderProvider, (Provider) sourceErrorEmitterProvider));
      this.sourceDurationServiceProvider = DoubleCheck.provider(SourceDurationServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, playerComponent.sessionComponentProvider));
      // Per-source DRM service; the playlist-level DRM session manager provider is handed
      // separately to the source preparation service on the next line.
      this.drmServiceProvider = DoubleCheck.provider(DrmServiceFactory.create(sourceUrlProvider, playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.sessionComponentProvider));
      // Reads both the playlist store and the playlist-level DRM session manager provider, which
      // is backed by the player-level cache.
      this.sourcePreparationServiceProvider = DoubleCheck.provider(SourcePreparationServiceFactory.create(sourceUrlProvider, playerComponent.playerConfigProvider, playlistComponent.playlistStoreProvider, playlistComponent.sourceProviderProvider, playlistComponent.drmSessionManagerProviderProvider, sourceEventBusProvider));
      this.sourceWarningServiceProvider = DoubleCheck.provider(SourceWarningServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, playerComponent.stateStoreProvider));
      // Built from the warning service on the line above, which must therefore come first.
      this.sourceWarningHandlerProvider = DoubleCheck.provider(SourceWarningHandlerFactory.create((Provider) sourceStoreProvider, sourceWarningServiceProvider));
      this.trackChangeServiceProvider = DoubleCheck.provider(TrackChangeServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider));
      this.trackSelectionServiceProvider = DoubleCheck.provider(TrackSelectionServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, (Provider) trackInfoServiceProvider, playerComponent.sessionComponentProvider));
      // The audio selection, subtitle selection observer and quality selection services all
      // receive the player-level track selector, so choices made for one source go through the
      // selector shared by the whole player.
      this.audioSelectionServiceProvider = DoubleCheck.provider(AudioSelectionServiceFactory.create((Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
      this.subtitleEventServiceProvider = DoubleCheck.provider(SubtitleEventServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      this.subtitleSelectionObserverProvider = DoubleCheck.provider(SubtitleSelectionObserverFactory.create((Provider) sourceStoreProvider, sourceEventBusProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
      this.subtitleStateServiceProvider = DoubleCheck.provider(SubtitleStateServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider));
      this.qualityEventServiceProvider = DoubleCheck.provider(QualityEventServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      this.qualityChangeServiceProvider = DoubleCheck.provider(QualityChangeServiceFactory.create(playerComponent.scopeProviderProvider, (Provider) sourceStoreProvider, sourceEventBusProvider));
      this.qualitySelectionServiceProvider = DoubleCheck.provider(QualitySelectionServiceFactory.create((Provider) sourceStoreProvider, playerComponent.trackSelectorProvider, playerComponent.scopeProviderProvider));
      this.videoStateServiceProvider = DoubleCheck.provider(VideoStateServiceFactory.create(sourceUrlProvider, (Provider) sourceStoreProvider, playerComponent.scopeProviderProvider));
      // Gathers thirty providers, among them the playlist-level cast playlist handler and nearly
      // every source-level service above. It is the last assignment and depends on all the others
      // being set.
      this.sourceControllerProvider = DoubleCheck.provider(SourceControllerFactory.create(playerComponent.sessionComponentProvider, (Provider) sourceStoreProvider, playlistComponent.castPlaylistHandlerProvider, sourceTimeServiceProvider, (Provider) sourcePreparerProvider, (Provider) sourceLoaderProvider, metadataQueueCollectionProvider, (Provider) mediaSourceCreatorProvider, audioEventServiceProvider, eventMetadataServiceProvider, (Provider) metadataTrackServiceProvider, (Provider) segmentServiceProvider, sourceDurationServiceProvider, (Provider) drmServiceProvider, (Provider) sourcePreparationServiceProvider, preparationConfigProvider, (Provider) sourceWarningHandlerProvider, mediaSourceEventListenerProvider, (Provider) trackChangeServiceProvider, trackSelectionServiceProvider, audioSelectionServiceProvider, subtitleEventServiceProvider, subtitleSelectionObserverProvider, subtitleStateServiceProvider, (Provider) qualityCacheProvider, qualityEventServiceProvider, qualityChangeServiceProvider, qualitySelectionServiceProvider, videoStateServiceProvider, (Provider) sourceErrorEmitterProvider));
    }

    /**
     * The first call builds the controller and, through its factory, whatever of its thirty
     * providers it requests; later calls on this source layer return the same controller.
     */
    @Override
    public SourceController getSourceController() {
      return sourceControllerProvider.get();
    }
  } 
}
