/*
 * Serializable read view of a program for display: channel and listing IDs, image, times,
 * localized title and description, content rating, showing status, its listings and a count.
 */
package net.telmeria.rockettv.model;

import java.io.Serializable;
import java.util.List;

public interface ProgramViewData extends Serializable {

    String getChannelID();

    String getListingID();

    String getPaID();

    ImageData getImage();

    long getRecordingStartTime();

    long getStartTime();

    long getEndTime();

    LocalizedString getTitle();

    LocalizedString getDescription();

    boolean hasImages();

    ContentRating getContentRating();

    ChannelProgram.ShowingStatus detectShowingStatus();

    List<ProgramListing> getListings();

    int getCount();
}
