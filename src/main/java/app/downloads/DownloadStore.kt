/*
 * Persists and queries offline download records in the default Realm, one DownloadItem row per
 * user and item, found by a composite key built from the user id and the item guid. Writers open a
 * Realm and run one transaction. The transaction finds the row, changes a few fields and writes it
 * back, and the Realm is then closed. Most writers skip a missing row without error. Readers
 * either copy results out with copyFromRealm or read one field before the Realm closes, so callers
 * never hold managed objects. Many methods wrap their work in runBlocking on Dispatchers.IO, which
 * still blocks the caller until the work ends; the others run entirely on the caller's thread.
 */
package app.downloads

import io.realm.Realm
import io.realm.Sort
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import net.telmeria.downloadmanager.download.offline.LicenseState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Realm storage for download items. Each item is keyed by "<userId>_<itemGuid>".
 */
class DownloadStore {

    companion object {

        /**
         * Deletes the row whose key is userId and itemGuid joined by an underscore. Kotlin
         * templates render null as "null", so userId "u1" with itemGuid "g9" gives "u1_g9", while
         * a null userId gives "null_g9", which matches nothing saved under a real id. Deleting an
         * absent key changes nothing.
         */
        @JvmStatic
        fun removeDownload(userId: String?, itemGuid: String?) {
            // runBlocking moves the Realm work onto an IO thread but the caller still waits for
            // it; the Realm is opened and closed inside the block because a Realm instance is
            // confined to the thread that opened it.
            runBlocking(Dispatchers.IO) {
                // use closes the Realm even when the transaction throws; executeTransaction rolls
                // the write back on an exception and rethrows it to the caller.
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findAll()?.deleteAllFromRealm()
                    }
                }
            }
        }

        // Removes locally deleted items whose download did not reach FINISHED.
        @JvmStatic
        fun clearFinished() {
            // Runs on the caller's thread with no dispatcher switch; only rows whose
            // isDeletedLocally equals 1 are candidates, and the status is compared against the
            // enum's toString text.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(DownloadItem::class.java).equalTo("isDeletedLocally", 1).and()
                        .notEqualTo("downloadStatus", DownloadStatus.FINISHED.toString()).findAll()?.deleteAllFromRealm()
                }
            }
        }

        /**
         * Overwrites the local server URL, offline key expiration and creation time of an existing
         * row in one transaction. All three are replaced as given, so passing null for
         * localServerUrl or created clears the stored value; with no matching row nothing is
         * written.
         */
        @JvmStatic
        fun updateLocalServerInfo(
            userId: String?,
            itemGuid: String?,
            localServerUrl: String?,
            offlineKeysExpiration: Int,
            created: Long?,
        ) {
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        if (item != null) {
                            item.localServerUrl = localServerUrl
                            item.offlineKeysExpiration = offlineKeysExpiration
                            item.created = created
                            transactionRealm.insertOrUpdate(item)
                        }
                    }
                }
            }
        }

        /**
         * Stores the CONTENT_EXPIRED text in expiryStatus, the exact value isContentExpired later
         * compares against; no matching row means no change.
         */
        @JvmStatic
        fun markContentExpired(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.expiryStatus = LicenseState.CONTENT_EXPIRED.toString()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * Uses the same expiryStatus field as markContentExpired, so whichever of the two runs
         * last decides the stored status. isWatchExpired does not read this field; it recomputes
         * expiry from playbackStartTime.
         */
        @JvmStatic
        fun markWatchExpired(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.expiryStatus = LicenseState.WATCH_EXPIRED.toString()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * Deletes every row whose userId matches, whatever its download status or local-deletion
         * flag; runs on the caller's thread.
         */
        @JvmStatic
        fun clearUserDownloads(userId: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(DownloadItem::class.java).equalTo("userId", userId).findAll().deleteAllFromRealm()
                }
            }
        }

        // Removes every stored download, of every user.
        @JvmStatic
        fun clearAll() {
            // Deleting by class clears the whole table in one transaction without loading the rows
            // first; runs on the caller's thread.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.delete(DownloadItem::class.java)
                }
            }
        }

        // Removes locally deleted items whose download reached FINISHED.
        @JvmStatic
        fun purgeLocallyDeleted() {
            // Pairs with clearFinished: both select rows with isDeletedLocally equal to 1, and
            // this one keeps only the FINISHED status text while clearFinished uses notEqualTo on
            // the same text.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    transactionRealm.where(DownloadItem::class.java).equalTo("isDeletedLocally", 1).and()
                        .equalTo("downloadStatus", DownloadStatus.FINISHED.toString()).findAll()?.deleteAllFromRealm()
                }
            }
        }

        /**
         * Flags the row with 1 instead of removing it. getQueuedItems requires 0, so the row drops
         * out of the queue at once. The clear and purge methods test for the same 1 and can remove
         * the row later.
         */
        @JvmStatic
        fun markItemDeletedLocally(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val uniqueKey = "${userId}_$itemGuid"
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", uniqueKey).findFirst()
                    if (item != null) {
                        item.isDeletedLocally = 1
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // Deletes the item, or the user's episodes of the series with that guid, once marked as locally deleted.
        @JvmStatic
        fun markSeriesDeletedLocally(userId: String?, itemGuid: String?) {
            // Both the key test and the seriesGuid test reuse itemGuid, so an episode guid matches
            // that episode's row while a series guid matches rows whose seriesGuid equals it; runs
            // on the caller's thread.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val uniqueKey = "${userId}_$itemGuid"
                    transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", uniqueKey).or()
                        .equalTo("seriesGuid", itemGuid).and().equalTo("userId", userId).and()
                        .equalTo("isDeletedLocally", 1).findAll()?.deleteAllFromRealm()
                }
            }
        }

        /**
         * Removes the row for the composite key exactly as removeDownload does, and blocks the
         * caller until the IO block has committed.
         */
        @JvmStatic
        fun deleteItemAsync(userId: String?, itemGuid: String?) {
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findAll()?.deleteAllFromRealm()
                    }
                }
            }
        }

        /**
         * Removes every row of this user whose seriesGuid matches, whatever its status or deletion
         * flag; the userId test keeps other users' copies of the same series.
         */
        @JvmStatic
        fun deleteSeriesAsync(userId: String?, seriesGuid: String?) {
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(DownloadItem::class.java).equalTo("seriesGuid", seriesGuid).and()
                            .equalTo("userId", userId).findAll()?.deleteAllFromRealm()
                    }
                }
            }
        }

        /**
         * Returns detached copies of the user's rows whose isDeletedLocally equals the given
         * value, the 0 or 1 that other methods here store and test, optionally narrowed to
         * FINISHED downloads.
         */
        @JvmStatic
        fun getUserDownloads(userId: String?, locallyDeleted: Int, onlyFinishedStatus: Boolean): List<DownloadItem> {
            // Captured by the runBlocking lambda and assigned inside it; runBlocking returns only
            // after the block ends, so the value is final by the return, and stays empty when
            // nothing matches.
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    var query = realm.where(DownloadItem::class.java).equalTo("userId", userId).and()
                        .equalTo("isDeletedLocally", locallyDeleted)
                    // Realm queries are builders, so reassigning query adds the status test only
                    // on request. With onlyFinishedStatus false, PAUSED or QUEUED rows are
                    // returned too.
                    if (onlyFinishedStatus) {
                        query = query.and().equalTo("downloadStatus", DownloadStatus.FINISHED.toString())
                    }
                    // copyFromRealm detaches the rows so they remain readable after use closes the
                    // Realm; managed results would no longer be accessible once it is closed.
                    result = realm.copyFromRealm(query.findAll())
                }
            }
            return result
        }

        /**
         * Same shape as getUserDownloads but keyed by series and with no deletion-flag test, so
         * rows marked locally deleted are included.
         */
        @JvmStatic
        fun getSeriesDownloads(userId: String?, seriesGuid: String?, onlyFinishedStatus: Boolean): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    var query = realm.where(DownloadItem::class.java).equalTo("seriesGuid", seriesGuid).and()
                        .equalTo("userId", userId)
                    if (onlyFinishedStatus) {
                        query = query.and().equalTo("downloadStatus", DownloadStatus.FINISHED.toString())
                    }
                    result = realm.copyFromRealm(query.findAll())
                }
            }
            return result
        }

        /**
         * Returns the same rows as getSeriesDownloads with onlyFinishedStatus false: every row of
         * the user in that series, as detached copies.
         */
        @JvmStatic
        fun getSeriesDownloadList(userId: String?, seriesGuid: String?): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val items = realm.where(DownloadItem::class.java).equalTo("seriesGuid", seriesGuid).and()
                        .equalTo("userId", userId).findAll()
                    result = realm.copyFromRealm(items)
                }
            }
            return result
        }

        /**
         * Every row of the user, including locally deleted and unfinished ones, copied out before
         * the Realm closes.
         */
        @JvmStatic
        fun getAllUserDownloads(userId: String?): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    result = realm.copyFromRealm(realm.where(DownloadItem::class.java).equalTo("userId", userId).findAll())
                }
            }
            return result
        }

        /**
         * Returns a detached copy or null. found is managed and must be copied while the Realm is
         * open; the let makes the copy only when a row exists.
         */
        @JvmStatic
        fun getDownload(userId: String?, itemGuid: String?): DownloadItem? {
            var item: DownloadItem? = null
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val found = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    item = found?.let { realm.copyFromRealm(it) }
                }
            }
            return item
        }

        /**
         * Reads the field while the Realm is still open, so no copy is needed; null means either
         * no row or a row with no status stored.
         */
        @JvmStatic
        fun getDownloadStatus(userId: String?, itemGuid: String?): String? {
            var status: String? = null
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    status = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        ?.downloadStatus
                }
            }
            return status
        }

        /**
         * Compares the stored text with FINISHED.toString(); a missing row makes the left side
         * null, which never equals that text, so the result is false.
         */
        @JvmStatic
        fun isDownloadFinished(userId: String?, itemGuid: String?): Boolean {
            var finished = false
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val item = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    finished = item?.downloadStatus == DownloadStatus.FINISHED.toString()
                }
            }
            return finished
        }

        /**
         * Returns null when no row exists, letting callers tell an unknown item apart from a
         * stored false.
         */
        @JvmStatic
        fun getFirstPlaybackFlag(userId: String?, itemGuid: String?): Boolean? {
            var value: Boolean? = null
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    value = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        ?.firstPlaybackFlag
                }
            }
            return value
        }

        /**
         * Realm narrows the read by user and sync flag. The firstPlaybackFlag match is then
         * applied in Kotlin to the detached copies, so every row of the user with that sync flag
         * is copied before filtering.
         */
        @JvmStatic
        fun getItemsForSync(userId: String?, playbackSyncFlag: Int, firstPlaybackFlag: Boolean): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val items = realm.where(DownloadItem::class.java).equalTo("userId", userId).and()
                        .equalTo("playbackSyncFlag", playbackSyncFlag).findAll()
                    result = realm.copyFromRealm(items).filter { it.firstPlaybackFlag == firstPlaybackFlag }
                }
            }
            return result
        }

        @JvmStatic
        fun getDurationExpiry(userId: String?, itemGuid: String?): Long? {
            var expiry: Long? = null
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    expiry = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        ?.durationExpiry
                }
            }
            return expiry
        }

        /**
         * Returns the value stored in playbackProgressUpdateTime, or 0 when itemGuid is null (no
         * query is made at all) or when no row or value exists.
         */
        @JvmStatic
        fun getPlaybackPosition(userId: String?, itemGuid: String?): Long {
            var position = 0L
            if (itemGuid != null) {
                // Starts at 0 but the query result replaces it, so a missing row leaves it null
                // and the let below keeps position at 0.
                var storedPosition: Long? = 0L
                runBlocking(Dispatchers.IO) {
                    Realm.getDefaultInstance().use { realm ->
                        storedPosition = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                            ?.playbackProgressUpdateTime
                    }
                }
                storedPosition?.let { position = it }
            }
            return position
        }

        /**
         * Another key-based delete with the same effect as removeDownload and deleteItemAsync,
         * also blocking the caller until it commits.
         */
        @JvmStatic
        fun clearDownload(userId: String?, itemGuid: String?) {
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findAll()?.deleteAllFromRealm()
                    }
                }
            }
        }

        /**
         * Builds a new DownloadItem from the arguments and writes it with insertOrUpdate. Fields
         * not assigned below, such as playbackStartTime, isDeletedLocally, isMediaDownloaded or
         * isLicenseDownloaded, carry DownloadItem's own defaults in the written object rather than
         * any earlier stored value. Trailing parameters have defaults for callers that omit them,
         * and named arguments keep the many same-typed parameters in order.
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
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        val item = DownloadItem()
                        // The key is built the same way every lookup in this store builds it;
                        // changing the separator or the order of parts would leave existing rows
                        // unreachable by the other methods.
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
                        item.licenseUrL = licenseUrl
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
                        // insertOrUpdate writes the unmanaged object inside the open transaction;
                        // the commit happens when executeTransaction returns.
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * True only when a row exists and its contentRatingScore is strictly greater than the
         * profile's score. A score of 16 against a profile of 12 is restricted, 12 against 12 is
         * not, and an unknown item is never restricted.
         */
        @JvmStatic
        fun isContentRestricted(userId: String?, itemGuid: String?, profileParentalControlScore: Int): Boolean {
            var restricted = false
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val item = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    restricted = item != null && item.contentRatingScore > profileParentalControlScore
                }
            }
            return restricted
        }

        /**
         * True if any of the three checks holds. The || operator stops at the first true one, and
         * each check opens and closes its own Realm, so up to three separate reads happen.
         * contentExpiry is passed to isWatchExpired as its watch window.
         */
        @JvmStatic
        fun isItemUnavailable(userId: String?, itemGuid: String?, contentExpiry: Long): Boolean {
            return isWatchExpired(userId, itemGuid, contentExpiry) ||
                    isContentExpired(userId, itemGuid) ||
                    isDownloadFinished(userId, itemGuid)
        }

        /**
         * Reads expiryStatus as stored by markContentExpired; a WATCH_EXPIRED status, a null
         * status or a missing row all give false.
         */
        @JvmStatic
        fun isContentExpired(userId: String?, itemGuid: String?): Boolean {
            var expired = false
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val item = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    expired = item?.expiryStatus == LicenseState.CONTENT_EXPIRED.toString()
                }
            }
            return expired
        }

        /**
         * Watch expiry is computed, not read from expiryStatus. watchExpiry is added to
         * playbackStartTime and compared with System.currentTimeMillis, so it must be a duration
         * in milliseconds.
         */
        @JvmStatic
        fun isWatchExpired(userId: String?, itemGuid: String?, watchExpiry: Long): Boolean {
            var expired = false
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    val item = realm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    // A missing row or no start time becomes 0, and the startTime > 0 test then
                    // yields false, so an item never played never watch-expires. For example,
                    // start 1_000_000 with watchExpiry 3_600_000 expires once the clock passes
                    // 4_600_000.
                    val startTime = item?.playbackStartTime ?: 0L
                    expired = startTime > 0L && System.currentTimeMillis() > startTime + watchExpiry
                }
            }
            return expired
        }

        /**
         * Writes FINISHED into completionStatus, not downloadStatus, so isDownloadFinished and the
         * FINISHED-based queries do not see this change.
         */
        @JvmStatic
        fun markPlaybackFinished(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.completionStatus = DownloadStatus.FINISHED.toString()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // Pauses the download and stores how far it got.
        @JvmStatic
        fun updateProgress(userId: String?, itemGuid: String?, progress: Int, maxProgress: Int) {
            // Runs on the caller's thread; progress and maxProgress are stored exactly as given.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.PAUSED.toString()
                        item.downloadProgress = progress
                        item.downloadMaxProgress = maxProgress
                        // item.realm is the Realm the managed item belongs to, which here is the
                        // transaction Realm itself.
                        item.realm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * Logs through DownloadLogger before touching Realm, so the log line appears even when no
         * row exists; storing the size also moves the status to DOWNLOADING.
         */
        @JvmStatic
        fun saveFileSize(userId: String?, itemGuid: String?, fileSize: String?, bitrate: Int?) {
            DownloadLogger.log("DOWNLOAD", "saveFileSize item $itemGuid")
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        item.size = fileSize
                        item.bitrateEstimate = bitrate
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // Marks the download as stopped before it finished; it can be resumed later.
        @JvmStatic
        fun markIncomplete(userId: String?, itemGuid: String?) {
            // Only downloadStatus changes; downloadProgress and downloadMaxProgress are left
            // untouched.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.INCOMPLETE.toString()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // Records that every part of the media has been downloaded: the progress is full.
        @JvmStatic
        fun markCompleted(userId: String?, itemGuid: String?) {
            // Progress is set equal to the maximum, and a null maximum becomes 100 for both. For
            // example, a maximum of 250 gives 250 of 250, and a null maximum gives 100 of 100;
            // downloadStatus is not changed here.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        val maxProgress = item.downloadMaxProgress ?: 100
                        item.downloadMaxProgress = maxProgress
                        item.downloadProgress = maxProgress
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // The media is stored; only its licence may still be missing.
        @JvmStatic
        fun markDownloaded(userId: String?, itemGuid: String?) {
            // Only isMediaDownloaded is set; downloadStatus and the licence flag are updated by
            // separate calls.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.isMediaDownloaded = true
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * Sets isLicenseDownloaded independently of isMediaDownloaded, so the two flags can be
         * marked in either order.
         */
        @JvmStatic
        fun markLicenseDownloaded(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.isLicenseDownloaded = true
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // Puts the item at the end of the user's download queue.
        @JvmStatic
        fun addToQueue(userId: String, itemGuid: String) {
            // Stamping updated with the current time sets the queue order. getQueuedItems sorts by
            // updated ascending, so re-queuing an item moves it behind every item queued earlier.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.QUEUED.toString()
                        item.updated = System.currentTimeMillis()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        // The user's queued downloads, the longest waiting first.
        @JvmStatic
        fun getQueuedItems(userId: String?): List<DownloadItem> {
            var result: List<DownloadItem> = emptyList()
            runBlocking(Dispatchers.IO) {
                // Rows flagged as locally deleted are left out even while still QUEUED, and copies
                // are made before the Realm closes.
                Realm.getDefaultInstance().use { realm ->
                    val queued = realm.where(DownloadItem::class.java).equalTo("userId", userId).and()
                        .equalTo("downloadStatus", DownloadStatus.QUEUED.toString()).and()
                        .equalTo("isDeletedLocally", 0)
                        .sort("updated", Sort.ASCENDING).findAll()
                    result = realm.copyFromRealm(queued)
                }
            }
            return result
        }

        /**
         * Sets DOWNLOADING without touching progress; saveFileSize sets the same status.
         */
        @JvmStatic
        fun markDownloading(userId: String?, itemGuid: String?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.downloadStatus = DownloadStatus.DOWNLOADING.toString()
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * Stores the index as given, with no range check against any list.
         */
        @JvmStatic
        fun setSelectedQuality(userId: String?, itemGuid: String?, selectedQualityIndex: Int) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.selectedQualityIndex = selectedQualityIndex
                        transactionRealm.insertOrUpdate(item)
                    }
                }
            }
        }

        /**
         * The Int watchProgress is widened to Long and stored in playbackProgressUpdateTime, the
         * field getPlaybackPosition reads back.
         */
        @JvmStatic
        fun setWatchProgress(userId: String?, itemGuid: String?, watchProgress: Int) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.playbackProgressUpdateTime = watchProgress.toLong()
                        item.realm.insertOrUpdate(item)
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
            // Written inside the transaction lambda and read only after runBlocking has returned,
            // so it reflects whether the row existed.
            var success = false
            runBlocking(Dispatchers.IO) {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction { transactionRealm ->
                        val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        if (item != null) {
                            item.created = created
                            item.playbackStartTime = playbackStartTime
                            item.offlineKeysExpiration = offlineKeysExpiration
                            item.firstPlaybackFlag = firstPlaybackFlag
                            item.playbackSyncFlag = playbackSyncFlag
                            transactionRealm.insertOrUpdate(item)
                            success = true
                        }
                    }
                }
            }
            return success
        }

        /**
         * Exceptions from the transaction are caught and printed, so callers get no error signal;
         * executeTransaction has already rolled back by the time the catch runs.
         */
        @JvmStatic
        fun setDurationExpiry(userId: String?, itemGuid: String?, durationExpiry: Long?) {
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction { transactionRealm ->
                        val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        item?.durationExpiry = durationExpiry
                        transactionRealm.insertOrUpdate(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Stores the start time that isWatchExpired uses and the flag that getFirstPlaybackFlag
         * and getItemsForSync read, with the same catch-and-print handling as setDurationExpiry.
         */
        @JvmStatic
        fun setPlaybackStart(userId: String?, itemGuid: String?, playbackStartTime: Long, firstPlaybackFlag: Boolean) {
            Realm.getDefaultInstance().use { realm ->
                try {
                    realm.executeTransaction { transactionRealm ->
                        val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                        item?.playbackStartTime = playbackStartTime
                        item?.firstPlaybackFlag = firstPlaybackFlag
                        transactionRealm.insertOrUpdate(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * A null playbackSyncFlag is stored as null, and such a row then never matches
         * getItemsForSync, which queries for an Int value.
         */
        @JvmStatic
        fun setPlaybackSyncFlag(userId: String?, itemGuid: String?, playbackSyncFlag: Int?) {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transactionRealm ->
                    val item = transactionRealm.where(DownloadItem::class.java).equalTo("uniqueKey", "${userId}_$itemGuid").findFirst()
                    if (item != null) {
                        item.playbackSyncFlag = playbackSyncFlag
                        item.realm.insertOrUpdate(item)
                    }
                }
            }
        }
    }
}
