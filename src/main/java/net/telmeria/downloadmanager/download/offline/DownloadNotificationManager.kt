/*
 * Posts Android notifications that show each download's state. A status goes through
 * sendDownloadNotification, which picks the matching build method and hands the result to
 * postNotification; that method derives the notification id from the index GuidIndexer gives for
 * the item's guid, and Android replaces a notification when notify is called again with an id
 * already shown. attachContext must run before any other call, because mContext is lateinit and
 * every builder and getStatusText read it. Status texts come from NotificationStrings when set,
 * otherwise from string resources. Progress notifications reuse one cached builder, while every
 * other status gets a fresh builder.
 */
package net.telmeria.downloadmanager.download.offline

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.download.GuidIndexer
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import app.resources.ColorIds
import net.jawwy.tv.R

internal class DownloadNotificationManager {
    private val channelName = "Download Service"
    /**
     * The channel created in createChannel and every builder use this same id, so the two must
     * stay equal.
     */
    private val channelId = "net.telmeria.rockettv.view.download"
    /**
     * Kept across calls by getOrCreateBuilder and used only for progress notifications, so each
     * progress update overwrites the title, text and bar set by the previous one.
     */
    private var builder: NotificationCompat.Builder? = null

    /**
     * Reading this before attachContext throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: DownloadService

    private fun createChannel() {
        // Channels exist only from API 26; below that the builders' channelId is ignored. Creating
        // a channel again with the same id and values does nothing, so calling this on every
        // preparing notification is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The builder is made on the first call and stored, so later calls return the same instance
     * with the settings from the last progress update still on it.
     */
    private fun getOrCreateBuilder(): NotificationCompat.Builder? {
        if (builder == null) {
            builder = NotificationCompat.Builder(mContext, channelId)
                    .setOngoing(false)
                    .setSmallIcon(DownloadHelper.notificationBitmap)
                    .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
                    .setShowWhen(false)
                    .setOnlyAlertOnce(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
        }
        return builder
    }

    /**
     * A non-null override from NotificationStrings wins through the elvis operator, otherwise the
     * string resource is used; for example PAUSED with pausedText null gives
     * R.string.notification_paused. INCOMPLETE is split by isNetworkIssue, and any status not
     * listed here, such as STARTED or DOWNLOADING, yields an empty string.
     */
    fun getStatusText(downloadStatus: DownloadStatus, isNetworkIssue:Boolean): String {
        return when (downloadStatus) {
            DownloadStatus.PREPARING -> NotificationStrings.preparingText ?: mContext.getString(R.string.notification_preparing)
            DownloadStatus.PAUSED -> NotificationStrings.pausedText ?: mContext.getString(R.string.notification_paused)
            DownloadStatus.FINISHED -> NotificationStrings.finishedText ?: mContext.getString(R.string.notification_downloaded)
            DownloadStatus.INCOMPLETE -> {
                if(isNetworkIssue)
                    NotificationStrings.networkLostText ?: mContext.getString(R.string.notification_network_lost)
                else
                    NotificationStrings.errorText ?: mContext.getString(R.string.notification_error_downloading)
            }
            DownloadStatus.CANCELED -> NotificationStrings.cancelText ?: mContext.getString(R.string.notification_cancel_downloading)
            else -> ""
        }
    }

    /**
     * The title reads "<title> <status text>"; for example a title of "Episode 1" gives "Episode 1
     * " followed by the generic error text.
     */
    private fun buildIncompleteNotification(title: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setContentTitle(title + " " + getStatusText(DownloadStatus.INCOMPLETE, false))
            .setOnlyAlertOnce(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    /**
     * Same layout as the incomplete notification, but passes true so the network-lost text is used
     * instead of the error text.
     */
    private fun buildNetworkErrorNotification(title: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setContentTitle(title + " " + getStatusText(DownloadStatus.INCOMPLETE, true))
            .setOnlyAlertOnce(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    private fun buildFinishedNotification(assetTitle: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentTitle(assetTitle + " " + getStatusText(DownloadStatus.FINISHED,false))
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    private fun buildCanceledNotification(assetTitle: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentTitle(assetTitle + " " + getStatusText(DownloadStatus.CANCELED, false))
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    /**
     * setProgress(0, 0, true) shows an indeterminate bar, since no size is known while preparing.
     */
    private fun buildPreparingNotification(title: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setContentTitle(title + " " + getStatusText(DownloadStatus.PREPARING,false))
            .setProgress(0, 0, true)
            .setOnlyAlertOnce(true)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    private fun buildPausedNotification(assetTitle: String): Notification {
        return NotificationCompat
            .Builder(mContext, channelId)
            .setOngoing(false)
            .setSmallIcon(DownloadHelper.notificationBitmap)
            .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
            .setShowWhen(false)
            .setOnlyAlertOnce(true)
            .setContentTitle(assetTitle + " " + getStatusText(DownloadStatus.PAUSED,false))
            .setPriority(Notification.PRIORITY_DEFAULT)
            .build()
    }

    /**
     * Goes through the cached builder so each update changes the same builder; the title holds
     * only the item title and the percentage goes into the content text.
     */
    private fun buildProgressNotification(maxProgress: Int,
                                          currentProgress: Int,
                                          title: String,
                                          percentage: String): Notification {
        val builder = getOrCreateBuilder()
        return if (builder != null) {
            builder
                    .setContentTitle(title)
                    .setContentText(percentage)
                    .setProgress(maxProgress, currentProgress, false)
                    .build() // this is for updating
        } else {
            NotificationCompat
                .Builder(mContext, channelId)
                .setOngoing(false)
                .setSmallIcon(DownloadHelper.notificationBitmap)
                .setColor(mContext.resources.getColor(ColorIds.COLOR_ID))
                .setContentTitle(title)
                .setShowWhen(false)
                .setContentText(percentage)
                .setProgress(maxProgress, currentProgress, false)
                .setOnlyAlertOnce(true)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .build() // default
        }

    }

    /**
     * The id is the guid's index plus one, or 2 when no index comes back; for example index 0
     * gives id 1 and index 4 gives id 5.
     */
    private fun postNotification(itemGuid: String, notification: Notification, pendingIntent: PendingIntent?) {
        val indexedPath = GuidIndexer.getOrAssignIndex(itemGuid)
        val notificationId = (indexedPath ?: 1) + 1

        // The intent is set on the built notification, not on a builder, so a null argument leaves
        // the notification without a content intent.
        if (pendingIntent != null) {
            notification.contentIntent = pendingIntent
        }

        val notificationManager = NotificationManagerCompat.from(mContext)
        notificationManager.notify(notificationId, notification)
    }

    /**
     * Only this path creates the channel before posting.
     */
    private fun showPreparingNotification(itemTitle: String, itemGuid: String) {
        createChannel()
        postNotification(itemGuid, buildPreparingNotification(itemTitle), null)
    }

    /**
     * A null item posts nothing; a null status falls through to the else branch and is only
     * logged.
     */
    private fun sendDownloadNotification(downloadItem: DownloadItem?, downloadStatus: DownloadStatus?, isNetworkError:Boolean, pendingIntent: PendingIntent?) {
        if (downloadItem != null) {
            when (downloadStatus){
                DownloadStatus.PREPARING -> {
                    showPreparingNotification(downloadItem.itemTitle, downloadItem.itemGuid)
                }
                DownloadStatus.STARTED, DownloadStatus.DOWNLOADING -> {
                    // Either value being null throws NullPointerException here.
                    val maxProgress = downloadItem.downloadMaxProgress!!
                    val progress = downloadItem.downloadProgress!!
                    // Integer division truncates: progress 37 of max 120 gives 3700 / 120 = 30,
                    // shown as "30 %". A max of 0 or less shows 0 and avoids dividing by zero.
                    val percentage = if (maxProgress > 0) (progress * 100 / maxProgress) else 0
                    val notification = buildProgressNotification(maxProgress, progress, downloadItem.itemTitle, "$percentage %")
                    postNotification(downloadItem.itemGuid, notification, pendingIntent)
                }
                DownloadStatus.PAUSED -> {
                    val notification = buildPausedNotification(downloadItem.itemTitle)
                    postNotification(downloadItem.itemGuid, notification, pendingIntent)
                }
                DownloadStatus.FINISHED -> {
                    val notification = buildFinishedNotification(downloadItem.itemTitle)
                    postNotification(downloadItem.itemGuid, notification, pendingIntent)
                }
                DownloadStatus.INCOMPLETE -> {
                    if(isNetworkError){
                        val notification = buildNetworkErrorNotification(downloadItem.itemTitle)
                        postNotification(downloadItem.itemGuid!!, notification, pendingIntent)
                    }else {
                        val notification = buildIncompleteNotification(downloadItem.itemTitle)
                        postNotification(downloadItem.itemGuid, notification, pendingIntent)
                    }
                }
                DownloadStatus.CANCELED -> {
                    val notification = buildCanceledNotification(downloadItem.itemTitle!!)
                    postNotification(downloadItem.itemGuid, notification, pendingIntent)
                }
                else -> {
                    Log.d("Unhandle when statement",
                            "Unhandled when case in DownloadNotificationManager -> sendDownloadNotification()")
                }
            }
        }
    }

    /**
     * Passes false for the network flag, so INCOMPLETE always shows the generic error text here.
     */
    fun notifyDownloadStatus(downloadItem: DownloadItem?, downloadStatus: DownloadStatus?, pendingIntent: PendingIntent?) {
        sendDownloadNotification(downloadItem, downloadStatus,false, pendingIntent)
    }

    /**
     * The network flag only changes the outcome for INCOMPLETE; every other status ignores it.
     */
    fun notifyDownloadStatusWithError(downloadItem: DownloadItem?, downloadStatus: DownloadStatus?, isNetworkIssue: Boolean, pendingIntent: PendingIntent?) {
        sendDownloadNotification(downloadItem, downloadStatus,isNetworkIssue, pendingIntent)
    }

    /**
     * Must be called before any notification is built or posted.
     */
    fun attachContext(context: DownloadService) {
        this.mContext = context
    }
}
