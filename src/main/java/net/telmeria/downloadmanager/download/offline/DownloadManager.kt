/*
 * Tracks one DownloaderWrapper task per item guid, runs each on a shared single-thread executor,
 * and reacts to their pause and completion callbacks. Callers get the singleton through
 * getInstance and set the listener, service callback, resolution and notification intent. They
 * then start or resume items; startDownload builds a wrapper from currentItem and records it in
 * the guid map. The map, executor, context, notifier and intent live in the companion, so they
 * outlive an instance cleared by releaseDownloadManager. Whenever the map empties, the service
 * callback is told to stop and the executor is shut down.
 */
package net.telmeria.downloadmanager.download.offline

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import app.download.DownloadListener
import callback.DownloadServiceCallback
import net.telmeria.downloadmanager.download.offline.DownloadItem
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * This class will maintain a wrapper for all the offline download manager and listen on their task callbacks
 */
class DownloadManager : DownloaderWrapper.TaskCompleteListener {

    /**
     * Item that the next startDownload call builds a wrapper for; set by setItemToDownload or
     * resumeOrStartDownload.
     */
    private var currentItem: DownloadItem? = null
    /**
     * Passed to each new wrapper; stays 0 until setResolutionProfile receives a non-null value.
     */
    private var resolutionProfile: Int = 0
    private var serviceCallback: DownloadServiceCallback? = null
    private var downloadListener: DownloadListener? = null

    companion object {

        /**
         * With a single thread, wrappers run one after another in submission order. startDownload
         * replaces this executor once it has been shut down, because a shut-down executor rejects
         * new tasks.
         */
        private var executor: ExecutorService = Executors.newSingleThreadExecutor()
        private var wrapperGuidMap: HashMap<String, DownloaderWrapper>? = null
        private var contextRef: WeakReference<Context>? = null
        private var notifier: DownloadNotifier? = null
        /**
         * Once set, setNotificationIntent leaves it unchanged, so the first non-null intent goes
         * to every later wrapper.
         */
        private var notificationIntent: PendingIntent? = null
        fun setNotifier(downloadNotifier: DownloadNotifier?) {
            notifier = downloadNotifier
        }

        fun getNotifier(): DownloadNotifier? {
            return notifier
        }

        private var instance: DownloadManager? = null
        /**
         * Each call with a non-null context installs a fresh DownloadNotifier and keeps only a
         * weak reference to the application context. It also empties the guid map, so wrappers
         * started earlier are no longer found by isDownloading, performDelete or the task
         * callbacks. A null context returns null and changes nothing.
         */
        fun getInstance(context: Context?): DownloadManager? {
            if (context != null) {
                setNotifier(DownloadNotifier())
                contextRef =
                    WeakReference<Context>(context.getApplicationContext())
                if (instance == null) instance = DownloadManager()
                resetWrapperGuidMap()
                return instance
            }
            return null
        }

        fun resetWrapperGuidMap() {
            wrapperGuidMap = HashMap<String, DownloaderWrapper>()
        }
    }

    /**
     * Returns null when the guid is null, the map has not been created by getInstance, or the map
     * is empty.
     */
    private fun getWrapper(itemGuid: String?): DownloaderWrapper? {

        return if (itemGuid != null && wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty())
            wrapperGuidMap?.get(itemGuid)
        else null
    }

    /**
     * Only drops the singleton reference; the companion map, executor and notifier stay as they
     * are.
     */
    private fun releaseDownloadManager() {

        DownloadLogger.info("DOWNLOAD", "releaseDownloadManager download ${currentItem?.itemGuid}")
        instance = null

    }

    private fun releaseOfflineManager(itemGuid: String?) {

        DownloadLogger.info("DOWNLOAD ", " releaseOfflineManager   ${itemGuid}")
        val wrapper = getWrapper(itemGuid)
        wrapper?.releaseOfflineManager()

    }

    /**
     * shutdownNow attempts to interrupt a running wrapper and discards queued ones; any exception
     * is only logged.
     */
    private fun shutDownExecutor() {
        try {
            DownloadLogger.debug("DOWNLOAD", "DownloadManager shut downing executor")
            executor.shutdownNow()
            DownloadLogger.debug("DOWNLOAD", "DownloadManager shut downing executor success")
        } catch (e: Exception) {
            DownloadLogger.debug("DOWNLOAD", "DownloadManager shut downing executor failed  exception ${e.printStackTrace()}")
        }
    }

