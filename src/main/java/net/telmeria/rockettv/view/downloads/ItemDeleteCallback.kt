/*
 * Runs when the delete queue drains for one item on the downloads list. After stopping the
 * download manager if it is idle, it marks the item deleted in DownloadStore and reads the stored
 * status. A finished item is removed from the fragment's list after one second. Any other status
 * gets markSeriesDeletedLocally after one second. The loading bar is hidden straight away, before
 * either delayed step runs.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Handler
import android.view.View
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadManager
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class ItemDeleteCallback(private val downloadItem: DownloadItem, private val fragment: DownloadsFragment) : DeleteQueueManager.DeleteCallback {
    override fun onQueueEmpty() {
        DownloadManager().setNotificationIntent(null)?.stopIfIdle()

        DownloadStore.markItemDeletedLocally(downloadItem.guid(), downloadItem.id())

        // A missing status is treated as unfinished, so the item takes the unfinished path.
        if (DownloadStore.getDownloadStatus(downloadItem.guid(), downloadItem.id().toString())?.equals(DownloadStatus.FINISHED.toString()) == true) {
            Handler().postDelayed({
                refreshDownloadItem(fragment, downloadItem)
            }, 1000)
        }

        // The status is read a second time here, so the two branches are exclusive only if it does
        // not change between the reads.
        if (DownloadStore.getDownloadStatus(downloadItem.guid(), downloadItem.id().toString())?.equals(DownloadStatus.FINISHED.toString()) != true) {
            Handler().postDelayed({
                deleteItem(downloadItem)
            }, 1000)
        }

        fragment.binding.loadingBar.visibility = View.GONE
    }

    private fun refreshDownloadItem(fragment: DownloadsFragment, downloadItem: DownloadItem) {
        fragment.deleteItem(downloadItem.id(), downloadItem)
    }

    private fun deleteItem(downloadItem: DownloadItem) {
        DownloadStore.markSeriesDeletedLocally(downloadItem.guid(), downloadItem.id())
    }
}
