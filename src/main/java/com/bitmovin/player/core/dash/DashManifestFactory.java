/*
 * Dependency injection factory that builds a BaseUrlSelectorImpl around a BaseUrlExclusionList,
 * fetching a new value from its provider on each get call.
 */
package com.bitmovin.player.core.dash;

import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;

import di.Provider;
import mh.Factory;

public final class DashManifestFactory implements Factory<BaseUrlSelectorImpl> {
    private final Provider<BaseUrlExclusionList> dashProvider;

    public DashManifestFactory(Provider<BaseUrlExclusionList> provider) {
        dashProvider = provider;
    }

    @Override
    public BaseUrlSelectorImpl get() {
        return newInstance(dashProvider.get());
    }

    public static DashManifestFactory create(Provider<BaseUrlExclusionList> provider) {
        return new DashManifestFactory(provider);
    }

    /**
     * Builds the selector directly from an exclusion list, without a provider.
     */
    public static BaseUrlSelectorImpl newInstance(BaseUrlExclusionList dashBaseUrlSelector) {
        return new BaseUrlSelectorImpl(dashBaseUrlSelector);
    }
}
