/*
 * Builds a new SourceStateAggregator on every get() call from eight a_2 wrappers: a String
 * sessionId, a ScopeProvider, a SourceStore, an ExoPlayerWrapper, a SourceStateListener, a
 * TrackGroupsListener, a BufferUpdateService and a TrackSelectionCallback. get() resolves them in
 * constructor order and passes the results to the value-taking static create, which calls the
 * SourceStateAggregator constructor. The wrapper-taking create builds this factory.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.buffer.BufferUpdateService;
import com.bitmovin.player.core.cast2.SourceStateListener;
import com.bitmovin.player.core.providers.TrackGroupsListener;
import com.bitmovin.player.core.providers.TrackSelectionCallback;
import com.bitmovin.player.core.provider.SourceStore;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.a_2;
import mh.d_2;

public final class SessionFactory implements d_2<SourceStateAggregator> {
  private final a_2<String> sessionId;

  private final a_2<ScopeProvider> scopeProvider;

  private final a_2<SourceStore> playerContext;

  private final a_2<ExoPlayerWrapper> networkConfig;

  private final a_2<SourceStateListener> sourceStore;

  private final a_2<TrackGroupsListener> mediaCache;

  private final a_2<BufferUpdateService> cacheConfig;

  private final a_2<TrackSelectionCallback> loaderFactory;

  /**
   * Only stores the wrappers. No dependency, the session id included, is resolved until get() is
   * called.
   */
  public SessionFactory(a_2<String> sessionId, a_2<ScopeProvider> scopeProvider, a_2<SourceStore> playerContext, a_2<ExoPlayerWrapper> networkConfig, a_2<SourceStateListener> sourceStore, a_2<TrackGroupsListener> mediaCache, a_2<BufferUpdateService> cacheConfig, a_2<TrackSelectionCallback> loaderFactory) {
    this.sessionId = sessionId;
    this.scopeProvider = scopeProvider;
    this.playerContext = playerContext;
    this.networkConfig = networkConfig;
    this.sourceStore = sourceStore;
    this.mediaCache = mediaCache;
    this.cacheConfig = cacheConfig;
    this.loaderFactory = loaderFactory;
  }

  @Override
  public SourceStateAggregator get() {
    // Every call resolves all eight wrappers again, so each aggregator gets its own fetch of every
    // value. If one get() throws, the wrappers after it are not resolved and no aggregator is
    // built.
    return create(sessionId.get(), scopeProvider.get(), playerContext.get(), networkConfig.get(), sourceStore.get(), mediaCache.get(), cacheConfig.get(), loaderFactory.get());
  }

  public static SessionFactory create(a_2<String> sessionId, a_2<ScopeProvider> scopeProvider, a_2<SourceStore> playerContext, a_2<ExoPlayerWrapper> networkConfig, a_2<SourceStateListener> sourceStore, a_2<TrackGroupsListener> mediaCache, a_2<BufferUpdateService> cacheConfig, a_2<TrackSelectionCallback> loaderFactory) {
    return new SessionFactory(sessionId, scopeProvider, playerContext, networkConfig, sourceStore, mediaCache, cacheConfig, loaderFactory);
  }

  /**
   * All eight parameter types are different, so the positional hand-off to SourceStateAggregator
   * cannot be reordered without a compile error.
   */
  public static SourceStateAggregator create(String sessionId, ScopeProvider scopeProvider,
      SourceStore playerContext, ExoPlayerWrapper networkConfig, SourceStateListener sourceStore,
      TrackGroupsListener mediaCache, BufferUpdateService cacheConfig,
      TrackSelectionCallback loaderFactory) {
    return new SourceStateAggregator(sessionId, scopeProvider, playerContext, networkConfig, sourceStore, mediaCache, cacheConfig, loaderFactory);
  }
}
