/*
 * Builds HTTP data sources that share one set of settings: user agent, connect and read timeouts,
 * whether cross-protocol redirects are allowed, whether redirects are tracked, an optional
 * transfer listener and a warning handler. Each createDataSourceInternal call returns a new
 * HttpsFallbackDataSource that has these settings and the default request properties it is given.
 */
package com.bitmovin.player.core.datasource2;

import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class HttpDataSourceFactory extends HttpDataSource.BaseFactory {
    private final boolean allowCrossProtocolRedirects;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final TransferListener transferListener;
    private final boolean trackRedirects;
    private final String userAgent;
    private final SourceWarningHandler warnings;

    public HttpDataSourceFactory(String userAgent, TransferListener transferListener, SourceWarningHandler sourceWarningHandler) {
        // Uses 8000 ms for both timeouts, forbids cross-protocol redirects and leaves redirect
        // tracking off.
        this(userAgent, transferListener, 8000, 8000, false, false, sourceWarningHandler);
    }

    @Override
    protected HttpsFallbackDataSource createDataSourceInternal(HttpDataSource.RequestProperties defaultRequestProperties) {
        HttpsFallbackDataSource httpsFallbackDataSource = new HttpsFallbackDataSource(this.userAgent, this.connectTimeoutMs, this.readTimeoutMs, this.allowCrossProtocolRedirects, defaultRequestProperties, this.warnings);
        TransferListener listener = this.transferListener;
        // A null listener is skipped, and the source is then built with no transfer listener.
        if (listener != null) {
            httpsFallbackDataSource.addTransferListener(listener);
        }
        // Tracking is applied after construction, so every source starts with the factory's
        // setting and can still be switched later.
        httpsFallbackDataSource.setRedirectTrackingEnabled(this.trackRedirects);
        return httpsFallbackDataSource;
    }

    public HttpDataSourceFactory(String userAgent, TransferListener transferListener, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, boolean trackRedirects, SourceWarningHandler sourceWarningHandler) {
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.trackRedirects = trackRedirects;
        this.warnings = sourceWarningHandler;
    }
}
