/*
 * Shows a modal popup for one download's button state and routes the user's choice back to its
 * owner through DialogStatesCallbacks. Creating the class shows the dialog at once: it logs a view
 * event, fills the title and the three button labels by state, and wires each button to a
 * companion handler. Every handler dismisses the dialog first. The primary button then plays,
 * pauses, resumes or queues according to the state, or on non-tablets shows a network failure
 * notice. The delete button calls onDelete, and cancel only closes. Analytics labels depend on
 * whether the popup opened from the downloads screen or from a VOD details page.
 */
package net.telmeria.rockettv.view.downloads

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import app.dialogs.AppConfigStore
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.telemetry.Logger
import app.downloads.ui.DownloadedMovie
import net.telmeria.rockettv.RocketTVApplication
import net.jawwy.tv.R
import net.telmeria.downloadmanager.download.offline.DownloadItem
import app.util.AppUtils.getStringById
import analytics2.AnalyticsProperties
import analytics2.TrackingManager

/**
 * The fields are vars, but nothing in this class reassigns them; context hosts both the dialog and
 * the failure notice, and isDownloadDetails chooses the analytics labels.
 */
class DownloadButtonPopup(private var downloadItem: DownloadItem, private var buttonState: DownloadButtonState, private var context: Context, private var isDownloadDetails: Boolean, private var dialogStatesCallBacks: DialogStatesCallbacks) {

    /**
     * There is no separate show call, so constructing an instance is what puts the dialog on
     * screen.
     */
    init {
        showDialog()
    }


