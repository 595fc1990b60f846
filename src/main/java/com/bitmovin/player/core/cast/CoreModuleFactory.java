/*
 * Produces CastPlayer instances from six providers: a CastContext, an Android Handler, an
 * EventEmitter2, a SourceProvider, a CastPlayerController and a CastController. The constructor or
 * createProvider stores the providers, and get() resolves each one and passes the values by
 * position through create to the CastPlayer constructor. The networkMonitor provider yields the
 * CastPlayerController, the type that SubtitleRendererFactory in this package builds.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class CoreModuleFactory implements DaggerFactory<CastPlayer> {
  private final Provider<CastContext> httpClient;

  private final Provider<Handler> handler;

  private final Provider<EventEmitter2> configStore;

  private final Provider<SourceProvider> bufferPolicy;

  private final Provider<CastPlayerController> networkMonitor;

  private final Provider<CastController> retryPolicy;

  public CoreModuleFactory(Provider<CastContext> httpClient, Provider<Handler> handler,
      Provider<EventEmitter2> configStore, Provider<SourceProvider> bufferPolicy,
      Provider<CastPlayerController> networkMonitor, Provider<CastController> retryPolicy) {
    this.httpClient = httpClient;
    this.handler = handler;
    this.configStore = configStore;
    this.bufferPolicy = bufferPolicy;
    this.networkMonitor = networkMonitor;
    this.retryPolicy = retryPolicy;
  }

  @Override
  public CastPlayer get() {
    // Resolution happens on every call, so each CastPlayer gets the Handler and other values
    // current at that time rather than ones fixed when the factory was made.
    return create(httpClient.get(), handler.get(), configStore.get(), bufferPolicy.get(), networkMonitor.get(), retryPolicy.get());
  }

  public static CoreModuleFactory createProvider(Provider<CastContext> httpClient,
      Provider<Handler> handler, Provider<EventEmitter2> configStore,
      Provider<SourceProvider> bufferPolicy, Provider<CastPlayerController> networkMonitor,
      Provider<CastController> retryPolicy) {
    return new CoreModuleFactory(httpClient, handler, configStore, bufferPolicy, networkMonitor, retryPolicy);
  }

  public static CastPlayer create(CastContext httpClient, Handler handler,
      EventEmitter2 configStore, SourceProvider bufferPolicy, CastPlayerController networkMonitor,
      CastController retryPolicy) {
    return new CastPlayer(httpClient, handler, configStore, bufferPolicy, networkMonitor, retryPolicy);
  }
}
