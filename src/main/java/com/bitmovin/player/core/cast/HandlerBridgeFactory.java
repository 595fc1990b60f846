/*
 * Creates CastRemoteControlImpl from an Android Handler and an EventEmitter2. The two providers
 * are stored, and get() resolves them and hands them to create, which calls the constructor.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;
import com.bitmovin.player.core.handler.EventEmitter2;
import di.Provider;
import injection.DaggerFactory;

public final class HandlerBridgeFactory implements DaggerFactory<CastRemoteControlImpl> {
  private final Provider<Handler> handler;

  private final Provider<EventEmitter2> configStore;

  public HandlerBridgeFactory(Provider<Handler> handler, Provider<EventEmitter2> configStore) {
    this.handler = handler;
    this.configStore = configStore;
  }

  @Override
  public CastRemoteControlImpl get() {
    // The Handler is resolved before configStore, matching the constructor's parameter order, and
    // each call yields a new instance.
    return create(handler.get(), configStore.get());
  }

  public static HandlerBridgeFactory createProvider(Provider<Handler> handler,
      Provider<EventEmitter2> configStore) {
    return new HandlerBridgeFactory(handler, configStore);
  }

  public static CastRemoteControlImpl create(Handler handler, EventEmitter2 configStore) {
    return new CastRemoteControlImpl(handler, configStore);
  }
}
