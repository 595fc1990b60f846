/*
 * Builds a VolumeController from a ScopeProvider, a DispatchingStore, an EventEmitter2 and an
 * ExoPlayerWrapper, in that order. The suppliers are stored at construction. All four are read at
 * every get(), which passes them through newInstance to the VolumeController constructor and so
 * builds a new VolumeController per call.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.handler.EventEmitter2;
import com.bitmovin.player.core.provider.DispatchingStore;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.Provider;
import inject.DaggerFactory;

public final class ScopedFactory implements DaggerFactory<VolumeController> {
  private final Provider<ScopeProvider> scopeProvider;

  /**
   * stateProvider supplies the DispatchingStore, contextProvider the EventEmitter2 and adProvider
   * the ExoPlayerWrapper. When matching these fields to arguments, go by type, not name.
   */
  private final Provider<DispatchingStore> stateProvider;

  private final Provider<EventEmitter2> contextProvider;

  private final Provider<ExoPlayerWrapper> adProvider;

  public ScopedFactory(Provider<ScopeProvider> scopeProvider,
      Provider<DispatchingStore> stateProvider, Provider<EventEmitter2> contextProvider,
      Provider<ExoPlayerWrapper> adProvider) {
    this.scopeProvider = scopeProvider;
    this.stateProvider = stateProvider;
    this.contextProvider = contextProvider;
    this.adProvider = adProvider;
  }

  @Override
  public VolumeController get() {
    // Suppliers are read left to right, and one that throws leaves the later ones unread and no
    // VolumeController built.
    return newInstance(scopeProvider.get(), stateProvider.get(), contextProvider.get(), adProvider.get());
  }

  public static ScopedFactory create(Provider<ScopeProvider> scopeProvider,
      Provider<DispatchingStore> stateProvider, Provider<EventEmitter2> contextProvider,
      Provider<ExoPlayerWrapper> adProvider) {
    return new ScopedFactory(scopeProvider, stateProvider, contextProvider, adProvider);
  }

  public static VolumeController newInstance(ScopeProvider scopeProvider,
      DispatchingStore stateProvider, EventEmitter2 contextProvider, ExoPlayerWrapper adProvider) {
    return new VolumeController(scopeProvider, stateProvider, contextProvider, adProvider);
  }
}
