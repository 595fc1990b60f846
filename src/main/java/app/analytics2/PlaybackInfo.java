/*
 * Holds the descriptive data of one playback (title, identifiers, channel, stream type, rating,
 * position and an optional string map) as a mutable bean that callers fill through setters before
 * the analytics builder in this package reads it. Nothing is checked on set, and fields without an
 * initializer start as null or zero.
 */
package app.analytics2;

import java.util.HashMap;

import net.telmeria.rockettv.model.ContentRating;
import net.telmeria.rockettv.view.player.AbsPlayerFragment;

public class PlaybackInfo {

    private String title;
    /**
     * Description, language and codec hint start as empty strings instead of null, so reading them
     * before any setter runs returns a non-null value.
     */
    private String description = "";
    private String language = "";
    private String listingId;
    private String resource;
    private String contentId;
    private String paGuid;
    private long lastPosition;
    private int channelNumber;
    private int contentType;
    private String sourceTag;

    /**
     * The stream type drives most branching in the analytics builder. Channel name, play-type
     * label, connection probing and the identifiers put into custom data all switch on it, and a
     * null value makes those switches throw NullPointerException.
     */
    private AbsPlayerFragment.StreamType playType;
    private ContentRating rating;

    private String type;
    private String paId;
    /**
     * Boxed and initialised to false. The Bundle path unboxes it with putBoolean, so setting null
     * here makes that builder fall back to an empty Bundle.
     */
    private Boolean autoPlayTrailer = false;
    private String channelName;
    private String videoCodecHint = "";
    private String assetId;

    /**
     * Stays null until setCustomData is called. The builder labels the encoding H.265 when this
     * map is non-empty and H.264 when it is null or empty, and it also passes the map on to the
     * quality calculation.
     */
    private HashMap<String, String> customData = null;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaGuid(String paGuid) {
        this.paGuid = paGuid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    /**
     * This writes channelNumber, the same field that setChannelNumberValue stores and
     * getChannelNumber reads.
     */
    public void setChannelNumber(int number) {
        this.channelNumber = number;
    }

    public void setVideoCodecHint(String hint) {
        this.videoCodecHint = hint;
    }

    public void setCustomData(HashMap<String, String> data) {
        this.customData = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setPaId(String paId) {
        this.paId = paId;
    }

    public String getPaId() {
        return paId;
    }

    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public void setPlayType(AbsPlayerFragment.StreamType playType) {
        this.playType = playType;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public Boolean getAutoPlayTrailer() {
        return autoPlayTrailer;
    }

    public void setAutoPlayTrailer(Boolean autoPlayTrailer) {
        this.autoPlayTrailer = autoPlayTrailer;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumberValue(int channelNumber) {
        this.channelNumber = channelNumber;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public ContentRating getRating() {
        return rating;
    }

    public void setRating(ContentRating rating) {
        this.rating = rating;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getDescription() {
        return description;
    }

    public String getPaGuid() {
        return paGuid;
    }

    public String getLanguage() {
        return language;
    }

    public String getListingId() {
        return listingId;
    }

    public String getVideoCodecHint() {
        return videoCodecHint;
    }

    public HashMap<String, String> getCustomData() {
        return customData;
    }

    /**
     * Returns the string stored by setType, not the int contentType field. The builder compares it
     * with "linear" to pick a codec section, which throws NullPointerException if setType was
     * never called.
     */
    public String getContentType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getResource() {
        return resource;
    }

    public long getLastPosition() {
        return lastPosition;
    }

    public AbsPlayerFragment.StreamType getPlayType() {
        return playType;
    }
}
