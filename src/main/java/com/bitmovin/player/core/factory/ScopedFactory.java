/*
 * Builds ThumbnailLoader instances from a ScopeProvider, a ManifestLoader, a SourceEventHandler
 * and an HlsManifestParser. get() reads the four held providers at call time and delegates to
 * newInstance, which constructs a new ThumbnailLoader each time; create wraps the constructor.
 */
package com.bitmovin.player.core.factory;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.util.HlsManifestParser;
import com.bitmovin.player.core.thumbnail.ManifestLoader;
import com.bitmovin.player.core.deficiency.SourceEventHandler;

import di.a_2;
import mh.d_2;

public final class ScopedFactory implements d_2<ThumbnailLoader> {
  private final a_2<ScopeProvider> scopeProvider;

  private final a_2<ManifestLoader> playerProvider;

  private final a_2<SourceEventHandler> settingsProvider;

  private final a_2<HlsManifestParser> eventProvider;

  public ScopedFactory(a_2<ScopeProvider> scopeProvider,
      a_2<ManifestLoader> playerProvider, a_2<SourceEventHandler> settingsProvider,
      a_2<HlsManifestParser> eventProvider) {
    this.scopeProvider = scopeProvider;
    this.playerProvider = playerProvider;
    this.settingsProvider = settingsProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public ThumbnailLoader get() {
    // Arguments are positional: this order must match newInstance's parameters and the
    // ThumbnailLoader constructor, regardless of the provider field names.
    return newInstance(scopeProvider.get(), playerProvider.get(), settingsProvider.get(), eventProvider.get());
  }

  public static ScopedFactory create(a_2<ScopeProvider> scopeProvider,
      a_2<ManifestLoader> playerProvider, a_2<SourceEventHandler> settingsProvider,
      a_2<HlsManifestParser> eventProvider) {
    return new ScopedFactory(scopeProvider, playerProvider, settingsProvider, eventProvider);
  }

  public static ThumbnailLoader newInstance(ScopeProvider scopeProvider,
      ManifestLoader player, SourceEventHandler handler, HlsManifestParser store) {
    // No instance is cached, so callers that need one shared loader must keep the result
    // themselves.
    return new ThumbnailLoader(scopeProvider, player, handler, store);
  }
}
