/*
 * Callback contract reporting progress, completion, failure, discovered size and bitrate, per-item
 * progress with the next queued item, and quality changes for a DownloadItem.
 */
package app.download

import net.telmeria.downloadmanager.download.offline.DownloadItem

interface DownloadListener {
    fun onComplete(downloadItem: DownloadItem?)
    /**
     * switchDbState and isListing are passed through unchanged; every other argument may be null.
     */
    fun onProgress(downloadItem: DownloadItem?, itemGuid: String?, progress: Int?, maxProgress: Int?, switchDbState: Boolean)
    fun onFailed(downloadItem: DownloadItem?, reason: String?, errorCode: Int?)
    fun onInfoKnown(downloadItem: DownloadItem?, size: String?, bitrate: Int?)
    fun onItemProgress(downloadItem: DownloadItem?, progress: Int?, maxProgress: Int?, nextItemToBeDownloaded: DownloadItem?, isListing: Boolean)

    fun onQualityChanged(downloadItem: DownloadItem?, qualityIndex: Int)
}
