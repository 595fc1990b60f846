/*
 * Builds a SourceLoader from a String, an EventEmitter3, a SourceStore and a SourceProvider. These
 * are read from their suppliers at each get() and passed in that order through newInstance to the
 * SourceLoader constructor. Every get() returns a new SourceLoader.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.handler.EventEmitter3;
import com.bitmovin.player.core.provider.SourceStore;

import di.Provider;
import inject.DaggerFactory;

public final class SourceFactory implements DaggerFactory<SourceLoader> {
  /**
   * Supplies the plain String passed first. This factory does not check it, so whatever value it
   * yields, null included, reaches the SourceLoader unchanged.
   */
  private final Provider<String> keyProvider;

  private final Provider<EventEmitter3> stateProvider;

  private final Provider<SourceStore> settingsProvider;

  private final Provider<SourceProvider> holderProvider;

  public SourceFactory(Provider<String> keyProvider, Provider<EventEmitter3> stateProvider,
      Provider<SourceStore> settingsProvider, Provider<SourceProvider> holderProvider) {
    this.keyProvider = keyProvider;
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public SourceLoader get() {
    // stateProvider gives the EventEmitter3 and settingsProvider the SourceStore, read in that
    // order after the String.
    return newInstance(keyProvider.get(), stateProvider.get(), settingsProvider.get(), holderProvider.get());
  }

  public static SourceFactory create(Provider<String> keyProvider,
      Provider<EventEmitter3> stateProvider, Provider<SourceStore> settingsProvider,
      Provider<SourceProvider> holderProvider) {
    return new SourceFactory(keyProvider, stateProvider, settingsProvider, holderProvider);
  }

  public static SourceLoader newInstance(String keyProvider, EventEmitter3 stateProvider,
      SourceStore settingsProvider, SourceProvider holderProvider) {
    return new SourceLoader(keyProvider, stateProvider, settingsProvider, holderProvider);
  }
}