    private fun showDialog() {
        // The view event label depends on where the popup opened, and the item is wrapped in
        // DownloadedMovie to build the analytics properties.
        TrackingManager.getInstance().trackEventList(
            if(isDownloadDetails){
                "Downloads - Download - Popup - View"
            } else {
                "VOD Details - Download - Popup - View"
            },
            AnalyticsProperties.movieDetailProperties(DownloadedMovie(this.downloadItem))
        )
        val dialogView = Dialog(context)
        dialogView.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside touches leave the dialog open, so only one of the three buttons
        // can close it.
        dialogView.setCancelable(false)
        dialogView.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView.setContentView(R.layout.dialog_renew_license)
        dialogView.show()

        // Only an exact "en" language setting shows itemTitle; any other value shows itemTitleAr.
        val itemName = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY").equals("en")) {
            downloadItem.itemTitle.toString()
        } else {
            downloadItem.itemTitleAr.toString()
        }
        dialogView.findViewById<AppCompatTextView>(R.id.tv_assest_name)
            .text = itemName
        // Each state sets the message and the labels of all three buttons, and tv_renew_license
        // carries the primary action label.
        when (buttonState) {
            DownloadButtonState.Play -> {
                dialogView.findViewById<AppCompatTextView>(R.id.tv_message)
                    .text = getStringById(R.string.pop_up_play)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_delete_movie)
                    .text = getStringById(R.string.dialog_pause_action_delete)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
                    .text = getStringById(R.string.dialog_pause_action_dismiss)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_renew_license)
                    .text = getStringById(R.string.play_now)
            }
            // Queued and Resume show identical texts and differ only in which callback the primary
            // button fires.
            DownloadButtonState.Queued -> {
                dialogView.findViewById<AppCompatTextView>(R.id.tv_message)
                    .text = getStringById(R.string.dialog_resume_message)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_delete_movie)
                    .text = getStringById(R.string.dialog_pause_action_delete)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
                    .text = getStringById(R.string.dialog_pause_action_dismiss)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_renew_license)
                    .text = getStringById(R.string.dialog_pause_action_resume)
            }
            DownloadButtonState.Pause -> {
                dialogView.findViewById<AppCompatTextView>(R.id.tv_message)
                    .text = getStringById(R.string.dialog_pause_message)
                // In this state the delete button is labelled as a cancel action, but a click on
                // it still goes to onDelete.
                dialogView.findViewById<AppCompatTextView>(R.id.tv_delete_movie)
                    .text = getStringById(R.string.dialog_pause_action_cancel)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
                    .text = getStringById(R.string.dialog_pause_action_dismiss)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_renew_license)
                    .text = getStringById(R.string.dialog_pause_action_pause)
            }
            DownloadButtonState.Resume -> {
                dialogView.findViewById<AppCompatTextView>(R.id.tv_message)
                    .text = getStringById(R.string.dialog_resume_message)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_delete_movie)
                    .text = getStringById(R.string.dialog_pause_action_delete)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_cancel)
                    .text = getStringById(R.string.dialog_pause_action_dismiss)
                dialogView.findViewById<AppCompatTextView>(R.id.tv_renew_license)
                    .text = getStringById(R.string.dialog_pause_action_resume)
            }
        }

        // Each listener gets the same dialog instance, so the handler can dismiss it before
        // acting.
        dialogView.findViewById<View>(R.id.tv_renew_license).setOnClickListener {
            onRenewLicenseClick(dialogView, this, it)
        }

        dialogView.findViewById<View>(R.id.tv_delete_movie).setOnClickListener {
            onDeleteClick(dialogView, this, it)
        }

        dialogView.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(dialogView, it)
        }
    }

    /**
     * Implemented by the popup's owner. A primary or delete click calls at most one of these after
     * the dialog is dismissed, and cancel calls none.
     */
    interface DialogStatesCallbacks {
        fun onPlay(downloadItem: DownloadItem)
        fun onPause(downloadItem: DownloadItem)
        fun onDelete(downloadItem: DownloadItem)
        fun onResume2(downloadItem: DownloadItem)
        fun onQueue(downloadItem: DownloadItem)
    }

    /**
     * Picks both the labels shown and the primary callback: Play goes to onPlay, Queued to
     * onQueue, Resume to onResume2 and Pause to onPause.
     */
    enum class DownloadButtonState {
        Pause,
        Resume,
        Play,
        Queued
    }

    /**
     * The handlers live in the companion and take the popup as a parameter; because they sit
     * inside the class, they can still read its private fields.
     */
    companion object {
        @JvmStatic
        private fun onRenewLicenseClick(dialog: Dialog, popup: DownloadButtonPopup, v: View?) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
            // This local function exists only inside this handler and is called once, right after
            // its declaration.
            fun onPrimaryClick(popup: DownloadButtonPopup) {
                // Play calls onPlay on any device; the other states first check
                // RocketTVApplication.isTablet().
                if (popup.buttonState == DownloadButtonState.Play) {
                    TrackingManager.getInstance().trackEventList(
                        if (popup.isDownloadDetails) {
                            "Downloads - Download - Play"
                        } else {
                            "VOD Details - Download - Play"
                        },
                        AnalyticsProperties.movieDetailProperties(DownloadedMovie(popup.downloadItem))
                    )

                    popup.dialogStatesCallBacks.onPlay(popup.downloadItem)
                } else {
                    // When this check fails, none of these states fires a callback;
                    // AppUiHelper.showDownloadNetworkFailure is shown instead, with the same
                    // screen flag and item.
                    if (RocketTVApplication.isTablet()) {
                        when (popup.buttonState) {
                            // Queued is tracked with the resume event label but hands the item to
                            // onQueue.
                            DownloadButtonState.Queued -> {
                                TrackingManager.getInstance()
                                    .trackEventList(
                                        if (!popup.isDownloadDetails) {
                                            "VOD Details - Download - Resume "
                                        } else {
                                            "Downloads - Download - Resume"
                                        },
                                        AnalyticsProperties.movieDetailProperties(
                                            DownloadedMovie(
                                                popup.downloadItem
                                            )
                                        )
                                    )

                                popup.dialogStatesCallBacks.onQueue(popup.downloadItem)
                            }

                            DownloadButtonState.Resume -> {
                                TrackingManager.getInstance()
                                    .trackEventList(
                                        if (!popup.isDownloadDetails) {
                                            "VOD Details - Download - Resume "
                                        } else {
                                            "Downloads - Download - Resume"
                                        },
                                        AnalyticsProperties.movieDetailProperties(
                                            DownloadedMovie(
                                                popup.downloadItem
                                            )
                                        )
                                    )

                                popup.dialogStatesCallBacks.onResume2(popup.downloadItem)
                            }

                            DownloadButtonState.Pause -> {
                                TrackingManager.getInstance()
                                    .trackEventList(
                                        if (popup.isDownloadDetails) {
                                            "Downloads - Download - Pause"
                                        } else {
                                            "VOD Details -  Download - Pause"
                                        },
                                        AnalyticsProperties.movieDetailProperties(
                                            DownloadedMovie(
                                                popup.downloadItem
                                            )
                                        )
                                    )
                                popup.dialogStatesCallBacks.onPause(popup.downloadItem)
                            }

                            else -> {
                                Logger.debug(
                                    "Unhandled when statement",
                                    "Unhandled when case in DownloadButtonStatesPopup -> tv_renew_license.setOnClickListener()"
                                )
                            }
                        }
                    } else {
                        AppUiHelper.showDownloadNetworkFailure(
                            popup.context,
                            popup.isDownloadDetails,
                            popup.downloadItem
                        )
                    }
                }


            }

            onPrimaryClick(popup)


        }

        @JvmStatic
        private fun onDeleteClick(dialog: Dialog, popup: DownloadButtonPopup, v: View?) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
            // Only the VOD details origin logs a delete event here; from the downloads screen the
            // click goes straight to onDelete with no tracking.
            if (!popup.isDownloadDetails) {
                TrackingManager.getInstance()
                    .trackEventList(
                        "VOD Details - Download - Delete",
                        AnalyticsProperties.movieDetailProperties(DownloadedMovie(popup.downloadItem))
                    )
            }
            popup.dialogStatesCallBacks.onDelete(popup.downloadItem)
        }

        /**
         * Cancel only records the click and closes the dialog, and no callback fires.
         */
        @JvmStatic
        private fun onCancelClick(dialog: Dialog, v : View?) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
        }

    }

}
