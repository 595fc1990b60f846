/*
 * Turns download lifecycle events into status updates on a DownloadNotificationManager it creates
 * itself, passing each item and the caller's pending intent through unchanged. Each event maps to
 * one fixed DownloadStatus, and attachService hands that helper the service as its context.
 */
package net.telmeria.downloadmanager.download.offline

import android.app.PendingIntent
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class DownloadNotifier {

    /**
     * Created along with the notifier, so each notifier that DownloadManager.getInstance installs
     * gets its own helper instance.
     */
    private val notificationHelper: DownloadNotificationManager? = DownloadNotificationManager()

    fun onDownloadCanceled(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.CANCELED, pendingIntent)
    }

    /**
     * This and the retry variant send the same INCOMPLETE status and differ only in the boolean
     * flag: false here, true for retry.
     */
    fun onDownloadIncomplete(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatusWithError(
            downloadItem,
            DownloadStatus.INCOMPLETE,
            false,
            pendingIntent
        )
    }

    fun onDownloadIncompleteRetry(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatusWithError(
            downloadItem,
            DownloadStatus.INCOMPLETE,
            true,
            pendingIntent
        )
    }

    fun onDownloadPaused(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.PAUSED, pendingIntent)
    }

    fun onPreparingDownload(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        DownloadLogger.info(
            "DOWNLOAD",
            "onPreparingDownload :  ${downloadItem?.itemGuid}   download status  :  ${downloadItem?.downloadStatus}"
        )
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.PREPARING, pendingIntent)
    }

    fun onDownloading(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.DOWNLOADING, pendingIntent)
    }

    fun onDownloadFinished(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.FINISHED, pendingIntent)
    }

    /**
     * Sends the same DOWNLOADING status as onDownloading, so to the helper the two calls are
     * identical.
     */
    fun onDownloadProgress(
        downloadItem: DownloadItem?,
        pendingIntent: PendingIntent?
    ) {
        notificationHelper?.notifyDownloadStatus(downloadItem, DownloadStatus.DOWNLOADING, pendingIntent)
    }

    /**
     * Because of the non-null assertion, a null service throws NullPointerException instead of
     * being ignored.
     */
    fun attachService(downloadService: DownloadService?) {

        notificationHelper?.attachContext(downloadService!!)

    }
}
