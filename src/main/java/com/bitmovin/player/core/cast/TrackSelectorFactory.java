/*
 * Creates a CastSourceTracker from an EventEmitter2 and a SourceChangeListener, held as the
 * trackRepository and bandwidthMonitor providers. get() resolves both, and create, whose
 * parameters are named eventEmitter and sourceChangeListener, forwards them unchanged to the
 * constructor.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.factories.SourceChangeListener;
import com.bitmovin.player.core.handler.EventEmitter2;
import di.Provider;
import injection.DaggerFactory;

public final class TrackSelectorFactory implements DaggerFactory<CastSourceTracker> {
  private final Provider<EventEmitter2> trackRepository;
  private final Provider<SourceChangeListener> bandwidthMonitor;

  public TrackSelectorFactory(Provider<EventEmitter2> trackRepository,
      Provider<SourceChangeListener> bandwidthMonitor) {
    this.trackRepository = trackRepository;
    this.bandwidthMonitor = bandwidthMonitor;
  }

  @Override
  public CastSourceTracker get() {
    // A new tracker is built on each call, and the emitter is resolved before the listener,
    // matching the constructor order.
    return create(trackRepository.get(), bandwidthMonitor.get());
  }

  public static TrackSelectorFactory createProvider(Provider<EventEmitter2> trackRepository,
      Provider<SourceChangeListener> bandwidthMonitor) {
    return new TrackSelectorFactory(trackRepository, bandwidthMonitor);
  }

  public static CastSourceTracker create(EventEmitter2 eventEmitter,
      SourceChangeListener sourceChangeListener) {
    return new CastSourceTracker(eventEmitter, sourceChangeListener);
  }
}
