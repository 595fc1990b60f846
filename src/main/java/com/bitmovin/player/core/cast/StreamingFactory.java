/*
 * Assembles a CastPlaybackCoordinator from nine dependencies: PlayerStore2, EventEmitter2,
 * SourceProvider, BufferPolicy, PlaybackService, Adapter, CastPlaybackController, RemoteCastPlayer
 * and KeyProvider. The constructor or createProvider stores one provider per dependency. get()
 * resolves all nine before create hands them to the coordinator constructor in that fixed order.
 * The CastPlaybackController arrives through the adapter provider and is the type
 * ConfigStoreFactory in this package builds.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.core.cast2.Adapter;
import com.bitmovin.player.core.cast2.PlaybackService;
import com.bitmovin.player.core.cast2.RemoteCastPlayer;
import com.bitmovin.player.core.cast2.SourceProvider;
import com.bitmovin.player.core.factories.BufferPolicy;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.handler.KeyProvider;
import com.bitmovin.player.core.provider.PlayerStore2;
import di.Provider;
import injection.DaggerFactory;

public final class StreamingFactory implements DaggerFactory<CastPlaybackCoordinator> {
  private final Provider<PlayerStore2> networkInfo;

  private final Provider<EventEmitter2> configStore;

  private final Provider<SourceProvider> trackSelector;

  private final Provider<BufferPolicy> bandwidthMonitor;

  private final Provider<PlaybackService> bufferPolicy;

  private final Provider<Adapter> retryPolicy;

  private final Provider<CastPlaybackController> adapter;

  private final Provider<RemoteCastPlayer> drmSession;

  private final Provider<KeyProvider> clock;

  /**
   * The nine providers each have a distinct type argument, so a caller that passes them in the
   * wrong order fails to compile rather than silently swapping dependencies.
   */
  public StreamingFactory(Provider<PlayerStore2> networkInfo,
      Provider<EventEmitter2> configStore, Provider<SourceProvider> trackSelector,
      Provider<BufferPolicy> bandwidthMonitor, Provider<PlaybackService> bufferPolicy,
      Provider<Adapter> retryPolicy, Provider<CastPlaybackController> adapter,
      Provider<RemoteCastPlayer> drmSession, Provider<KeyProvider> clock) {
    this.networkInfo = networkInfo;
    this.configStore = configStore;
    this.trackSelector = trackSelector;
    this.bandwidthMonitor = bandwidthMonitor;
    this.bufferPolicy = bufferPolicy;
    this.retryPolicy = retryPolicy;
    this.adapter = adapter;
    this.drmSession = drmSession;
    this.clock = clock;
  }

  @Override
  public CastPlaybackCoordinator get() {
    // Resolution runs left to right on each call, so all nine providers are asked before the
    // coordinator exists, and every call produces a new CastPlaybackCoordinator.
    return create(networkInfo.get(), configStore.get(), trackSelector.get(), bandwidthMonitor.get(), bufferPolicy.get(), retryPolicy.get(), adapter.get(), drmSession.get(), clock.get());
  }

  public static StreamingFactory createProvider(Provider<PlayerStore2> networkInfo,
      Provider<EventEmitter2> configStore, Provider<SourceProvider> trackSelector,
      Provider<BufferPolicy> bandwidthMonitor, Provider<PlaybackService> bufferPolicy,
      Provider<Adapter> retryPolicy, Provider<CastPlaybackController> adapter,
      Provider<RemoteCastPlayer> drmSession, Provider<KeyProvider> clock) {
    return new StreamingFactory(networkInfo, configStore, trackSelector, bandwidthMonitor, bufferPolicy, retryPolicy, adapter, drmSession, clock);
  }

  /**
   * get() and any direct caller both go through this mapping, so its parameter order must match
   * the CastPlaybackCoordinator constructor exactly.
   */
  public static CastPlaybackCoordinator create(PlayerStore2 networkInfo, EventEmitter2 configStore,
      SourceProvider trackSelector, BufferPolicy bandwidthMonitor, PlaybackService bufferPolicy,
      Adapter retryPolicy, CastPlaybackController adapter, RemoteCastPlayer drmSession, KeyProvider clock) {
    return new CastPlaybackCoordinator(networkInfo, configStore, trackSelector, bandwidthMonitor, bufferPolicy, retryPolicy, adapter, drmSession, clock);
  }
}
