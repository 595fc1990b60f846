/*
 * Builds an Adapter from eighteen injected values. The constructor and create only keep the
 * suppliers. get() asks each supplier for its value in field order and passes the results to
 * newInstance, whose parameters line up one to one with the Adapter constructor's. Each get()
 * therefore returns a new Adapter. The Adapter built here is one of the inputs that
 * PlaylistFactory takes.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.ads2.AdVolumeController;
import com.bitmovin.player.core.ads2.AdvertisingService;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.latency.PlaybackTimeEmitter;
import com.bitmovin.player.core.latency.PlaybackTimeProvider;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.session.PlaybackQualityProvider;
import com.bitmovin.player.core.session.SessionConfig;
import com.bitmovin.player.core.subtitle.CueEventHandler;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.vr.VrSettings;
import com.bitmovin.player.core.quality.AudioQualities;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.Provider;
import inject.DaggerFactory;

public final class PlayerFactory implements DaggerFactory<Adapter> {
  /**
   * Field names here do not describe what they supply: engineProvider gives the PlayerStore2,
   * layoutProvider the EventEmitter2, moduleProvider the AddOnPackagesViewModel, and so on. Pair
   * each field with its argument by type and position.
   */
  private final Provider<PlayerStore2> engineProvider;

  private final Provider<EventEmitter2> layoutProvider;

  private final Provider<AddOnPackagesViewModel> moduleProvider;

  private final Provider<TimeService> adProvider;

  private final Provider<PlaybackTimeProvider> eventProvider;

  private final Provider<PlaybackTimeEmitter> trackProvider;

  private final Provider<PlaybackService> bufferProvider;

  /**
   * streamProvider supplies the CueEventHandler and drmProvider the PlaybackQualityProvider, the
   * eighth and ninth arguments.
   */
  private final Provider<CueEventHandler> streamProvider;

  private final Provider<PlaybackQualityProvider> drmProvider;

  private final Provider<AudioQualities> qualityProvider;

  private final Provider<AdvertisingService> subtitleProvider;

  private final Provider<AdVolumeController> cacheProvider;

  private final Provider<SessionConfig> adBreakProvider;

  private final Provider<LowLatencyApi> lowLatencyProvider;

  /**
   * analyticsProvider supplies the VrSettings and vrProvider after it the VrApi. These are the
   * fifteenth and sixteenth Adapter arguments.
   */
  private final Provider<VrSettings> analyticsProvider;

  private final Provider<VrApi> vrProvider;

  /**
   * playerConfigProvider supplies the BitmovinTrackSelector, not a configuration object, and
   * networkProvider after it the ExoPlayerWrapper. These are the last two Adapter arguments.
   */
  private final Provider<BitmovinTrackSelector> playerConfigProvider;

  private final Provider<ExoPlayerWrapper> networkProvider;

  public PlayerFactory(Provider<PlayerStore2> engineProvider,
      Provider<EventEmitter2> layoutProvider, Provider<AddOnPackagesViewModel> moduleProvider,
      Provider<TimeService> adProvider, Provider<PlaybackTimeProvider> eventProvider,
      Provider<PlaybackTimeEmitter> trackProvider, Provider<PlaybackService> bufferProvider,
      Provider<CueEventHandler> streamProvider, Provider<PlaybackQualityProvider> drmProvider,
      Provider<AudioQualities> qualityProvider, Provider<AdvertisingService> subtitleProvider,
      Provider<AdVolumeController> cacheProvider, Provider<SessionConfig> adBreakProvider,
      Provider<LowLatencyApi> lowLatencyProvider, Provider<VrSettings> analyticsProvider,
      Provider<VrApi> vrProvider, Provider<BitmovinTrackSelector> playerConfigProvider,
      Provider<ExoPlayerWrapper> networkProvider) {
    // Assignments only. No supplier is called here and none is null-checked, so a null supplier
    // surfaces at the first get() rather than at construction.
    this.engineProvider = engineProvider;
    this.layoutProvider = layoutProvider;
    this.moduleProvider = moduleProvider;
    this.adProvider = adProvider;
    this.eventProvider = eventProvider;
    this.trackProvider = trackProvider;
    this.bufferProvider = bufferProvider;
    this.streamProvider = streamProvider;
    this.drmProvider = drmProvider;
    this.qualityProvider = qualityProvider;
    this.subtitleProvider = subtitleProvider;
    this.cacheProvider = cacheProvider;
    this.adBreakProvider = adBreakProvider;
    this.lowLatencyProvider = lowLatencyProvider;
    this.analyticsProvider = analyticsProvider;
    this.vrProvider = vrProvider;
    this.playerConfigProvider = playerConfigProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public Adapter get() {
    // Arguments are evaluated left to right, so one get() makes eighteen supplier calls. If the
    // tenth (AudioQualities) throws, for example, the last eight are never called and no Adapter
    // is built.
    return newInstance(engineProvider.get(), layoutProvider.get(), moduleProvider.get(), adProvider.get(), eventProvider.get(), trackProvider.get(), bufferProvider.get(), streamProvider.get(), drmProvider.get(), qualityProvider.get(), subtitleProvider.get(), cacheProvider.get(), adBreakProvider.get(), lowLatencyProvider.get(), analyticsProvider.get(), vrProvider.get(), playerConfigProvider.get(), networkProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with no checks or caching. Each call gives a
   * separate factory holding the same supplier references.
   */
  public static PlayerFactory create(Provider<PlayerStore2> engineProvider,
      Provider<EventEmitter2> layoutProvider, Provider<AddOnPackagesViewModel> moduleProvider,
      Provider<TimeService> adProvider, Provider<PlaybackTimeProvider> eventProvider,
      Provider<PlaybackTimeEmitter> trackProvider, Provider<PlaybackService> bufferProvider,
      Provider<CueEventHandler> streamProvider, Provider<PlaybackQualityProvider> drmProvider,
      Provider<AudioQualities> qualityProvider, Provider<AdvertisingService> subtitleProvider,
      Provider<AdVolumeController> cacheProvider, Provider<SessionConfig> adBreakProvider,
      Provider<LowLatencyApi> lowLatencyProvider, Provider<VrSettings> analyticsProvider,
      Provider<VrApi> vrProvider, Provider<BitmovinTrackSelector> playerConfigProvider,
      Provider<ExoPlayerWrapper> networkProvider) {
    return new PlayerFactory(engineProvider, layoutProvider, moduleProvider, adProvider, eventProvider, trackProvider, bufferProvider, streamProvider, drmProvider, qualityProvider, subtitleProvider, cacheProvider, adBreakProvider, lowLatencyProvider, analyticsProvider, vrProvider, playerConfigProvider, networkProvider);
  }

  /**
   * Builds an Adapter straight from resolved values, without any supplier, for callers that
   * already hold all eighteen. The parameter order must stay in step with both the Adapter
   * constructor and the argument list in get().
   */
  public static Adapter newInstance(PlayerStore2 engineProvider, EventEmitter2 layoutProvider,
      AddOnPackagesViewModel moduleProvider, TimeService adProvider,
      PlaybackTimeProvider eventProvider, PlaybackTimeEmitter trackProvider,
      PlaybackService bufferProvider, CueEventHandler streamProvider,
      PlaybackQualityProvider drmProvider, AudioQualities qualityProvider,
      AdvertisingService subtitleProvider, AdVolumeController cacheProvider,
      SessionConfig adBreakProvider, LowLatencyApi lowLatencyProvider, VrSettings analyticsProvider,
      VrApi vrProvider, BitmovinTrackSelector playerConfigProvider, ExoPlayerWrapper networkProvider) {
    return new Adapter(engineProvider, layoutProvider, moduleProvider, adProvider, eventProvider, trackProvider, bufferProvider, streamProvider, drmProvider, qualityProvider, subtitleProvider, cacheProvider, adBreakProvider, lowLatencyProvider, analyticsProvider, vrProvider, playerConfigProvider, networkProvider);
  }
}
