/*
 * Builds CastPlayer objects from seventeen a_2 wrappers, one per constructor argument of
 * CastPlayer. The constructor only stores the wrappers, so nothing is resolved until get() runs.
 * get() calls get() on every field in declaration order and hands the results to the value-taking
 * static create, which constructs a new CastPlayer. Each get() call therefore yields a separate
 * CastPlayer, and nothing is cached in this class. Of the two static create overloads, the one
 * taking wrappers builds this factory, and the one taking resolved values builds a CastPlayer
 * without any factory. All wiring is positional: the arguments keep the same order at every
 * hand-off.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.core.cast.CastController;
import com.bitmovin.player.core.cast.CastPlayer2;
import com.bitmovin.player.core.cast.CastPlayerController;
import com.bitmovin.player.core.cast.CastPlayerStateSync;
import com.bitmovin.player.core.cast.CastSourceLoader;
import com.bitmovin.player.core.cast.CastTrackEventHandler;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.latency.PlaybackTimeProvider;
import com.bitmovin.player.core.latency.TimeService;
import com.bitmovin.player.core.provider.PlayerStore2;
import com.bitmovin.player.core.quality.AudioQualities;
import com.bitmovin.player.core.session.PlaybackQualityProvider;

import di.a_2;
import mh.d_2;
import cast.framework.b_2;

public final class ApiFactory implements d_2<CastPlayer> {
  private final a_2<PlayerStore2> playerContext;

  private final a_2<b_2> mediaCache;

  private final a_2<CastPlayer2> eventStore;

  private final a_2<EventEmitter2> playerState;

  private final a_2<ConfigService> sessionHolder;

  private final a_2<TimeService> trackStore;

  private final a_2<PlaybackTimeProvider> adStore;

  private final a_2<MediaLoader> primaryLoader;

  private final a_2<PlaybackQualityProvider> bandwidthMonitor;

  private final a_2<AudioQualities> subtitleStore;

  private final a_2<CastTrackEventHandler> sourceStore;

  private final a_2<CastPlayerStateSync> mediaStore;

  private final a_2<LowLatencyApi> lowLatencyApi;

  private final a_2<VrApi> vrApi;

  private final a_2<CastSourceLoader> drmStore;

  private final a_2<CastController> playbackStore;

  private final a_2<CastPlayerController> metadataStore;

  /**
   * Only stores each wrapper and calls get() on none of them, so building the factory does not
   * build any dependency; each wrapper is resolved once per later get() call.
   */
  public ApiFactory(a_2<PlayerStore2> playerContext,
      a_2<b_2> mediaCache,
      a_2<CastPlayer2> eventStore,
      a_2<EventEmitter2> playerState,
      a_2<ConfigService> sessionHolder,
      a_2<TimeService> trackStore,
      a_2<PlaybackTimeProvider> adStore,
      a_2<MediaLoader> primaryLoader,
      a_2<PlaybackQualityProvider> bandwidthMonitor,
      a_2<AudioQualities> subtitleStore,
      a_2<CastTrackEventHandler> sourceStore,
      a_2<CastPlayerStateSync> mediaStore,
      a_2<LowLatencyApi> lowLatencyApi,
      a_2<VrApi> vrApi,
      a_2<CastSourceLoader> drmStore,
      a_2<CastController> playbackStore,
      a_2<CastPlayerController> metadataStore) {
    this.playerContext = playerContext;
    this.mediaCache = mediaCache;
    this.eventStore = eventStore;
    this.playerState = playerState;
    this.sessionHolder = sessionHolder;
    this.trackStore = trackStore;
    this.adStore = adStore;
    this.primaryLoader = primaryLoader;
    this.bandwidthMonitor = bandwidthMonitor;
    this.subtitleStore = subtitleStore;
    this.sourceStore = sourceStore;
    this.mediaStore = mediaStore;
    this.lowLatencyApi = lowLatencyApi;
    this.vrApi = vrApi;
    this.drmStore = drmStore;
    this.playbackStore = playbackStore;
    this.metadataStore = metadataStore;
  }

  @Override
  public CastPlayer get() {
    // Arguments are evaluated left to right, so the wrappers resolve in field order, from
    // playerContext to metadataStore. If one get() throws, the later wrappers are not resolved and
    // no CastPlayer is built. Java picks the value-taking create overload because these arguments
    // are the resolved types, not a_2 types.
    return create(
        playerContext.get(),
        mediaCache.get(),
        eventStore.get(),
        playerState.get(),
        sessionHolder.get(),
        trackStore.get(),
        adStore.get(),
        primaryLoader.get(),
        bandwidthMonitor.get(),
        subtitleStore.get(),
        sourceStore.get(),
        mediaStore.get(),
        lowLatencyApi.get(),
        vrApi.get(),
        drmStore.get(),
        playbackStore.get(),
        metadataStore.get());
  }

  /**
   * Only forwards the wrappers to the constructor. Every parameter type in this list differs from
   * the others, so an argument list in the wrong order fails to compile rather than wiring one
   * dependency into another's slot.
   */
  public static ApiFactory create(
      a_2<PlayerStore2> playerContext,
      a_2<b_2> mediaCache,
      a_2<CastPlayer2> eventStore,
      a_2<EventEmitter2> playerState,
      a_2<ConfigService> sessionHolder,
      a_2<TimeService> trackStore,
      a_2<PlaybackTimeProvider> adStore,
      a_2<MediaLoader> primaryLoader,
      a_2<PlaybackQualityProvider> bandwidthMonitor,
      a_2<AudioQualities> subtitleStore,
      a_2<CastTrackEventHandler> sourceStore,
      a_2<CastPlayerStateSync> mediaStore,
      a_2<LowLatencyApi> lowLatencyApi,
      a_2<VrApi> vrApi,
      a_2<CastSourceLoader> drmStore,
      a_2<CastController> playbackStore,
      a_2<CastPlayerController> metadataStore) {
    return new ApiFactory(
        playerContext,
        mediaCache,
        eventStore,
        playerState,
        sessionHolder,
        trackStore,
        adStore,
        primaryLoader,
        bandwidthMonitor,
        subtitleStore,
        sourceStore,
        mediaStore,
        lowLatencyApi,
        vrApi,
        drmStore,
        playbackStore,
        metadataStore);
  }

  /**
   * Passes the resolved values to the CastPlayer constructor in the order received, with no checks
   * of its own, so a null argument reaches that constructor unchanged.
   */
  public static CastPlayer create(
      PlayerStore2 playerContext,
      b_2 mediaCache,
      CastPlayer2 eventStore,
      EventEmitter2 playerState,
      ConfigService sessionHolder,
      TimeService trackStore,
      PlaybackTimeProvider adStore,
      MediaLoader primaryLoader,
      PlaybackQualityProvider bandwidthMonitor,
      AudioQualities subtitleStore,
      CastTrackEventHandler sourceStore,
      CastPlayerStateSync mediaStore,
      LowLatencyApi lowLatencyApi,
      VrApi vrApi,
      CastSourceLoader drmStore,
      CastController playbackStore,
      CastPlayerController metadataStore) {
    return new CastPlayer(
        playerContext,
        mediaCache,
        eventStore,
        playerState,
        sessionHolder,
        trackStore,
        adStore,
        primaryLoader,
        bandwidthMonitor,
        subtitleStore,
        sourceStore,
        mediaStore,
        lowLatencyApi,
        vrApi,
        drmStore,
        playbackStore,
        metadataStore);
  }
}
