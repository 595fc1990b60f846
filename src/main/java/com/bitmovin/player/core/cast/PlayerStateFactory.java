/*
 * Builds a CastPlayerStateSync from a PlayerStore2 and a CastPlayer2, held as the networkInfo and
 * sessionFactory providers. get() resolves both, and create passes them to the constructor. Its
 * inputs are the same two types MediaControllerFactory uses.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.provider.PlayerStore2;
import di.Provider;
import injection.DaggerFactory;

public final class PlayerStateFactory implements DaggerFactory<CastPlayerStateSync> {
  private final Provider<PlayerStore2> networkInfo;

  private final Provider<CastPlayer2> sessionFactory;

  public PlayerStateFactory(Provider<PlayerStore2> networkInfo,
      Provider<CastPlayer2> sessionFactory) {
    this.networkInfo = networkInfo;
    this.sessionFactory = sessionFactory;
  }

  @Override
  public CastPlayerStateSync get() {
    // Each call resolves both providers again and returns a new CastPlayerStateSync.
    return create(networkInfo.get(), sessionFactory.get());
  }

  public static PlayerStateFactory createProvider(Provider<PlayerStore2> networkInfo,
      Provider<CastPlayer2> sessionFactory) {
    return new PlayerStateFactory(networkInfo, sessionFactory);
  }

  public static CastPlayerStateSync create(PlayerStore2 networkInfo, CastPlayer2 sessionFactory) {
    return new CastPlayerStateSync(networkInfo, sessionFactory);
  }
}
