/*
 * Models one watchlist entry, either a VOD title or a linear programme, and exposes it to list
 * views through the ProgramViewData interface. Fields are filled through setters; setPaID also
 * derives the numeric stableViewID, and equality rests on paID alone. Listing-based getters use
 * the explicitly set last-air listing first and fall back to the first of all listings, and
 * getListings may replace the stored list. The subtitle is composed on first request from type,
 * season, episode, year and rating, then cached. Nested enums map server strings to types and
 * categories, and static comparators sort entries by rental expiry, rewind offset, title or time
 * added.
 */
package net.telmeria.rockettv.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.telmeria.rockettv.model.ondemand.ProductDetails;
import net.telmeria.rockettv.model.pricetemplate.PriceTemplateDetail;
import net.jawwy.tv.R;

import app.util.Translator;
import app.util.AppUtils3;
import app.util.RewindUtils;

public class WatchlistItem implements Serializable, ProgramViewData {
    private String channelID;
    private String guid;
    private String genre;
    private String paID;
    private String productId, pricingTemplateId;
    private LocalizedString title;
    private LocalizedString description;
    private int duration;
    private int count;
    private int year;
    private String subtitle;

    private int seasonNumber;
    private int episodeNumber;

    /**
     * Has no setter of its own; setPaID computes it from the last path segment of paID.
     */
    private long stableViewID;

    private List<ProgramTags> programTags;
    private ImageData coverImageData, posterImageData;
    private ContentRating contentRating;

    private String referrerName;
    private String referrerType;

    /**
     * May be replaced by getListings with a one-element or empty list, so callers can see a
     * different list than the one passed to setAllListings.
     */
    private List<ProgramListing> allListings;
    /**
     * Takes priority over allListings in getLastAirListing and in every getter built on it.
     */
    private ProgramListing lastAirListing;
    private WatchlistProgramType programType;
    private WatchlistCategory category;

    private boolean isTVOD;
    private PriceTemplateDetail priceTemplateDetail;
    private PurchaseStatus purchaseStatus;
    private long lastAiredTime;
    /**
     * The only key used by LatestAddedComparator.
     */
    private long watchlistAddedTime;

    @Override
    public String getChannelID() {
        return channelID;
    }

    public String getGuid() {
        return guid;
    }

    public String getGenre() {
        return genre;
    }

    @Override
    public LocalizedString getTitle() {
        return title;
    }

    @Override
    public LocalizedString getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int getCount() {
        return count;
    }

