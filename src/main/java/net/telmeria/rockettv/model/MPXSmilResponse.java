/*
 * Carries a stream lookup result: the streaming URL, a response code, an exception flag and name,
 * and an optional ConcurrencyResponse. isValid decides whether the URL may be used. The overloaded
 * getStreamingURL passes the stored URL to one of three FeatureFlags helpers, chosen from the
 * HTTPS and signing flags, and returns that helper's result.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.util.HashMap;

import app.util.FeatureFlags;

public class MPXSmilResponse {
    private String streamingURL = null;
    private String responseCode = null;
    private String exceptionName = null;
    private boolean isException;
    private ConcurrencyResponse concurrencyResponse = null;

    public ConcurrencyResponse getConcurrencyResponse() {
        return concurrencyResponse;
    }

    public String getExceptionName() {
        return exceptionName;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getStreamingURL() {
        return streamingURL;
    }

    public boolean isException() {
        return isException;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing or empty URL, or a set
     * exception flag, makes the response invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(streamingURL) && !isException;
    }

    public void setConcurrencyResponse(ConcurrencyResponse concurrencyResponse) {
        this.concurrencyResponse = concurrencyResponse;
    }

    public void setExceptionName(String exceptionName) {
        this.exceptionName = exceptionName;
    }

    public void setIsException(boolean exception) {
        isException = exception;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setStreamingURL(String streamingURL) {
        this.streamingURL = streamingURL;
    }

    /**
     * disableHttps takes precedence over isSigned: when it is set, every other argument is ignored
     * and only "vod" and the raw URL are passed on.
     */
    public String getStreamingURL(boolean isSigned, String pathPrefix, HashMap<String, String> pathChunks, String timeShiftedPlaybackString, boolean disableHttps, boolean fixShiftUrl) {
        if (disableHttps)
            return FeatureFlags.appendExtraVodParam("vod", streamingURL);
        else {
            // Signed URLs use buildVodUrl with the path prefix and chunks. Unsigned ones use
            // buildLinearUrl, which receives only the time-shift string and fixShiftUrl.
            if (isSigned)
                return FeatureFlags.buildVodUrl(streamingURL, pathPrefix, pathChunks, timeShiftedPlaybackString, fixShiftUrl);
            return FeatureFlags.buildLinearUrl(streamingURL, timeShiftedPlaybackString, fixShiftUrl);
        }
    }
}
