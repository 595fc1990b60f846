/*
 * Copies the fields of a DownloadItem into a flat set of private properties at construction and
 * exposes a few of them through getters. When the item is null, every property keeps its declared
 * default. No method changes the properties after construction, so the record is a snapshot of the
 * item at that moment.
 */
package app.download

import net.telmeria.downloadmanager.download.offline.DownloadItem

class DownloadRecord(downloadItem: DownloadItem?) {
    private var profileId: String? = null;
    private var title: String? = null;
    /**
     * Starts at 0 but becomes null when the item's size string is not a whole number, for example
     * "12345" gives 12345 while "1.2" gives null.
     */
    private var fileSize: Long? = 0;
    private var downloadedSize: Long? = 0;
    private var progress: Int? = 0;
    private var filePath: String? = null;
    private var imageUrl: String? = null;
    private var description: String? = null;
    private var status: Int? = 0;
    private var itemGuid: String? = null;
    /**
     * Built while profileId and itemGuid are still null, so its default is the text "null_null"; a
     * non-null item replaces it with the item's unique key.
     */
    private var downloadId: String? = "${profileId}_${itemGuid}";
    private var licenseUrl: String? = null;
    private var licenseToken: String? = null;
    private var genre: String? = null;
    private var language: String? = null;
    private var contentType: String? = null;
    private var quality: String? = null;
    private var expiryDate: Long? = null;
    private var episodeTitle: String? = null;
    private var episodeNumber: Int? = 0;
    private var seasonNumber: Int? = 0;
    private var seasonId: String? = null;
    private var seasonName: String? = null;
    private var posterUrl: String? = null;
    private var thumbnailUrl: String? = null;
    private var backgroundUrl: String? = null;
    private var logoUrl: String? = null;
    private var duration: Int? = 0;
    private var rating: String? = null;
    private var subscriptionGuid: String? = null;
    private var channelName: String? = null;
    private var seriesId: String? = null;
    private var seriesName: String? = null;
    private var createdAt: Long? = 0;
    private var updatedAt: Long? = 0;
    private var lastPlayedAt: Long? = 0;
    private var watched: Boolean? = false;
    private var playbackPosition: Long? = 0;
    private var retryCount: Int? = 0;
    private var showName: String? = null;
    private var streamUrl: String? = null;
    private var manifestUrl: String? = null;
    private var audioLanguage: String? = null;
    private var subtitleLanguage: String? = null;
    /**
     * Default used only without an item; otherwise the item's local HTTP server port replaces it.
     */
    private var port: Int = 8889;
    /**
     * Stays -1 when there is no item or the item has no selected quality, because of the fallback
     * in init.
     */
    private var qualityIndex: Int = -1;
    private var subscriptionId: String? = null;
    private var bitrate: Int? = 0;
    private var errorCode: Int? = 0;
    private var errorReason: String? = null;
    private var priority: Int = 0;
    private var offlineKeyExpiration: Int? = 0;
    private var initialOfflineKeyExpiration: Int? = 0;

    init {
        downloadItem?.let { item ->
            profileId = item.getProfileId()
            title = item.getItemTitle()
            fileSize = item.getSize()?.toLongOrNull()
            progress = item.getDownloadProgress()
            filePath = item.getDownloadPath()
            imageUrl = item.getItemImageUrl()
            description = item.getEpisodeDescription()
            itemGuid = item.getItemGuid()
            downloadId = item.getUniqueKey()
            licenseUrl = item.getLicenseUrL()
            genre = item.getGenre()
            language = item.getLanguage()
            expiryDate = item.getContentExpiry()
            episodeTitle = item.getEpisodeTitle()
            episodeNumber = item.getEpisodeNumber()
            seasonNumber = item.getSeasonNumber()
            seasonId = item.getSeasonId()
            posterUrl = item.getItemPortraitImage()
            thumbnailUrl = item.getEpisodeImageUrl()
            backgroundUrl = item.getItemLandscapeImage()
            // A null duration stays null; any other value is converted to Int.
            duration = item.getDuration()?.toInt()
            rating = item.getParentalControl()
            subscriptionGuid = item.getSubscriptionGuid()
            seriesId = item.getSeriesId()
            // title, seriesName and showName all receive the item title, so they always hold the
            // same value after construction.
            seriesName = item.getItemTitle()
            createdAt = item.getCreated()
            updatedAt = item.getUpdated()
            lastPlayedAt = item.getPlaybackStartTime()
            playbackPosition = item.getPlaybackProgressUpdateTime()
            showName = item.getItemTitle()
            streamUrl = item.getItemCastingUrl()
            manifestUrl = item.getItemUrl()
            port = item.getLocalHttpServerPort()
            qualityIndex = item.getSelectedQualityIndex() ?: -1
            // subscriptionGuid and subscriptionId both come from getSubscriptionGuid.
            subscriptionId = item.getSubscriptionGuid()
            bitrate = item.getBitrateEstimate()
            // Both expiration fields start from the same item value, and nothing in this class
            // changes either one afterwards.
            offlineKeyExpiration = item.getOfflineKeysExpiration()
            initialOfflineKeyExpiration = item.getOfflineKeysExpiration()
        }
    }


    /**
     * Comes from the item's casting URL, while manifestUrl comes from its item URL.
     */
    fun getStreamUrl(): String? {
        return streamUrl;
    }

    fun getManifestUrl(): String? {
        return manifestUrl;
    }

    fun getFilePath(): String? {
        return filePath;
    }

    fun getSubscriptionId(): String? {
        return subscriptionId;
    }

    fun getItemGuid(): String? {
        return itemGuid;
    }


    fun getSeriesId(): String? {

        return seriesId;
    }

    fun getShowName(): String? {
        return showName;
    }
}
