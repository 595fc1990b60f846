/*
 * Builds a ScopeHolder from the ScopeProvider its single supplier yields. The supplier is read at
 * each get(), which returns a new ScopeHolder every time, and newInstance builds one directly from
 * a ScopeProvider.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.base.internal.util.ScopeProvider;

import di.Provider;
import inject.DaggerFactory;

public final class ScopeFactory implements DaggerFactory<ScopeHolder> {
  private final Provider<ScopeProvider> scopeProvider;

  public ScopeFactory(Provider<ScopeProvider> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ScopeHolder get() {
    return newInstance(scopeProvider.get());
  }

  public static ScopeFactory create(Provider<ScopeProvider> scopeProvider) {
    return new ScopeFactory(scopeProvider);
  }

  public static ScopeHolder newInstance(ScopeProvider scopeProvider) {
    return new ScopeHolder(scopeProvider);
  }
}
