/*
 * Builds a new PlaybackStateHandler on every get() call from six a_2 wrappers. get() resolves them
 * in field order and forwards the values to the value-taking static create, while the
 * wrapper-taking create builds this factory. Two of the wrappers share the type a_2<MediaLoader>
 * and are told apart only by their position.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.latency.PlaybackTimeTranslator;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;

public final class PlayerServiceFactory implements d_2<PlaybackStateHandler> {
  private final a_2<ScopeProvider> scopeProvider;

  private final a_2<PlayerStore2> playerContext;

  private final a_2<EventEmitter2> playerState;

  private final a_2<MediaLoader> primaryLoader;

  /**
   * Has the same type as primaryLoader, so the compiler cannot catch the two being swapped in the
   * constructor, in get() or in either create. Keep primaryLoader before secondaryLoader at every
   * hand-off.
   */
  private final a_2<MediaLoader> secondaryLoader;

  private final a_2<PlaybackTimeTranslator> sourceEvents;

  public PlayerServiceFactory(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore2> playerContext, a_2<EventEmitter2> playerState, a_2<MediaLoader> primaryLoader, a_2<MediaLoader> secondaryLoader, a_2<PlaybackTimeTranslator> sourceEvents) {
    this.scopeProvider = scopeProvider;
    this.playerContext = playerContext;
    this.playerState = playerState;
    this.primaryLoader = primaryLoader;
    this.secondaryLoader = secondaryLoader;
    this.sourceEvents = sourceEvents;
  }

  @Override
  public PlaybackStateHandler get() {
    return create(scopeProvider.get(), playerContext.get(), playerState.get(), primaryLoader.get(), secondaryLoader.get(), sourceEvents.get());
  }

  public static PlayerServiceFactory create(a_2<ScopeProvider> scopeProvider, a_2<PlayerStore2> playerContext, a_2<EventEmitter2> playerState, a_2<MediaLoader> primaryLoader, a_2<MediaLoader> secondaryLoader, a_2<PlaybackTimeTranslator> sourceEvents) {
    return new PlayerServiceFactory(scopeProvider, playerContext, playerState, primaryLoader, secondaryLoader, sourceEvents);
  }

  /**
   * Passes primaryLoader ahead of secondaryLoader to the PlaybackStateHandler constructor. The
   * order of that constructor's parameters decides which loader ends up in which slot.
   */
  public static PlaybackStateHandler create(ScopeProvider scopeProvider, PlayerStore2 playerContext, EventEmitter2 playerState, MediaLoader primaryLoader, MediaLoader secondaryLoader, PlaybackTimeTranslator sourceEvents) {
    return new PlaybackStateHandler(scopeProvider, playerContext, playerState, primaryLoader, secondaryLoader, sourceEvents);
  }
}
