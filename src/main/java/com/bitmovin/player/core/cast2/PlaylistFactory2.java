/*
 * Builds a new SourceRegistryImpl on every get() call from an EventEmitter2, a PlayerStore2 and a
 * PlaylistConfig, resolving the three a_2 wrappers in that order. The wrapper-taking static create
 * builds this factory, and the value-taking one constructs the registry directly.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;

public final class PlaylistFactory2 implements d_2<SourceRegistryImpl> {
  private final a_2<EventEmitter2> playerState;

  private final a_2<PlayerStore2> playerContext;

  private final a_2<PlaylistConfig> playlistConfig;

  public PlaylistFactory2(a_2<EventEmitter2> playerState, a_2<PlayerStore2> playerContext, a_2<PlaylistConfig> playlistConfig) {
    this.playerState = playerState;
    this.playerContext = playerContext;
    this.playlistConfig = playlistConfig;
  }

  @Override
  public SourceRegistryImpl get() {
    // The PlaylistConfig is fetched again on every call, so each registry receives whatever the
    // wrapper returns at that moment.
    return create(playerState.get(), playerContext.get(), playlistConfig.get());
  }

  public static PlaylistFactory2 create(a_2<EventEmitter2> playerState, a_2<PlayerStore2> playerContext, a_2<PlaylistConfig> playlistConfig) {
    return new PlaylistFactory2(playerState, playerContext, playlistConfig);
  }

  public static SourceRegistryImpl create(EventEmitter2 playerState, PlayerStore2 playerContext,
      PlaylistConfig playlistConfig) {
    return new SourceRegistryImpl(playerState, playerContext, playlistConfig);
  }
}
