/*
 * Holds a full set of download item values from construction and, when launched, writes them as a
 * new Realm object in a coroutine. The inner task opens the default Realm on the coroutine's
 * thread and then works inside one transaction: it creates the object under the key built from
 * packageId and itemGuid, copies every held value onto it and saves it. Failures are printed
 * rather than rethrown, so the returned Job completes normally even when nothing was stored.
 * CheckVersionTask and MarkIncompleteLauncher query items by this same key.
 */
package app.downloads

import io.realm.Realm
import net.telmeria.downloadmanager.download.offline.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only retryCount, flags and state are non-null; every other value may be null and is copied to
 * the item unchanged, null included.
 */
class SaveItemLauncher(
    private val packageId: String?,
    private val itemGuid: String?,
    private val packageTitle: String?,
    private val fileSize: Long?,
    private val lastModified: Long?,
    private val versionCode: Int?,
    private val status: String?,
    private val localPath: String?,
    private val remoteUrl: String?,
    private val priority: Int?,
    private val checksum: String?,
    private val checksumType: String?,
    private val author: String?,
    private val description: String?,
    private val title: String?,
    private val subtitle: String?,
    private val language: String?,
    private val region: String?,
    private val category: String?,
    private val license: String?,
    private val licenseUrl: String?,
    private val iconUrl: String?,
    private val installedSize: Long?,
    private val thumbnailUrl: String?,
    private val retryCount: Int,
    private val rating: Int?,
    private val reviewsUrl: String?,
    private val screenshotsUrl: String?,
    private val videoUrl: String?,
    private val websiteUrl: String?,
    private val minSdk: Int?,
    private val abi: String?,
    private val subscriptionGuid: String?,
    private val totalBytes: Long?,
    private val downloadedBytes: Long?,
    private val cacheKey: String?,
    private val etag: String?,
    private val mimeType: String?,
    private val sha256: String?,
    private val signature: String?,
    private val flags: Int,
    private val state: Int,
    private val errorMessage: String?,
    private val maxRetries: Int?,
    private val timeoutSeconds: Int?,
    private val filePath: String?,
    private val fileName: String?,
    private val folder: String?,
    private val owner: String?,
    private val extra: String?,
    private val sortOrder: Int?,
    private val notes: String?,
) {

    // Each call starts a separate save of the same values, so a second call for the same key
    // reaches createObject with a key already in use, which Realm rejects with an exception that
    // run catches.
    fun launch(scope: CoroutineScope): Job {
        return scope.launch { SaveItemTask().run() }
    }

    // Inner so that it can read the launcher's held values directly.
    private inner class SaveItemTask {
        fun run() {
            Realm.getDefaultInstance().use { realm ->
                try {
                    // If any step throws, executeTransaction cancels the transaction before
                    // rethrowing, so no partial item is written.
                    realm.executeTransaction { save(it) }
                } catch (e: Exception) {
                    // The exception stops here, the coroutine finishes normally, and the caller
                    // learns of the failure only from the printed trace.
                    e.printStackTrace()
                }
            }
        }

        // The primary key is "<packageId>_<itemGuid>".
        private fun save(realm: Realm) {
            // createObject returns a managed object with the key already set; a null packageId or
            // itemGuid becomes the text null, so packageId "pkg" with a null itemGuid gives the
            // key "pkg_null".
            val item = realm.createObject(DownloadItem::class.java, "${packageId}_$itemGuid").apply {
                // Inside apply the item's own properties share these names, so the qualifier is
                // what reads the launcher's value; without it each line would assign the item's
                // property to itself.
                this.packageId = this@SaveItemLauncher.packageId
                this.packageTitle = this@SaveItemLauncher.packageTitle
                this.itemGuid = this@SaveItemLauncher.itemGuid
                this.fileSize = this@SaveItemLauncher.fileSize
                this.lastModified = this@SaveItemLauncher.lastModified
                // This is the version code that CheckVersionTask reads back for the same key.
                this.versionCode = this@SaveItemLauncher.versionCode
                // status is set here, but downloadStatus, which MarkIncompleteLauncher changes, is
                // not assigned by this method.
                this.status = this@SaveItemLauncher.status
                this.localPath = this@SaveItemLauncher.localPath
                this.remoteUrl = this@SaveItemLauncher.remoteUrl
                this.priority = this@SaveItemLauncher.priority
                this.checksum = this@SaveItemLauncher.checksum
                this.checksumType = this@SaveItemLauncher.checksumType
                this.author = this@SaveItemLauncher.author
                this.description = this@SaveItemLauncher.description
                this.title = this@SaveItemLauncher.title
                this.subtitle = this@SaveItemLauncher.subtitle
                this.language = this@SaveItemLauncher.language
                this.region = this@SaveItemLauncher.region
                this.category = this@SaveItemLauncher.category
                this.license = this@SaveItemLauncher.license
                this.licenseUrl = this@SaveItemLauncher.licenseUrl
                this.iconUrl = this@SaveItemLauncher.iconUrl
                this.installedSize = this@SaveItemLauncher.installedSize
                this.thumbnailUrl = this@SaveItemLauncher.thumbnailUrl
                this.retryCount = this@SaveItemLauncher.retryCount
                this.rating = this@SaveItemLauncher.rating
                this.reviewsUrl = this@SaveItemLauncher.reviewsUrl
                this.screenshotsUrl = this@SaveItemLauncher.screenshotsUrl
                this.videoUrl = this@SaveItemLauncher.videoUrl
                this.websiteUrl = this@SaveItemLauncher.websiteUrl
                this.minSdk = this@SaveItemLauncher.minSdk
                this.abi = this@SaveItemLauncher.abi
                this.subscriptionGuid = this@SaveItemLauncher.subscriptionGuid
                this.totalBytes = this@SaveItemLauncher.totalBytes
                this.downloadedBytes = this@SaveItemLauncher.downloadedBytes
                this.cacheKey = this@SaveItemLauncher.cacheKey
                this.etag = this@SaveItemLauncher.etag
                this.mimeType = this@SaveItemLauncher.mimeType
                this.sha256 = this@SaveItemLauncher.sha256
                this.signature = this@SaveItemLauncher.signature
                this.flags = this@SaveItemLauncher.flags
                this.state = this@SaveItemLauncher.state
                this.errorMessage = this@SaveItemLauncher.errorMessage
                this.maxRetries = this@SaveItemLauncher.maxRetries
                this.timeoutSeconds = this@SaveItemLauncher.timeoutSeconds
                this.filePath = this@SaveItemLauncher.filePath
                this.fileName = this@SaveItemLauncher.fileName
                this.folder = this@SaveItemLauncher.folder
                this.owner = this@SaveItemLauncher.owner
                this.extra = this@SaveItemLauncher.extra
                this.sortOrder = this@SaveItemLauncher.sortOrder
                this.notes = this@SaveItemLauncher.notes
            }

            // Runs inside the same transaction as createObject, so both commit or both cancel
            // together.
            realm.copyToRealmOrUpdate(item)
        }
    }
}
