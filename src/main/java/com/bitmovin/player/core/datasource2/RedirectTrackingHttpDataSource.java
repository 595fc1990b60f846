/*
 * Extends DefaultHttpDataSource with optional redirect tracking. When tracking is on,
 * makeConnection follows redirects one hop at a time and records each hop in redirectMap, and open
 * rewrites any URI already in the map to its recorded target so later requests skip the hops.
 * getResponseCode then reports the status of the last connection made in that loop. When tracking
 * is off, open, makeConnection and getResponseCode behave as the superclass does.
 */
package com.bitmovin.player.core.datasource2;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class RedirectTrackingHttpDataSource extends DefaultHttpDataSource {
    /**
     * Maps a requested URI to the redirect target recorded for it. The map belongs to this
     * instance and no shown code clears it.
     */
    private Map<Uri, Uri> redirectMap = new HashMap<>();
    private boolean redirectTrackingEnabled = false;
    /**
     * The status of the most recent connection in the redirect loop, including redirect statuses;
     * it stays 0 until the first connection.
     */
    private int lastResponseCode = 0;

    public RedirectTrackingHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties defaultRequestProperties) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties);
    }

    /**
     * Only an exact key match is rewritten; an unknown URI returns the spec unchanged.
     */
    private DataSpec applyRedirect(DataSpec dataSpec) {
        Uri redirectedUri = getRedirectedUri(dataSpec.a);
        if (redirectedUri == null) {
            return dataSpec;
        }
        return dataSpec.a().i(redirectedUri).a();
    }

    public Uri getRedirectedUri(Uri uri) {
        return this.redirectMap.get(uri);
    }

    @Override
    public int getResponseCode() {
        if (!this.redirectTrackingEnabled) {
            return super.getResponseCode();
        }
        return this.lastResponseCode;
    }

    @Override
    protected HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        if (!this.redirectTrackingEnabled) {
            return makeDirectConnection(dataSpec);
        }
        // follow redirects manually so the final location of each URI can be remembered
        URL url = new URL(dataSpec.a.toString());
        byte[] data = dataSpec.d;
        int httpMethod = dataSpec.c;
        long position = dataSpec.g;
        long length = dataSpec.h;
        boolean allowGzip = dataSpec.d(1);
        // redirectCount is checked before each connection, so up to 21 connections are made: the
        // first request plus 20 redirects.
        int redirectCount = 0;
        while (true) {
            int nextRedirectCount = redirectCount + 1;
            // After 21 redirects, redirectCount is 21, this check fails, and the exception message
            // says 22.
            if (redirectCount <= 20) {
                URL previousUrl = url;
                // Redirect following is turned off for each single connection, so every redirect
                // comes back to this loop to be recorded.
                HttpURLConnection makeSingleConnection = makeSingleConnection(url, httpMethod, data, position, length, allowGzip, false, dataSpec.e);
                int responseCode = makeSingleConnection.getResponseCode();
                this.lastResponseCode = responseCode;
                // Statuses 300 to 303 are always followed. 307 and 308 are followed only when
                // there is no body; a request that has a body gets that response back as is.
                if (responseCode == 300 || responseCode == 301 || responseCode == 302 || responseCode == 303 || (data == null && (responseCode == 307 || responseCode == 308))) {
                    String headerField = makeSingleConnection.getHeaderField("Location");
                    // The redirect connection is closed before the next hop is opened.
                    makeSingleConnection.disconnect();
                    // The Location header is resolved against the current URL, so relative
                    // locations work.
                    url = resolveRedirect(previousUrl, headerField, this.allowCrossProtocolRedirects);
                    recordRedirect(Uri.parse(previousUrl.toString()), Uri.parse(url.toString()));
                    redirectCount = nextRedirectCount;
                    // The body is dropped after any followed redirect, so later hops send none and
                    // may then follow 307 and 308 as well.
                    data = null;
                } else {
                    // Any status that is not followed, including errors, returns the connection to
                    // the superclass.
                    return makeSingleConnection;
                }
            } else {
                // The failure is thrown as an IOException subtype from makeConnection.
                throw new NoRouteToHostException("Too many redirects: " + nextRedirectCount);
            }
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Recorded redirects are ignored while tracking is off, but they are kept and apply again
        // once it is turned back on.
        return super.open(this.redirectTrackingEnabled ? applyRedirect(dataSpec) : dataSpec);
    }

    // an existing chain ending at the source is extended to the new target
    private void recordRedirect(Uri source, Uri target) {
        for (Map.Entry<Uri, Uri> entry : this.redirectMap.entrySet()) {
            if (i8.z0_2.c(entry.getValue(), source)) {
                // Returning after the first update changes at most one entry per hop, and in that
                // case the source gets no key of its own.
                entry.setValue(target);
                return;
            }
        }
        // An existing key is never overwritten, so the first target stored for a source is the one
        // kept.
        if (!this.redirectMap.containsKey(source)) {
            this.redirectMap.put(source, target);
        }
    }

    /**
     * Can be switched at any time; it affects the next open, makeConnection and getResponseCode
     * calls.
     */
    public void setRedirectTrackingEnabled(boolean enabled) {
        this.redirectTrackingEnabled = enabled;
    }

    /**
     * Throws ProtocolException for a missing Location header and for any scheme other than http or
     * https. A switch between http and https is allowed only when the flag permits it; for
     * example, http to https with the flag off fails with "Disallowed cross-protocol redirect
     * (http to https)".
     */
    private static URL resolveRedirect(URL url, String location, boolean allowCrossProtocolRedirects) throws IOException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        }
        URL redirectUrl = new URL(url, location);
        String protocol = redirectUrl.getProtocol();
        if ("https".equals(protocol) || "http".equals(protocol)) {
            if (allowCrossProtocolRedirects || protocol.equals(url.getProtocol())) {
                return redirectUrl;
            }
            throw new ProtocolException("Disallowed cross-protocol redirect (" + url.getProtocol() + " to " + protocol + ")");
        }
        throw new ProtocolException("Unsupported protocol redirect: " + protocol);
    }

    /**
     * A protected hook around the superclass's own connection logic, used when tracking is off;
     * subclasses can override it.
     */
    protected HttpURLConnection makeDirectConnection(DataSpec dataSpec) throws IOException {
        return super.makeConnection(dataSpec);
    }

    /**
     * A protected hook that makes one connection with the superclass's connection helper;
     * subclasses can override it.
     */
    protected HttpURLConnection makeSingleConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters) throws IOException {
        return super.makeConnection(url, httpMethod, httpBody, position, length, allowGzip, followRedirects, requestParameters);
    }
}
