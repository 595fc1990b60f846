/*
 * Runs when the delete queue drains for a single item on the downloads list. It stops the download
 * manager if it is idle, marks the item deleted in DownloadStore, and then branches on the stored
 * status. A finished item is removed from the fragment's list after one second. Any other status
 * gets markSeriesDeletedLocally after half a second. The loading bar hides at once, ahead of both
 * delayed steps.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Handler
import android.view.View
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadManager
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class SingleDeleteCallback(private val downloadItem: DownloadItem, private val fragment: DownloadsFragment) : DeleteQueueManager.DeleteCallback {

    override fun onQueueEmpty() {
        DownloadManager().setNotificationIntent(null)?.stopIfIdle()
        val item = downloadItem.id()
        DownloadStore.markItemDeletedLocally(downloadItem.guid(), item)
        // Because the status is read again for the next check, both branches could fire only if it
        // changes between the two reads.
        if (DownloadStore.getDownloadStatus(downloadItem.guid(), downloadItem.id().toString())?.equals(DownloadStatus.FINISHED.toString()) == true) {
            Handler().postDelayed({
                refreshDownloads(fragment, downloadItem)
            }, 1000)
        }
        // As in the check above, the != true check treats a missing status as not finished,
        // so the method still reaches the line that hides the loading bar.
        if (DownloadStore.getDownloadStatus(downloadItem.guid(), downloadItem.id().toString())?.equals(DownloadStatus.FINISHED.toString()) != true) {
            Handler().postDelayed({
                deleteDownloadItem(downloadItem)
            }, 500)
        }

        // This runs straight away, so the bar is gone before either posted action executes.
        fragment.binding.loadingBar.visibility = View.GONE
    }

    private fun refreshDownloads(fragment: DownloadsFragment, downloadItem: DownloadItem) {
        fragment.deleteItem(downloadItem.id(), downloadItem)
    }

    private fun deleteDownloadItem(downloadItem: DownloadItem) {
        DownloadStore.markSeriesDeletedLocally(downloadItem.guid(), downloadItem.id())
    }

}
