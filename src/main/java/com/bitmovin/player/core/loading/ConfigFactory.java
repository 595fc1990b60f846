/*
 * Builds a new DrmSessionProviderImpl on every get() call from six a_2 wrappers, among them a
 * plain String held as sessionId and a DrmSessionProvider held as eventBus. get() resolves the
 * wrappers in field order and hands the values to the value-taking static create, while the
 * wrapper-taking create builds this factory.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.drm2.DrmSessionProvider;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;

public final class ConfigFactory implements d_2<DrmSessionProviderImpl> {
  /**
   * The only String input. It is passed through without any null check in this class until it
   * reaches the DrmSessionProviderImpl constructor.
   */
  private final a_2<String> sessionId;

  private final a_2<PlayerConfig> playerConfig;

  private final a_2<PlayerStore2> playerContext;

  private final a_2<SourceProvider> playerState;

  private final a_2<DrmSessionProvider> eventBus;

  private final a_2<EventEmitter3> networkConfig;

  public ConfigFactory(a_2<String> sessionId, a_2<PlayerConfig> playerConfig, a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerState, a_2<DrmSessionProvider> eventBus, a_2<EventEmitter3> networkConfig) {
    this.sessionId = sessionId;
    this.playerConfig = playerConfig;
    this.playerContext = playerContext;
    this.playerState = playerState;
    this.eventBus = eventBus;
    this.networkConfig = networkConfig;
  }

  @Override
  public DrmSessionProviderImpl get() {
    return create(sessionId.get(), playerConfig.get(), playerContext.get(), playerState.get(), eventBus.get(), networkConfig.get());
  }

  public static ConfigFactory create(a_2<String> sessionId, a_2<PlayerConfig> playerConfig, a_2<PlayerStore2> playerContext, a_2<SourceProvider> playerState, a_2<DrmSessionProvider> eventBus, a_2<EventEmitter3> networkConfig) {
    return new ConfigFactory(sessionId, playerConfig, playerContext, playerState, eventBus, networkConfig);
  }

  /**
   * The parameter order mirrors the DrmSessionProviderImpl constructor. Each type, String
   * included, appears once, so any swap is a compile error.
   */
  public static DrmSessionProviderImpl create(String sessionId, PlayerConfig playerConfig,
      PlayerStore2 playerContext, SourceProvider playerState, DrmSessionProvider eventBus,
      EventEmitter3 networkConfig) {
    return new DrmSessionProviderImpl(sessionId, playerConfig, playerContext, playerState, eventBus, networkConfig);
  }
}
