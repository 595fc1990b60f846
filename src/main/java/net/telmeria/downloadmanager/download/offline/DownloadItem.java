/*
 * The download manager's Realm model: one row per downloaded (or queued) item, keyed by uniqueKey
 * ("<userId>_<itemGuid>"). Stored through DownloadItemRealmProxy in DownloadManagerModule.
 */
package net.telmeria.downloadmanager.download.offline;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores each instance field below as a column; the boxed types (String, Long, Integer,
 * Boolean) become nullable columns that read null until set, while the primitive int and boolean
 * fields are required columns that read 0 or false. Declaring no constructor leaves the public
 * no-argument one that Realm needs to build rows.
 */
public class DownloadItem extends RealmObject {

    /**
     * getNumberOfEpisodes filters on this together with seriesGuid, so episodes of the same series
     * stored under another user id are not counted.
     */
    private String userId;
    private String profileId;
    private Long created;
    private Long updated;
    private Integer itemCategory;
    private String downloadStatus;
    private String mediaId;
    private String mediaDetailsId;
    private Integer mediaYear;
    private String itemGuid;
    /**
     * Realm keeps at most one row per value of this key, so storing an item whose key already
     * exists has to update that row rather than insert a second one.
     */
    @PrimaryKey
    private String uniqueKey;
    private String itemTitle;
    private String itemTitleAr;
    private String seriesGuid;
    private String seriesId;
    private String genre;
    private String language;
    /**
     * Free text rather than a number: it is shown exactly as stored, and getDisplayText treats an
     * empty string like null.
     */
    private String size;
    /**
     * Milliseconds: getDisplayText divides it by 60000 for whole minutes, and null, 0 or a
     * negative value shows no duration.
     */
    private Long duration;
    private String parentalControl;
    private Integer contentRatingScore;
    private Integer episodeNumber;
    private String episodeTitle;
    private String episodeTitleAr;
    private String episodeImageUrl;
    private String episodeImageName;
    private String episodeDescription;
    private String episodeDescriptionAr;
    private Integer seasonNumber;
    private String seasonId;
    private String subscriptionGuid;
    private String completionStatus;
    private String itemUrl;
    private String itemImageUrl;
    private String movieImageName;
    private String seriesImageName;
    /**
     * Compared with System.currentTimeMillis() in getTimeRemainingText, which gives no text for
     * null or for a value of 0 or less.
     */
    private Long durationExpiry;
    private Long contentExpiry;
    private Long playbackStartTime;
    /**
     * Boxed flag, so besides true and false a row can hold null, which readers have to handle
     * before unboxing.
     */
    private Boolean firstPlaybackFlag;
    private Long playbackProgressUpdateTime;
    private Integer bitrateEstimate;
    private String licenseUrL;
    private String bootAddress;
    private String companyName;
    private String localFileUrl;
    private String localServerUrl;
    /**
     * A primitive, so this and the next field are never null and read 0 on a row where they were
     * never set.
     */
    private int localHttpServerPort;
    private int offlineKeysExpiration;
    private String downloadPath;
    /**
     * downloadProgress and downloadMaxProgress are nullable Integers, so a row can hold null for
     * either, and unboxing one without a check throws.
     */
    private Integer downloadProgress;
    private Integer downloadMaxProgress;
    private String expiryStatus;
    private int isDeletedLocally;
    private Integer playbackSyncFlag;
    private Integer selectedQualityIndex;
    private String itemCastingUrl;
    private String itemLandscapeImage;
    private String itemPortraitImage;
    private String itemMainMediaGuid;
    /**
     * These three flags are primitives and start false on a new row; their getters use the isX
     * form for booleans.
     */
    private boolean mediaDownloaded;
    private boolean licenseDownloaded;
    private boolean isBitMovinDownload;

    public String getUserId() {
        return userId;
    }

