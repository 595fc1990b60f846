/*
 * Builds a HandlerCore from a PlayerStore2, a SourceProvider and a TimeService. The suppliers stay
 * unresolved until get(), which reads all three in declaration order and passes them to
 * newInstance. newInstance calls the HandlerCore constructor with the same order and can be used
 * on its own with ready values.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.Provider;
import inject.DaggerFactory;

public final class HandlerFactory implements DaggerFactory<HandlerCore> {
  private final Provider<PlayerStore2> moduleProvider;

  private final Provider<SourceProvider> holderProvider;

  private final Provider<TimeService> sourceProvider;

  public HandlerFactory(Provider<PlayerStore2> moduleProvider,
      Provider<SourceProvider> holderProvider, Provider<TimeService> sourceProvider) {
    this.moduleProvider = moduleProvider;
    this.holderProvider = holderProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HandlerCore get() {
    // Every call builds a new HandlerCore. A supplier that throws stops the build before the later
    // suppliers are read.
    return newInstance(moduleProvider.get(), holderProvider.get(), sourceProvider.get());
  }

  public static HandlerFactory create(Provider<PlayerStore2> moduleProvider,
      Provider<SourceProvider> holderProvider, Provider<TimeService> sourceProvider) {
    return new HandlerFactory(moduleProvider, holderProvider, sourceProvider);
  }

  public static HandlerCore newInstance(PlayerStore2 moduleProvider, SourceProvider holderProvider,
      TimeService sourceProvider) {
    return new HandlerCore(moduleProvider, holderProvider, sourceProvider);
  }
}
