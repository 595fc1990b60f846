/*
 * Holds mutable statistics for a single HTTP request. It starts with its type, URL and start time,
 * marked as successful, and the caller then adds byte counts, response data, an end time and any
 * failure.
 */
package com.bitmovin.player.core.datasource2;

import com.bitmovin.player.api.network.HttpRequestType;

public class HttpRequestStats {
    private long bytesTransferred;
    private long endTime;
    private int responseCode;
    private String responseUrl;
    private HttpRequestType requestType;
    private boolean success;
    private long startTime;
    private String url;

    public HttpRequestStats(HttpRequestType httpRequestType, String url, long startTime) {
        this.requestType = httpRequestType;
        this.url = url;
        this.startTime = startTime;
        // A request counts as successful until setSuccess(false) clears it.
        this.success = true;
    }

    /**
     * Byte counts from many reads are summed in a long, so the total can grow past the int range.
     */
    public void addBytesTransferred(int bytes) {
        this.bytesTransferred += (long) bytes;
    }

    public long getBytesTransferred() {
        return this.bytesTransferred;
    }

    /**
     * For example, a start of 1000 and an end of 1250 give 250. Before setEndTime is called,
     * endTime is 0, so the result is the negated start time.
     */
    public long getDurationMs() {
        return this.endTime - this.startTime;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public String getResponseUrl() {
        return this.responseUrl;
    }

    public HttpRequestType getRequestType() {
        return this.requestType;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResponseUrl(String responseUrl) {
        this.responseUrl = responseUrl;
    }
}
