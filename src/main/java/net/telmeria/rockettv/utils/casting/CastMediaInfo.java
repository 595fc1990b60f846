/*
 * Mutable holder for one item to be cast: titles, stream and image URLs, duration, asset and PA
 * identifiers, resume position and stream type. RocketCastManager reads it through the getters
 * when it builds the Cast media description. It reads playerType directly, which package-private
 * access allows.
 */
package net.telmeria.rockettv.utils.casting;

import net.telmeria.rockettv.view.player.AbsPlayerFragment.StreamType;

public class CastMediaInfo {
    public String title;
    public String subtitle;
    public String streamUrl;
    public String imageUrl;
    public String thumbnailUrl;
    /**
     * Held in seconds, because the cast manager multiplies it by 1000 to get the Cast stream
     * duration in milliseconds.
     */
    public long duration;
    private String assetId;
    private String paId;
    private long resumePosition;
    /**
     * Read by the cast manager to set the enable_cast metadata flag, which is 1 only for VOD.
     */
    StreamType playerType;

    public String getAssetId() {
        return assetId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPaId() {
        return paId;
    }

    public long getResumePosition() {
        return resumePosition;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPaId(String paId) {
        this.paId = paId;
    }

    public void setResumePosition(long resumePosition) {
        this.resumePosition = resumePosition;
    }

    public void setPlayerType(StreamType streamType) {
        this.playerType = streamType;
    }

    public void setStreamUrl(String streamUrl) {
        if (streamUrl.contains("http:")) {
            streamUrl = streamUrl.replace("http", "https");
        }
        this.streamUrl = streamUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
