/*
 * Supplies FeatureFlags: one shared factory is created lazily by the nested holder class on the
 * first getInstance call, but get() builds a new FeatureFlags every time.
 */
package com.bitmovin.player.core.ads2;

import mh.d_2;

public final class DefaultInstanceFactory implements d_2<FeatureFlags> {
  public static DefaultInstanceFactory getInstance() {
    return InstanceHolder.instance;
  }

  public static FeatureFlags createInstance() {
    return new FeatureFlags();
  }

  @Override
  public FeatureFlags get() {
    return createInstance();
  }

  private static final class InstanceHolder {
    private static final DefaultInstanceFactory instance = new DefaultInstanceFactory();
  }
}
