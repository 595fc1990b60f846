/*
 * Singleton that sits between the offline download helper and the app's screens. It receives the
 * helper's progress, info, completion and failure callbacks, writes the matching state to
 * DownloadStore, and passes each event to a per-item listener found by guid and to one general
 * listener. initialize must run before anything else, because it creates the listener map, the
 * list of ongoing guids, the helper and the lateinit settings object. The ongoing list counts the
 * guids that hold a concurrency slot against the settings limit, and onItemProgress frees those
 * slots. Server sync and bulk removal go through DeleteQueueManager, and each pass ends in a
 * delete callback that cleans up the store.
 */
package app.downloads.ui

import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import app.api.DownloadsClient
import app.api.UserClient
import app.dialogs.AppConfigStore
import app.download.DownloadListener
import app.downloads.ui.DownloadListener as DownloadStatusListener
import app.download.DownloadSettings
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import app.imagecache.ImageLoader
import app.telemetry.Logger
import app.network.NetworkError
import app.ui.carousel.BaseSearchActivity
import app.util.AppUtils
import app.util.AppUtils3
import app.util.NetworkLiveData
import app.util.StorageChecker
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadHelper
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadManager
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.config.Download
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.telmeria.rockettv.view.intro.SplashActivity
import java.io.File
import java.lang.ref.WeakReference

object DownloadUtil : DownloadListener {

    /**
     * Holds whatever setMpxKey last stored; getDownloadUrl falls back to a fixed literal while
     * this is null.
     */
    private var downloadUrl: String? = null

    /**
     * Created once by createDownloadHelper; every call that goes through it with ?. does nothing
     * until initialize has run.
     */
    private var downloadHelper: DownloadHelper? = null

    /**
     * General listener used when addListener is called without a guid. Most callbacks notify it in
     * addition to any keyed listener.
     */
    private var downloadStatusListener : DownloadStatusListener? = null
    /**
     * Weak reference to the application context, set only when the helper is first created;
     * checkStorageSpace dereferences it with !! on older API levels.
     */
    private var appContext : WeakReference<Context>? = null

    /**
     * lateinit, so reading concurrency or calling setMaxConcurrentDownloads before initialize
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var downloadConfigurationBuilder: DownloadSettings

    /**
     * Guids that currently hold a concurrency slot. There is no duplicate check, so the same guid
     * added twice takes up two slots.
     */
    private var ongoingDownloads: ArrayList<String>? = null

    /**
     * Per-item listeners keyed by item guid. addListener uses !! on it, so it must be created by
     * initialize first.
     */
    private var listenerMap: HashMap<String, DownloadStatusListener>? = null

    private var uiUpdateListener : DownloadUiUpdateListener? = null

    /**
     * Only read back through getMaxQueueSize; applyDownloadConfig overwrites it from the remote
     * configuration.
     */
    private var maxQueueSize : Int = 9

    /**
     * Replaces the listener map and the ongoing list with empty ones, which drops every keyed
     * listener that was registered before. The helper is reused if one already exists, so calling
     * this again keeps the same helper.
     */
    fun initialize(context : Context) {
        if (listenerMap != null) {
            listenerMap = null
        }
        listenerMap = HashMap()
        if (ongoingDownloads != null) {
            ongoingDownloads?.clear()
            ongoingDownloads = null
        }
        ongoingDownloads = ArrayList()
        downloadHelper = createDownloadHelper(context)
        downloadConfigurationBuilder = DownloadSettings()
    }

    fun setUiUpdateListener(uiUpdateListener : DownloadUiUpdateListener){
        this.uiUpdateListener = uiUpdateListener
    }

    fun getMaxQueueSize() : Int {
        return maxQueueSize
    }

    /**
     * Maps each subscription guid to its next renewal date as text; if a guid appears twice, the
     * later entry wins. A null argument stores an empty map.
     */
    fun saveSubscriptionInfo(userSubscriptions: UserSubscriptionStatus?) {
        val infoMap = hashMapOf<String, String>()
        userSubscriptions?.subscriptionsList?.forEach { subscriptionDetails ->
            infoMap[subscriptionDetails.subscriptionGuid] = "${subscriptionDetails.nextRenewalDate}"
        }
        AppConfigStore.getInstance().putMap("subscription_information", infoMap)
    }

