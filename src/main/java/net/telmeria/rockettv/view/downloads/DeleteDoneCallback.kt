/*
 * Runs when the delete queue drains for one item on the download details screen. It marks the item
 * deleted in DownloadStore, then branches on the stored status. A finished download goes back to
 * the fragment's startDelete after one second. Any other status gets markSeriesDeletedLocally
 * after half a second. If the fragment has no items left and the item is not finished, the screen
 * is popped off the navigation back stack.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Handler
import androidx.navigation.fragment.findNavController
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadManager
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus

class DeleteDoneCallback(private val downloadItem: DownloadItem, private val fragment: DownloadDetailsFragment) : DeleteQueueManager.DeleteCallback {
    override fun onQueueEmpty() {
        DownloadLogger.log("Deleting Process ", "onDeleteDone")
        // The notification intent is cleared first; the safe call skips stopIfIdle when
        // setNotificationIntent returns null.
        DownloadManager().setNotificationIntent(null)?.stopIfIdle()

        DownloadStore.markItemDeletedLocally(downloadItem.userId, downloadItem.itemGuid)

        // A missing status is treated as unfinished, so the callback goes on for an item the
        // store does not know.
        if (DownloadStore.getDownloadStatus(downloadItem.userId, downloadItem.itemGuid)?.equals(DownloadStatus.FINISHED.toString()) != true) {
            Handler().postDelayed({
                deleteDownload(downloadItem)
            }, 500)
        }
        // The delayed call above has not run yet, so this reads the same store state as the first
        // check, and the two branches only both fire if the status changes between the reads.
        val isDeleted = DownloadStore.getDownloadStatus(downloadItem.userId, downloadItem.itemGuid)?.equals(DownloadStatus.FINISHED.toString()) == true
        if (isDeleted) {
            Handler().postDelayed({
                notifyDeleteFinished(fragment, downloadItem)
            }, 1000)
        }

        DownloadLogger.log("Deleting Process ", "after RLM " + fragment.downloadItems.size)
        if (fragment.downloadItems.isEmpty()) {
            val currentStatus = DownloadStore.getDownloadStatus(downloadItem.userId, downloadItem.itemGuid)
            // Null also differs from the finished string, so an item with no stored status pops
            // the screen as well.
            if (currentStatus != DownloadStatus.FINISHED.toString()) {
                fragment.findNavController().popBackStack()
            }
        }

    }

    private fun deleteDownload(downloadItem: DownloadItem) {
        DownloadStore.markSeriesDeletedLocally(downloadItem.userId, downloadItem.itemGuid)
    }

    private fun notifyDeleteFinished(fragment: DownloadDetailsFragment, downloadItem: DownloadItem?) {
        fragment.startDelete(downloadItem?.mediaId, downloadItem)
    }
}
