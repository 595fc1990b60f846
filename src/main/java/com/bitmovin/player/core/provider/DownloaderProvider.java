/*
 * Factory that builds a new PlayerStore on each get() from the values its Store and PlayerSettings
 * providers return at that moment. create wraps the two providers, and newInstance builds a
 * PlayerStore directly from given values without any provider.
 */
package com.bitmovin.player.core.provider;

import factory.DaggerFactory;
import inject.Provider;

public final class DownloaderProvider implements DaggerFactory<PlayerStore> {
  private final Provider<Store> downloaderSource;

  private final Provider<PlayerSettings> resolverSource;

  public DownloaderProvider(Provider<Store> downloaderSource,
      Provider<PlayerSettings> resolverSource) {
    this.downloaderSource = downloaderSource;
    this.resolverSource = resolverSource;
  }

  @Override
  public PlayerStore get() {
    return newInstance(downloaderSource.get(), resolverSource.get());
  }

  public static DownloaderProvider create(Provider<Store> downloaderSource,
      Provider<PlayerSettings> resolverSource) {
    return new DownloaderProvider(downloaderSource, resolverSource);
  }

  public static PlayerStore newInstance(Store first,
      PlayerSettings second) {
    return new PlayerStore(first, second);
  }
}