    public int getYear() {
        return year;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public List<ProgramTags> getProgramTags() {
        return programTags;
    }

    @Override
    public ImageData getImage() {
        // Returns the cover image, the same one hasImages checks; the poster image is reached only
        // through getPosterImageData.
        return coverImageData;
    }

    public ImageData getCoverImageData() {
        return coverImageData;
    }

    public ImageData getPosterImageData() {
        return posterImageData;
    }

    @Override
    public boolean hasImages() {
        // An ImageData whose URL is null or empty counts as having no image.
        return coverImageData != null && !TextUtils.isEmpty(coverImageData.getUrl());
    }

    @Override
    public ContentRating getContentRating() {
        return contentRating;
    }

    public ProgramListing getLastAirListing() {
        // For example, with no last-air listing set and allListings holding A then B, A is
        // returned; if both are missing or empty, the result is null.
        return lastAirListing != null ?
                lastAirListing
                : (!AppUtils3.isNullOrEmpty(allListings) ? allListings.get(0) : null);
    }

    public WatchlistProgramType getProgramType() {
        return programType;
    }

    public String getProductId() {
        return productId;
    }

    public String getPricingTemplateId() {
        return pricingTemplateId;
    }

    public boolean getIsTVOD() {
        return isTVOD;
    }

    public PriceTemplateDetail getPriceTemplateDetail() {
        return priceTemplateDetail;
    }

    public PurchaseStatus getPurchaseStatus() {
        return purchaseStatus;
    }

    public long getStableViewID() {
        return stableViewID;
    }

    @Override
    public String getPaID() {
        return paID;
    }

    public long getLastAiredTime() {
        return lastAiredTime;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Used only by getProductDetails and setProductDetails.
     */
    private ProductDetails productDetails;
    public long getWatchlistAddedTime() {
        return watchlistAddedTime;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public String getReferrerType() {
        return referrerType;
    }

    public WatchlistCategory getCategory() {
        return category;
    }

    /**
     * Server strings for the kind of programme; VOD details screens and isVodMovie depend on the
     * chosen value.
     */
    public enum WatchlistProgramType {
        MOVIE("movie"),
        SERIES("series"),
        EPISODE("episode");

        private String value;

        WatchlistProgramType(String value) {
            this.value = value;
        }

        /**
         * Matching ignores case, so "Movie" maps to MOVIE; an unknown string yields null, and so
         * does null input because equalsIgnoreCase(null) is false, so callers must check the
         * result for null.
         */
        public static WatchlistProgramType fromServerValue(String value) {
            for (WatchlistProgramType item : WatchlistProgramType.values()) {
                if (item.value.equalsIgnoreCase(value))
                    return item;
            }
            return null;
        }
    }

    public enum WatchlistCategory {
        VOD("VOD"),
        LINEAR("LINEAR");

        private String value;

        WatchlistCategory(String value) {
            this.value = value;
        }

        /**
         * Case-insensitive like the program-type lookup; any value other than VOD or LINEAR gives
         * null.
         */
        public static WatchlistCategory fromServerValue(String value) {
            for (WatchlistCategory item : WatchlistCategory.values()) {
                if (item.value.equalsIgnoreCase(value))
                    return item;
            }
            return null;
        }

    }

    public String getSubTitle() {
        // Builds the text only while the cached value is empty; once it holds text, later changes
        // to season, episode, year or rating are not shown.
        if (TextUtils.isEmpty(subtitle)) {
            Translator translator = Translator.getInstance();
            StringBuilder subTitleSB = new StringBuilder();
            // For an episode with season 2 and episode 5, the result is the season prefix, "2", a
            // space, the episode prefix and "5".
            if (programType == WatchlistProgramType.EPISODE) {
                subTitleSB.append(translator.getStringById(R.string.tvseries_season_number_prefix));
                subTitleSB.append(Translator.formatInteger(seasonNumber));
                subTitleSB.append(" ");
                subTitleSB.append(translator.getStringById(R.string.tvseries_episode_number_prefix));
                subTitleSB.append(Translator.formatInteger(episodeNumber));
            } else {
                // A year of 0 or less is left out together with its separator.
                if (year > 0) {
                    subTitleSB.append(Translator.formatInteger(year));
                    subTitleSB.append(" | ");
                }
                if (contentRating != null) {
                    subTitleSB.append(contentRating.toString());
                }
            }
            // Storing the text here is the cache; a result that is still empty is rebuilt on the
            // next call.
            subtitle = subTitleSB.toString();
        }
        return subtitle;
    }

    public List<ProgramListing> getAllListings() {
        return allListings;
    }

    /**
     * When allListings is null or empty, it is replaced with a list holding lastAirListing, or an
     * empty list when that is null. Later calls see the stored list.
     */
    @Override
    public List<ProgramListing> getListings() {
        if (AppUtils3.isNullOrEmpty(allListings)) {
            // Capacity 1 because at most the single last-air listing is added.
            allListings = new ArrayList<>(1);
            if (lastAirListing != null)
                allListings.add(lastAirListing);
        }
        return allListings;
    }

    /**
     * An item with no category has no details screen. LINEAR items need stored listings; VOD
     * items need a movie or series type.
     */
    public boolean hasDetailsScreen() {
        boolean hasDetails = false;
        if (category != null) switch (category) {
            case LINEAR:
                // Reads the stored field rather than calling getListings, so a LINEAR item whose
                // only listing is lastAirListing has no details screen.
                hasDetails = !AppUtils3.isNullOrEmpty(allListings);
                break;
            case VOD:
                // EPISODE or a null program type gives false for VOD items.
                hasDetails = programType == WatchlistProgramType.MOVIE ||
                        programType == WatchlistProgramType.SERIES;
                break;
        }

        return hasDetails;
    }

    public boolean isVodMovie() {
        // True for VOD items of type MOVIE and also for VOD items with no program type; any
        // non-VOD category gives false.
        return (category == WatchlistCategory.VOD) &&
                !(programType == WatchlistProgramType.SERIES || programType == WatchlistProgramType.EPISODE);
    }

    @Override
    public String getListingID() {
        // Uses the fallback lookup, as do the time getters below, which throw when no listing
        // is available.
        return getLastAirListing() != null ? getLastAirListing().getListingID() : null;
    }

    @Override
    public long getRecordingStartTime() {
        return getLastAirListing().getRecordingStartTime();
    }

    @Override
    public long getStartTime() {
        return getLastAirListing().getStartTime();
    }

    @Override
    public long getEndTime() {
        return getLastAirListing().getEndTime();
    }

    @Override
    public ChannelProgram.ShowingStatus detectShowingStatus() {
        // Always PREVIOUS, whatever the listing times are.
        return ChannelProgram.ShowingStatus.PREVIOUS;
    }

    @Override
    public boolean equals(Object watchlistItem) {
        // Only paID is compared, so two entries with the same paID are equal even if every other
        // field differs.
        return watchlistItem instanceof WatchlistItem && paID.equals(((WatchlistItem) watchlistItem).getPaID());
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setTitle(LocalizedString title) {
        this.title = title;
    }

    public void setDescription(LocalizedString description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setProgramTags(List<ProgramTags> programTagsList) {
        programTags = programTagsList;
    }

    public void setCoverImageData(ImageData imageData) {
        coverImageData = imageData;
    }

    public void setPosterImageData(ImageData imageData) {
        posterImageData = imageData;
    }

    public void setContentRating(ContentRating contentRating) {
        this.contentRating = contentRating;
    }

    public void setLastAirListing(ProgramListing lastAirListing) {
        this.lastAirListing = lastAirListing;
    }

    public void setProgramType(WatchlistProgramType programType) {
        this.programType = programType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setPricingTemplateId(String pricingTemplateId) {
        this.pricingTemplateId = pricingTemplateId;
    }

    public void setIsTVOD(boolean isTVOD) {
        this.isTVOD = isTVOD;
    }

    public void setPriceTemplateDetail(PriceTemplateDetail priceTemplateDetail) {
        this.priceTemplateDetail = priceTemplateDetail;
    }

    public void setPurchaseStatus(PurchaseStatus purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public void setPaID(String paID) {
        this.paID = paID;

        try {
            // For "a/b/12345" the segment after the last slash parses to 12345; with no slash,
            // lastIndexOf gives -1, so the whole string is parsed.
            this.stableViewID = Long.valueOf(paID.substring(paID.lastIndexOf("/") + 1));
        } catch (Exception e) {
            // A non-numeric segment, or a null paID, ends up here, and the current time in
            // milliseconds is used as the ID instead.
            this.stableViewID = System.currentTimeMillis();
        }
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    public void setReferrerType(String referrerType) {
        this.referrerType = referrerType;
    }

    public void setLastAiredTime(long lastAiredTime) {
        this.lastAiredTime = lastAiredTime;
    }

    public void setWatchlistAddedTime(long watchlistAddedTime) {
        this.watchlistAddedTime = watchlistAddedTime;
    }

    public void setCategory(WatchlistCategory category) {
        this.category = category;
    }

    public void setAllListings(List<ProgramListing> allListings) {
        this.allListings = allListings;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    /**
     * Sorts rented items by ascending expiry time; items that are not rented get Long.MAX_VALUE
     * and so sort last. Both items must have a purchase status.
     */
    public static class ExpirationVODComparator implements Comparator<WatchlistItem> {
        @Override
        public int compare(WatchlistItem lhs, WatchlistItem rhs) {
            long expiryTimeLHS = Long.MAX_VALUE;
            long expiryTimeRHS = Long.MAX_VALUE;

            // For example, rentals expiring at 500 and 300 sort as 300 then 500, and a purchased
            // item sorts after both.
            if (lhs.getPurchaseStatus().isRented())
                expiryTimeLHS = lhs.getPurchaseStatus().getExpiryTime();

            if (rhs.getPurchaseStatus().isRented())
                expiryTimeRHS = rhs.getPurchaseStatus().getExpiryTime();

            return Long.compare(expiryTimeLHS, expiryTimeRHS);
        }
    }

    /**
     * Sorts in ascending order of the offset RewindUtils computes for each item.
     */
    public static class ExpirationLinearComparator implements Comparator<WatchlistItem> {
        @Override
        public int compare(WatchlistItem lhs, WatchlistItem rhs) {
            // Offsets are compared as longs, so large differences keep the correct sign.
            return Long.compare(RewindUtils.getRewindTimeOffset(lhs), RewindUtils.getRewindTimeOffset(rhs));
        }
    }


    public static class NameComparator implements Comparator<WatchlistItem> {
        @Override
        public int compare(WatchlistItem lhs, WatchlistItem rhs) {
            // Compares the resolved titles with String.compareTo, which is case-sensitive, so
            // "Zeta" sorts before "alpha".
            return Translator.getInstance().resolveLocalized(lhs.getTitle())
                    .compareTo(Translator.getInstance().resolveLocalized(rhs.getTitle()));
        }
    }

    public static class LatestAddedComparator implements Comparator<WatchlistItem> {
        @Override
        public int compare(WatchlistItem lhs, WatchlistItem rhs) {
            // The arguments are swapped to sort newest first: items added at 200 and 100 sort as
            // 200 then 100.
            return Long.compare(rhs.getWatchlistAddedTime(), lhs.getWatchlistAddedTime());
        }
    }

}
