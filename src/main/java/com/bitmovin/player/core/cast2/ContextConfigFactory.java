/*
 * Builds PlaylistController objects from seven injected suppliers. The constructor and the static
 * create only store the suppliers and resolve nothing. Each get() asks every supplier for its
 * value in declaration order, then hands the values to newInstance, which passes them to the
 * PlaylistController constructor in the same positions. Every call therefore builds a new
 * PlaylistController, and newInstance can also be called directly with values already in hand.
 */
package com.bitmovin.player.core.cast2;

import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.track.BitmovinTrackSelector;
import com.bitmovin.player.core.track.TrackParametersProvider;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.Provider;
import inject.DaggerFactory;

public final class ContextConfigFactory implements DaggerFactory<PlaylistController> {
  /**
   * Supplies the EventEmitter2, the first constructor argument. Field names in this class do not
   * follow the types they supply, so match suppliers to arguments by type and position.
   */
  private final Provider<EventEmitter2> contextProvider;

  private final Provider<Context> configProvider;

  private final Provider<PlayerConfig> holderProvider;

  private final Provider<SourceProvider> moduleProvider;

  private final Provider<BitmovinTrackSelector> analyticsProvider;

  private final Provider<TrackParametersProvider> bufferProvider;

  private final Provider<ExoPlayerWrapper> adProvider;

  public ContextConfigFactory(Provider<EventEmitter2> contextProvider,
      Provider<Context> configProvider, Provider<PlayerConfig> holderProvider,
      Provider<SourceProvider> moduleProvider,
      Provider<BitmovinTrackSelector> analyticsProvider,
      Provider<TrackParametersProvider> bufferProvider, Provider<ExoPlayerWrapper> adProvider) {
    // Stores the suppliers without calling them or checking for null. A null supplier only fails,
    // as a NullPointerException, at the first get().
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.holderProvider = holderProvider;
    this.moduleProvider = moduleProvider;
    this.analyticsProvider = analyticsProvider;
    this.bufferProvider = bufferProvider;
    this.adProvider = adProvider;
  }

  @Override
  public PlaylistController get() {
    // Java evaluates these arguments left to right. If one supplier throws, the suppliers after it
    // are never asked and no PlaylistController is built.
    return newInstance(contextProvider.get(), configProvider.get(), holderProvider.get(), moduleProvider.get(), analyticsProvider.get(), bufferProvider.get(), adProvider.get());
  }

  public static ContextConfigFactory create(Provider<EventEmitter2> contextProvider,
      Provider<Context> configProvider, Provider<PlayerConfig> holderProvider,
      Provider<SourceProvider> moduleProvider,
      Provider<BitmovinTrackSelector> analyticsProvider,
      Provider<TrackParametersProvider> bufferProvider, Provider<ExoPlayerWrapper> adProvider) {
    return new ContextConfigFactory(contextProvider, configProvider, holderProvider, moduleProvider, analyticsProvider, bufferProvider, adProvider);
  }

  public static PlaylistController newInstance(EventEmitter2 contextProvider, Context configProvider,
      PlayerConfig holderProvider, SourceProvider moduleProvider,
      BitmovinTrackSelector analyticsProvider, TrackParametersProvider bufferProvider,
      ExoPlayerWrapper adProvider) {
    return new PlaylistController(contextProvider, configProvider, holderProvider, moduleProvider, analyticsProvider, bufferProvider, adProvider);
  }
}
