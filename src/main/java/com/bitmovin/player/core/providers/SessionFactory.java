/*
 * Builds Session objects from a ScopeProvider, a PlayerStore2, a SourceProvider, an EventEmitter2
 * and an ExoPlayerWrapper. create and the constructor only keep one di.a_2 field per dependency.
 * get() reads all five and passes them, in constructor order, to newInstance, which returns a new
 * Session each time it runs.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

public final class SessionFactory implements mh.d_2<Session> {
  private final di.a_2<ScopeProvider> scopeProvider;

  private final di.a_2<PlayerStore2> playerStore;

  private final di.a_2<SourceProvider> sourceProvider;

  private final di.a_2<EventEmitter2> eventEmitter;

  private final di.a_2<ExoPlayerWrapper> exoPlayer;

  public SessionFactory(di.a_2<ScopeProvider> scopeProvider,
      di.a_2<PlayerStore2> playerStore, di.a_2<SourceProvider> sourceProvider,
      di.a_2<EventEmitter2> eventEmitter, di.a_2<ExoPlayerWrapper> exoPlayer) {
    this.scopeProvider = scopeProvider;
    this.playerStore = playerStore;
    this.sourceProvider = sourceProvider;
    this.eventEmitter = eventEmitter;
    this.exoPlayer = exoPlayer;
  }

  @Override
  public Session get() {
    // Each call reads every field afresh and yields a distinct Session; the factory itself holds
    // no Session.
    return newInstance(scopeProvider.get(), playerStore.get(), sourceProvider.get(), eventEmitter.get(), exoPlayer.get());
  }

  public static SessionFactory create(di.a_2<ScopeProvider> scopeProvider,
      di.a_2<PlayerStore2> playerStore, di.a_2<SourceProvider> sourceProvider,
      di.a_2<EventEmitter2> eventEmitter, di.a_2<ExoPlayerWrapper> exoPlayer) {
    return new SessionFactory(scopeProvider, playerStore, sourceProvider, eventEmitter, exoPlayer);
  }

  public static Session newInstance(ScopeProvider scopeProvider, PlayerStore2 playerStore,
      SourceProvider sourceProvider, EventEmitter2 eventEmitter, ExoPlayerWrapper exoPlayer) {
    // This can be called directly when all five values are already at hand, without going through
    // the fields.
    return new Session(scopeProvider, playerStore, sourceProvider, eventEmitter, exoPlayer);
  }
}
