package net.telmeria.rockettv.view.download

import android.os.Handler
import android.util.Log
import android.view.View
import app.config.RequestExecutor
import app.downloads.ui.DownloadUtil
import entity.DownloadItem
import entity.DownloadStatus
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadManager
import net.telmeria.rockettv.model.UserDetails
import net.telmeria.rockettv.model.subscriptions.UserSubscriptionStatus
import net.jawwy.tv.R
import app.download.DownloadQueue
import app.download.EnqueueError
import app.downloads.DownloadStore
import app.navigation2.AppUiHelper
import app.api.UserClient
import app.util.AppUtils

class DownloadButton {

    internal class SubscriptionFetcher {

        /**
         * Saves the subscription status only when the request reports success; a null or failed
         * response leaves stored data unchanged.
         */
        suspend fun fetch() {
            val userDetails: UserDetails = UserClient.getInstance().activeUser
            val response = RequestExecutor.fetchSubscriptions(userDetails)
            if (response?.isSuccess == true) {
                DownloadUtil.saveSubscriptionInfo(response.data as UserSubscriptionStatus?)
            }
        }
    }

    internal class CompletionListener(
        private val item: DownloadItem?,
        private val button: DownloadButton
    ) : DeleteQueueManager.DeleteCallback {

        /**
         * Runs once the delete queue drains: stops the download service if idle, marks the item
         * deleted and resets the button to idle.
         */
        override fun onQueueEmpty() {
            DownloadManager().setNotificationIntent(null)?.stopIfIdle()
            val guid = item?.guid
            // Status is read before the item is marked deleted, so it reflects the state prior to
            // deletion.
            val status = DownloadStore.getDownloadStatus(item?.userId, item?.guid)
            // Throws if item is null, although the lines above tolerate null.
            DownloadStore.markItemDeletedLocally(item!!.userId, guid)
            // Only a finished download re-binds its guid to the button.
            if(DownloadStatus.FINISHED.toString() == status) {
                button.setGuid( item?.guid)
            }
            // Remove the series record a little later, once the item itself is gone
            Handler().postDelayed({ DownloadStore.markSeriesDeletedLocally(item!!.userId, item.guid) }, 500)
            // Order matters: the status is set first so the text view and button state refresh
            // from IDLE.
            button.setStatus(DownloadStatus.IDLE)
            button.buttonTextView?.visibility = View.VISIBLE
            button.updateStatusView(DownloadStatus.IDLE, button.buttonTextView)
            button.refreshButtonState(DownloadStatus.IDLE)
        }
    }

    internal class QueueListener(
        private val item: DownloadItem?,
        private val button: DownloadButton
    ) : DownloadQueue.QueueCallback {

        /**
         * A failed enqueue removes an item still in PREPARING so no half-created record stays
         * behind.
         */
        override fun onError(reason: EnqueueError) {
            if (item != null && item.status == DownloadStatus.PREPARING.toString())
                DownloadUtil.deleteDownloadItem(item)
            when (reason) {
                EnqueueError.ALREADY_ADDED -> Log.d(
                    "DownloadButton",
                    "queue operation already added"
                )
                EnqueueError.UNKNOWN_ERROR -> Log.d(
                    "DownloadButton",
                    "queue operation something went wrong"
                )
                EnqueueError.QUEUE_FULL -> {
                    // The dialog is shown only while the button's context activity is still alive,
                    // to avoid showing it over a finished activity.
                    if (AppUtils.isActivityAlive(button.buttonContext)) {
                        AppUiHelper.showErrorDialog(
                            button.buttonContext,
                            AppUtils.getStringById(R.string.queue_limit_error_title),
                            AppUtils.getStringById(R.string.queued_download_limit_error_message)
                        )
                    }
                    Log.d("DownloadButton", "queue operation queue full")
                }
            }
        }

        /**
         * Marks the item QUEUED before handing it to the button so the status view and current
         * item agree.
         */
        override fun onQueued() {
            item?.status = DownloadStatus.QUEUED.toString()
            button.setCurrentItem(item)
            button.updateStatusView(DownloadStatus.QUEUED, button.buttonTextView)
        }
    }
}
