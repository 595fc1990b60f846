/*
 * Builds a new QualityHolder on every get() call from a PlayerStore2, an EventEmitter2 and the
 * ExoPlayerWrapper held in networkConfig. get() resolves the wrappers in that order. The first
 * static create returns this factory, and the second calls the QualityHolder constructor with
 * resolved values.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.a_2;
import mh.d_2;

public final class SourceFactory2 implements d_2<QualityHolder> {
  private final a_2<PlayerStore2> playerContext;

  private final a_2<EventEmitter2> playerState;

  private final a_2<ExoPlayerWrapper> networkConfig;

  public SourceFactory2(a_2<PlayerStore2> playerContext, a_2<EventEmitter2> playerState, a_2<ExoPlayerWrapper> networkConfig) {
    this.playerContext = playerContext;
    this.playerState = playerState;
    this.networkConfig = networkConfig;
  }

  @Override
  public QualityHolder get() {
    return create(playerContext.get(), playerState.get(), networkConfig.get());
  }

  public static SourceFactory2 create(a_2<PlayerStore2> playerContext, a_2<EventEmitter2> playerState, a_2<ExoPlayerWrapper> networkConfig) {
    return new SourceFactory2(playerContext, playerState, networkConfig);
  }

  /**
   * The three parameter types differ, so an argument list in the wrong order fails to compile
   * instead of mixing the values up.
   */
  public static QualityHolder create(PlayerStore2 playerContext, EventEmitter2 playerState,
      ExoPlayerWrapper networkConfig) {
    return new QualityHolder(playerContext, playerState, networkConfig);
  }
}
