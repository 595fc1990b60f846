/*
 * Runs when the delete queue drains for a whole series on the downloads list. It stops the
 * download manager if it is idle, asks DownloadStore to delete the series by guid and series id,
 * and hides the loading bar at once. One second later it clears whatever remains.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Handler
import android.view.View
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadManager
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem

class RemoveSeriesCallback(private val downloadItem: DownloadItem, private val fragment: DownloadsFragment) : DeleteQueueManager.DeleteCallback {
    override fun onQueueEmpty() {
        DownloadManager().setNotificationIntent(null)?.stopIfIdle()

        val seriesId = downloadItem.seriesId()
        DownloadStore.deleteSeriesAsync(downloadItem.guid(), seriesId)

        Handler().postDelayed({
            removeSeriesDownloads(downloadItem, fragment)
        }, 1000)

        fragment.binding.loadingBar.visibility = View.GONE
    }

    private fun removeSeriesDownloads(downloadItem: DownloadItem?, fragment: DownloadsFragment) {
        // The true and false flags give two separate lookups. Items from the first are passed by
        // id to the fragment's deleteSeries, and if the second returns any item, the series is
        // marked deleted locally. A null or empty result skips its step.
        val seriesDownloads = DownloadStore.getSeriesDownloads(downloadItem?.guid(), downloadItem?.seriesId(), true)
        if (!seriesDownloads.isNullOrEmpty()) {
            val ids = seriesDownloads.map { it.id().toString() }
            fragment.deleteSeries(ids, downloadItem?.seriesId(), downloadItem)
        }
        val downloadedSeries = DownloadStore.getSeriesDownloads(downloadItem?.guid(), downloadItem?.seriesId(), false)

        if (!downloadedSeries.isNullOrEmpty()) {
            DownloadStore.markSeriesDeletedLocally(downloadItem?.guid(), downloadItem?.seriesId())
        }
    }
}
