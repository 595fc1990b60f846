/*
 * Builds a CastItemTracker from a CastController, held as clock, and a CastSourceLoader, held as
 * eventBus. get() resolves both providers, and create passes them straight to the CastItemTracker
 * constructor, so each call makes a new tracker.
 */
package com.bitmovin.player.core.cast;

import di.Provider;
import injection.DaggerFactory;

public final class EventDispatcherFactory implements DaggerFactory<CastItemTracker> {
  private final Provider<CastController> clock;

  private final Provider<CastSourceLoader> eventBus;

  public EventDispatcherFactory(Provider<CastController> clock,
      Provider<CastSourceLoader> eventBus) {
    this.clock = clock;
    this.eventBus = eventBus;
  }

  @Override
  public CastItemTracker get() {
    return create(clock.get(), eventBus.get());
  }

  public static EventDispatcherFactory createProvider(Provider<CastController> clock,
      Provider<CastSourceLoader> eventBus) {
    return new EventDispatcherFactory(clock, eventBus);
  }

  /**
   * Direct path for callers that already hold both collaborators.
   */
  public static CastItemTracker create(CastController clock, CastSourceLoader eventBus) {
    return new CastItemTracker(clock, eventBus);
  }
}
