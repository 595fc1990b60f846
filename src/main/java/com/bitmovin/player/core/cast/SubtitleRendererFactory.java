/*
 * Builds a CastPlayerController from a CastContext, a CastMediaClientListener, a KeyProvider, an
 * EventEmitter2 and an Android Handler, each reached through a stored provider. get() resolves all
 * five, and create passes them in that order to the controller constructor. The result is the
 * CastPlayerController type that CoreModuleFactory requests through its networkMonitor provider
 * when it builds a CastPlayer.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.handler.KeyProvider;
import cast.framework.CastContext;
import di.Provider;
import injection.DaggerFactory;

public final class SubtitleRendererFactory implements DaggerFactory<CastPlayerController> {
  private final Provider<CastContext> httpClient;

  private final Provider<CastMediaClientListener> cueParser;
  private final Provider<KeyProvider> clock;
  private final Provider<EventEmitter2> configStore;
  private final Provider<Handler> handler;

  public SubtitleRendererFactory(Provider<CastContext> httpClient,
      Provider<CastMediaClientListener> cueParser, Provider<KeyProvider> clock,
      Provider<EventEmitter2> configStore, Provider<Handler> handler) {
    this.httpClient = httpClient;
    this.cueParser = cueParser;
    this.clock = clock;
    this.configStore = configStore;
    this.handler = handler;
  }

  @Override
  public CastPlayerController get() {
    // Provider values are taken on every call, so each controller is new and receives the Handler
    // and listener returned at that moment.
    return create(httpClient.get(), cueParser.get(), clock.get(), configStore.get(), handler.get());
  }

  public static SubtitleRendererFactory createProvider(Provider<CastContext> httpClient,
      Provider<CastMediaClientListener> cueParser, Provider<KeyProvider> clock,
      Provider<EventEmitter2> configStore, Provider<Handler> handler) {
    return new SubtitleRendererFactory(httpClient, cueParser, clock, configStore, handler);
  }

  public static CastPlayerController create(CastContext httpClient, CastMediaClientListener cueParser,
      KeyProvider clock, EventEmitter2 configStore, Handler handler) {
    return new CastPlayerController(httpClient, cueParser, clock, configStore, handler);
  }
}
