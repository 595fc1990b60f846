/*
 * Declares the callbacks a listener implements to follow a download from start, through progress
 * and status changes, to completion, failure or a stop. Almost every argument is nullable, apart
 * from the two status values, so implementations must check for null before use.
 */
package app.downloads.ui

import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

interface DownloadListener {

  /**
   * The download stopped because the network went away; its stored record has been cleared.
   */
  fun onDownloadStopped(downloadItem: DownloadItem?)

  /**
   * progress and maxProgress may each be null independently, so an implementation cannot assume a
   * usable ratio without checking both.
   */
  fun onDownloadProgress(
    downloadItem: DownloadItem?,
    progress: Int?,
    maxProgress: Int?,
    processQueue: Boolean,
    nextItemToBeDownloaded: DownloadItem?
  )

  fun onItemProgressUpdated(
    downloadItem: DownloadItem?,
    itemGuid: String?,
    progress: Int?,
    maxProgress: Int?
  )

  fun onDownloadStarted(downloadItem: DownloadItem?)

  fun onNextDownload(nextItemToBeDownloaded: DownloadItem?)

  fun onDownloadFailed(downloadItem: DownloadItem?, reason: String?, errorCode: Int?)

  fun onDownloadStatusChanged(downloadItem: DownloadItem?, downloadStatus: DownloadStatus)

  fun onDownloadStatusRefreshed(downloadItem: DownloadItem?, downloadStatus: DownloadStatus)

  fun onDownloadCompleted(downloadItem: DownloadItem?)
}
