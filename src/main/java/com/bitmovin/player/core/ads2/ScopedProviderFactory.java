/*
 * Builds an AdVolumeController from a ScopeProvider, a PlayerStore2 and an AdvertisingService;
 * get() reads the three held providers and goes through newInstance, so each call yields a new
 * controller.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;

public final class ScopedProviderFactory implements d_2<AdVolumeController> {
  private final a_2<ScopeProvider> scopeProvider;

  private final a_2<PlayerStore2> networkProvider;

  private final a_2<AdvertisingService> dependencyProvider;

  public ScopedProviderFactory(a_2<ScopeProvider> scopeProvider,
      a_2<PlayerStore2> networkProvider,
      a_2<AdvertisingService> dependencyProvider) {
    this.scopeProvider = scopeProvider;
    this.networkProvider = networkProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public AdVolumeController get() {
    // The held providers are read in constructor order on each call, so the values current at that
    // moment are used.
    return newInstance(scopeProvider.get(), networkProvider.get(), dependencyProvider.get());
  }

  public static ScopedProviderFactory create(a_2<ScopeProvider> scopeProvider,
      a_2<PlayerStore2> networkProvider, a_2<AdvertisingService> dependencyProvider) {
    return new ScopedProviderFactory(scopeProvider, networkProvider, dependencyProvider);
  }

  /**
   * Arguments are positional: the second one must be the PlayerStore2.
   */
  public static AdVolumeController newInstance(ScopeProvider scopeProvider, PlayerStore2 cacheProvider,
      AdvertisingService dependencyProvider) {
    return new AdVolumeController(scopeProvider, cacheProvider, dependencyProvider);
  }
}
