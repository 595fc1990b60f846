/*
 * Builds a new CompositeLoaderFactory on every get() call around a single ConfigService. get()
 * resolves the one wrapper and passes its value to the value-taking create, while the
 * wrapper-taking create builds this factory.
 */
package com.bitmovin.player.core.loading;

import com.bitmovin.player.core.cast2.ConfigService;

import di.a_2;
import mh.d_2;

public final class WrapperFactory implements d_2<CompositeLoaderFactory> {
  private final a_2<ConfigService> wrappedSource;

  public WrapperFactory(a_2<ConfigService> wrappedSource) {
    this.wrappedSource = wrappedSource;
  }

  @Override
  public CompositeLoaderFactory get() {
    return create(wrappedSource.get());
  }

  public static WrapperFactory create(a_2<ConfigService> wrappedSource) {
    return new WrapperFactory(wrappedSource);
  }

  /**
   * Forwards the ConfigService as is, with no null check in this class.
   */
  public static CompositeLoaderFactory create(ConfigService wrappedSource) {
    return new CompositeLoaderFactory(wrappedSource);
  }
}
