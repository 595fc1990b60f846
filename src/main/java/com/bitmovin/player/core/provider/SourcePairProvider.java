/*
 * Factory that builds a new PlaybackStore on each get() from fresh values of its DispatchingStore
 * and PlaybackState providers. create wraps the providers, and newInstance builds directly from
 * given values.
 */
package com.bitmovin.player.core.provider;

import factory.DaggerFactory;
import inject.Provider;

public final class SourcePairProvider implements DaggerFactory<PlaybackStore> {
  private final Provider<DispatchingStore> sourceProvider;

  private final Provider<PlaybackState> stateProvider;

  public SourcePairProvider(Provider<DispatchingStore> sourceProvider,
      Provider<PlaybackState> stateProvider) {
    this.sourceProvider = sourceProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PlaybackStore get() {
    return newInstance(sourceProvider.get(), stateProvider.get());
  }

  public static SourcePairProvider create(Provider<DispatchingStore> sourceProvider,
      Provider<PlaybackState> stateProvider) {
    return new SourcePairProvider(sourceProvider, stateProvider);
  }

  public static PlaybackStore newInstance(DispatchingStore first,
      PlaybackState second) {
    return new PlaybackStore(first, second);
  }
}
