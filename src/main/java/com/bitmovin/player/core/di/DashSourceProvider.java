/*
 * Serves the com.google.android.exoplayer2.source.dash.b_2 value from
 * EventEmitterModule.Companion.createDashSource, passed through mh.g_2.e. The provider needs no
 * inputs, so create() hands out the one shared instance held by the nested InstanceHolder.
 */
package com.bitmovin.player.core.di;

public final class DashSourceProvider implements mh.d_2<com.google.android.exoplayer2.source.dash.b_2> {

    private static final class InstanceHolder {
        private static final DashSourceProvider instance = new DashSourceProvider();
    }

    public static DashSourceProvider create() {
        return InstanceHolder.instance;
    }

    public static com.google.android.exoplayer2.source.dash.b_2 newInstance() {
        return mh.g_2.e(
                EventEmitterModule.Companion.createDashSource());
    }

    @Override
    public com.google.android.exoplayer2.source.dash.b_2 get() {
        return newInstance();
    }
}
