/*
 * Injection factory that wraps an HlsManifestParser from its provider in a new Wrapper on each get
 * call.
 */
package com.bitmovin.player.core.daterange;

import com.bitmovin.player.core.util.HlsManifestParser;

import di.Provider;
import mh.Factory;

public final class WrapperFactory implements Factory<Wrapper> {
    private final Provider<HlsManifestParser> parserProvider;

    public WrapperFactory(Provider<HlsManifestParser> provider) {
        parserProvider = provider;
    }

    /**
     * Get a new instance of {@link Wrapper}
     * @return New Wrapper
     */
    @Override
    public Wrapper get() {
        return newInstance(parserProvider.get());
    }

    public static WrapperFactory create(Provider<HlsManifestParser> provider) {
        return new WrapperFactory(provider);
    }

    /**
     * Builds a Wrapper from a parser the caller already holds, without a provider.
     */
    public static Wrapper newInstance(HlsManifestParser hlsParser) {
        return new Wrapper(hlsParser);
    }
}
