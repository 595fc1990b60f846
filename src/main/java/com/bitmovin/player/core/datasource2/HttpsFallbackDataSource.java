/*
 * Opens HTTP sources the way its redirect-tracking parent does, with one addition. A URI that
 * begins with "//" is turned into an absolute URI: https is tried first, and http is tried only if
 * that attempt throws. Each fallback is logged and reported to the warning handler as a general
 * source warning.
 */
package com.bitmovin.player.core.datasource2;

import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;

class HttpsFallbackDataSource extends RedirectTrackingHttpDataSource {
    private static final sn.b_2 LOGGER = sn.c_2.i(HttpsFallbackDataSource.class);
    private final SourceWarningHandler warnings;

    public HttpsFallbackDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties defaultRequestProperties, SourceWarningHandler sourceWarningHandler) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties);
        this.warnings = sourceWarningHandler;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // network-path references ("//host/...") are tried over https first, then over http
        if (dataSpec.a.toString().startsWith("//")) {
            DataSpec httpsDataSpec = dataSpec.a().i(Uri.parse("https:" + dataSpec.a)).a();
            try {
                return super.open(httpsDataSpec);
            } catch (IOException e) {
                LOGGER.p("open: can not open source over https, falling back to http.");
                this.warnings.handleWarning(SourceWarningCode.General, "Network-path reference URI could not be reached over https, falling back to http.");
                // The http attempt has no catch, so if it also fails, its exception goes to the
                // caller.
                return super.open(dataSpec.a().i(Uri.parse("http:" + dataSpec.a)).a());
            }
        } else {
            // URIs that already have a scheme, and relative ones, are opened unchanged.
            return super.open(dataSpec);
        }
    }
}
