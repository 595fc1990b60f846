/*
 * Builds a SourceEmitter from a Context and an EventEmitter3, each taken from its own Provider.
 * get() resolves both providers on every call and passes the results to newInstance, so every call
 * constructs a new SourceEmitter. create() and newInstance are static entry points: one for wiring
 * the factory, one for building an emitter directly.
 */
package com.bitmovin.player.core.deficiency;

import android.content.Context;

import com.bitmovin.player.core.handler.EventEmitter3;

import di.Provider;
import factory.DaggerFactory;

public final class ContextRepositoryFactory implements DaggerFactory<SourceEmitter> {
  private final Provider<Context> contextProvider;

  private final Provider<EventEmitter3> eventEmitterProvider;

  public ContextRepositoryFactory(Provider<Context> contextProvider,
      Provider<EventEmitter3> eventEmitterProvider) {
    this.contextProvider = contextProvider;
    this.eventEmitterProvider = eventEmitterProvider;
  }

  @Override
  public SourceEmitter get() {
    // The context is resolved before the event emitter, matching the parameter order of
    // newInstance.
    return newInstance(contextProvider.get(), eventEmitterProvider.get());
  }

  public static ContextRepositoryFactory create(Provider<Context> contextProvider,
      Provider<EventEmitter3> eventEmitterProvider) {
    return new ContextRepositoryFactory(contextProvider, eventEmitterProvider);
  }

  public static SourceEmitter newInstance(Context context, EventEmitter3 eventEmitter) {
    return new SourceEmitter(context, eventEmitter);
  }
}
