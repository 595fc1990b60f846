/*
 * Once the delete queue empties, asks DownloadStore to delete each listed item by guid and id,
 * then redraws the fragment's list from its displayedItems.
 */
package net.telmeria.rockettv.view.downloads

import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem

class BatchDeleteCallback(private val downloadItems: ArrayList<DownloadItem?>, private val fragment: DownloadsFragment) : DeleteQueueManager.DeleteCallback {
    override fun onQueueEmpty() {
        for (i in downloadItems) {
            DownloadStore.deleteItemAsync(i?.guid(), i?.id())
        }
        fragment.showDownloadList(fragment.displayedItems)
    }
}