    /**
     * The wrapper is released before it is removed from the map. An unknown guid leaves the map
     * unchanged, but the emptiness check below still runs.
     */
    override fun onTaskPaused(itemGuid: String?) {
        if (itemGuid != null && wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty()) {

            releaseOfflineManager(itemGuid)
            wrapperGuidMap?.remove(itemGuid)
        }

        // Stops only when no wrapper remains: with two active downloads, the first pause leaves
        // one entry and nothing is stopped.
        if (wrapperGuidMap == null || wrapperGuidMap!!.isEmpty()) {
            serviceCallback?.stopService()
            shutDownExecutor()
        }
    }

    override fun onTaskCompleted(itemGuid: String?) {
        DownloadLogger.info("DOWNLOAD", " onTaskCompleted $itemGuid")
        if (itemGuid != null && wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty()) {
            releaseOfflineManager(itemGuid)
            wrapperGuidMap?.remove(itemGuid)
        }

        if (wrapperGuidMap == null || wrapperGuidMap!!.isEmpty()) {

            serviceCallback?.stopService()
            shutDownExecutor()
        }
    }

    /**
     * Each wrapper is handed the next item through scheduleNextDownload rather than released, and
     * then the map is cleared. The executor is shut down and the singleton dropped even when no
     * wrapper existed.
     */
    fun pauseAllForNextItem(nextItemToBeDownloaded: DownloadItem?, isListing: Boolean) {
        DownloadLogger.debug("DOWNLOAD", "DownloadManager pauseAllDownloads ")
        if (wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty()) {
            for (s in wrapperGuidMap!!.keys) {
                val wrapper = wrapperGuidMap?.get(s)
                wrapper?.scheduleNextDownload(nextItemToBeDownloaded, isListing)

            }
            wrapperGuidMap?.clear()
            serviceCallback?.stopService()
        }
        shutDownExecutor()
        releaseDownloadManager()
    }

    /**
     * Returns the current singleton, which is null after a bulk pause has released it.
     */
    fun setNotificationIntent(notificationPendingIntent: PendingIntent?): DownloadManager? {
        if (notificationIntent == null) notificationIntent = notificationPendingIntent
        return instance
    }

    /**
     * @param guid of the Download Item
     * @return true in case the Download Manager wrapper has been created for the current item to be downloaded
     */
    fun isDownloading(guid: String?): Boolean {
        return getWrapper(guid) != null
    }

    /**
     * Unlike pauseAllForNextItem, each wrapper is force-paused with the network flag and then
     * released before the map is cleared.
     */
    fun pauseAllForNetwork(isNetworkIssue: Boolean) {
        DownloadLogger.debug("DownloadManager", "pauseAllDownloads ")
        if (wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty()) {
            for (s in wrapperGuidMap!!.keys) {
                val wrapper = wrapperGuidMap?.get(s)

                DownloadLogger.info("DOWNLOAD", "pauseAllDownloads DownloadManager isNetworkIssue $isNetworkIssue  download ${s}")
                wrapper?.forcefullyPauseDownload(isNetworkIssue)
                wrapper?.releaseOfflineManager()

            }
            wrapperGuidMap?.clear()
            DownloadLogger.info("DOWNLOAD", "pauseAllDownloads DownloadManager isNetworkIssue $isNetworkIssue downloadServiceCallback stopService")
            serviceCallback?.stopService()
        }
        DownloadLogger.info("DOWNLOAD", "pauseAllDownloads DownloadManager isNetworkIssue $isNetworkIssue shutDownExecutor")
        shutDownExecutor()
        DownloadLogger.info("DOWNLOAD","pauseAllDownloads DownloadManager isNetworkIssue $isNetworkIssue releaseDownloadManager")
        releaseDownloadManager()
    }

    /**
     * Returns false when no wrapper exists for the guid. The wrapper is released and forgotten
     * only when its own delete reports success, so after a failed delete it stays tracked.
     */
    fun performDelete(itemGuid: String?): Boolean {
        val wrapper = getWrapper(itemGuid)
        return if (wrapper != null) {
            DownloadLogger.info("BitmovinCheck", "Called performDelete")
            val deletePerformed = wrapper.performDelete()
            DownloadLogger.info("BitmovinCheck", "backe to deletePerformed")
            if (deletePerformed) {
                if (wrapperGuidMap != null && wrapperGuidMap!!.isNotEmpty()) {

                    releaseOfflineManager(itemGuid)
                    wrapperGuidMap?.remove(itemGuid)
                }
            }
            deletePerformed
        } else {
            false
        }
    }

