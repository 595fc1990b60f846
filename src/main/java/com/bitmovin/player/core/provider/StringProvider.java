/*
 * Factory that builds a new SourceState on each get() from the String its provider returns at that
 * moment. create wraps the provider, and newInstance takes the String directly.
 */
package com.bitmovin.player.core.provider;

import factory.DaggerFactory;
import inject.Provider;

public final class StringProvider implements DaggerFactory<SourceState> {
  private final Provider<String> stringSource;

  public StringProvider(Provider<String> stringSource) {
    this.stringSource = stringSource;
  }

  @Override
  public SourceState get() {
    return newInstance(stringSource.get());
  }

  public static StringProvider create(Provider<String> stringSource) {
    return new StringProvider(stringSource);
  }

  public static SourceState newInstance(String second) {
    return new SourceState(second);
  }
}
