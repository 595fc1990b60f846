/*
 * Builds a new CastPlaybackService on every get() call from eight a_2 wrappers, one of which
 * supplies an Android Handler. get() resolves each wrapper in constructor-parameter order and
 * passes the values to the value-taking static create, which calls the CastPlaybackService
 * constructor. The wrapper-taking create builds this factory instead, and the constructor only
 * stores the wrappers.
 */
package com.bitmovin.player.core.cast2;

import android.os.Handler;

import com.bitmovin.player.core.cast.CastPlaybackController;
import com.bitmovin.player.core.cast.CastPlayer2;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;
import cast.framework.b_2;

public final class ControllerFactory2 implements d_2<CastPlaybackService> {
  private final a_2<PlayerStore2> playerContext;

  private final a_2<SourceProvider> playerService;

  private final a_2<CastPlaybackController> mediaStore;

  private final a_2<b_2> mediaCache;

  private final a_2<CastPlayer2> eventStore;

  private final a_2<Handler> mainHandler;

  private final a_2<EventEmitter2> playerState;

  private final a_2<ConfigService> sessionHolder;

  public ControllerFactory2(a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerService, a_2<CastPlaybackController> mediaStore, a_2<b_2> mediaCache, a_2<CastPlayer2> eventStore, a_2<Handler> mainHandler, a_2<EventEmitter2> playerState, a_2<ConfigService> sessionHolder) {
    this.playerContext = playerContext;
    this.playerService = playerService;
    this.mediaStore = mediaStore;
    this.mediaCache = mediaCache;
    this.eventStore = eventStore;
    this.mainHandler = mainHandler;
    this.playerState = playerState;
    this.sessionHolder = sessionHolder;
  }

  @Override
  public CastPlaybackService get() {
    // Every call resolves all eight wrappers again, including the Handler. This code does not
    // choose the Handler's looper; whatever the wrapper returns is passed through as is.
    return create(playerContext.get(), playerService.get(), mediaStore.get(), mediaCache.get(), eventStore.get(), mainHandler.get(), playerState.get(), sessionHolder.get());
  }

  public static ControllerFactory2 create(a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerService, a_2<CastPlaybackController> mediaStore, a_2<b_2> mediaCache, a_2<CastPlayer2> eventStore, a_2<Handler> mainHandler, a_2<EventEmitter2> playerState, a_2<ConfigService> sessionHolder) {
    return new ControllerFactory2(playerContext, playerService, mediaStore, mediaCache, eventStore, mainHandler, playerState, sessionHolder);
  }

  /**
   * The eight values go to the CastPlaybackService constructor in the order received. All eight
   * parameter types are distinct, so swapping two of them is a compile error rather than silent
   * mis-wiring.
   */
  public static CastPlaybackService create(PlayerStore2 playerContext, SourceProvider playerService,
      CastPlaybackController mediaStore, b_2 mediaCache, CastPlayer2 eventStore,
      Handler mainHandler, EventEmitter2 playerState, ConfigService sessionHolder) {
    return new CastPlaybackService(playerContext, playerService, mediaStore, mediaCache, eventStore, mainHandler, playerState, sessionHolder);
  }
}
