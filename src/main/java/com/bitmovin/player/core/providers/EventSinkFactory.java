/*
 * Builds PlayerStateStore objects that take a ConfigService. get() reads the single di.a_2 field
 * and passes the value to newInstance, which constructs a new store on every call. create only
 * wraps the field in a new factory.
 */
package com.bitmovin.player.core.providers;

import com.bitmovin.player.core.cast2.ConfigService;

public final class EventSinkFactory implements mh.d_2<PlayerStateStore> {
  private final di.a_2<ConfigService> configService;

  public EventSinkFactory(di.a_2<ConfigService> configService) {
    this.configService = configService;
  }

  @Override
  public PlayerStateStore get() {
    return newInstance(configService.get());
  }

  public static EventSinkFactory create(di.a_2<ConfigService> configService) {
    return new EventSinkFactory(configService);
  }

  public static PlayerStateStore newInstance(ConfigService configService) {
    return new PlayerStateStore(configService);
  }
}