    /**
     * Returns the text saveSubscriptionInfo stored under that guid, or "0" when the key is not in
     * the stored map.
     */
    fun getSubscriptionCount(subscriptionType : String?) : String {

        val infoMap = AppConfigStore.getInstance().getMap("subscription_information")

        return if (infoMap.containsKey(subscriptionType)) {
            "${infoMap[subscriptionType]}"
        } else {
            "0"
        }
    }

    /**
     * Marks the item deleted at once, then marks its series deleted 300 ms later. Handler() with
     * no arguments binds to the calling thread's Looper, so this must be called from a thread that
     * has one, such as the main thread.
     */
    fun deleteDownloadItem(downloadItem : DownloadItem?) {
        DownloadStore.markItemDeletedLocally(
            downloadItem?.userId,
            downloadItem?.itemGuid
        )


        Handler().postDelayed({
            resetDownloadState(downloadItem)
        }, 300)

    }

    private fun resetDownloadState(downloadItem: DownloadItem?) {
      DownloadStore.markSeriesDeletedLocally(downloadItem?.userId,
          downloadItem?.itemGuid)
    }

    @JvmStatic
    fun clearAllDownloads() {
        DownloadStore.clearAll()
    }

    // Listeners registered with a guid live in listenerMap, the others in downloadStatusListener
    fun removeListener(guid: String?) {
        // A guid that is null or not in the map falls through and clears the general listener
        // instead, so removing an unknown guid also detaches the general listener.
        if (guid != null && !listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(guid)) {
            listenerMap?.remove(guid)
            return
        }
        downloadStatusListener = null
    }

    fun addListener(guid: String?, listener: DownloadStatusListener) {
        if (guid != null) {
            listenerMap!![guid] = listener
        } else {
            downloadStatusListener = listener
        }
    }

    fun startDownload(nextItemToBeDownloaded: DownloadItem?, isListing: Boolean): Boolean {
        // Hands the next item to the helper's forceStopAllDownloads and returns its result, or
        // false when initialize has not created a helper.
        return downloadHelper?.forceStopAllDownloads(nextItemToBeDownloaded, isListing) ?: false
    }

    fun processDownload(downloadItem: DownloadItem?, isListing: Boolean) {
        downloadHelper?.updateDownload(downloadItem, isListing)
    }

