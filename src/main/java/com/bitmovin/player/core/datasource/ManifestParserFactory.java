/*
 * Factory that produces a DefaultSubtitleSourceBuilder from two injected providers. get() resolves
 * both providers on each call and hands the results to newInstance. create only wraps the
 * providers and defers resolution until then.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.core.deficiency.SourceEventHandler;
import com.bitmovin.player.core.wiring.ExoPlayerWrapper;

import di.a_2;
import mh.d_2;

public final class ManifestParserFactory implements d_2<DefaultSubtitleSourceBuilder> {

    private final a_2<SourceEventHandler> clientProvider;

    private final a_2<ExoPlayerWrapper> cacheProvider;

    public ManifestParserFactory(a_2<SourceEventHandler> clientProvider,
            a_2<ExoPlayerWrapper> cacheProvider) {
        this.clientProvider = clientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DefaultSubtitleSourceBuilder get() {
        // clientProvider supplies the SourceEventHandler and cacheProvider the ExoPlayerWrapper,
        // matching newInstance's parameter order. Each call yields a new builder.
        return newInstance(clientProvider.get(), cacheProvider.get());
    }

    public static ManifestParserFactory create(a_2<SourceEventHandler> clientProvider,
            a_2<ExoPlayerWrapper> cacheProvider) {
        return new ManifestParserFactory(clientProvider, cacheProvider);
    }

    public static DefaultSubtitleSourceBuilder newInstance(SourceEventHandler deficiencyHandler,
            ExoPlayerWrapper playerControl) {
        return new DefaultSubtitleSourceBuilder(deficiencyHandler, playerControl);
    }
}