    /**
     * No-op when the item or guid is null or no wrapper is tracked; otherwise pauses that wrapper,
     * passing null and the listing flag.
     */
    fun updateDownloadListing(downloadItem: DownloadItem?, isListing: Boolean) {
        val guid = downloadItem?.itemGuid ?: return
        val wrapper = getWrapper(guid)
        wrapper?.pauseDownload(null, isListing)
    }

    /**
     * An existing wrapper is resumed in place. Otherwise the item becomes currentItem and a new
     * wrapper is started, replacing any item set earlier by setItemToDownload.
     */
    fun resumeOrStartDownload(downloadItem: DownloadItem?) {

        val guid = downloadItem?.itemGuid ?: return
        val wrapper = getWrapper(guid)
        if (wrapper != null) {
            wrapper.resumeDownload("DM -> ")
        } else {
            currentItem = downloadItem
            startDownload()
        }
    }

    fun setItemToDownload(downloadItem: DownloadItem?) {
        DownloadLogger.info("DOWNLOAD", "DownloaderManager setItemToDownload  download  :  ${downloadItem?.itemGuid} download status  :  ${downloadItem?.downloadStatus}")
        currentItem = downloadItem
    }

    fun setDownloadListener(listener: DownloadListener?) {
        downloadListener = listener
    }

    fun attachService(downloadService: DownloadService) {
        notifier?.attachService(downloadService)

    }

    fun setResolutionProfile(profile: Int?) {
        if (profile != null)
            resolutionProfile = profile

    }

    fun setServiceCallback(downloadServiceCallback: DownloadServiceCallback) {
        serviceCallback = downloadServiceCallback
    }

    @SuppressLint("RestrictedApi")
    fun startDownload() {

        // Nothing happens without a live context and an item whose guid, url, title, unique key
        // and download path are all non-null, and no failure is reported then.
        if (contextRef?.get() != null) {
            if (currentItem != null) {
                val guid = currentItem?.itemGuid
                val url = currentItem?.itemUrl
                val title = currentItem?.itemTitle
                val fileName = currentItem?.uniqueKey
                val downloadPath = currentItem?.downloadPath
                if (guid != null && url != null && title != null && fileName != null && downloadPath != null) {
                    val downloaderWrapper = DownloaderWrapper(contextRef?.get()!!, guid, this, true)
                            .setDownloadListener(downloadListener)
                            .setNotificationBridge(notifier)
                            .setPendingIntent(notificationIntent)
                            .setResolutionProfile(resolutionProfile)
                            .setItemToDownload(currentItem!!)
                            .setDownloadPath(downloadPath)
                            .setItemUrl(url)
                    try {
                        // Bulk pauses and the empty-map cleanup shut the executor down, and
                        // execute on it would then throw RejectedExecutionException.
                        if (executor.isTerminated || executor.isShutdown) {
                            executor = Executors.newSingleThreadExecutor()
                        }
                        executor.execute(downloaderWrapper)
                        DownloadLogger.info("DOWNLOAD", "DownloadManager created downloader wrapper $guid")
                        // The wrapper is recorded only after execute succeeds, so a rejected
                        // submission reports onFailed with code 0 and leaves nothing in the map.
                        wrapperGuidMap?.put(guid, downloaderWrapper as DownloaderWrapper)
                        DownloadLogger.info("DOWNLOAD", "DownloadManager wrapperGuidMap size ${wrapperGuidMap?.size}")
                    } catch (e: Exception) {
                        downloadListener?.onFailed(currentItem, "executor error ${e.localizedMessage}", 0)
                        DownloadLogger.info("DOWNLOAD", "DownloadManager executor error ${e.localizedMessage}")
                    }
                }
            }
        }
    }

    /**
     * Runs the same empty-map cleanup as the task callbacks without any task having to finish.
     */
    fun stopIfIdle() {
        if (wrapperGuidMap == null || wrapperGuidMap!!.isEmpty()) {
            serviceCallback?.stopService()
            shutDownExecutor()
        }
    }
}
