/*
 * Holds one video's identifiers, duration, streaming and download URLs and asset types as a
 * serializable value. Whether it can be played depends only on a non-empty streaming URL, and the
 * seconds accessor treats the stored duration as milliseconds.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.io.Serializable;

public class VideoData implements Serializable {
    private String id;
    private String guid;
    private long duration;
    private String streamingURL;
    private String downloadUrl;
    /**
     * Starts empty rather than null, so getAssetTypes returns a non-null string until a caller
     * sets null.
     */
    private String assetTypes = "";

    public String getAssetTypes() {
        return assetTypes;
    }

    public void setAssetTypes(String assetTypes) {
        this.assetTypes = assetTypes;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDurationInSeconds() {
        // Integer division truncates, so a stored 90500 yields 90.
        return duration / 1000;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStreamingURL() {
        return streamingURL;
    }

    public void setStreamingURL(String streamingURL) {
        this.streamingURL = streamingURL;
    }

    public boolean isValid() {
        // A null or empty streaming URL makes the video invalid; a missing download URL has no
        // effect here.
        return !TextUtils.isEmpty(streamingURL);
    }
}
