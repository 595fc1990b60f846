/*
 * Builds a SourceProvider2 from a PlayerStore2 and a SourceRegistry. Each get() fetches both from
 * their suppliers and passes them in that order through newInstance to the SourceProvider2
 * constructor. The constructor and create only store the two suppliers.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.provider.PlayerStore2;

import di.Provider;
import inject.DaggerFactory;

public final class ControllerFactory implements DaggerFactory<SourceProvider2> {
  private final Provider<PlayerStore2> moduleProvider;

  private final Provider<SourceRegistry> holderProvider;

  public ControllerFactory(Provider<PlayerStore2> moduleProvider,
      Provider<SourceRegistry> holderProvider) {
    this.moduleProvider = moduleProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SourceProvider2 get() {
    // Each call produces a new SourceProvider2.
    return newInstance(moduleProvider.get(), holderProvider.get());
  }

  public static ControllerFactory create(Provider<PlayerStore2> moduleProvider,
      Provider<SourceRegistry> holderProvider) {
    return new ControllerFactory(moduleProvider, holderProvider);
  }

  public static SourceProvider2 newInstance(PlayerStore2 moduleProvider,
      SourceRegistry holderProvider) {
    return new SourceProvider2(moduleProvider, holderProvider);
  }
}
