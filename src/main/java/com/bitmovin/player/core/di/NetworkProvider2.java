/*
 * Supplies a CastVolumeSynchronizer by delegating to the held CastModule on every get() call. The
 * static create builds this supplier, and networkOf resolves the value straight from a CastModule.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastVolumeSynchronizer;

import mh.d_2;

public final class NetworkProvider2 implements d_2<CastVolumeSynchronizer> {
    private final CastModule networkSource;

    public NetworkProvider2(CastModule source) {
        this.networkSource = source;
    }

    @Override
    public CastVolumeSynchronizer get() {
        return networkOf(networkSource);
    }

    public static NetworkProvider2 create(CastModule source) {
        return new NetworkProvider2(source);
    }

    public static CastVolumeSynchronizer networkOf(CastModule source) {
        return source.provideCastVolumeSynchronizer();
    }
}
