/*
 * Shares one factory instance, created lazily by the holder class on the first getInstance call,
 * yet get() and createNew() return a new DefaultStore on every call.
 */
package com.bitmovin.player.core.provider;

import factory.DaggerFactory;

public final class SingletonProvider implements DaggerFactory<DefaultStore> {
  public static SingletonProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultStore createNew() {
    return new DefaultStore();
  }

  @Override
  public DefaultStore get() {
    return createNew();
  }

  private static final class InstanceHolder {
    private static final SingletonProvider INSTANCE = new SingletonProvider();
  }
}