    fun pauseDownload(downloadItem: DownloadItem?) {
        // downloadItem!! throws if the item is null, but only when the map is non-empty; with an
        // empty map the null item still reaches the helper. Both the keyed and the general
        // listener get onDownloadStarted before the helper's startDownload runs.
        if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem!!.itemGuid)) {
            listenerMap?.get(downloadItem.itemGuid)?.apply {
                this.onDownloadStarted(downloadItem)
            }
        }
        downloadStatusListener?.apply {
            this.onDownloadStarted(downloadItem)
        }
        downloadHelper?.startDownload(downloadItem)
    }

    fun cancelDownload(downloadItem: DownloadItem) {
        // Same listener order as pauseDownload, but it ends by handing the item to the helper's
        // resumeDownload.
        if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem.itemGuid)) {
            listenerMap?.get(downloadItem.itemGuid)?.apply {
                this.onDownloadStarted(downloadItem)
            }
        }
        downloadStatusListener?.apply {
            this.onDownloadStarted(downloadItem)
        }
        downloadHelper?.resumeDownload(downloadItem)
    }

    /**
     * The caller tag is only logged, so log lines show which path triggered the pause.
     */
    fun pauseAllDownloads(isNetworkIssue: Boolean, caller: String) {
        DownloadLogger.debug(
            "DOWNLOAD",
            "pauseAllDownloads DownloadUtil isNetworkIssue $isNetworkIssue from $caller"
        )
        downloadHelper?.pauseAllDownloads(isNetworkIssue)
    }



    fun clearOngoingDownloads() {
        if (!ongoingDownloads.isNullOrEmpty()) {
            ongoingDownloads?.clear()
        }
    }

    /**
     * Copies every store download for the current account, frees their concurrency slots, and
     * queues them for deletion. DownloadSyncCallback finishes the clean-up once the queue drains.
     */
    fun restoreDownloads() {
        val list = ArrayList(DownloadStore.getUserDownloads(
            UserClient.getInstance().userDetails.accountId,
            0,
            false
        ))
        if(!list.isNullOrEmpty()) {
            removeOngoingDownloads(list)
            DeleteQueueManager.apply {
                setDeleteCallback(DownloadSyncCallback())
                deleteItems(list)
            }
        }
    }

   // Once the delete queue is empty, stops the manager, deletes finished downloads on the server and clears the user's records
   class DownloadSyncCallback : DeleteQueueManager.DeleteCallback {

        override fun onQueueEmpty() {
            // Calls stopIfIdle only when setNotificationIntent returns a non-null manager.
            DownloadManager()
                .setNotificationIntent(null)?.apply {
                    this.stopIfIdle()
                }


            // Collects the guids with finished status and sends them to the server in one call,
            // skipping the request when the list is empty.
            getDownloadGuids(
                0,
                true
            )
        .let {
                if (it.isNotEmpty()) {
                    DownloadsClient().deleteDownloads(it)
                }
        }
            // Runs after the server request is issued, so local records are cleared whatever the
            // request's outcome.
            DownloadStore.clearUserDownloads(
                UserClient.getInstance().userDetails.accountId
            )
        }
    }

    fun checkStorageSpace():Boolean{
        // From API 26 the StorageChecker variant needs no context; below it, appContext must
        // already be set by initialize or the !! throws.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            StorageChecker.hasEnoughFreeSpace()
        }else{
            StorageChecker.hasFilesDirSpace(appContext?.get()!!)
        }
    }

    @JvmStatic
    fun setMaxConcurrentDownloads(limit: Int) {
        DownloadLogger.info("DownloadUtil", "maximum concurrent download $limit")
        // Changing this limit only affects later addToOngoingDownloads checks; guids already in
        // the ongoing list stay there.
        downloadConfigurationBuilder.concurrency = limit
    }



    @JvmStatic
    fun setMaxQueuedDownloads(limit: Int){
        DownloadLogger.info("DownloadUtil", "maximum queue download $limit")
        DownloadUtil.maxQueueSize = limit
    }

    @JvmStatic
    fun setResolutionProfile(resolutionProfile: Int) {
        DownloadLogger.info("DownloadUtil", "resolutionProfile $resolutionProfile")
        // Ignored while no helper exists, so the profile is lost if the configuration is applied
        // before initialize.
        downloadHelper?.resolutionProfile = resolutionProfile
    }

    fun getDownloadUrl(): String {
        return downloadUrl ?: "downloadUrl"
    }

    /**
     * Returns the existing helper unchanged on later calls. Only the first call stores the context
     * and builds the notification PendingIntent, and it passes this object as the helper's
     * callback target.
     */
    private fun createDownloadHelper(context: Context?): DownloadHelper? {
        return context?.let {
            if (downloadHelper == null) {
                appContext = WeakReference(context.applicationContext)

                //This activity will be launched when the user clicks on the notification
                val appIntent = Intent(context.applicationContext, SplashActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing SplashActivity instance forward and
                // delivers the intent to it, instead of stacking a new copy.
                appIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                //create a bundle and set your extras
                val bundle = Bundle()
                // SplashActivity reads these extras to tell that it was opened from the download
                // notification and to route to the downloads deep link.
                bundle.putBoolean("param_is_notification", true)
                bundle.putString(
                    "deepLinkingReferringParams",
                    "{\"path\": \"ip://downloads\", \"menuId\": \"ip://downloads\" }"
                )

                //add the extras to your intent
                appIntent.putExtras(bundle)
                // Request code 0 with FLAG_UPDATE_CURRENT means any matching pending intent gets
                // these extras replaced. FLAG_IMMUTABLE is required for apps that target Android
                // 12 or later.
                val pi = PendingIntent.getActivity(
                    context,
                    0,
                    appIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                DownloadHelper(
                    context = appContext?.get(),
                    notificationIntent = pi,
                    this,
                )


            } else {
                downloadHelper
            }

        }
    }

    @JvmStatic
    fun applyDownloadConfig(
        downloadConfig: Download,
        notificationDrawable: Int
    ) {
        // Each setter logs and stores one field. The concurrency setter needs the settings object
        // from initialize, and the resolution setter needs the helper.
        setMpxKey(downloadConfig.mpxKey)
        setMaxConcurrentDownloads(downloadConfig.maxConcurrentDownloads.toInt())
        setMaxQueuedDownloads(downloadConfig.maxQueuedDownloads)
        setResolutionProfile(downloadConfig.resolutionProfile)
        //set notification icon
        DownloadHelper.notificationBitmap = notificationDrawable
    }

    @JvmStatic
    fun isDownloadFolderEmpty(context: Context): Boolean {
        // If getExternalFilesDir returns null, the string concatenation turns the path into
        // "null/jawwy". list() on that missing folder returns null, so the method reports the
        // folder as empty.
        val parentDir = context.getExternalFilesDir(null)?.absolutePath + "/jawwy"
        val files = File(parentDir).list()
        return files == null || files.isEmpty()
    }



    private fun onNetworkChanged(
        isAuthenticated: Boolean,
        hasNetwork: Boolean
    ) {
        // Losing the network pauses every download and tags the pause as a network issue.
        if (!hasNetwork) {
            pauseAllDownloads(isNetworkIssue = true, "NetworkConnectionListener connection $hasNetwork")
        } else {
            if (isAuthenticated) {
                app.util.ConnectivityUtils.isNetworkAvailable(RocketTVApplication.getCachedContext())
            }
        }
    }

    /**
     * Null items are dropped, and nothing happens when no UI listener is set.
     */
    fun notifyDownloadError(downloadItem: DownloadItem?, networkError: NetworkError?) {
        downloadItem?.let {
            uiUpdateListener?.onDownloadFailed(it, networkError)
        }
    }

    fun notifyDownloadComplete(downloadItem: DownloadItem?, isNewlyDownloaded: Boolean) {
        Logger.debug("DOWNLOAD","notifyListOnCompleteStatus item ${downloadItem?.itemGuid} " +
         "  isNewlyDownloaded $isNewlyDownloaded")
        // When a UI listener is set it handles the event and no analytics are sent here. Without
        // one, only newly downloaded items send the completion event and update the user-level
        // download properties.
        downloadItem?.let {
            val listener = uiUpdateListener
            if (listener != null) {
                listener.onDownloadFinished(it, isNewlyDownloaded)
            } else if (isNewlyDownloaded) {
                TrackingManager.getInstance().trackEventList(
                    "VOD Details - Download - Complete",
                    AnalyticsProperties.movieDetailProperties(DownloadedMovie(it))
                )
                TrackingManager.getInstance().updatePeopleProperties(
                    AnalyticsParam("Total Downloads", 1, 1),
                    AnalyticsParam("Last Download Date", AppUtils.getUtcTimestamp(), 0)
                )
            }
        }
    }

    override fun onProgress(downloadItem: DownloadItem?, itemGuid: String?, progress: Int?, maxProgress: Int?, switchDbState: Boolean) {
        // switchDbState asks for the store row to be moved into the downloading state before
        // listeners are told about the progress.
        if(switchDbState){
            DownloadStore.markDownloading(
                downloadItem?.userId,
                downloadItem?.itemGuid
            )
        }
        // The keyed listener and the general listener are both notified; neither replaces the
        // other.
        if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem?.itemGuid)) {
            listenerMap?.get(downloadItem?.itemGuid)?.apply {
                this.onItemProgressUpdated(downloadItem, itemGuid, progress, maxProgress)
            }
        }
        downloadStatusListener?.apply { onItemProgressUpdated(downloadItem, itemGuid, progress, maxProgress) }
    }

    /**
     * Clears the item's store record first, then sends onDownloadStopped to both listeners. A null
     * item is ignored.
     */
    override fun onComplete(downloadItem: DownloadItem?) {
        downloadItem?.let {
            DownloadStore.clearDownload(
                it.userId,
                it.itemGuid
            )
            if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(it.itemGuid)) {
                listenerMap?.get(it.itemGuid)?.apply {
                    this.onDownloadStopped(downloadItem)
                }
            }
            downloadStatusListener?.apply {
                this.onDownloadStopped(it)
            }
        }
    }

    /**
     * Saves size and bitrate first. A keyed listener then gets onDownloadCompleted and the return
     * skips the general listener, so only one of the two is told.
     */
    override fun onInfoKnown(downloadItem: DownloadItem?, size: String?, bitrate: Int?) {
        DownloadLogger.debug("DOWNLOAD", "DownloadUtil onDownloadComplete downloadItem is null ${downloadItem == null}")
        downloadItem?.let {

            DownloadStore.saveFileSize(
                it.userId,
                it.itemGuid,
                size, bitrate
            )
            DownloadLogger.debug("DOWNLOAD", "DownloadUtil onDownloadComplete listenerMap not null  ${listenerMap != null}" +
                    "listenerMap!!.isNotEmpty() ${listenerMap?.isNotEmpty()}  " +
                    "listenerMap!!.containsKey(downloadItem.itemGuid)  ${listenerMap?.containsKey(downloadItem.itemGuid)}   ${downloadItem.itemGuid}")
            if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem.itemGuid)) {
                DownloadLogger.debug("DOWNLOAD", "DownloadUtil onDownloadComplete listenerMap and contain the key ${downloadItem.itemGuid}")
                listenerMap?.get(downloadItem.itemGuid)?.apply {
                    this.onDownloadCompleted(downloadItem)
                }
                return
            }
            DownloadLogger.debug("DOWNLOAD", "DownloadUtil onDownloadComplete listenerMap and does not contain the key ${downloadItem.itemGuid}")
            downloadStatusListener?.apply {
                this.onDownloadCompleted(it)
            }
        }
    }

    /**
     * Admits an item to a concurrency slot or reports that it must wait. For example, with
     * concurrency 2 and two guids already listed, a third item is not added and gets
     * onDownloadStatusChanged; with one guid listed, it is added and gets
     * onDownloadStatusRefreshed. isListing picks the general listener, and otherwise the keyed
     * listener is used.
     */
    fun addToOngoingDownloads(downloadItem: DownloadItem?,  downloadStatus : DownloadStatus, isListing: Boolean) {

        Logger.debug("DOWNLOAD","addToOngoingDownloads item is null ${downloadItem == null}")

        downloadItem?.let {
            if (ongoingDownloads == null) {
                ongoingDownloads = ArrayList()
            }

            val ongoing = ongoingDownloads
            if (ongoing != null) {
                Logger.debug("DOWNLOAD","onGoingDownloads not null  item " +
                        "${downloadItem.itemGuid}")

                if (ongoing.size >= downloadConfigurationBuilder.concurrency) {

                    Logger.debug("DOWNLOAD","onGoingDownloads!!.size >= downloadConfigurationBuilder.concurrentLimit " +
                            "item ${downloadItem.itemGuid} isListing $isListing")

                    if(isListing){
                        downloadStatusListener?.apply {
                            onDownloadStatusChanged(downloadItem, downloadStatus)
                        }
                    }else{
                        if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem.itemGuid)) {
                            listenerMap?.get(downloadItem.itemGuid)?.apply {
                                onDownloadStatusChanged(downloadItem, downloadStatus)
                            }
                        }
                    }
                } else {
                    Logger.debug("DOWNLOAD","onGoingDownloads else" +
                            " item ${downloadItem.itemGuid} isListing $isListing")

                    // itemGuid!! throws if an item without a guid is admitted to a free slot.
                    ongoing.add(downloadItem.itemGuid!!)

                    if(isListing){
                        downloadStatusListener?.apply {
                            onDownloadStatusRefreshed(downloadItem, downloadStatus)
                        }
                    }else{
                        if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem.itemGuid!!)) {
                            listenerMap?.get(downloadItem.itemGuid!!)?.apply {
                                onDownloadStatusRefreshed(downloadItem, downloadStatus)
                            }
                        }
                    }

                }
            } else {
                Logger.debug("DOWNLOAD","onGoingDownloads is null")
            }
        }

    }

    /**
     * ArrayList.remove takes out only the first matching guid, so a guid listed twice keeps one
     * entry after one call.
     */
    fun removeOngoingDownloads(downloadItems: List<DownloadItem>?) {
        downloadItems?.let { items ->
            if (!ongoingDownloads.isNullOrEmpty()) {
                items.forEach {
                    ongoingDownloads?.remove(it.itemGuid)
                }
            }
        }
    }

    /**
     * Routes the next queued item the same way addToOngoingDownloads does: to the general listener
     * for listings, otherwise to the listener registered under the next item's guid.
     */
    private fun dispatchNextItem(nextItemToBeDownloaded: DownloadItem?, isListing: Boolean) {
        nextItemToBeDownloaded?.let { nextItem ->
            if(isListing){
                downloadStatusListener?.apply {
                    onNextDownload(nextItem)
                }
            }else{
                if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(nextItem.itemGuid)) {
                    listenerMap?.get(nextItem.itemGuid)?.apply {
                        this.onNextDownload(nextItem)
                    }
                }
            }
        }
    }

    /**
     * Frees the item's slot before anything else so the next item can be admitted. Progress is
     * persisted only when both values are non-null, both listeners receive the update with the
     * flag set to true, and the next item is dispatched last.
     */
    override fun onItemProgress(downloadItem: DownloadItem?, progress: Int?, maxProgress: Int?, nextItemToBeDownloaded: DownloadItem?, isListing: Boolean) {
        downloadItem?.let {
            removeOngoingDownload(it)
            if (progress != null && maxProgress != null) {
                DownloadStore.updateProgress(
                    it.userId,
                    it.itemGuid,
                    progress,
                    maxProgress
                )
            }
            if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(downloadItem.itemGuid)) {
                listenerMap?.get(it.itemGuid)?.apply {
                    this.onDownloadProgress( it, progress, maxProgress, true, nextItemToBeDownloaded)
                }
            }
            downloadStatusListener?.apply {
                this.onDownloadProgress(it, progress, maxProgress, true, nextItemToBeDownloaded)
            }
            dispatchNextItem(nextItemToBeDownloaded, isListing)
        }
    }

    fun removeOngoingDownload(downloadItem: DownloadItem?) {
        downloadItem?.let {
            if (!ongoingDownloads.isNullOrEmpty()) {
                ongoingDownloads?.remove(it.itemGuid)
            }
        }
    }

    /**
     * Stores the chosen quality index against the item, with no listener notified.
     */
    override fun onQualityChanged(downloadItem: DownloadItem?, qualityIndex: Int) {
        DownloadStore.setSelectedQuality(
            downloadItem?.userId,
            downloadItem?.itemGuid, qualityIndex
        )
    }

    /**
     * Like onComplete, the store record is cleared before both listeners are told about the
     * failure with its reason and code.
     */
    override fun onFailed(downloadItem: DownloadItem?, reason: String?, errorCode: Int?) {
        DownloadLogger.debug("DOWNLOAD", "onDownloadError DownloadUtil  reason " + "  $reason  errorCode $errorCode" )
        downloadItem?.let {
            DownloadLogger.debug("DOWNLOAD", "onDownloadError DownloadUtil  downloadItem " + "  ${downloadItem.itemGuid}")
            DownloadStore.clearDownload(
                it.userId,
                it.itemGuid
            )
            if (!listenerMap.isNullOrEmpty() && listenerMap!!.containsKey(it.itemGuid)) {

                listenerMap?.get(it.itemGuid)?.apply {
                    this.onDownloadFailed(downloadItem, reason, errorCode)
                }
            }
            downloadStatusListener?.apply { onDownloadFailed(downloadItem, reason, errorCode) }
        }

    }

    /**
     * The string template turns a null itemGuid into the text "null" instead of skipping it.
     */
    @JvmStatic
    fun getDownloadGuids(locallyDeleted : Int, onlyFinishedStatus: Boolean): ArrayList<String> {
        val downloadGuidsList: ArrayList<String> = ArrayList()
        val downloadList = ArrayList(DownloadStore.getUserDownloads(
            UserClient.getInstance().userDetails.accountId, locallyDeleted, onlyFinishedStatus
        ))

        downloadList.forEach {
            downloadGuidsList.add("${it.itemGuid}")
        }
        return downloadGuidsList
    }

    /**
     * Check if any downloaded item is not available on the server to delete it from local storage
     */
    @JvmStatic
    fun syncDownloadsWithServer(
        localDbDownloadsList: List<DownloadItem>,
        serverDownloadGuidsList: ArrayList<String>,
        context: Context,
    ) {
        // A local item is removed only when it is missing from the server list, its stored status
        // equals FINISHED, and isItemUnavailable is false under the configured expiry period. If
        // the status lookup returns null, the !! throws.
        val downloadsToBeDeleted = ArrayList<DownloadItem>()
        localDbDownloadsList.forEach {
            if (!serverDownloadGuidsList.contains("${it.itemGuid}")) {
                val status = DownloadStore.getDownloadStatus(it.userId, "${it.itemGuid}")
                if (status?.equals(DownloadStatus.FINISHED.toString())!!
                    && !DownloadStore.isItemUnavailable(it.userId, "${it.itemGuid}", RocketTVApplication.detailedConfig.offline.download.expirePeriodAfterFirstWatch)
                ) {
                    val download =
                        DownloadStore.getDownload(
                            it.userId, it.itemGuid
                        )

                    val imageUrl = download?.itemImageUrl
                    // Deletes the cached item image, or the episode image when no item image is
                    // stored, so each item loses at most one cached image here.
                    if (imageUrl.isNullOrEmpty()) {
                        download?.episodeImageUrl?.let { path ->
                            ImageLoader.deleteImage(context, path)

                        }
                    }
                    else {
                        download?.itemImageUrl?.let { path ->
                            ImageLoader.deleteImage(context, path)
                        }
                    }
                    download?.let { item ->
                        downloadsToBeDeleted.add(item)
                    }
                }
            }
        }

        // The store records are deleted only inside onQueueEmpty, after the queue has processed
        // every item passed to deleteItems.
        if (downloadsToBeDeleted.isNotEmpty()) {
            DeleteQueueManager.apply {
                setDeleteCallback(object : DeleteQueueManager.DeleteCallback {

                    override fun onQueueEmpty() {
                        downloadsToBeDeleted.forEach {
                            DownloadStore.deleteItemAsync(
                                it?.userId,
                                it?.itemGuid
                            )
                        }
                    }
                })
                deleteItems(downloadsToBeDeleted)
            }
        }
    }

    /**
     * The subscription of the download being opened for playback.
     */
    private var playbackSubscriptionGuid: String? = null

    fun setSubscriptionGuid(subscriptionGuid: String?) {
        playbackSubscriptionGuid = subscriptionGuid
    }

    fun setMpxKey(mpxKeyForDownload: String?) {
        downloadUrl = mpxKeyForDownload
    }

    /**
     * Missing configuration parts appear as "null" in the result, for example "null:null" when
     * nothing is set.
     */
    fun getVerimatrixHostAndPort() : String {
        return "${RocketTVApplication.detailedConfig?.externalIntegrations?.verimatrixConfigs?.hostname}:${RocketTVApplication.detailedConfig?.externalIntegrations?.verimatrixConfigs?.port}"
    }

    fun getVerimatrixCompanyName() : String? {
        return RocketTVApplication.detailedConfig?.externalIntegrations?.verimatrixConfigs?.companyName
    }

    /**
     * The authentication flag is captured once, when this is called. The observer is tied to the
     * activity's lifecycle, and each call registers another NetworkLiveData observer.
     */
    fun checkNetworkConnection(activity : BaseSearchActivity?) {
        val isAuthenticated = (activity?.isAutoLoginEnabled == true)
        activity?.let {
            NetworkLiveData(it).observe(it) { hasNetwork ->
                onNetworkChanged(isAuthenticated, hasNetwork)
            }
        }
    }
}
