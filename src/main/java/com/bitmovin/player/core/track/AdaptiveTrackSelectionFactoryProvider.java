/*
 * Supplies BitmovinAdaptiveTrackSelection.Factory instances. The provider itself is a lazily
 * created singleton, but get() builds a new Factory on every call.
 */
package com.bitmovin.player.core.track;

import factory.DaggerFactory;

public final class AdaptiveTrackSelectionFactoryProvider implements DaggerFactory<BitmovinAdaptiveTrackSelection.Factory> {
  public static AdaptiveTrackSelectionFactoryProvider getInstance() {
    return AdaptiveTrackSelectionFactoryProvider.SingletonHolder.INSTANCE;
  }

  public static BitmovinAdaptiveTrackSelection.Factory createFactory() {
    return new BitmovinAdaptiveTrackSelection.Factory();
  }

  @Override
  public BitmovinAdaptiveTrackSelection.Factory get() {
    return createFactory();
  }

  /**
   * Holder idiom: INSTANCE is created when getInstance first touches this class, and the JVM's
   * class initialization makes that creation thread-safe.
   */
  private static final class SingletonHolder {
    private static final AdaptiveTrackSelectionFactoryProvider INSTANCE = new AdaptiveTrackSelectionFactoryProvider();
  }
}
