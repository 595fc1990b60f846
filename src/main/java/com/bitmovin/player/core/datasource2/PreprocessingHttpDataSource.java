/*
 * Wraps an upstream HttpDataSource so the callbacks in NetworkConfig can rewrite a request before
 * it is sent and process the response before it is read. open builds an HttpRequest from the spec
 * and the headers that are mirrored here, waits for the request callback's Future, and rebuilds
 * the spec and headers from the result. It then opens upstream. For request types other than
 * progressive media, it hands the open upstream to a ResponsePreprocessingDataSource, which then
 * serves read, close and the reported length. setPsshData must be called before open if the
 * request should go out as a DRM request.
 */
package com.bitmovin.player.core.datasource2;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.drm.DrmRequest;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.base.internal.util.Defaults;
import com.bitmovin.player.core.deficiency.SourceWarningHandler;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class PreprocessingHttpDataSource implements HttpDataSource {
    private static final sn.b_2 LOGGER = sn.c_2.i(PreprocessingHttpDataSource.class);
    private final NetworkConfig config;
    /**
     * When set, buildRequest produces a DrmRequest carrying these bytes as a PSSH box instead of a
     * plain HttpRequest.
     */
    private byte[] psshData;
    /**
     * Holds the request built or returned by the request callback during an open. The response
     * step reuses it so the response callback sees the request as it was sent.
     */
    private HttpRequest preprocessedRequest;
    /**
     * Set only when the response callback applies to the latest open; read and close go through it
     * while it is non-null.
     */
    private ResponsePreprocessingDataSource responseCallbackHandler;
    private final HttpRequestType requestType;
    /**
     * A local copy of every header set through this source, used to build the HttpRequest; changes
     * to it are made while synchronized on it.
     */
    private final HttpDataSource.RequestProperties requestProperties;
    private final SourceWarningHandler warnings;
    private final HttpDataSource upstream;

    public PreprocessingHttpDataSource(HttpRequestType httpRequestType, HttpDataSource upstream, NetworkConfig networkConfig, SourceWarningHandler sourceWarningHandler) {
        this.requestType = httpRequestType;
        this.upstream = upstream;
        this.config = networkConfig;
        this.warnings = sourceWarningHandler;
        this.requestProperties = new HttpDataSource.RequestProperties();
    }

    /**
     * Combines the spec's address, a snapshot of the local headers, the spec's body and the method
     * name from HttpMethods.methodName into one request object.
     */
    private HttpRequest buildRequest(DataSpec dataSpec) {
        HttpRequest request;
        String uri = dataSpec.a.toString();
        Map<String, String> headers = this.requestProperties.c();
        byte[] data = dataSpec.d;
        String method = HttpMethods.methodName(dataSpec.c);
        byte[] pssh = this.psshData;
        if (pssh != null) {
            request = new DrmRequest(new DrmData(pssh, DrmData.Type.PsshBox), uri, headers, data, method);
        } else {
            request = new HttpRequest(uri, headers, data, method);
        }
        return request;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public void clearAllRequestProperties() {
        synchronized (this.requestProperties) {
            this.requestProperties.a();
        }
        this.upstream.clearAllRequestProperties();
    }

    @Override
    public void clearRequestProperty(String name) {
        i8.a_2.e(name);
        synchronized (this.requestProperties) {
            this.requestProperties.d(name);
        }
        this.upstream.clearRequestProperty(name);
    }

    @Override
    public void close() throws HttpDataSource.HttpDataSourceException {
        // The response handler is closed before upstream, and upstream is closed even when there
        // is no handler.
        ResponsePreprocessingDataSource handler = this.responseCallbackHandler;
        if (handler != null) {
            handler.close();
        }
        this.upstream.close();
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

    @SuppressLint({"UnsafeOptInUsageError"})
    @Override
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        NetworkConfig networkConfig = this.config;
        Future<HttpRequest> future = null;
        // The request callback runs only when a config and that callback both exist; otherwise
        // future stays null and the spec is used as given.
        if (!(networkConfig == null || networkConfig.getPreprocessHttpRequestCallback() == null)) {
            this.preprocessedRequest = buildRequest(dataSpec);
            future = this.config.getPreprocessHttpRequestCallback().preprocessHttpRequest(this.requestType, this.preprocessedRequest);
        }
        if (future != null) {
            try {
                // Blocks the calling thread with no timeout until the callback's Future completes.
                HttpRequest preprocessed = future.get();
                this.preprocessedRequest = preprocessed;
                dataSpec = buildDataSpec(dataSpec, preprocessed);
            } catch (InterruptedException | ExecutionException e) {
                String message = "Could not retrieve preprocessed HTTP request from PreprocessHttpRequestCallback: " + getUri();
                this.warnings.handleWarning(SourceWarningCode.General, message);
                LOGGER.c(message);
            }
        }
        // Opens upstream with the spec, which may have been rewritten. Its returned length is
        // passed on to the response handler.
        long open = this.upstream.open(dataSpec);
        HttpRequestType httpRequestType = this.requestType;
        // progressive media responses are passed through untouched
        if (httpRequestType != HttpRequestType.MediaProgressive) {
            NetworkConfig currentConfig = this.config;
            if (!(currentConfig == null || currentConfig.getPreprocessHttpResponseCallback() == null)) {
                // Reuses the request from the request step when there is one; otherwise builds it
                // from the spec that was just opened.
                HttpRequest responseRequest = this.preprocessedRequest;
                if (responseRequest == null) {
                    responseRequest = buildRequest(dataSpec);
                }
                ResponsePreprocessingDataSource responsePreprocessingDataSource = new ResponsePreprocessingDataSource(responseRequest, this.config.getPreprocessHttpResponseCallback(), httpRequestType, this.upstream, Defaults.create(), open);
                this.responseCallbackHandler = responsePreprocessingDataSource;
                // The length given to the caller comes from the response handler, not from
                // upstream's open.
                return responsePreprocessingDataSource.getLength();
            }
        }
        // Clears any handler left from an earlier open, so reads go straight to upstream.
        this.responseCallbackHandler = null;
        return open;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        ResponsePreprocessingDataSource responsePreprocessingDataSource = this.responseCallbackHandler;
        return responsePreprocessingDataSource != null ? responsePreprocessingDataSource.read(buffer, offset, length) : this.upstream.read(buffer, offset, length);
    }

    @Override
    public void setRequestProperty(String name, String value) {
        i8.a_2.e(name);
        i8.a_2.e(value);
        synchronized (this.requestProperties) {
            // Each header is stored in the local copy and also forwarded upstream, which keeps the
            // two in step.
            this.requestProperties.e(name, value);
        }
        this.upstream.setRequestProperty(name, value);
    }

    /**
     * Takes the URL, method and body from the callback's request, for example method "POST"
     * becomes code 2. Every header is then cleared, both locally and upstream, and only the
     * callback's headers are set again, so any header the callback left out is dropped. If the
     * headers map is null, the request is sent with no request properties.
     */
    private DataSpec buildDataSpec(DataSpec dataSpec, HttpRequest httpRequest) {
        Uri parse = Uri.parse(httpRequest.getUrl());
        int methodCode = HttpMethods.methodCode(httpRequest.getMethod());
        DataSpec updatedDataSpec = dataSpec.a().i(parse).d(methodCode).c(httpRequest.getBody()).a();
        clearAllRequestProperties();
        if (httpRequest.getHeaders() != null) {
            for (Map.Entry<String, String> entry : httpRequest.getHeaders().entrySet()) {
                setRequestProperty(entry.getKey(), entry.getValue());
            }
        }
        return updatedDataSpec;
    }

    /**
     * Takes effect at the next open that builds a request.
     */
    public void setPsshData(byte[] psshData) {
        this.psshData = psshData;
    }
}
