package net.telmeria.downloadmanager.download.offline

import android.app.PendingIntent
import android.content.Context
import app.download.DownloadListener

/**
 * Entry point of the app into the download manager: starts, resumes and pauses the download of
 * items, with the app's notification intent and download listener, through the download service.
 */
class DownloadHelper(
    context: Context?,
    private val notificationIntent: PendingIntent?,
    private val downloadListener: DownloadListener
) {
    private val appContext: Context? = context?.applicationContext ?: context

    /**
     * Preferred video height of new downloads; 0 takes the highest.
     */
    var resolutionProfile: Int = 0

    /**
     * The download manager in use, or a new one when none is (e.g. after all were paused).
     */
    private fun downloadManager(): DownloadManager? {
        val manager = DownloadManager().setNotificationIntent(notificationIntent)
            ?: DownloadManager.getInstance(appContext)?.setNotificationIntent(notificationIntent)
        manager?.setDownloadListener(downloadListener)
        manager?.setResolutionProfile(resolutionProfile)
        return manager
    }

    fun startDownload(downloadItem: DownloadItem?) {
        val item = downloadItem ?: return
        val context = appContext ?: return
        DownloadLogger.info("DOWNLOAD", "DownloadHelper startDownload ${item.itemGuid}")
        downloadManager()?.setItemToDownload(item)
        DownloadService.startDownload(context, item)
    }

    fun resumeDownload(downloadItem: DownloadItem?) {
        val item = downloadItem ?: return
        val context = appContext ?: return
        DownloadLogger.info("DOWNLOAD", "DownloadHelper resumeDownload ${item.itemGuid}")
        downloadManager()
        DownloadService.startDownload(context, item)
    }

    /**
     * Pauses the item's running download; the listing flag tells the listeners which screen
     * asked.
     */
    fun updateDownload(downloadItem: DownloadItem?, isListing: Boolean) {
        DownloadManager().setNotificationIntent(null)?.updateDownloadListing(downloadItem, isListing)
    }

    /**
     * Pauses every running download so that [nextItemToBeDownloaded] goes next. Returns false when
     * nothing was running, so the caller starts the item itself.
     */
    fun forceStopAllDownloads(nextItemToBeDownloaded: DownloadItem?, isListing: Boolean): Boolean {
        val manager = DownloadManager().setNotificationIntent(null) ?: return false
        if (!DownloadService.isRunning()) return false
        manager.pauseAllForNextItem(nextItemToBeDownloaded, isListing)
        return true
    }

    fun pauseAllDownloads(isNetworkIssue: Boolean) {
        DownloadManager().setNotificationIntent(null)?.pauseAllForNetwork(isNetworkIssue)
    }

    companion object {
        /**
         * Small icon of the download notifications (a drawable resource), set from the app's
         * download config.
         */
        var notificationBitmap: Int = 0
    }
}