    /**
     * On a managed object every setter in this class has to run inside a Realm write transaction,
     * or Realm throws; on an unmanaged copy it only changes the field until that copy is stored.
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String value) {
        this.profileId = value;
    }

    public Long getCreated() {
        return created;
    }

    public void setCreated(Long value) {
        this.created = value;
    }

    public Long getUpdated() {
        return updated;
    }

    public void setUpdated(Long value) {
        this.updated = value;
    }

    public Integer getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(Integer value) {
        this.itemCategory = value;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Any string is accepted: nothing here checks the value against the DownloadStatus names, so
     * comparisons with a constant's name match only when the caller stored that exact name.
     */
    public void setDownloadStatus(String value) {
        this.downloadStatus = value;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String value) {
        this.mediaId = value;
    }

    public String getMediaDetailsId() {
        return mediaDetailsId;
    }

    public void setMediaDetailsId(String value) {
        this.mediaDetailsId = value;
    }

    public Integer getMediaYear() {
        return mediaYear;
    }

    public void setMediaYear(Integer value) {
        this.mediaYear = value;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    /**
     * This setter and setUserId leave uniqueKey untouched, so a stored key does not follow a later
     * change of either value.
     */
    public void setItemGuid(String value) {
        this.itemGuid = value;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    /**
     * The key has to be set before the object is stored, since Realm rejects a change of the
     * primary key on a managed object.
     */
    public void setUniqueKey(String value) {
        this.uniqueKey = value;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String value) {
        this.itemTitle = value;
    }

    public String getItemTitleAr() {
        return itemTitleAr;
    }

    public void setItemTitleAr(String value) {
        this.itemTitleAr = value;
    }

    public String getSeriesGuid() {
        return seriesGuid;
    }

    public void setSeriesGuid(String value) {
        this.seriesGuid = value;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String value) {
        this.seriesId = value;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String value) {
        this.genre = value;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String value) {
        this.size = value;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long value) {
        this.duration = value;
    }

    public String getParentalControl() {
        return parentalControl;
    }

    public void setParentalControl(String value) {
        this.parentalControl = value;
    }

    public Integer getContentRatingScore() {
        return contentRatingScore;
    }

    public void setContentRatingScore(Integer value) {
        this.contentRatingScore = value;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public void setEpisodeNumber(Integer value) {
        this.episodeNumber = value;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public void setEpisodeTitle(String value) {
        this.episodeTitle = value;
    }

    public String getEpisodeTitleAr() {
        return episodeTitleAr;
    }

    public void setEpisodeTitleAr(String value) {
        this.episodeTitleAr = value;
    }

    public String getEpisodeImageUrl() {
        return episodeImageUrl;
    }

    public void setEpisodeImageUrl(String value) {
        this.episodeImageUrl = value;
    }

    public String getEpisodeImageName() {
        return episodeImageName;
    }

    public void setEpisodeImageName(String value) {
        this.episodeImageName = value;
    }

    public String getEpisodeDescription() {
        return episodeDescription;
    }

    public void setEpisodeDescription(String value) {
        this.episodeDescription = value;
    }

    public String getEpisodeDescriptionAr() {
        return episodeDescriptionAr;
    }

    public void setEpisodeDescriptionAr(String value) {
        this.episodeDescriptionAr = value;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setSeasonNumber(Integer value) {
        this.seasonNumber = value;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String value) {
        this.seasonId = value;
    }

    public String getSubscriptionGuid() {
        return subscriptionGuid;
    }

    public void setSubscriptionGuid(String value) {
        this.subscriptionGuid = value;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String value) {
        this.completionStatus = value;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String value) {
        this.itemUrl = value;
    }

    public String getItemImageUrl() {
        return itemImageUrl;
    }

    public void setItemImageUrl(String value) {
        this.itemImageUrl = value;
    }

    public String getMovieImageName() {
        return movieImageName;
    }

    public void setMovieImageName(String value) {
        this.movieImageName = value;
    }

    public String getSeriesImageName() {
        return seriesImageName;
    }

    public void setSeriesImageName(String value) {
        this.seriesImageName = value;
    }

    public Long getDurationExpiry() {
        return durationExpiry;
    }

    public void setDurationExpiry(Long value) {
        this.durationExpiry = value;
    }

    public Long getContentExpiry() {
        return contentExpiry;
    }

    public void setContentExpiry(Long value) {
        this.contentExpiry = value;
    }

    public Long getPlaybackStartTime() {
        return playbackStartTime;
    }

    public void setPlaybackStartTime(Long value) {
        this.playbackStartTime = value;
    }

    public Boolean getFirstPlaybackFlag() {
        return firstPlaybackFlag;
    }

    public void setFirstPlaybackFlag(Boolean value) {
        this.firstPlaybackFlag = value;
    }

    public Long getPlaybackProgressUpdateTime() {
        return playbackProgressUpdateTime;
    }

    public void setPlaybackProgressUpdateTime(Long value) {
        this.playbackProgressUpdateTime = value;
    }

    public Integer getBitrateEstimate() {
        return bitrateEstimate;
    }

    public void setBitrateEstimate(Integer value) {
        this.bitrateEstimate = value;
    }

    public String getLicenseUrL() {
        return licenseUrL;
    }

    public void setLicenseUrL(String value) {
        this.licenseUrL = value;
    }

    public String getBootAddress() {
        return bootAddress;
    }

    public void setBootAddress(String value) {
        this.bootAddress = value;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public String getLocalFileUrl() {
        return localFileUrl;
    }

    public void setLocalFileUrl(String value) {
        this.localFileUrl = value;
    }

    public String getLocalServerUrl() {
        return localServerUrl;
    }

    public void setLocalServerUrl(String value) {
        this.localServerUrl = value;
    }

    public int getLocalHttpServerPort() {
        return localHttpServerPort;
    }

    public void setLocalHttpServerPort(int value) {
        this.localHttpServerPort = value;
    }

    public int getOfflineKeysExpiration() {
        return offlineKeysExpiration;
    }

    public void setOfflineKeysExpiration(int value) {
        this.offlineKeysExpiration = value;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String value) {
        this.downloadPath = value;
    }

    public Integer getDownloadProgress() {
        return downloadProgress;
    }

    public void setDownloadProgress(Integer value) {
        this.downloadProgress = value;
    }

    public Integer getDownloadMaxProgress() {
        return downloadMaxProgress;
    }

    public void setDownloadMaxProgress(Integer value) {
        this.downloadMaxProgress = value;
    }

    public String getExpiryStatus() {
        return expiryStatus;
    }

    /**
     * Takes any string, as setDownloadStatus does; no check against the LicenseState names happens
     * here.
     */
    public void setExpiryStatus(String value) {
        this.expiryStatus = value;
    }

    public int getIsDeletedLocally() {
        return isDeletedLocally;
    }

    public void setIsDeletedLocally(int value) {
        this.isDeletedLocally = value;
    }

    public Integer getPlaybackSyncFlag() {
        return playbackSyncFlag;
    }

    public void setPlaybackSyncFlag(Integer value) {
        this.playbackSyncFlag = value;
    }

    public Integer getSelectedQualityIndex() {
        return selectedQualityIndex;
    }

    public void setSelectedQualityIndex(Integer value) {
        this.selectedQualityIndex = value;
    }

    public String getItemCastingUrl() {
        return itemCastingUrl;
    }

    public void setItemCastingUrl(String value) {
        this.itemCastingUrl = value;
    }

    public String getItemLandscapeImage() {
        return itemLandscapeImage;
    }

    public void setItemLandscapeImage(String value) {
        this.itemLandscapeImage = value;
    }

    public String getItemPortraitImage() {
        return itemPortraitImage;
    }

    public void setItemPortraitImage(String value) {
        this.itemPortraitImage = value;
    }

    public String getItemMainMediaGuid() {
        return itemMainMediaGuid;
    }

    public void setItemMainMediaGuid(String value) {
        this.itemMainMediaGuid = value;
    }

    public boolean isMediaDownloaded() {
        return mediaDownloaded;
    }

    public void setMediaDownloaded(boolean value) {
        this.mediaDownloaded = value;
    }

    public boolean isLicenseDownloaded() {
        return licenseDownloaded;
    }

    public void setLicenseDownloaded(boolean value) {
        this.licenseDownloaded = value;
    }

    public boolean isBitMovinDownload() {
        return isBitMovinDownload;
    }

    public void setIsBitMovinDownload(boolean value) {
        this.isBitMovinDownload = value;
    }

    // ---- texts shown by the download rows' bindings ----

    /** The movie row's line: the duration ("1h 25m") and, when known, the size ("1h 25m | 350.0 Mb"). */
    public String getDisplayText() {
        // Read through the getters: a managed (proxy) object keeps its values in the Realm, not in
        // the fields.
        Long duration = getDuration();
        // An empty size counts as missing, so a row with neither a positive duration nor a
        // non-empty size gets null.
        String size = getSize();
        // Whole minutes by integer division: 5,100,000 ms is 85 minutes, which formatMinutes turns
        // into "1h 25m", while 59,999 ms truncates to 0 and shows "0m".
        String text = duration != null && duration > 0L ? formatMinutes(duration / 60000L) : null;
        if (size == null || size.isEmpty()) {
            return text;
        }
        // With no positive duration only the size is returned, e.g. "350.0 Mb"; with both, the
        // duration comes first and the size follows the separator.
        return text == null ? size : text + " | " + size;
    }

    /** The stored size text of the download (set from the estimate or the downloader), or null. */
    public String getFileSizeText() {
        // Unlike getDisplayText there is no empty check, so an empty size comes back as an empty
        // string rather than null.
        return getSize();
    }

    /** Time left until the watch expiry (durationExpiry, milliseconds since the epoch): "2d 5h" or "5h 30m". */
    public String getTimeRemainingText() {
        // Read once so that the null check and the subtraction below see the same value.
        Long durationExpiry = getDurationExpiry();
        if (durationExpiry == null || durationExpiry <= 0L) {
            return null;
        }
        // Clamped at 0, so an expiry already past gives "0m" rather than a negative count; the
        // result also changes from call to call as the clock moves.
        long minutes = Math.max(0L, durationExpiry - System.currentTimeMillis()) / 60000L;
        // E.g. 191,400,000 ms left is 3190 minutes: 3190 / 1440 is 2 days, 3190 % 1440 leaves 310
        // minutes, and 310 / 60 is 5 hours, so "2d 5h"; the leftover minutes are dropped once a
        // whole day remains.
        long days = minutes / (24 * 60);
        if (days > 0) {
            return days + "d " + (minutes % (24 * 60)) / 60 + "h";
        }
        // Under a day the hours and minutes are shown, e.g. 330 minutes gives "5h 30m", and under
        // an hour just the minutes, e.g. "45m".
        return formatMinutes(minutes);
    }

    /** How many episodes of this item's series the same user has stored. */
    public String getNumberOfEpisodes() {
        String seriesGuid = getSeriesGuid();
        // Without a series guid there is nothing to group by, so the result is null rather than
        // "0".
        if (seriesGuid == null) {
            return null;
        }
        // Each call opens the default Realm instance on the calling thread, and try-with-resources
        // closes it when the block ends, even when the query throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            // Only series and user are filtered, so every stored row of the series counts, this
            // one included, whatever its download status or profile; a null userId matches only
            // rows whose userId is null.
            long count = realm.where(DownloadItem.class).equalTo("seriesGuid", seriesGuid).and()
                    .equalTo("userId", getUserId()).count();
            // The long count becomes plain decimal text, e.g. "3".
            return String.valueOf(count);
        }
    }

    /**
     * Callers pass only non-negative minutes; h and m split them, e.g. 85 into 1 and 25, exact
     * hours keep the zero so 60 gives "1h 0m", and 0 gives "0m".
     */
    private static String formatMinutes(long minutes) {
        long h = minutes / 60, m = minutes % 60;
        return h > 0 ? h + "h " + m + "m" : m + "m";
    }
}
