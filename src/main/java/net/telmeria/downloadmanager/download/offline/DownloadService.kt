package net.telmeria.downloadmanager.download.offline

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import callback.DownloadServiceCallback
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Started service that hosts the running downloads: it lends its context to the download
 * notifications, hands each item it is started for to the download manager, and stops itself
 * once the manager has nothing left to download.
 */
class DownloadService : Service(), DownloadServiceCallback {

    override fun onCreate() {
        super.onCreate()
        running = true
        DownloadLogger.info("DOWNLOAD", "DownloadService created")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val downloadManager = DownloadManager().setNotificationIntent(null)
        if (downloadManager == null) {
            DownloadLogger.info("DOWNLOAD", "DownloadService started without a download manager")
            stopService()
            return START_NOT_STICKY
        }
        downloadManager.attachService(this)
        downloadManager.setServiceCallback(this)
        var item = pendingItems.poll()
        while (item != null) {
            DownloadLogger.info("DOWNLOAD", "DownloadService starting download ${item.itemGuid}")
            downloadManager.resumeOrStartDownload(item)
            item = pendingItems.poll()
        }
        return START_NOT_STICKY
    }

    override fun stopService() {
        DownloadLogger.info("DOWNLOAD", "DownloadService stopping")
        running = false
        stopSelf()
    }

    override fun onDestroy() {
        running = false
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        @Volatile
        private var running = false

        /**
         * Items waiting for the service to hand them to the download manager; the items are store
         * records, which do not travel in an intent.
         */
        private val pendingItems = ConcurrentLinkedQueue<DownloadItem>()

        @JvmStatic
        fun isRunning(): Boolean = running

        /**
         * Starts (or wakes) the service to start or resume the download of [downloadItem].
         */
        fun startDownload(context: Context, downloadItem: DownloadItem) {
            pendingItems.add(downloadItem)
            context.startService(Intent(context, DownloadService::class.java))
        }
    }
}
