/*
 * Builds a CastTrackEventHandler from a PlayerStore2 and a CastPlayer2. The constructor stores
 * both providers, get() resolves them, and create passes them to the CastTrackEventHandler
 * constructor. PlayerStateFactory takes the same two provider types but builds a
 * CastPlayerStateSync instead.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.provider.PlayerStore2;
import di.Provider;
import injection.DaggerFactory;

public final class MediaControllerFactory implements DaggerFactory<CastTrackEventHandler> {
  private final Provider<PlayerStore2> networkInfo;

  private final Provider<CastPlayer2> sessionFactory;

  public MediaControllerFactory(Provider<PlayerStore2> networkInfo,
      Provider<CastPlayer2> sessionFactory) {
    this.networkInfo = networkInfo;
    this.sessionFactory = sessionFactory;
  }

  @Override
  public CastTrackEventHandler get() {
    // A new handler is created on each call from freshly resolved values.
    return create(networkInfo.get(), sessionFactory.get());
  }

  public static MediaControllerFactory createProvider(Provider<PlayerStore2> networkInfo,
      Provider<CastPlayer2> sessionFactory) {
    return new MediaControllerFactory(networkInfo, sessionFactory);
  }

  public static CastTrackEventHandler create(PlayerStore2 networkInfo, CastPlayer2 sessionFactory) {
    return new CastTrackEventHandler(networkInfo, sessionFactory);
  }
}
