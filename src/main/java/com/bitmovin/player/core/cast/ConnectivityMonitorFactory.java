/*
 * Creates CastMediaLoader instances from three providers. The constructor stores them, and get()
 * resolves the ComponentFactory, the ScopeProvider and the EventEmitter2 in that order. It passes
 * them to create, which calls the CastMediaLoader constructor without any further checks.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.util.ComponentFactory;
import di.Provider;
import injection.DaggerFactory;

public final class ConnectivityMonitorFactory implements DaggerFactory<CastMediaLoader> {
  private final Provider<ComponentFactory> networkInfo;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<EventEmitter2> configStore;

  public ConnectivityMonitorFactory(Provider<ComponentFactory> networkInfo,
      Provider<ScopeProvider> scopeProvider, Provider<EventEmitter2> configStore) {
    this.networkInfo = networkInfo;
    this.scopeProvider = scopeProvider;
    this.configStore = configStore;
  }

  @Override
  public CastMediaLoader get() {
    // Every call builds a new CastMediaLoader, and nothing resolved here is kept on the factory
    // between calls.
    return create(networkInfo.get(), scopeProvider.get(), configStore.get());
  }

  public static ConnectivityMonitorFactory createProvider(Provider<ComponentFactory> networkInfo,
      Provider<ScopeProvider> scopeProvider, Provider<EventEmitter2> configStore) {
    return new ConnectivityMonitorFactory(networkInfo, scopeProvider, configStore);
  }

  /**
   * Usable without providers when the three collaborators already exist.
   */
  public static CastMediaLoader create(ComponentFactory networkInfo, ScopeProvider scopeProvider,
      EventEmitter2 configStore) {
    return new CastMediaLoader(networkInfo, scopeProvider, configStore);
  }
}
