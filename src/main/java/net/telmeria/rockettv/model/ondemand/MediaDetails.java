/*
 * Carries an on-demand title's ids and its two playable streams, the main video and an optional
 * trailer. MovieDetails checks mainVideoData for validity and trailerVideoData for hasTrailer,
 * while TVSeries treats a non-empty id as enough.
 */
package net.telmeria.rockettv.model.ondemand;

import java.io.Serializable;

import net.telmeria.rockettv.model.VideoData;

public class MediaDetails implements Serializable {

    private VideoData trailerVideoData,mainVideoData;
    private String id;
    private String guid;

    public String getGUID() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public VideoData getMainVideoData() {
        return mainVideoData;
    }

    public VideoData getTrailerVideoData() {
        return trailerVideoData;
    }

    public void setGUID(String guid) {
        this.guid = guid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainVideoData(VideoData mainVideoData) {
        this.mainVideoData = mainVideoData;
    }

    public void setTrailerVideoData(VideoData trailerVideoData) {
        this.trailerVideoData = trailerVideoData;
    }
}
