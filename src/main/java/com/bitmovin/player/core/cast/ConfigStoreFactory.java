/*
 * Supplies CastPlaybackController objects. Six providers are captured by the constructor or by
 * createProvider, and get() resolves all six and forwards them to create, which constructs the
 * controller. The parameter types show which dependency lands where: for example, networkInfo
 * yields a ComponentFactory, connectivity a CastMediaLoader and clock a CastController.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.util.ComponentFactory;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class ConfigStoreFactory implements DaggerFactory<CastPlaybackController> {
  private final Provider<PlayerConfig> playerConfig;

  private final Provider<ComponentFactory> networkInfo;

  private final Provider<SourceProvider> trackSelector;

  private final Provider<CastContext> httpClient;

  private final Provider<CastMediaLoader> connectivity;

  private final Provider<CastController> clock;

  public ConfigStoreFactory(Provider<PlayerConfig> playerConfig,
      Provider<ComponentFactory> networkInfo, Provider<SourceProvider> trackSelector,
      Provider<CastContext> httpClient, Provider<CastMediaLoader> connectivity,
      Provider<CastController> clock) {
    this.playerConfig = playerConfig;
    this.networkInfo = networkInfo;
    this.trackSelector = trackSelector;
    this.httpClient = httpClient;
    this.connectivity = connectivity;
    this.clock = clock;
  }

  @Override
  public CastPlaybackController get() {
    // Every provider is asked again on each call, so each call builds a new CastPlaybackController
    // from whatever instances the providers return at that moment.
    return create(playerConfig.get(), networkInfo.get(), trackSelector.get(), httpClient.get(), connectivity.get(), clock.get());
  }

  public static ConfigStoreFactory createProvider(Provider<PlayerConfig> playerConfig,
      Provider<ComponentFactory> networkInfo, Provider<SourceProvider> trackSelector,
      Provider<CastContext> httpClient, Provider<CastMediaLoader> connectivity,
      Provider<CastController> clock) {
    return new ConfigStoreFactory(playerConfig, networkInfo, trackSelector, httpClient, connectivity, clock);
  }

  /**
   * Callers that already hold the six values can use this directly, without providers, and the
   * arguments reach the constructor unchanged and in the same order.
   */
  public static CastPlaybackController create(PlayerConfig playerConfig, ComponentFactory networkInfo,
      SourceProvider trackSelector, CastContext httpClient, CastMediaLoader connectivity,
      CastController clock) {
    return new CastPlaybackController(playerConfig, networkInfo, trackSelector, httpClient, connectivity, clock);
  }
}
