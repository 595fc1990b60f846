package app.downloads

import io.realm.Realm
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Realm storage for download items. Each item is keyed by "<userId>_<itemGuid>".
 */
class DownloadStore {

    companion object {

        @JvmStatic
        fun removeDownload(userId: String?, itemGuid: String?) {
            // This blocks the caller until the delete finishes. No matching key means nothing is
            // removed.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").k()?.c()
                    }
                }
            }
        }

        // Removes locally deleted items whose download did not reach FINISHED.
        @JvmStatic
        fun clearFinished() {
            // This runs directly on the caller's thread, with no runBlocking wrapper unlike
            // several methods here.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    transactionRealm.k1(DownloadItem::class.java).e("isDeletedLocally", 1).a()
                        .q("downloadStatus", DownloadStatus.FINISHED.toString()).k()?.c()
                }
            }
        }

        @JvmStatic
        fun updateLocalServerInfo(
            userId: String?,
            itemGuid: String?,
            localServerUrl: String?,
            offlineKeysExpiration: Int,
            created: Long?,
        ) {
            // The write runs inside runBlocking, so the caller's thread waits until it completes.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        if (item != null) {
                            item.localServerUrl = localServerUrl
                            item.offlineKeysExpiration = offlineKeysExpiration
                            item.created = created
                            transactionRealm.h1(item)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun markContentExpired(userId: String?, itemGuid: String?) {
            // This runs on the caller's thread. A missing item is silently ignored.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        item.contentExpired = true
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun markWatchExpired(userId: String?, itemGuid: String?) {
            // A missing item is silently ignored. The flag is only ever set to true here, never
            // cleared.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        item.watchExpired = true
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun clearUserDownloads(userId: String?) {
            // A null userId is passed through unchanged, not turned into the text "null", unlike
            // the combined key.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    transactionRealm.k1(DownloadItem::class.java).f("userId", userId).k().c()
                }
            }
        }

        // Removes locally deleted items whose download reached FINISHED.
        @JvmStatic
        fun purgeLocallyDeleted() {
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    transactionRealm.k1(DownloadItem::class.java).e("isDeletedLocally", 1).a()
                        .f("downloadStatus", DownloadStatus.FINISHED.toString()).k()?.c()
                }
            }
        }

        @JvmStatic
        fun markItemDeletedLocally(userId: String?, itemGuid: String?) {
            // A missing item is ignored. This only sets the flag, so the item stays until one of
            // the purge methods removes it.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val uniqueKey = "${userId}_$itemGuid"
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", uniqueKey).l()
                    if (item != null) {
                        item.isDeletedLocally = 1
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        // Deletes the item, or the user's episodes of the series with that guid, once marked as locally deleted.
        @JvmStatic
        fun markSeriesDeletedLocally(userId: String?, itemGuid: String?) {
            // The guid is matched both as the item's own key and as a series guid, so a single
            // call covers a lone item or a whole series.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val uniqueKey = "${userId}_$itemGuid"
                    transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", uniqueKey).s()
                        .f("seriesGuid", itemGuid).a().f("userId", userId).a()
                        .e("isDeletedLocally", 1).k()?.c()
                }
            }
        }

        @JvmStatic
        fun deleteItemAsync(userId: String?, itemGuid: String?) {
            // Despite the name, this blocks the caller until the delete completes.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").k()?.c()
                    }
                }
            }
        }

        @JvmStatic
        fun deleteSeriesAsync(userId: String?, seriesGuid: String?) {
            // Despite the name, this blocks the caller until the delete completes.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        transactionRealm.k1(DownloadItem::class.java).f("seriesGuid", seriesGuid).a()
                            .f("userId", userId).k()?.c()
                    }
                }
            }
        }

        @JvmStatic
        fun getUserDownloads(userId: String?, locallyDeleted: Int, onlyFinishedStatus: Boolean): List<DownloadItem> {
            // The result stays empty if the block never assigns it, so callers cannot tell "no
            // matches" from "nothing read".
            var result: List<DownloadItem> = emptyList()
            // runBlocking makes this read synchronous for the caller. The result is handed out
            // through the captured variable.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    var query = realm.k1(DownloadItem::class.java).f("userId", userId).a()
                        .e("isDeletedLocally", locallyDeleted)
                    // Without this flag, items of every status are returned, including paused and
                    // downloading ones.
                    if (onlyFinishedStatus) {
                        query = query.a().f("downloadStatus", DownloadStatus.FINISHED.toString())
                    }
                    // The copy is taken inside use, before the store closes, so the returned list
                    // stays readable after this method returns.
                    result = realm.copyFromRealm(query.k())
                }
            }
            return result
        }

        @JvmStatic
        fun getSeriesDownloads(userId: String?, seriesGuid: String?, onlyFinishedStatus: Boolean): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    var query = realm.k1(DownloadItem::class.java).f("seriesGuid", seriesGuid).a()
                        .f("userId", userId)
                    if (onlyFinishedStatus) {
                        query = query.a().f("downloadStatus", DownloadStatus.FINISHED.toString())
                    }
                    result = realm.copyFromRealm(query.k())
                }
            }
            return result
        }

        @JvmStatic
        fun getSeriesDownloadList(userId: String?, seriesGuid: String?): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val items = realm.k1(DownloadItem::class.java).f("seriesGuid", seriesGuid).a()
                        .f("userId", userId).k()
                    result = realm.copyFromRealm(items)
                }
            }
            return result
        }

        @JvmStatic
        fun getAllUserDownloads(userId: String?): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    result = realm.copyFromRealm(realm.k1(DownloadItem::class.java).f("userId", userId).k())
                }
            }
            return result
        }

        @JvmStatic
        fun getDownload(userId: String?, itemGuid: String?): DownloadItem? {
            // This stays null unless the lookup finds an item.
            var item: DownloadItem? = null
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val found = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    // A missing item gives null here, not an empty object.
                    item = found?.let { realm.copyFromRealm(it) }
                }
            }
            return item
        }

        @JvmStatic
        fun getDownloadStatus(userId: String?, itemGuid: String?): String? {
            var status: String? = null
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    status = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        ?.downloadStatus
                }
            }
            return status
        }

        @JvmStatic
        fun isDownloadFinished(userId: String?, itemGuid: String?): Boolean {
            var finished = false
            // The default is false, so any read that does not find an item reports not finished.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val item = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    // A missing item or a null status both read as not finished.
                    finished = item?.downloadStatus == DownloadStatus.FINISHED.toString()
                }
            }
            return finished
        }

        @JvmStatic
        fun getFirstPlaybackFlag(userId: String?, itemGuid: String?): Boolean? {
            var value: Boolean? = null
            // A missing item gives null, which is distinct from a stored false.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    value = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        ?.firstPlaybackFlag
                }
            }
            return value
        }

        @JvmStatic
        fun getItemsForSync(userId: String?, playbackSyncFlag: Int, firstPlaybackFlag: Boolean): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val items = realm.k1(DownloadItem::class.java).f("userId", userId).a()
                        .e("playbackSyncFlag", playbackSyncFlag).k()
                    // The first-playback match is filtered in memory after copying, so every item
                    // with a matching sync flag is copied first.
                    result = realm.copyFromRealm(items).filter { it.firstPlaybackFlag == firstPlaybackFlag }
                }
            }
            return result
        }

        @JvmStatic
        fun getDurationExpiry(userId: String?, itemGuid: String?): Long? {
            // A missing item and a stored null both give null.
            var expiry: Long? = null
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    expiry = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        ?.durationExpiry
                }
            }
            return expiry
        }

        @JvmStatic
        fun getPlaybackPosition(userId: String?, itemGuid: String?): Long {
            // 0 is the fallback position whenever nothing is stored.
            var position = 0L
            // A null guid returns 0 without opening the store. A missing item or a null stored
            // progress also leaves the result at 0.
            if (itemGuid != null) {
                var storedPosition: Long? = 0L
                runBlocking(Dispatchers.IO) {
                    Realm.b1().use { realm ->
                        storedPosition = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                            ?.watchProgress
                    }
                }
                storedPosition?.let { position = it }
            }
            return position
        }

        @JvmStatic
        fun clearDownload(userId: String?, itemGuid: String?) {
            // This blocks the caller until the delete completes. A missing key leaves the store
            // unchanged.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").k()?.c()
                    }
                }
            }
        }

        /**
         * The defaults apply only when a caller omits the argument: port 8889,
         * offlineKeysExpiration -1, zero progress and quality index 0.
         */
        @JvmStatic
        fun saveDownload(
            userId: String?,
            profileId: String?,
            created: Long?,
            updated: Long?,
            itemCategory: Int?,
            downloadStatus: String?,
            mediaId: String?,
            mediaDetailsId: String?,
            mediaYear: Int?,
            itemGuid: String?,
            seriesGuid: String?,
            seriesId: String?,
            itemTitle: String?,
            itemTitleAr: String?,
            episodeTitleAr: String?,
            episodeDescriptionAr: String?,
            itemImageUrl: String?,
            movieImageName: String?,
            seriesImageName: String?,
            genre: String?,
            language: String?,
            size: String?,
            duration: Long?,
            parentalControl: String?,
            contentRatingScore: Int,
            episodeNumber: Int?,
            episodeTitle: String?,
            episodeImageUrl: String?,
            episodeImageName: String?,
            episodeDescription: String?,
            seasonNumber: Int?,
            seasonId: String?,
            subscriptionGuid: String?,
            durationExpiry: Long?,
            contentExpiry: Long?,
            bootAddress: String?,
            companyName: String?,
            licenseUrl: String?,
            localFileUrl: String?,
            localServerUrl: String?,
            localHttpServerPort: Int = 8889,
            offlineKeysExpiration: Int = -1,
            downloadPath: String? = null,
            downloadProgress: Int? = 0,
            downloadMaxProgress: Int? = 0,
            expiryStatus: String? = null,
            itemUrl: String? = null,
            itemCastingUrl: String? = null,
            itemLandscapeImage: String? = null,
            itemPortraitImage: String? = null,
            selectedQualityIndex: Int? = 0,
            itemMainMediaGuid: String? = null,
        ) {
            // The whole record is built from the arguments. Any field not passed in starts at the
            // new object's initial value.
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        val item = DownloadItem()
                        // The key uses the same "<userId>_<itemGuid>" form that every lookup here
                        // builds. A null id is written as the text "null", for example "null_abc",
                        // so it still matches lookups made with the same null.
                        item.uniqueKey = "${userId}_$itemGuid"
                        item.userId = userId
                        item.itemGuid = itemGuid
                        item.profileId = profileId
                        item.created = created
                        item.updated = updated
                        item.itemCategory = itemCategory
                        item.downloadStatus = downloadStatus
                        item.mediaId = mediaId
                        item.mediaDetailsId = mediaDetailsId
                        item.mediaYear = mediaYear
                        item.seriesGuid = seriesGuid
                        item.seriesId = seriesId
                        item.itemTitle = itemTitle
                        item.itemTitleAr = itemTitleAr
                        item.episodeTitleAr = episodeTitleAr
                        item.episodeDescriptionAr = episodeDescriptionAr
                        item.itemImageUrl = itemImageUrl
                        item.movieImageName = movieImageName
                        item.seriesImageName = seriesImageName
                        item.genre = genre
                        item.language = language
                        item.size = size
                        item.duration = duration
                        item.parentalControl = parentalControl
                        item.contentRatingScore = contentRatingScore
                        item.episodeNumber = episodeNumber
                        item.episodeTitle = episodeTitle
                        item.episodeImageUrl = episodeImageUrl
                        item.episodeImageName = episodeImageName
                        item.episodeDescription = episodeDescription
                        item.seasonNumber = seasonNumber
                        item.seasonId = seasonId
                        item.subscriptionGuid = subscriptionGuid
                        item.durationExpiry = durationExpiry
                        item.contentExpiry = contentExpiry
                        item.bootAddress = bootAddress
                        item.companyName = companyName
                        item.licenseUrl = licenseUrl
                        item.localFileUrl = localFileUrl
                        item.localServerUrl = localServerUrl
                        item.localHttpServerPort = localHttpServerPort
                        item.offlineKeysExpiration = offlineKeysExpiration
                        item.downloadPath = downloadPath
                        item.downloadProgress = downloadProgress
                        item.downloadMaxProgress = downloadMaxProgress
                        item.expiryStatus = expiryStatus
                        item.itemUrl = itemUrl
                        item.itemCastingUrl = itemCastingUrl
                        item.itemLandscapeImage = itemLandscapeImage
                        item.itemPortraitImage = itemPortraitImage
                        item.selectedQualityIndex = selectedQualityIndex
                        item.itemMainMediaGuid = itemMainMediaGuid
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun isContentRestricted(userId: String?, itemGuid: String?, profileParentalControlScore: Int): Boolean {
            // The default is false, so items not in the store are treated as unrestricted.
            var restricted = false
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val item = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    // A missing item is never restricted. A score equal to the profile limit is
                    // allowed; only a strictly higher score is restricted.
                    restricted = item != null && item.contentRatingScore > profileParentalControlScore
                }
            }
            return restricted
        }

        /**
         * Checks run in this order and stop at the first true result, so a watch-expired item
         * never reaches the content-expiry or finished-status checks. Each check opens the store
         * on its own, so up to three separate reads happen.
         */
        @JvmStatic
        fun isItemUnavailable(userId: String?, itemGuid: String?, contentExpiry: Long): Boolean {
            return isWatchExpired(userId, itemGuid, contentExpiry) ||
                    isContentExpired(userId, itemGuid) ||
                    isDownloadFinished(userId, itemGuid)
        }

        @JvmStatic
        fun isContentExpired(userId: String?, itemGuid: String?): Boolean {
            // A missing item or a null flag counts as not expired.
            var expired = false
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val item = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    expired = item?.contentExpired == true
                }
            }
            return expired
        }

        @JvmStatic
        fun isWatchExpired(userId: String?, itemGuid: String?, watchExpiry: Long): Boolean {
            // The default is false, so an item that has not been read counts as not expired.
            var expired = false
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    val item = realm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    // A missing item or a start time of 0 counts as never played, and never played
                    // is never watch-expired, however large the window.
                    val startTime = item?.playbackStartTime ?: 0L
                    // Expiry is strictly after the window. For example, with start 1000,
                    // watchExpiry 500 and now 1500, the item is not expired; at now 1501 it is.
                    expired = startTime > 0L && System.currentTimeMillis() > startTime + watchExpiry
                }
            }
            return expired
        }

        @JvmStatic
        fun markPlaybackFinished(userId: String?, itemGuid: String?) {
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        // This is only set to true here. A missing item is ignored.
                        item.playbackFinished = true
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        // Pauses the download and stores how far it got.
        @JvmStatic
        fun updateProgress(userId: String?, itemGuid: String?, progress: Int, maxProgress: Int) {
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        // The status becomes PAUSED no matter what it was before, including
                        // FINISHED.
                        item.downloadStatus = DownloadStatus.PAUSED.toString()
                        item.downloadProgress = progress
                        item.downloadMaxProgress = maxProgress
                        item.realm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun saveFileSize(userId: String?, itemGuid: String?, fileSize: String?, bitrate: Int?) {
            // This is logged before the store is opened, so it appears even when no item matches.
            DownloadLogger.log("DOWNLOAD", "saveFileSize item $itemGuid")
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        // Saving a size always moves the status to DOWNLOADING, overwriting any
                        // earlier status.
                        item.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        item.size = fileSize
                        item.bitrate = bitrate
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun markDownloading(userId: String?, itemGuid: String?) {
            // Only the status changes here; the size and progress fields are left as they are.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun setSelectedQuality(userId: String?, itemGuid: String?, selectedQualityIndex: Int) {
            // The index is stored as given, with no range check against the available qualities.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        item.selectedQualityIndex = selectedQualityIndex
                        transactionRealm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        fun setWatchProgress(userId: String?, itemGuid: String?, watchProgress: Int) {
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        // The Int progress is widened to the stored Long, which is the value that
                        // getPlaybackPosition returns.
                        item.watchProgress = watchProgress.toLong()
                        item.realm.h1(item)
                    }
                }
            }
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun upsertPlaybackState(
            userId: String?,
            itemGuid: String?,
            offlineKeysExpiration: Int,
            created: Long?,
            playbackStartTime: Long,
            firstPlaybackFlag: Boolean,
            playbackSyncFlag: Int,
        ): Boolean {
            // This is true only when an existing item was found and written in this call.
            var success = false
            runBlocking(Dispatchers.IO) {
                Realm.b1().use { realm ->
                    realm.X0 { transactionRealm ->
                        val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        // No item is created when none exists. The method then returns false and
                        // leaves the store unchanged.
                        if (item != null) {
                            item.created = created
                            item.playbackStartTime = playbackStartTime
                            item.offlineKeysExpiration = offlineKeysExpiration
                            item.firstPlaybackFlag = firstPlaybackFlag
                            item.playbackSyncFlag = playbackSyncFlag
                            transactionRealm.h1(item)
                            success = true
                        }
                    }
                }
            }
            return success
        }

        @JvmStatic
        fun setDurationExpiry(userId: String?, itemGuid: String?, durationExpiry: Long?) {
            Realm.b1().use { realm ->
                try {
                    // Any exception from this write is printed and swallowed, so the caller sees a
                    // normal return even when nothing was stored.
                    realm.X0 { transactionRealm ->
                        val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        item?.durationExpiry = durationExpiry
                        transactionRealm.h1(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun setPlaybackStart(userId: String?, itemGuid: String?, playbackStartTime: Long, firstPlaybackFlag: Boolean) {
            Realm.b1().use { realm ->
                try {
                    // Any exception is printed and swallowed here as well. A missing item leaves
                    // both fields untouched.
                    realm.X0 { transactionRealm ->
                        val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                        item?.playbackStartTime = playbackStartTime
                        item?.firstPlaybackFlag = firstPlaybackFlag
                        transactionRealm.h1(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun setPlaybackSyncFlag(userId: String?, itemGuid: String?, playbackSyncFlag: Int?) {
            // A null flag is stored as null, which getItemsForSync will not match against any Int.
            Realm.b1().use { realm ->
                realm.X0 { transactionRealm ->
                    val item = transactionRealm.k1(DownloadItem::class.java).f("uniqueKey", "${userId}_$itemGuid").l()
                    if (item != null) {
                        item.playbackSyncFlag = playbackSyncFlag
                        item.realm.h1(item)
                    }
                }
            }
        }
    }
}
