/*
 * Builds Android notifications for download status with NotificationCompat. The completed, failed
 * and progress factories all start from newNotificationBuilder, which sets the small icon and
 * channel and adds a title, tap intent and message only when they are given. The progress variant
 * first folds an array of per-download states into a title choice and a 0–100 progress bar. A
 * caller-supplied bias counts as extra tasks that are already at 100 percent.
 */
package com.bitmovin.player.core.offline3

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import com.bitmovin.player.core.R
import com.bitmovin.player.offline.service.BitmovinDownloadState

object DownloadNotifications {
    /**
     * Sentinel title id meaning "no title"; newNotificationBuilder skips setting a title when it
     * sees this value.
     */
    private const val NO_TITLE: Int = 0

    @JvmStatic
    fun createCompletedNotification(
        context: Context, smallIcon: Int, channelId: String, contentIntent: PendingIntent?, message: String?
    ): Notification = newNotificationBuilder(
        context,
        smallIcon,
        channelId,
        contentIntent,
        message,
        R.string.exo_download_completed
    ).build()

    @JvmStatic
    fun createFailedNotification(
        context: Context, smallIcon: Int, channelId: String, contentIntent: PendingIntent?, message: String?
    ): Notification = newNotificationBuilder(
        context, smallIcon, channelId, contentIntent, message, R.string.exo_download_failed
    ).build()

    @JvmStatic
    fun createProgressNotification(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
        downloadStates: Array<BitmovinDownloadState>,
        bias: Int
    ): Notification {
        var totalPercentage = 0f
        var downloadTaskCount = 0
        var allDownloadPercentagesUnknown = true
        var haveDownloadedBytes = false
        var haveDownloadedTasks = false
        var haveRemovingTasks = false
        for (state in downloadStates) {
            // Finished and failed entries affect neither the title flags nor the progress average.
            if (state.state == OfflineOptionEntryState.Downloaded || state.state == OfflineOptionEntryState.Failed) {
                // Do nothing.
            } else if (state.state == OfflineOptionEntryState.Deleting) {
                haveRemovingTasks = true
            } else {
                // Every remaining state, Suspended included, counts as an active download task in
                // the average.
                haveDownloadedTasks = true
                downloadTaskCount++
                if (state.downloadedPercentage != -1.0F) {
                    allDownloadPercentagesUnknown = false
                    totalPercentage += state.downloadedPercentage
                }
                if (state.downloadedBytes > 0L) {
                    haveDownloadedBytes = true
                }
            }
        }

        val titleId: Int
        // Priority is paused, then downloading, then removing, then no title. all() is true on an
        // empty array, so an empty array also gets the paused title.
        titleId = if (downloadStates.all { it.state == OfflineOptionEntryState.Suspended }) {
            R.string.exo_download_paused
        } else if (haveDownloadedTasks) {
            R.string.exo_download_downloading
        } else if (haveRemovingTasks) {
            R.string.exo_download_removing
        } else {
            NO_TITLE
        }

        val builder =
            newNotificationBuilder(context, smallIcon, channelId, contentIntent, message, titleId)

        // The bar is shown only if at least one entry is not Suspended, so an empty or fully
        // paused array has no progress bar.
        if (downloadStates.any { it.state != OfflineOptionEntryState.Suspended }) {
            val indeterminate: Boolean
            val progress: Int
            if (haveDownloadedTasks) {
                // Example: two tasks at 40 and 60 percent with bias 1 give (100 + 100) / (2 + 1) =
                // 66 after truncation to Int.
                val totalTaskPercentage: Float = totalPercentage + 100f * bias
                // Indeterminate only when no task reports a percentage yet some bytes have
                // arrived; with neither, the bar shows the bias-based value instead.
                indeterminate = allDownloadPercentagesUnknown && haveDownloadedBytes
                progress = (totalTaskPercentage / (downloadTaskCount + bias)).toInt()
            } else {
                // Only removals are in progress, so there is no meaningful percentage; the bar
                // spins at zero.
                progress = 0
                indeterminate = true
            }
            builder.setProgress(100, progress, indeterminate)
        }

        builder.I(true)
        builder.O(false)
        return builder.build()
    }

    private fun newNotificationBuilder(
        context: Context,
        smallIcon: Int,
        channelId: String,
        contentIntent: PendingIntent?,
        message: String?,
        titleStringId: Int
    ): NotificationCompat.Builder {
        val builder = NotificationCompat.Builder(context, channelId).setSmallIcon(smallIcon)
        // The title is resolved from string resources only for a real id, so NO_TITLE never
        // reaches getString.
        if (titleStringId != NO_TITLE) {
            builder.u(context.resources.getString(titleStringId))
        }

        if (contentIntent != null) {
            builder.s(contentIntent)
        }

        if (message != null) {
            builder.R(NotificationCompat.c_2().a(message))
        }
        return builder
    }
}
