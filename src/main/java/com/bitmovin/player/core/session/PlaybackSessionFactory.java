/*
 * Builds a QualityController from a SourceStore, an EventEmitter3, a BitmovinTrackSelector and a
 * ScopeProvider. The stored providers carry different names from create's parameters for the same
 * values: the eventEmitter provider yields the SourceStore, playerState the EventEmitter3 and
 * sourceLoader the track selector. get() resolves them in constructor order, and create forwards
 * them unchanged.
 */
package com.bitmovin.player.core.session;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import di.Provider;
import injection.DaggerFactory;

public final class PlaybackSessionFactory implements DaggerFactory<QualityController> {
  private final Provider<SourceStore> eventEmitter;
  private final Provider<EventEmitter3> playerState;
  private final Provider<BitmovinTrackSelector> sourceLoader;
  private final Provider<ScopeProvider> scopeProvider;

  public PlaybackSessionFactory(Provider<SourceStore> eventEmitter,
      Provider<EventEmitter3> playerState, Provider<BitmovinTrackSelector> sourceLoader,
      Provider<ScopeProvider> scopeProvider) {
    this.eventEmitter = eventEmitter;
    this.playerState = playerState;
    this.sourceLoader = sourceLoader;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public QualityController get() {
    // Each call resolves all four providers and returns a new QualityController, and the factory
    // holds no built instance.
    return create(eventEmitter.get(), playerState.get(), sourceLoader.get(), scopeProvider.get());
  }

  public static PlaybackSessionFactory createProvider(Provider<SourceStore> eventEmitter,
      Provider<EventEmitter3> playerState, Provider<BitmovinTrackSelector> sourceLoader,
      Provider<ScopeProvider> scopeProvider) {
    return new PlaybackSessionFactory(eventEmitter, playerState, sourceLoader, scopeProvider);
  }

  public static QualityController create(SourceStore sourceStore, EventEmitter3 eventEmitter,
      BitmovinTrackSelector trackSelector, ScopeProvider scopeProvider) {
    return new QualityController(sourceStore, eventEmitter, trackSelector, scopeProvider);
  }
}
