/*
 * Manages one user's download queue, which is held in DownloadStore and reloaded from there
 * whenever its size, contents or head are needed. The user id, limit, cached queue and instance
 * live in the companion, so every QueueManager object shares them. configure must run first,
 * because without a user id enqueue returns UNKNOWN_ERROR. enqueue checks the limit, then checks
 * for a duplicate GUID, then stores the GUID and reloads the queue. peekNext reports the head
 * without removing it.
 */
package app.download

import app.downloads.DownloadStore
import net.telmeria.downloadmanager.download.offline.DownloadItem

class QueueManager {

    companion object {
        private var instance: QueueManager? = null
        private var queue: List<DownloadItem>? = null
        private var userId: String? = null
        /**
         * Replaced by configure; a limit of zero or less falls back to 9.
         */
        private var queueLimit: Int = 9;
    }

    private fun isFull(): Boolean {
        // Reloads the queue before counting; with a limit of 9 and 9 stored items, the queue is
        // full.
        return queueSize() >= queueLimit
    }

    private fun queueSize(): Int {
        reloadQueue()
        queue?.run { return this.size }
        return 0
    }

    private fun reloadQueue() {
        queue = DownloadStore.getQueuedItems(userId);
    }

    /**
     * Enqueue an item id
     * return error reason if unable to add or null
     */
    fun enqueue(downloadItem: DownloadItem?): EnqueueError? {
        // The limit is checked first, so a full queue reports QUEUE_FULL even for a null or
        // duplicate item.
        if (isFull()) return EnqueueError.QUEUE_FULL
        downloadItem?.run {
            val itemGuid = this.getItemGuid()
            // A missing GUID or an unconfigured user gives UNKNOWN_ERROR.
            if (itemGuid != null && userId != null) {
                // Relies on the queue that isFull just reloaded, so duplicates are judged against
                // current store contents.
                if (!containsGuid(itemGuid)) {
                    DownloadStore.addToQueue(userId!!, itemGuid)
                    // Refreshes the cache so later duplicate checks see the item just added.
                    reloadQueue()
                    return null
                }
                return EnqueueError.ALREADY_ADDED
            }
            return EnqueueError.UNKNOWN_ERROR
        } ?: run {
            return EnqueueError.UNKNOWN_ERROR
        }
    }

    private fun containsGuid(itemGuid: String): Boolean {
        queue?.let { queue ->
            if (queue.isNotEmpty()) {
                queue.forEach {
                    if (it.getItemGuid() == itemGuid) {
                        return true
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sets the shared user and limit on every call and returns the shared instance, which may
     * differ from the receiver; for example, a limit of 0 becomes 9 and a limit of 5 stays 5.
     */
    fun configure(userId: String?, allowedQuedLimit: Int): QueueManager? {
        QueueManager.userId = userId
        queueLimit = if (allowedQuedLimit > 0) allowedQuedLimit else 9;
        if (instance == null) {
            instance = QueueManager()
        }
        return instance
    }

    /**
     * Reloads and returns the first stored item without removing it; an empty or null queue gives
     * null.
     */
    fun peekNext(): DownloadItem? {
        reloadQueue()
        queue?.run {
            if (this.isNotEmpty()) {
                return this[0]
            }
        }
        return null
    }
}
