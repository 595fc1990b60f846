/*
 * Supplies an Android AssetManager on demand. get() pulls a Context from the injected context
 * provider and hands it, together with the stored AndroidModule, to newInstance. newInstance asks
 * the module for the assets and passes the result through mh.g_2.e before returning it.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.res.AssetManager;

public final class AssetManagerProvider implements mh.d_2<AssetManager> {
  private final AndroidModule dagger;

  private final di.a_2<Context> contextProvider;

  public AssetManagerProvider(AndroidModule dagger, di.a_2<Context> contextProvider) {
    this.dagger = dagger;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return newInstance(dagger, contextProvider.get());
  }

  public static AssetManagerProvider create(AndroidModule dagger, di.a_2<Context> contextProvider) {
    return new AssetManagerProvider(dagger, contextProvider);
  }

  public static AssetManager newInstance(AndroidModule androidModule, Context context) {
    return mh.g_2.e(androidModule.provideAssets(context));
  }
}
