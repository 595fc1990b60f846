/*
 * Supplies ManifestLoader objects built from a CastContext, an EventEmitter2 and a SourceProvider,
 * held behind the httpClient, configStore and parserRegistry providers. get() resolves all three,
 * and create forwards them in that order to the ManifestLoader constructor.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class ManifestLoaderFactory implements DaggerFactory<ManifestLoader> {
  private final Provider<CastContext> httpClient;

  private final Provider<EventEmitter2> configStore;

  private final Provider<SourceProvider> parserRegistry;

  public ManifestLoaderFactory(Provider<CastContext> httpClient,
      Provider<EventEmitter2> configStore, Provider<SourceProvider> parserRegistry) {
    this.httpClient = httpClient;
    this.configStore = configStore;
    this.parserRegistry = parserRegistry;
  }

  @Override
  public ManifestLoader get() {
    // The providers are consulted on each call, so two get() calls give two separate
    // ManifestLoader objects.
    return create(httpClient.get(), configStore.get(), parserRegistry.get());
  }

  public static ManifestLoaderFactory createProvider(Provider<CastContext> httpClient,
      Provider<EventEmitter2> configStore, Provider<SourceProvider> parserRegistry) {
    return new ManifestLoaderFactory(httpClient, configStore, parserRegistry);
  }

  /**
   * Takes the resolved values directly, for use where no providers are involved.
   */
  public static ManifestLoader create(CastContext httpClient, EventEmitter2 configStore,
      SourceProvider parserRegistry) {
    return new ManifestLoader(httpClient, configStore, parserRegistry);
  }
}
