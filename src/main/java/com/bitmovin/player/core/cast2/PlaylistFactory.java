/*
 * Builds a PlaylistCore from twenty-seven injected values: the PlaylistConfig, PlayerStore2,
 * EventEmitter2, source, playback, buffering, latency, metadata, loading, session and subtitle
 * collaborators, plus five Cast-prefixed types. Three of its inputs, PlaylistController, Adapter
 * and LocalStartOffsetService, are the types that ContextConfigFactory, PlayerFactory and
 * SessionFactory in this package build. The constructor and create only hold the suppliers. get()
 * resolves all of them, in field order, on every call and hands them to newInstance, which
 * forwards them by position to the PlaylistCore constructor. Each get() therefore yields a new
 * PlaylistCore.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.modules.ModuleSettings;
import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast.CastPlaybackCoordinator;
import com.bitmovin.player.core.cast.CastRemoteControl;
import com.bitmovin.player.core.audio.CastAudioTrackSync;
import com.bitmovin.player.core.factories.BufferPolicy;
import com.bitmovin.player.core.factories.SourceChangeListener;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.latency.LatencyController;
import com.bitmovin.player.core.latency.PlaybackTimeTranslator;
import com.bitmovin.player.core.loading.LoadingController;
import com.bitmovin.player.core.metadata.MetadataSource;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.providers.Session;
import com.bitmovin.player.core.settings.SettingsProvider;
import com.bitmovin.player.core.subtitle.SubtitleController;
import com.bitmovin.player.core.subtitle.SubtitleHandler;

import di.Provider;
import inject.DaggerFactory;

public final class PlaylistFactory implements DaggerFactory<PlaylistCore> {
  /**
   * Supplies the PlaylistConfig, the first PlaylistCore argument.
   */
  private final Provider<PlaylistConfig> configProvider;

  /**
   * Despite its name, this field supplies the PlayerStore2, the second argument. Every other field
   * in this class is named after the type it supplies.
   */
  private final Provider<PlayerStore2> moduleProvider;

  private final Provider<EventEmitter2> eventEmitterProvider;

  /**
   * SourceRegistry is the fourth argument. The object ControllerFactory builds also takes a
   * SourceRegistry.
   */
  private final Provider<SourceRegistry> sourceRegistryProvider;

  /**
   * SourceProvider is the fifth argument. It is also an input to the objects built by
   * ContextConfigFactory, HandlerFactory, SessionFactory and SourceFactory. Whether they all
   * receive the same instance depends on the supplier, not on this factory.
   */
  private final Provider<SourceProvider> sourceProvider;

  private final Provider<PlaylistController> playlistControllerProvider;

  /**
   * Supplies the Adapter, the seventh argument, right after the PlaylistController in sixth place.
   */
  private final Provider<Adapter> adapterProvider;

  private final Provider<SettingsProvider> settingsProvider;

  private final Provider<SourceChangeListener> sourceChangeListenerProvider;

  private final Provider<QualityHolder> qualityHolderProvider;

  private final Provider<PlaybackStateHandler> playbackStateHandlerProvider;

  private final Provider<LatencyController> latencyControllerProvider;

  /**
   * BufferPolicy and BufferApi are separate inputs, thirteenth and fourteenth. Keep them in that
   * order, because newInstance and the PlaylistCore constructor take them by position.
   */
  private final Provider<BufferPolicy> bufferPolicyProvider;

  private final Provider<BufferApi> bufferApiProvider;

  private final Provider<ModuleSettings> moduleSettingsProvider;

  private final Provider<MetadataSource> metadataSourceProvider;

  private final Provider<LoadingController> loadingControllerProvider;

  private final Provider<Session> sessionProvider;

  /**
   * SubtitleController, the nineteenth argument, and SubtitleHandler, the twenty-sixth, are
   * distinct inputs, and the constructor receives both.
   */
  private final Provider<SubtitleController> subtitleControllerProvider;

  private final Provider<PlaybackTimeTranslator> playbackTimeTranslatorProvider;

  /**
   * LocalStartOffsetService is the twenty-first argument. After it, castRemoteControl through
   * castAudioTrackSync fill positions twenty-two to twenty-seven, with SubtitleHandler between the
   * cast inputs at twenty-six.
   */
  private final Provider<LocalStartOffsetService> localStartOffsetServiceProvider;

  private final Provider<CastRemoteControl> castRemoteControlProvider;

  private final Provider<CastPlaybackController> castPlaybackControllerProvider;

  private final Provider<CastPlayer> castPlayerProvider;

  private final Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider;

  private final Provider<SubtitleHandler> subtitleHandlerProvider;

  private final Provider<CastAudioTrackSync> castAudioTrackSyncProvider;

  public PlaylistFactory(Provider<PlaylistConfig> configProvider,
      Provider<PlayerStore2> moduleProvider, Provider<EventEmitter2> eventEmitterProvider,
      Provider<SourceRegistry> sourceRegistryProvider,
      Provider<SourceProvider> sourceProvider,
      Provider<PlaylistController> playlistControllerProvider, Provider<Adapter> adapterProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SourceChangeListener> sourceChangeListenerProvider,
      Provider<QualityHolder> qualityHolderProvider,
      Provider<PlaybackStateHandler> playbackStateHandlerProvider,
      Provider<LatencyController> latencyControllerProvider,
      Provider<BufferPolicy> bufferPolicyProvider, Provider<BufferApi> bufferApiProvider,
      Provider<ModuleSettings> moduleSettingsProvider,
      Provider<MetadataSource> metadataSourceProvider,
      Provider<LoadingController> loadingControllerProvider, Provider<Session> sessionProvider,
      Provider<SubtitleController> subtitleControllerProvider,
      Provider<PlaybackTimeTranslator> playbackTimeTranslatorProvider,
      Provider<LocalStartOffsetService> localStartOffsetServiceProvider,
      Provider<CastRemoteControl> castRemoteControlProvider,
      Provider<CastPlaybackController> castPlaybackControllerProvider,
      Provider<CastPlayer> castPlayerProvider,
      Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider,
      Provider<SubtitleHandler> subtitleHandlerProvider,
      Provider<CastAudioTrackSync> castAudioTrackSyncProvider) {
    // Only stores the twenty-seven suppliers. None is called and none is checked for null, so a
    // null supplier fails only when get() first runs, as a NullPointerException.
    this.configProvider = configProvider;
    this.moduleProvider = moduleProvider;
    this.eventEmitterProvider = eventEmitterProvider;
    this.sourceRegistryProvider = sourceRegistryProvider;
    this.sourceProvider = sourceProvider;
    this.playlistControllerProvider = playlistControllerProvider;
    this.adapterProvider = adapterProvider;
    this.settingsProvider = settingsProvider;
    this.sourceChangeListenerProvider = sourceChangeListenerProvider;
    this.qualityHolderProvider = qualityHolderProvider;
    this.playbackStateHandlerProvider = playbackStateHandlerProvider;
    this.latencyControllerProvider = latencyControllerProvider;
    this.bufferPolicyProvider = bufferPolicyProvider;
    this.bufferApiProvider = bufferApiProvider;
    this.moduleSettingsProvider = moduleSettingsProvider;
    this.metadataSourceProvider = metadataSourceProvider;
    this.loadingControllerProvider = loadingControllerProvider;
    this.sessionProvider = sessionProvider;
    this.subtitleControllerProvider = subtitleControllerProvider;
    this.playbackTimeTranslatorProvider = playbackTimeTranslatorProvider;
    this.localStartOffsetServiceProvider = localStartOffsetServiceProvider;
    this.castRemoteControlProvider = castRemoteControlProvider;
    this.castPlaybackControllerProvider = castPlaybackControllerProvider;
    this.castPlayerProvider = castPlayerProvider;
    this.castPlaybackCoordinatorProvider = castPlaybackCoordinatorProvider;
    this.subtitleHandlerProvider = subtitleHandlerProvider;
    this.castAudioTrackSyncProvider = castAudioTrackSyncProvider;
  }

  @Override
  public PlaylistCore get() {
    // One get() makes twenty-seven supplier calls, evaluated left to right, then one PlaylistCore
    // allocation. If the eleventh supplier (PlaybackStateHandler) throws, for example, suppliers
    // twelve to twenty-seven are never called and get() exits with nothing built. This code does
    // nothing with the values already taken from the first ten.
    return newInstance(configProvider.get(), moduleProvider.get(), eventEmitterProvider.get(), sourceRegistryProvider.get(), sourceProvider.get(), playlistControllerProvider.get(), adapterProvider.get(), settingsProvider.get(), sourceChangeListenerProvider.get(), qualityHolderProvider.get(), playbackStateHandlerProvider.get(), latencyControllerProvider.get(), bufferPolicyProvider.get(), bufferApiProvider.get(), moduleSettingsProvider.get(), metadataSourceProvider.get(), loadingControllerProvider.get(), sessionProvider.get(), subtitleControllerProvider.get(), playbackTimeTranslatorProvider.get(), localStartOffsetServiceProvider.get(), castRemoteControlProvider.get(), castPlaybackControllerProvider.get(), castPlayerProvider.get(), castPlaybackCoordinatorProvider.get(), subtitleHandlerProvider.get(), castAudioTrackSyncProvider.get());
  }

  /**
   * Equivalent to calling the constructor. Each call makes a separate factory over the same
   * supplier references and caches no PlaylistCore.
   */
  public static PlaylistFactory create(Provider<PlaylistConfig> configProvider,
      Provider<PlayerStore2> moduleProvider, Provider<EventEmitter2> eventEmitterProvider,
      Provider<SourceRegistry> sourceRegistryProvider,
      Provider<SourceProvider> sourceProvider,
      Provider<PlaylistController> playlistControllerProvider, Provider<Adapter> adapterProvider,
      Provider<SettingsProvider> settingsProvider,
      Provider<SourceChangeListener> sourceChangeListenerProvider,
      Provider<QualityHolder> qualityHolderProvider,
      Provider<PlaybackStateHandler> playbackStateHandlerProvider,
      Provider<LatencyController> latencyControllerProvider,
      Provider<BufferPolicy> bufferPolicyProvider, Provider<BufferApi> bufferApiProvider,
      Provider<ModuleSettings> moduleSettingsProvider,
      Provider<MetadataSource> metadataSourceProvider,
      Provider<LoadingController> loadingControllerProvider, Provider<Session> sessionProvider,
      Provider<SubtitleController> subtitleControllerProvider,
      Provider<PlaybackTimeTranslator> playbackTimeTranslatorProvider,
      Provider<LocalStartOffsetService> localStartOffsetServiceProvider,
      Provider<CastRemoteControl> castRemoteControlProvider,
      Provider<CastPlaybackController> castPlaybackControllerProvider,
      Provider<CastPlayer> castPlayerProvider,
      Provider<CastPlaybackCoordinator> castPlaybackCoordinatorProvider,
      Provider<SubtitleHandler> subtitleHandlerProvider,
      Provider<CastAudioTrackSync> castAudioTrackSyncProvider) {
    return new PlaylistFactory(configProvider, moduleProvider, eventEmitterProvider, sourceRegistryProvider, sourceProvider, playlistControllerProvider, adapterProvider, settingsProvider, sourceChangeListenerProvider, qualityHolderProvider, playbackStateHandlerProvider, latencyControllerProvider, bufferPolicyProvider, bufferApiProvider, moduleSettingsProvider, metadataSourceProvider, loadingControllerProvider, sessionProvider, subtitleControllerProvider, playbackTimeTranslatorProvider, localStartOffsetServiceProvider, castRemoteControlProvider, castPlaybackControllerProvider, castPlayerProvider, castPlaybackCoordinatorProvider, subtitleHandlerProvider, castAudioTrackSyncProvider);
  }

  /**
   * Builds a PlaylistCore from values already in hand, bypassing the suppliers. Adding or removing
   * a PlaylistCore constructor parameter means changing this signature, the get() argument list,
   * the fields, the constructor and create together, all at the same position.
   */
  public static PlaylistCore newInstance(PlaylistConfig configProvider,
      PlayerStore2 moduleProvider, EventEmitter2 eventEmitterProvider,
      SourceRegistry sourceRegistryProvider, SourceProvider sourceProvider,
      PlaylistController playlistControllerProvider, Adapter adapterProvider,
      SettingsProvider settingsProvider, SourceChangeListener sourceChangeListenerProvider,
      QualityHolder qualityHolderProvider, PlaybackStateHandler playbackStateHandlerProvider,
      LatencyController latencyControllerProvider, BufferPolicy bufferPolicyProvider,
      BufferApi bufferApiProvider, ModuleSettings moduleSettingsProvider,
      MetadataSource metadataSourceProvider, LoadingController loadingControllerProvider,
      Session sessionProvider, SubtitleController subtitleControllerProvider,
      PlaybackTimeTranslator playbackTimeTranslatorProvider,
      LocalStartOffsetService localStartOffsetServiceProvider,
      CastRemoteControl castRemoteControlProvider,
      CastPlaybackController castPlaybackControllerProvider, CastPlayer castPlayerProvider,
      CastPlaybackCoordinator castPlaybackCoordinatorProvider,
      SubtitleHandler subtitleHandlerProvider, CastAudioTrackSync castAudioTrackSyncProvider) {
    // Passes every argument through unchanged in parameter order. This code does not check, copy
    // or adapt any value.
    return new PlaylistCore(configProvider, moduleProvider, eventEmitterProvider, sourceRegistryProvider, sourceProvider, playlistControllerProvider, adapterProvider, settingsProvider, sourceChangeListenerProvider, qualityHolderProvider, playbackStateHandlerProvider, latencyControllerProvider, bufferPolicyProvider, bufferApiProvider, moduleSettingsProvider, metadataSourceProvider, loadingControllerProvider, sessionProvider, subtitleControllerProvider, playbackTimeTranslatorProvider, localStartOffsetServiceProvider, castRemoteControlProvider, castPlaybackControllerProvider, castPlayerProvider, castPlaybackCoordinatorProvider, subtitleHandlerProvider, castAudioTrackSyncProvider);
  }
}
