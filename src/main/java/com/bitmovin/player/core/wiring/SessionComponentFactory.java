/*
 * Builds SessionComponent objects from eight dependencies: an Android Context, a DispatchingStore,
 * a ScopeProvider, a BitmovinTrackSelector, a StateStore, a ReadingPeriodTrackerWrapper, a
 * SlidingBandwidthMeter and a ConfigService. Each dependency sits in its own di.a_2 field, set
 * once by the constructor. get() reads all eight and passes them to newInstance, which constructs
 * a fresh component on every call.
 */
package com.bitmovin.player.core.wiring;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.analytics.ReadingPeriodTrackerWrapper;
import com.bitmovin.player.core.cast2.ConfigService;
import com.bitmovin.player.core.datasource2.SlidingBandwidthMeter;
import com.bitmovin.player.core.provider.DispatchingStore;
import com.bitmovin.player.core.track.BitmovinTrackSelector;

public final class SessionComponentFactory implements mh.d_2<SessionComponent> {
  private final di.a_2<Context> context;

  private final di.a_2<DispatchingStore> dispatchingStore;

  private final di.a_2<ScopeProvider> scopeProvider;

  private final di.a_2<BitmovinTrackSelector> bitmovinTrackSelector;

  /**
   * This is the same StateStore type that StateStoreFactory produces. That factory's get() creates
   * a new store on each call, so whether components share a store depends on what this field
   * yields.
   */
  private final di.a_2<StateStore> stateStore;

  private final di.a_2<ReadingPeriodTrackerWrapper> readingPeriodTrackerWrapper;

  private final di.a_2<SlidingBandwidthMeter> slidingBandwidthMeter;

  private final di.a_2<ConfigService> configService;

  public SessionComponentFactory(di.a_2<Context> context,
      di.a_2<DispatchingStore> dispatchingStore, di.a_2<ScopeProvider> scopeProvider,
      di.a_2<BitmovinTrackSelector> bitmovinTrackSelector, di.a_2<StateStore> stateStore,
      di.a_2<ReadingPeriodTrackerWrapper> readingPeriodTrackerWrapper,
      di.a_2<SlidingBandwidthMeter> slidingBandwidthMeter,
      di.a_2<ConfigService> configService) {
    this.context = context;
    this.dispatchingStore = dispatchingStore;
    this.scopeProvider = scopeProvider;
    this.bitmovinTrackSelector = bitmovinTrackSelector;
    this.stateStore = stateStore;
    this.readingPeriodTrackerWrapper = readingPeriodTrackerWrapper;
    this.slidingBandwidthMeter = slidingBandwidthMeter;
    this.configService = configService;
  }

  @Override
  public SessionComponent get() {
    // Argument order follows the SessionComponent constructor, with context first and
    // configService last.
    return newInstance(context.get(), dispatchingStore.get(), scopeProvider.get(), bitmovinTrackSelector.get(), stateStore.get(), readingPeriodTrackerWrapper.get(), slidingBandwidthMeter.get(), configService.get());
  }

  public static SessionComponentFactory create(di.a_2<Context> context,
      di.a_2<DispatchingStore> dispatchingStore, di.a_2<ScopeProvider> scopeProvider,
      di.a_2<BitmovinTrackSelector> bitmovinTrackSelector, di.a_2<StateStore> stateStore,
      di.a_2<ReadingPeriodTrackerWrapper> readingPeriodTrackerWrapper,
      di.a_2<SlidingBandwidthMeter> slidingBandwidthMeter,
      di.a_2<ConfigService> configService) {
    // A new factory is made on each call; unlike StateStoreFactory.create, nothing is shared
    // between calls.
    return new SessionComponentFactory(context, dispatchingStore, scopeProvider, bitmovinTrackSelector, stateStore, readingPeriodTrackerWrapper, slidingBandwidthMeter, configService);
  }

  public static SessionComponent newInstance(Context context, DispatchingStore dispatchingStore,
      ScopeProvider scopeProvider, BitmovinTrackSelector bitmovinTrackSelector,
      StateStore stateStore, ReadingPeriodTrackerWrapper readingPeriodTrackerWrapper,
      SlidingBandwidthMeter slidingBandwidthMeter, ConfigService configService) {
    // Because this is static, a SessionComponent can be built from ready values without a factory
    // or any di.a_2 field.
    return new SessionComponent(context, dispatchingStore, scopeProvider, bitmovinTrackSelector, stateStore, readingPeriodTrackerWrapper, slidingBandwidthMeter, configService);
  }
}
