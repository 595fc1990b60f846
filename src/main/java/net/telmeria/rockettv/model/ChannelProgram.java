/*
 * One scheduled program on a channel, exposed through ProgramViewData. Start and end times are
 * epoch milliseconds, as detectShowingStatus shows by comparing them with
 * System.currentTimeMillis. That method recomputes past, live or future from those times on every
 * call instead of reading the stored status. Identity is the listingID plus paID pair, used by
 * both equals and hashCode. The duration helpers derive their values from the same two timestamps.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.util.List;
import java.util.Objects;

public class ChannelProgram implements ProgramViewData {
    /**
     * Position of a program relative to the current clock, as returned by detectShowingStatus.
     */
    public enum ShowingStatus {
        PREVIOUS,
        LIVE,
        FUTURE
    }

    private String listingID;
    private String paID;

    private String channelID;
    private ContentRating contentRating;

    private LocalizedString title;
    private LocalizedString description;
    private ImageData image;

    private long startTime;
    private long endTime;

    private boolean isDummy;

    private long recordingStartTime;

    private ShowingStatus status;
    private long lastUpdateTime;
    private String listingGuid;

    /**
     * A program built this way is not a dummy; every other field keeps its Java default until a
     * setter runs.
     */
    public ChannelProgram() {
        isDummy = false;
    }

    /**
     * Lets callers create a placeholder entry flagged as dummy without filling in any data.
     */
    public ChannelProgram(boolean isDummy) {
        this.isDummy = isDummy;
    }

    public ChannelProgram(String listingID, String paID, String channelID, ContentRating contentRating,
                          LocalizedString title, LocalizedString description, ImageData image,
                          long startTime, long endTime, long lastUpdateTime, String listingGuid,
                          ShowingStatus status) {
        this.listingID = listingID;
        this.paID = paID;
        this.channelID = channelID;
        this.contentRating = contentRating;
        this.title = title;
        this.description = description;
        this.image = image;
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordingStartTime = 0;
        this.lastUpdateTime = lastUpdateTime;
        this.listingGuid = listingGuid;
        this.status = status;
    }

    @Override
    public ShowingStatus detectShowingStatus() {
        // Read once so that both comparisons use the same instant. Example: with start 1000 and
        // end 2000, a clock of 2500 gives PREVIOUS, 1500 gives LIVE, and 500 gives FUTURE.
        long currentTime = System.currentTimeMillis();
        if (endTime < currentTime) {
            return ShowingStatus.PREVIOUS;
        } else if (startTime <= currentTime && endTime > currentTime) {
            return ShowingStatus.LIVE;
        }
        return ShowingStatus.FUTURE;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelProgram that = (ChannelProgram) o;
        // Objects.equals treats two null IDs as equal and never throws, so partly filled programs
        // can still be compared.
        return Objects.equals(listingID, that.listingID) &&
                Objects.equals(paID, that.paID);
    }

    @Override
    public int getCount() {
        return 0;
    }

    public int getDurationInMins() {
        // Integer division truncates, so a 5,430,000 ms span (90.5 minutes) reports 90. The long
        // result is then narrowed to int.
        return (int) ((endTime - startTime) / 60000);
    }

    public int getDurationSecs() {
        // Same truncation in seconds: a 1,999 ms span reports 1.
        return (int) ((endTime - startTime) / 1000);
    }

    @Override
    public long getEndTime() {
        return endTime;
    }

    @Override
    public long getRecordingStartTime() {
        return 0;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public ContentRating getContentRating() {
        return contentRating;
    }

    @Override
    public LocalizedString getDescription() {
        return description;
    }

    @Override
    public ImageData getImage() {
        return image;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getListingGuid() {
        // Returns "" instead of null, so callers can compare or concatenate the value without a
        // null check.
        return listingGuid == null ? "" : listingGuid;
    }

    @Override
    public String getListingID() {
        return listingID;
    }

    @Override
    public List<ProgramListing> getListings() {
        // Returns null rather than an empty list, so any caller iterating ProgramViewData listings
        // must check for null first.
        return null;
    }

    @Override
    public String getPaID() {
        return paID;
    }

    @Override
    public LocalizedString getTitle() {
        return title;
    }

    @Override
    public String getChannelID() {
        return channelID;
    }

    @Override
    public boolean hasImages() {
        // True only when an image object exists and its URL is neither null nor empty.
        return image != null && !TextUtils.isEmpty(image.getUrl());
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the equals/hashCode
        // contract.
        return Objects.hash(listingID, paID);
    }

    public boolean isDummy() {
        return isDummy;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setContentRating(ContentRating contentRating) {
        this.contentRating = contentRating;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setImage(ImageData image) {
        this.image = image;
    }

    public void setIsDummy(boolean dummy) {
        isDummy = dummy;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setListingGuid(String listingGuid) {
        this.listingGuid = listingGuid;
    }

    public void setListingID(String listingID) {
        this.listingID = listingID;
    }

    public void setPaID(String paID) {
        this.paID = paID;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }
}
