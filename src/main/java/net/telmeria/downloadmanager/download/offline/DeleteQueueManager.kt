package net.telmeria.downloadmanager.download.offline

import android.content.Context
import app.download.DownloadRecord
import net.telmeria.downloadmanager.download.offline.DownloadItem

/**
 * A process-wide queue that deletes one item at a time. Each completion callback starts the delete
 * of the next item.
 */
internal object DeleteQueueManager : OfflineDeleteWrapper.DeleteCompleteListener {

    private lateinit var mContext: Context
    /**
     * Null until init runs. deleteItems asserts it is non-null, so init must come first.
     */
    private var deleteQueue: MutableList<DownloadRecord>? = null

    private var deleteCallback: DeleteCallback? = null

    private var deleteRunning = false

    fun init(context: Context) {
        mContext = context
        deleteQueue = mutableListOf()
    }

    // deletes the queued items one after another; a failed delete is dropped and the others continue
    private fun flushQueue() {
        val itemToDelete = deleteQueue
        // A null or empty queue ends the chain and tells the callback that all work is done.
        if (itemToDelete.isNullOrEmpty()) {
            DownloadLogger.debug("Deleting Process ", "delete queue null or empty")
            deleteRunning = false
            deleteCallback?.onQueueEmpty()
            return
        }
        DownloadLogger.debug("Deleting Process ", "flushing delete queue size " + deleteQueue?.size)
        // The queue is worked through from the front, in the order items were added.
        val itemToBeDeleted = itemToDelete.get(0)
        itemToDelete.remove(itemToBeDeleted)

        deleteItem(itemToBeDeleted)
    }

    // an item that is still known to the download manager is deleted there,
    // otherwise its offline content is removed through the delete wrapper
    private fun deleteItem(itemToDelete: DownloadRecord?) {

        if (itemToDelete == null || itemToDelete.getItemGuid() == null) {
            DownloadLogger.debug("Deleting Process ", "deleteItem null or itemGuid")
            flushQueue()
        } else {
            DownloadLogger.debug("Deleting Process ", "deleteItem")
            val itemGuid = itemToDelete.getItemGuid();
            // Items the download manager still reports as downloading are deleted synchronously,
            // and the queue moves on right away.
            val downloadManager = DownloadManager().setNotificationIntent(null)
            if (downloadManager?.isDownloading(itemGuid) == true) {
                val deleteItem = downloadManager.performDelete(itemGuid)
                DownloadLogger.info("Deleting Process ", "download deleted $deleteItem")
                flushQueue()
            } else {
                DownloadLogger.debug("Deleting Process ", "item to delete is null ")
                val programGuid = itemToDelete.getSeriesId()
                val contentAssetUrl = itemToDelete.getStreamUrl()
                val bootStrapUrl = itemToDelete.getManifestUrl()
                val downloadPath = itemToDelete.getFilePath()

                // The offline delete needs all five values, so an item missing any of them is
                // skipped.
                if (itemGuid != null && programGuid != null && contentAssetUrl != null && bootStrapUrl != null && downloadPath != null) {
                    // Passes this object as one listener and a DeleteCompletionListener as
                    // another; the wrapper reports to the one given to performDelete.
                    OfflineDeleteWrapper(mContext, itemGuid, this)
                            .setDownloadPath(downloadPath)
                            .setUrl(programGuid)
                            .setBootstrapInfo(contentAssetUrl, bootStrapUrl)
                            .performDelete(DeleteCompletionListener(), itemToDelete.getShowName())
                } else {
                    //the item lacks the data needed for the delete, just flush the delete queue
                    flushQueue()
                }
            }
        }

    }

    // with an empty queue the last item is deleted right away and the rest is queued,
    // otherwise all items are queued behind the running deletes
    fun deleteItems(list: List<DownloadItem>?) {
        val itemsToDelete = mutableListOf<DownloadRecord>()
        if (!list.isNullOrEmpty()) {
            list.forEach {
                itemsToDelete.add(DownloadRecord(it))
            }
        }

        if (itemsToDelete.isEmpty()) {
            DownloadLogger.debug("Deleting Process ", "deleteItems null")
            deleteCallback?.onQueueEmpty()
        } else {
            DownloadLogger.debug("Deleting Process ", "itemsToDelete size ${itemsToDelete.size}")
            // With no delete running, one item is started here. Otherwise the running chain
            // will reach the new items.
            if (deleteQueue!!.isEmpty() && !deleteRunning) {
                deleteRunning = true
                // Example: for [A, B, C], C is deleted first and A, B are queued behind it.
                val item = itemsToDelete.get(itemsToDelete.size - 1)
                itemsToDelete.remove(item)
                if (!itemsToDelete.isEmpty()) {
                    // The rest is queued before the delete starts, because a synchronous delete
                    // flushes the queue right away.
                    enqueueAll(itemsToDelete)
                }
                deleteItem(item)
            } else {
                enqueueAll(itemsToDelete)
            }
        }
    }

    private fun enqueueAll(itemsToDelete: List<DownloadRecord>) {
        if (deleteQueue == null) {
            deleteQueue = mutableListOf()
        }
        deleteQueue?.addAll(itemsToDelete)
        DownloadLogger.debug("Deleting Process ", "deleteQueue size ${deleteQueue?.size}")
    }

    override fun onDeleteSuccess() {
        flushQueue()
    }

    override fun onDeleteFailure() {
        flushQueue()
    }

    // continues with the delete queue once a single offline delete has finished
    class DeleteCompletionListener : OfflineDeleteWrapper.DeleteCompleteListener {
        override fun onDeleteSuccess() {
            DeleteQueueManager.flushQueue()
            DownloadLogger.debug("Deleting Process ", "delete success and flushing delete queue ")
        }

        override fun onDeleteFailure() {
            DeleteQueueManager.flushQueue()
            DownloadLogger.debug("Deleting Process ", "delete failure and flushing delete queue ")
        }
    }

    // called when the delete queue has nothing left to delete
    fun interface DeleteCallback {
        fun onQueueEmpty()
    }

    fun setDeleteCallback(deleteCallback: DeleteCallback?) {
        this.deleteCallback = deleteCallback
    }
}
