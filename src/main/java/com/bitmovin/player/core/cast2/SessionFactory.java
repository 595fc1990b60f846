/*
 * Builds a LocalStartOffsetService from six inputs: a PlayerStore2, a SourceProvider, a
 * ScopeProvider, an EventHolder, a SeekHandler and a LiveEdgeProvider. Construction and create
 * only keep the suppliers. Each get() reads all six in that order and passes them through
 * newInstance to the LocalStartOffsetService constructor, producing a new service per call.
 * PlaylistFactory takes a LocalStartOffsetService as one of its inputs.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.latency.LiveEdgeProvider;
import com.bitmovin.player.core.latency.SeekHandler;
import com.bitmovin.player.core.provider.PlayerStore2;

import di.Provider;
import inject.DaggerFactory;

public final class SessionFactory implements DaggerFactory<LocalStartOffsetService> {
  private final Provider<PlayerStore2> moduleProvider;

  private final Provider<SourceProvider> holderProvider;

  private final Provider<ScopeProvider> scopeProvider;

  private final Provider<EventHolder> eventProvider;

  /**
   * adProvider supplies the SeekHandler and trackProvider the LiveEdgeProvider, the fifth and
   * sixth arguments. eventProvider before them supplies the EventHolder.
   */
  private final Provider<SeekHandler> adProvider;

  private final Provider<LiveEdgeProvider> trackProvider;

  public SessionFactory(Provider<PlayerStore2> moduleProvider,
      Provider<SourceProvider> holderProvider, Provider<ScopeProvider> scopeProvider,
      Provider<EventHolder> eventProvider, Provider<SeekHandler> adProvider,
      Provider<LiveEdgeProvider> trackProvider) {
    this.moduleProvider = moduleProvider;
    this.holderProvider = holderProvider;
    this.scopeProvider = scopeProvider;
    this.eventProvider = eventProvider;
    this.adProvider = adProvider;
    this.trackProvider = trackProvider;
  }

  @Override
  public LocalStartOffsetService get() {
    // A supplier that throws ends the call before the later suppliers are read and before anything
    // is built.
    return newInstance(moduleProvider.get(), holderProvider.get(), scopeProvider.get(), eventProvider.get(), adProvider.get(), trackProvider.get());
  }

  public static SessionFactory create(Provider<PlayerStore2> moduleProvider,
      Provider<SourceProvider> holderProvider, Provider<ScopeProvider> scopeProvider,
      Provider<EventHolder> eventProvider, Provider<SeekHandler> adProvider,
      Provider<LiveEdgeProvider> trackProvider) {
    return new SessionFactory(moduleProvider, holderProvider, scopeProvider, eventProvider, adProvider, trackProvider);
  }

  public static LocalStartOffsetService newInstance(PlayerStore2 moduleProvider,
      SourceProvider holderProvider, ScopeProvider scopeProvider, EventHolder eventProvider,
      SeekHandler adProvider, LiveEdgeProvider trackProvider) {
    return new LocalStartOffsetService(moduleProvider, holderProvider, scopeProvider, eventProvider, adProvider, trackProvider);
  }
}
