/*
 * Builds CastVolumeSynchronizer instances for injection. Four providers are stored at
 * construction, and each get() call pulls one value from every provider and hands them to the
 * static create, which calls the CastVolumeSynchronizer constructor. No state is shared between
 * calls apart from the stored providers, so each get() yields a new object.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.DispatchingStore;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class AdPlaybackFactory implements DaggerFactory<CastVolumeSynchronizer> {
  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<DispatchingStore> adScheduler;

  private final Provider<EventEmitter2> configStore;

  private final Provider<CastContext> httpClient;

  public AdPlaybackFactory(Provider<ScopeProvider> scopeProvider,
      Provider<DispatchingStore> adScheduler, Provider<EventEmitter2> configStore,
      Provider<CastContext> httpClient) {
    this.scopeProvider = scopeProvider;
    this.adScheduler = adScheduler;
    this.configStore = configStore;
    this.httpClient = httpClient;
  }

  @Override
  public CastVolumeSynchronizer get() {
    // Provider values are read in constructor parameter order: the ScopeProvider, then the
    // DispatchingStore from adScheduler, the EventEmitter2 from configStore and last the
    // CastContext from httpClient.
    return create(scopeProvider.get(), adScheduler.get(), configStore.get(), httpClient.get());
  }

  public static AdPlaybackFactory createProvider(Provider<ScopeProvider> scopeProvider,
      Provider<DispatchingStore> adScheduler, Provider<EventEmitter2> configStore,
      Provider<CastContext> httpClient) {
    return new AdPlaybackFactory(scopeProvider, adScheduler, configStore, httpClient);
  }

  public static CastVolumeSynchronizer create(ScopeProvider scopeProvider,
      DispatchingStore adScheduler, EventEmitter2 configStore, CastContext httpClient) {
    return new CastVolumeSynchronizer(scopeProvider, adScheduler, configStore, httpClient);
  }
}
