/*
 * Assembles CastSessionManagerListener objects from a DispatchingStore, an EventEmitter2 and a
 * KeyProvider, each reached through a stored provider. get() resolves the three in constructor
 * order and delegates to create. The listener it returns is the type that NetworkClientFactory
 * passes into CastSessionManager through its drmSession provider.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.handler.KeyProvider;
import com.bitmovin.player.core.provider.DispatchingStore;
import di.Provider;
import injection.DaggerFactory;

public final class DrmSessionFactory implements DaggerFactory<CastSessionManagerListener> {
  private final Provider<DispatchingStore> sessionStore;

  private final Provider<EventEmitter2> configStore;

  private final Provider<KeyProvider> keyProvider;

  public DrmSessionFactory(Provider<DispatchingStore> sessionStore,
      Provider<EventEmitter2> configStore, Provider<KeyProvider> keyProvider) {
    this.sessionStore = sessionStore;
    this.configStore = configStore;
    this.keyProvider = keyProvider;
  }

  @Override
  public CastSessionManagerListener get() {
    // A fresh listener is constructed on every call, and the factory itself keeps no instance.
    return create(sessionStore.get(), configStore.get(), keyProvider.get());
  }

  public static DrmSessionFactory createProvider(Provider<DispatchingStore> sessionStore,
      Provider<EventEmitter2> configStore, Provider<KeyProvider> keyProvider) {
    return new DrmSessionFactory(sessionStore, configStore, keyProvider);
  }

  public static CastSessionManagerListener create(DispatchingStore sessionStore,
      EventEmitter2 configStore, KeyProvider keyProvider) {
    return new CastSessionManagerListener(sessionStore, configStore, keyProvider);
  }
}
