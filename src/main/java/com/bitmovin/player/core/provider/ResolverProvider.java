/*
 * Factory that builds a new SourceScopedStore on each get(), querying its PlayerStore2 and
 * SourceState providers every time. create wraps the providers, and newInstance takes the two
 * values directly.
 */
package com.bitmovin.player.core.provider;

import factory.DaggerFactory;
import inject.Provider;

public final class ResolverProvider implements DaggerFactory<SourceScopedStore> {
  private final Provider<PlayerStore2> firstSource;

  private final Provider<SourceState> secondSource;

  public ResolverProvider(Provider<PlayerStore2> firstSource,
      Provider<SourceState> secondSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
  }

  @Override
  public SourceScopedStore get() {
    return newInstance(firstSource.get(), secondSource.get());
  }

  public static ResolverProvider create(Provider<PlayerStore2> firstSource,
      Provider<SourceState> secondSource) {
    return new ResolverProvider(firstSource, secondSource);
  }

  public static SourceScopedStore newInstance(PlayerStore2 first, SourceState second) {
    return new SourceScopedStore(first, second);
  }
}
