/*
 * Builds a PlayerErrorEmitter from a Context and an EventEmitter2, each taken from its own
 * Provider. get() resolves both providers on every call and passes the results to newInstance, so
 * every call constructs a new PlayerErrorEmitter. create() wraps the two providers in a factory,
 * and newInstance builds an emitter from ready values.
 */
package com.bitmovin.player.core.deficiency;

import android.content.Context;

import com.bitmovin.player.core.handler.EventEmitter2;

import di.Provider;
import factory.DaggerFactory;

public final class ContextServiceFactory implements DaggerFactory<PlayerErrorEmitter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventEmitter2> eventEmitterProvider;

  public ContextServiceFactory(Provider<Context> contextProvider,
      Provider<EventEmitter2> eventEmitterProvider) {
    this.contextProvider = contextProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public PlayerErrorEmitter get() {
    return newInstance(contextProvider.get(), eventEmitterProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider,
      Provider<EventEmitter2> eventEmitterProvider) {
    return new ContextServiceFactory(contextProvider, eventEmitterProvider);
  }

  public static PlayerErrorEmitter newInstance(Context context, EventEmitter2 eventEmitter) {
    return new PlayerErrorEmitter(context, eventEmitter);
  }
}
