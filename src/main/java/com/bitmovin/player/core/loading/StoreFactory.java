/*
 * Builds a new AddOnPackagesViewModel on every get() call from a PlayerStore2, a SourceProvider
 * and an ExoPlayerWrapper, resolved in that order. The first static create returns this factory,
 * and the second constructs the view model directly from resolved values.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.a_2;
import mh.d_2;

public final class StoreFactory implements d_2<AddOnPackagesViewModel> {
  private final a_2<PlayerStore2> playerContext;

  private final a_2<SourceProvider> playerState;

  private final a_2<ExoPlayerWrapper> networkConfig;

  public StoreFactory(a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerState, a_2<ExoPlayerWrapper> networkConfig) {
    this.playerContext = playerContext;
    this.playerState = playerState;
    this.networkConfig = networkConfig;
  }

  @Override
  public AddOnPackagesViewModel get() {
    // Nothing is cached, so two get() calls construct two separate view models.
    return create(playerContext.get(), playerState.get(), networkConfig.get());
  }

  public static StoreFactory create(a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerState, a_2<ExoPlayerWrapper> networkConfig) {
    return new StoreFactory(playerContext, playerState, networkConfig);
  }

  public static AddOnPackagesViewModel create(PlayerStore2 playerContext, SourceProvider playerState,
      ExoPlayerWrapper networkConfig) {
    return new AddOnPackagesViewModel(playerContext, playerState, networkConfig);
  }
}
