/*
 * Builds a CastSessionManager from a DispatchingStore, an EventEmitter2, a CastContext and a
 * CastSessionManagerListener. The listener comes from the drmSession provider and is the type
 * DrmSessionFactory in this package builds. get() resolves all four in constructor order, and
 * create passes them through unchanged.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.DispatchingStore;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class NetworkClientFactory implements DaggerFactory<CastSessionManager> {
  private final Provider<DispatchingStore> sessionStore;

  private final Provider<EventEmitter2> configStore;

  private final Provider<CastContext> httpClient;

  private final Provider<CastSessionManagerListener> drmSession;

  public NetworkClientFactory(Provider<DispatchingStore> sessionStore,
      Provider<EventEmitter2> configStore, Provider<CastContext> httpClient,
      Provider<CastSessionManagerListener> drmSession) {
    this.sessionStore = sessionStore;
    this.configStore = configStore;
    this.httpClient = httpClient;
    this.drmSession = drmSession;
  }

  @Override
  public CastSessionManager get() {
    // Java evaluates these arguments left to right, so the listener is requested last, after the
    // store, emitter and context, and each call constructs a new manager.
    return create(sessionStore.get(), configStore.get(), httpClient.get(), drmSession.get());
  }

  public static NetworkClientFactory createProvider(Provider<DispatchingStore> sessionStore,
      Provider<EventEmitter2> configStore, Provider<CastContext> httpClient,
      Provider<CastSessionManagerListener> drmSession) {
    return new NetworkClientFactory(sessionStore, configStore, httpClient, drmSession);
  }

  public static CastSessionManager create(DispatchingStore sessionStore,
      EventEmitter2 configStore, CastContext httpClient, CastSessionManagerListener drmSession) {
    return new CastSessionManager(sessionStore, configStore, httpClient, drmSession);
  }
}
