/*
 * Supplies SharedPreferences for the Context drawn from the injected provider. get() resolves the
 * Context on each call, and newInstance asks the stored AndroidModule's provideSharedPreferences
 * for the instance, passing the result through mh.g_2.e before returning it.
 */
package com.bitmovin.player.core.di;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesProvider implements mh.d_2<SharedPreferences> {
  private final AndroidModule dagger;

  private final di.a_2<Context> contextProvider;

  public SharedPreferencesProvider(AndroidModule dagger, di.a_2<Context> contextProvider) {
    this.dagger = dagger;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return newInstance(dagger, contextProvider.get());
  }

  public static SharedPreferencesProvider create(AndroidModule dagger, di.a_2<Context> contextProvider) {
    return new SharedPreferencesProvider(dagger, contextProvider);
  }

  /**
   * Usable without the providers when a Context is already at hand.
   */
  public static SharedPreferences newInstance(AndroidModule androidModule, Context context) {
    return mh.g_2.e(androidModule.provideSharedPreferences(context));
  }
}
