/*
 * Factory that assembles a MediaSourceCreator from nine injected providers, covering an id string,
 * the PlayerConfig, a Handler and several source, data-source, subtitle and download-quality
 * collaborators. The constructor only stores the providers. get() resolves each one at call time
 * and passes the values through newInstance, which calls the MediaSourceCreator constructor.
 * Because resolution happens inside get(), every call produces a new creator, and the values it
 * receives come from whatever the providers supply at that moment.
 */
package com.bitmovin.player.core.datasource;

import android.os.Handler;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.loading.PlaybackSourceListener;
import com.bitmovin.player.core.providers.DownloadQualityListener;
import com.bitmovin.player.core.cast2.SourceProvider;

import di.a_2;
import mh.d_2;

public final class PlayerCoreFactory implements d_2<MediaSourceCreator> {

    /**
     * A plain String provider: which string arrives is decided wherever the providers are wired,
     * not here.
     */
    private final a_2<String> idProvider;

    private final a_2<PlayerConfig> configProvider;

    private final a_2<Handler> handlerProvider;

    private final a_2<SourceProvider> scopeProvider;

    private final a_2<PlaybackSourceListener> sourceLoaderProvider;

    /**
     * Field names and types diverge from here on: coordinatorProvider supplies the
     * DataSourceHolderProvider, clockProvider the MediaSourceFactoryProvider, dispatcherProvider
     * the SubtitleSourceBuilder and analyticsProvider the DownloadQualityListener.
     */
    private final a_2<DataSourceHolderProvider> coordinatorProvider;

    private final a_2<MediaSourceFactoryProvider> clockProvider;

    private final a_2<SubtitleSourceBuilder> dispatcherProvider;

    private final a_2<DownloadQualityListener> analyticsProvider;

    public PlayerCoreFactory(a_2<String> idProvider, a_2<PlayerConfig> configProvider,
            a_2<Handler> handlerProvider, a_2<SourceProvider> scopeProvider,
            a_2<PlaybackSourceListener> sourceLoaderProvider,
            a_2<DataSourceHolderProvider> coordinatorProvider,
            a_2<MediaSourceFactoryProvider> clockProvider, a_2<SubtitleSourceBuilder> dispatcherProvider,
            a_2<DownloadQualityListener> analyticsProvider) {
        this.idProvider = idProvider;
        this.configProvider = configProvider;
        this.handlerProvider = handlerProvider;
        this.scopeProvider = scopeProvider;
        this.sourceLoaderProvider = sourceLoaderProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MediaSourceCreator get() {
        // Nine get() calls run left to right in parameter order. Their results fill newInstance's
        // parameters positionally, so reordering fields here without reordering there would pass a
        // value into the wrong slot where types coincide.
        return newInstance(idProvider.get(), configProvider.get(), handlerProvider.get(), scopeProvider.get(),
                sourceLoaderProvider.get(), coordinatorProvider.get(), clockProvider.get(), dispatcherProvider.get(),
                analyticsProvider.get());
    }

    /**
     * Wraps the providers without resolving them, so building the factory does not require the
     * dependencies to exist yet.
     */
    public static PlayerCoreFactory create(a_2<String> idProvider,
            a_2<PlayerConfig> configProvider, a_2<Handler> handlerProvider,
            a_2<SourceProvider> scopeProvider, a_2<PlaybackSourceListener> sourceLoaderProvider,
            a_2<DataSourceHolderProvider> coordinatorProvider,
            a_2<MediaSourceFactoryProvider> clockProvider,
            a_2<SubtitleSourceBuilder> dispatcherProvider,
            a_2<DownloadQualityListener> analyticsProvider) {
        return new PlayerCoreFactory(idProvider, configProvider, handlerProvider, scopeProvider, sourceLoaderProvider,
                coordinatorProvider, clockProvider, dispatcherProvider, analyticsProvider);
    }

    /**
     * Straight pass-through to the MediaSourceCreator constructor, keeping the same nine-argument
     * order.
     */
    public static MediaSourceCreator newInstance(String str, PlayerConfig playerConfig, Handler handler,
            SourceProvider sourceProvider, PlaybackSourceListener playbackSourceListener,
            DataSourceHolderProvider dataSourceHolderProvider,
            MediaSourceFactoryProvider mediaSourceFactoryProvider,
            SubtitleSourceBuilder subtitleSourceBuilder, DownloadQualityListener downloadQualityListener) {
        return new MediaSourceCreator(str, playerConfig, handler, sourceProvider, playbackSourceListener,
                dataSourceHolderProvider, mediaSourceFactoryProvider, subtitleSourceBuilder, downloadQualityListener);
    }
}
