/*
 * Builds a BitmovinTrackSelector around an ExoTrackSelection.Factory taken from a Provider. get()
 * resolves the provider on every call, so each call returns a new selector. create() and
 * newInstance are the static forms for wiring and direct construction.
 */
package com.bitmovin.player.core.track;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import di.Provider;
import factory.DaggerFactory;

public final class TrackSelectorFactory implements DaggerFactory<BitmovinTrackSelector> {
  private final Provider<ExoTrackSelection.Factory> provider;

  public TrackSelectorFactory(Provider<ExoTrackSelection.Factory> provider) {
    this.provider = provider;
  }

  @Override
  public BitmovinTrackSelector get() {
    // The provider is resolved at each get(), not once when the factory is constructed.
    return newInstance(provider.get());
  }

  public static TrackSelectorFactory create(Provider<ExoTrackSelection.Factory> provider) {
    return new TrackSelectorFactory(provider);
  }

  public static BitmovinTrackSelector newInstance(ExoTrackSelection.Factory provider) {
    return new BitmovinTrackSelector(provider);
  }
}
