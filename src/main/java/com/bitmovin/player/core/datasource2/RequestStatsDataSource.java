/*
 * Wraps an upstream HttpDataSource and collects an HttpRequestStats for each request. open creates
 * new stats and records the response URL and code, each read adds the bytes it received, and any
 * exception marks the request as failed. close then sets the end time and passes the stats to the
 * listener. open must be called before read or close, since until then stats is null and those
 * methods throw NullPointerException.
 */
package com.bitmovin.player.core.datasource2;

import android.net.Uri;

import com.bitmovin.player.api.network.HttpRequestType;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;
import java.util.Map;

public class RequestStatsDataSource implements HttpDataSource {
    private static final sn.b_2 LOGGER = sn.c_2.i(RequestStatsDataSource.class);
    /**
     * May be null; close then records the end time without notifying anyone.
     */
    private Listener listener;
    private final HttpRequestType requestType;
    private HttpRequestStats stats;
    private final HttpDataSource upstream;

    public interface Listener {
        void onRequestClosed(RequestStatsDataSource requestStatsDataSource, HttpRequestStats httpRequestStats);
    }

    public RequestStatsDataSource(HttpRequestType httpRequestType, HttpDataSource upstream, Listener listener) {
        this.requestType = httpRequestType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        this.upstream.clearRequestProperty(name);
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        // The finally block runs on failure too, so the listener also gets stats for a failed
        // close, marked unsuccessful, before the exception is rethrown.
        try {
            this.upstream.close();
        } catch (Exception e) {
            this.stats.setSuccess(false);
            throw e;
        } finally {
            this.stats.setEndTime(System.currentTimeMillis());
            Listener listener = this.listener;
            if (listener != null) {
                listener.onRequestClosed(this, this.stats);
            }
        }
    }

    @Override
    public int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Replaces the stats from any earlier request and uses the wall clock as the start time.
        this.stats = new HttpRequestStats(this.requestType, dataSpec.a.toString(), System.currentTimeMillis());
        try {
            long open = this.upstream.open(dataSpec);
            this.stats.setResponseUrl(this.upstream.getUri().toString());
            // Clamps negative response codes to 0, so a code of -1 is stored as 0.
            this.stats.setResponseCode(Math.max(0, this.upstream.getResponseCode()));
            return open;
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            // Records the status carried by the exception, so an HTTP error still has its code in
            // the stats.
            this.stats.setSuccess(false);
            this.stats.setResponseCode(e.k);
            throw e;
        } catch (Exception e) {
            // For other failures the response code stays 0. The listener sees these stats only if
            // close is called afterward.
            this.stats.setSuccess(false);
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        try {
            int read = this.upstream.read(buffer, offset, length);
            // The end-of-input result of -1 is clamped to 0, so it never lowers the byte count.
            this.stats.addBytesTransferred(Math.max(read, 0));
            return read;
        } catch (Exception e) {
            this.stats.setSuccess(false);
            throw e;
        }
    }

    @Override
    public void setRequestProperty(String name, String value) {
        this.upstream.setRequestProperty(name, value);
    }
}
