/*
 * Supplies a CastSessionManager by asking the held CastModule for it on every get() call. The
 * static create builds this supplier, and analyticsOf resolves the value directly from a
 * CastModule.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.cast.CastSessionManager;

import mh.d_2;

public final class AnalyticsProvider implements d_2<CastSessionManager> {
    private final CastModule analyticsSource;

    public AnalyticsProvider(CastModule component) {
        this.analyticsSource = component;
    }

    @Override
    public CastSessionManager get() {
        return analyticsOf(this.analyticsSource);
    }

    public static AnalyticsProvider create(CastModule component) {
        return new AnalyticsProvider(component);
    }

    public static CastSessionManager analyticsOf(CastModule component) {
        return component.provideCastSessionManager();
    }
}
