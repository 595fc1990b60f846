/*
 * Builds AdPlaybackController instances from ten held providers. get() reads each provider at call
 * time and passes the values to newInstance, which calls the AdPlaybackController constructor, so
 * every get() returns a new controller. create is a static shorthand for the constructor, and
 * newInstance can be used directly when the dependencies are already at hand.
 */
package com.bitmovin.player.core.ads2;

import android.content.Context;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.cast2.ConfigService;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.a_2;
import mh.d_2;

public final class AdsComponentFactory implements d_2<AdPlaybackController> {
  private final a_2<ScopeProvider> scopeProvider;

  private final a_2<Context> context;

  private final a_2<PlayerStore2> configProvider;

  private final a_2<EventEmitter2> sessionProvider;

  private final a_2<ConfigService> adRequestProvider;

  private final a_2<TimeService> adsLoaderProvider;

  private final a_2<PlaybackService> contentProvider;

  private final a_2<AdPlaybackEventSender> schedulerProvider;

  private final a_2<AdViewGroupHolder> breakProvider;

  private final a_2<ScheduledAdItemManager> trackerProvider;

  /**
   * Only stores the providers; none is read until get() is called.
   */
  public AdsComponentFactory(a_2<ScopeProvider> scopeProvider, a_2<Context> context,
      a_2<PlayerStore2> configProvider, a_2<EventEmitter2> sessionProvider,
      a_2<ConfigService> adRequestProvider, a_2<TimeService> adsLoaderProvider,
      a_2<PlaybackService> contentProvider, a_2<AdPlaybackEventSender> schedulerProvider,
      a_2<AdViewGroupHolder> breakProvider, a_2<ScheduledAdItemManager> trackerProvider) {
    this.scopeProvider = scopeProvider;
    this.context = context;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.adRequestProvider = adRequestProvider;
    this.adsLoaderProvider = adsLoaderProvider;
    this.contentProvider = contentProvider;
    this.schedulerProvider = schedulerProvider;
    this.breakProvider = breakProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdPlaybackController get() {
    // Arguments go by position, not by field name: this order must match newInstance and the
    // AdPlaybackController constructor, which, for example, takes the PlayerStore2 held in
    // configProvider as its third argument.
    return newInstance(scopeProvider.get(), context.get(), configProvider.get(), sessionProvider.get(), adRequestProvider.get(), adsLoaderProvider.get(), contentProvider.get(), schedulerProvider.get(), breakProvider.get(), trackerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same ten providers in the same order.
   */
  public static AdsComponentFactory create(a_2<ScopeProvider> scopeProvider,
      a_2<Context> context, a_2<PlayerStore2> configProvider,
      a_2<EventEmitter2> sessionProvider, a_2<ConfigService> adRequestProvider,
      a_2<TimeService> adsLoaderProvider, a_2<PlaybackService> contentProvider,
      a_2<AdPlaybackEventSender> schedulerProvider, a_2<AdViewGroupHolder> breakProvider,
      a_2<ScheduledAdItemManager> trackerProvider) {
    return new AdsComponentFactory(scopeProvider, context, configProvider, sessionProvider, adRequestProvider, adsLoaderProvider, contentProvider, schedulerProvider, breakProvider, trackerProvider);
  }

  public static AdPlaybackController newInstance(ScopeProvider scopeProvider, Context context,
      PlayerStore2 configProvider, EventEmitter2 sessionProvider, ConfigService adRequestProvider,
      TimeService adsLoaderProvider, PlaybackService contentProvider,
      AdPlaybackEventSender schedulerProvider, AdViewGroupHolder breakProvider,
      ScheduledAdItemManager trackerProvider) {
    // A new controller is constructed on each call; no instance is cached here.
    return new AdPlaybackController(scopeProvider, context, configProvider, sessionProvider, adRequestProvider, adsLoaderProvider, contentProvider, schedulerProvider, breakProvider, trackerProvider);
  }
}
