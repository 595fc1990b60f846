/*
 * Builds a PreferredTrackParametersApplier from a DispatchingStore and a SourceProvider, each
 * taken from its own Provider. get() resolves both providers on every call and passes the results
 * to newInstance, so every call constructs a new applier. create() wraps the providers in a
 * factory for wiring.
 */
package com.bitmovin.player.core.track;

import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.provider.DispatchingStore;

import di.Provider;
import factory.DaggerFactory;

public final class TrackSelectorProviderFactory implements DaggerFactory<PreferredTrackParametersApplier> {
  private final Provider<DispatchingStore> trackProvider;

  private final Provider<SourceProvider> codecProvider;

  public TrackSelectorProviderFactory(Provider<DispatchingStore> trackProvider,
      Provider<SourceProvider> codecProvider) {
    this.trackProvider = trackProvider;
    this.codecProvider = codecProvider;
  }

  @Override
  public PreferredTrackParametersApplier get() {
    // trackProvider supplies the DispatchingStore and codecProvider the SourceProvider. They are
    // passed in that order to the PreferredTrackParametersApplier constructor.
    return newInstance(trackProvider.get(), codecProvider.get());
  }

  public static TrackSelectorProviderFactory create(Provider<DispatchingStore> trackProvider,
      Provider<SourceProvider> codecProvider) {
    return new TrackSelectorProviderFactory(trackProvider, codecProvider);
  }

  public static PreferredTrackParametersApplier newInstance(DispatchingStore trackProvider,
      SourceProvider codecProvider) {
    return new PreferredTrackParametersApplier(trackProvider, codecProvider);
  }
}
