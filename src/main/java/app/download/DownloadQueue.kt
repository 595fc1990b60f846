/*
 * Front end for enqueueing downloads that forwards to a shared QueueManager and turns its result
 * into QueueCallback calls. The instance and the manager live in the companion, so every
 * DownloadQueue object uses the same queue. getInstance must run before enqueue or getNextItem can
 * do anything useful.
 */
package app.download

import net.telmeria.downloadmanager.download.offline.DownloadItem

class DownloadQueue {

    /**
     * Only the first call configures the manager; later calls with another userId or limit keep
     * the earlier settings, because queueManager is no longer null.
     */
    fun getInstance(userId: String?, queuedLimitAllowed: Int): DownloadQueue? {
        if (instance == null) {
            instance = DownloadQueue()
        }

        if (queueManager == null) {
            queueManager = QueueManager().configure(userId, queuedLimitAllowed)
        }

        return instance
    }

    /**
     * A null item or an unset manager reports UNKNOWN_ERROR; a null result from
     * QueueManager.enqueue means success and triggers onQueued.
     */
    fun enqueue(downloadItem: DownloadItem?, listener: QueueCallback?) {
        if (downloadItem == null) {
            listener?.onError(EnqueueError.UNKNOWN_ERROR)
            return
        }
        queueManager?.run {
            enqueue(downloadItem)?.run {
                when (this) {
                    EnqueueError.ALREADY_ADDED -> listener?.onError(EnqueueError.ALREADY_ADDED)
                    EnqueueError.QUEUE_FULL -> listener?.onError(EnqueueError.QUEUE_FULL)
                    EnqueueError.UNKNOWN_ERROR -> listener?.onError(EnqueueError.UNKNOWN_ERROR)
                }
            } ?: listener?.onQueued() // success
        } ?: listener?.onError(EnqueueError.UNKNOWN_ERROR)
    }

    /**
     * Returns the head of the stored queue without removing it, or null before getInstance has
     * run.
     */
    fun getNextItem(): DownloadItem? {
        return queueManager?.peekNext()
    }

    companion object {
        private var instance: DownloadQueue? = null
        private var queueManager: QueueManager? = null
    }

    interface QueueCallback {
        fun onQueued()
        fun onError(reason: EnqueueError)
    }
}
