/*
 * Runs the downloads settings screen. The screen shows and saves a wifi-only flag, and it lets the
 * user delete every download for the current account once they confirm. A delete request goes
 * through these steps: a button click, a guid check, a confirmation dialog, a local delete queue
 * watched by DeleteAllListener, and, if guids remain, a server DELETE request whose answer comes
 * back to onRequestResponse. Both outcomes clear the account's stored downloads after a short
 * delay and disable the buttons. onCreateView must set binding before onViewCreated or any
 * listener reads it.
 */
package net.telmeria.rockettv.view.settings

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.api.DownloadsClient
import app.api.ProfilesClient
import app.api.UserClient
import app.databinding.SettingsDownloadsBinding
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.downloads.DownloadStore
import app.downloads.ui.DownloadUtil
import app.filters.HomeToolbarManager
import app.navigation2.AppUiHelper
import app.network.ViewClickTracker
import app.network.NetworkError
import app.util.AppUtils
import app.util.AppUtils3
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadManager
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.download.ApiAction
import net.telmeria.rockettv.model.download.StartDownload
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.jawwy.tv.R

class SettingsDownloadsFragment : Fragment(), RequestCallback {
    /**
     * Written only in onRequestResponse. It holds the last successful MANAGE_DOWNLOAD response,
     * cast to StartDownload.
     */
    private var startDownload: StartDownload? = null
    private var actionName: String? = null
    /**
     * A new client is created on each deleteItems call. Until then it stays uninitialised.
     */
    private lateinit var downloadsClient: DownloadsClient
    private lateinit var binding: SettingsDownloadsBinding
    /**
     * Counted once, when the fragment instance is built. After that it changes only when a server
     * delete succeeds and sets it to 0. It controls whether the buttons are enabled and feeds the
     * success analytics count.
     */
    private var downloadCount = countDownloads()

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            HomeToolbarManager.setToolbar(findNavController(), HomeToolbarManager.ToolbarType.MySetting, toolbarBinding?.includedToolbar,AppUtils.getStringById(R.string.settings_download_fragment) ?: "")

            // A count of 0 disables both buttons, so the delete flow cannot start. A count of 3,
            // for example, enables both.
            if (downloadCount == 0) {
                AppUiHelper.setEnabledSafe(firstButton, false)
                AppUiHelper.setEnabledSafe(secondButton, false)
            } else {
                AppUiHelper.setEnabledSafe(firstButton, true)
                AppUiHelper.setEnabledSafe(secondButton, true)
            }

            // The switch starts from the stored "key_wifi_only_download" value. Each toggle logs
            // two events and then writes the new value back under the same key.
            switchView?.isChecked =
                AppConfigStore.getInstance().getBoolean("key_wifi_only_download")
            switchView?.setOnCheckedChangeListener { buttonView, isChecked ->
                TrackingManager.getInstance().trackEvent(
                    "Settings - Downloads - Wifi Only",
                    AnalyticsParam("Bool", isChecked, 0)
                )
                TrackingManager.getInstance().trackEvent(
                    "App Settings - Wifi Only - Click",
                    AnalyticsParam("Bool", isChecked, 0)
                )
                AppConfigStore.getInstance().setBoolean("key_wifi_only_download", isChecked)
            }
            // Tablets show only secondButton and phones only firstButton. Both buttons have the
            // same handler, so whichever one is visible behaves the same.
            if (AppUiHelper.isTablet){
                firstButton?.visibility = View.GONE
               secondButton?.visibility = View.VISIBLE
            }else{
                firstButton?.visibility = View.VISIBLE
                secondButton?.visibility = View.GONE
            }


            firstButton?.setOnClickListener {
                ViewClickTracker.trackClick(it)
                deleteAllDownloads()
            }

            secondButton?.setOnClickListener {
                ViewClickTracker.trackClick(it)
                deleteAllDownloads()
            }
        }

    }

    private fun deleteAllDownloads() {
        // The dialog opens only if getDownloadGuids(0, false) returns at least one guid. Otherwise
        // the click does nothing.
        if (DownloadUtil.getDownloadGuids(0, false).size > 0) {
            showDeleteAllDialog(AppUtils.getStringById(R.string.delete_all_downloads_alert_dialog_message))
        }
    }

    /**
     * Sends a DELETE action for the given guids on behalf of the current profile. If the profile
     * lookup returns null or itemGuids is null, it returns without a request. The reply arrives in
     * onRequestResponse, because this fragment is passed as the callback.
     */
    private fun deleteItems(itemGuids: ArrayList<String>?) {

        val action = ApiAction.DELETE
        actionName = action.toString()
        downloadsClient = DownloadsClient()
        val userClient = UserClient.getInstance()
        val profiles = ProfilesClient.getInstance()
        val profileGuid: String = AppUtils3.getProfileUserGuid()
        val profile: UserProfileObject? = profiles.getProfileByGuid(profileGuid)
        if (profile != null) {
            if (itemGuids != null) {
                downloadsClient.manageDownloadMultiItems(
                    this,
                    itemGuids,
                    AppUtils3.getDeviceGuid(),
                    profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action
                )
            }
        }
    }


    /**
     * Copies the account's downloads from DownloadStore.getUserDownloads(accountId, 0, false) and
     * returns how many there are.
     */
    private fun countDownloads(): Int {
        val accountId = UserClient.getInstance().userDetails.accountId
        val downloadedItems =
            ArrayList(DownloadStore.getUserDownloads(accountId, 0, false))
        return downloadedItems.size
    }

    /**
     * Logs two attempt events before the dialog appears. The dialog can be cancelled, so back or
     * an outside tap closes it without deleting anything.
     */
    private fun showDeleteAllDialog(message: String?) {
        TrackingManager.getInstance().trackEvent("Settings - Downloads - Delete All - Attempt")
        TrackingManager.getInstance().trackEvent("App Settings - Delete All Downloads - Attempt")
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(
            AppUtils.getStringById(R.string.help_web_js_yes),
            getButtonClickListener()
        )
        builder.setNegativeButton(
            AppUtils.getStringById(R.string.help_web_js_no),
            getCancelButtonClickListener()
        )

        val dialog: Dialog = builder.create()
        dialog.show()
    }

    private fun getButtonClickListener(): DialogInterface.OnClickListener? {
        // The progress bar appears and both buttons are disabled before any work starts, so a
        // second delete cannot be requested while one is running.
        return DialogInterface.OnClickListener { dialog, _ ->
            binding.progressBar.visibility = View.VISIBLE
            binding.secondButton.isEnabled = false
            binding.firstButton.isEnabled = false
            val downloadedItems = ArrayList(
                DownloadStore.getUserDownloads(
                    UserClient.getInstance().userDetails.accountId, 0, false
                )
            )
            // Ongoing downloads are removed first. Then the same list goes to the delete queue,
            // after DeleteAllListener is registered to hear when that queue empties.
            DownloadUtil.removeOngoingDownloads(downloadedItems)
            val deleteQueueManager = DeleteQueueManager
            deleteQueueManager.setDeleteCallback(DeleteAllListener(this))
            deleteQueueManager.deleteItems(downloadedItems)
            dialog.cancel()
        }
    }

    /**
     * Only closes the dialog. Nothing is deleted and no analytics are sent.
     */
    private fun getCancelButtonClickListener(): DialogInterface.OnClickListener? { // A callback to be invoked
        // when the negative button of the dialog is clicked
        return DialogInterface.OnClickListener { dialog, id ->
            // User cancelled the dialog
            dialog.cancel()
        }
    }


    /**
     * Left empty. All handling happens in onRequestResponse.
     */
    override fun onRequestFinished(requestID: RocketRequestID?) {

    }

    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        error: NetworkError?
    ) {

        // Responses with any other request id are ignored.
        if (requestID == RocketRequestID.MANAGE_DOWNLOAD) {
            if (error == null) {
                // The count reported here is downloadCount before it is reset below. It is the
                // value captured when the fragment was created.
                TrackingManager.getInstance().trackEvent(
                    "Settings - Downloads - Delete All - Success",
                    AnalyticsParam("Total Downloads Deleted", downloadCount, 0)
                )
                TrackingManager.getInstance()
                    .trackEvent("App Settings - Delete All Downloads - Success")

                downloadCount = 0
                startDownload = response as StartDownload
                // Clear the stored downloads after a delay
                Handler().postDelayed({
                    clearDownloadQueue()
                }, 2000)

                // Disable the delete buttons
                AppUiHelper.setEnabledSafe(binding.firstButton, false)
                AppUiHelper.setEnabledSafe(binding.secondButton, false)

            } else {
                TrackingManager.getInstance().trackEvent(
                    "Settings - Downloads - Delete All - Failed",
                    AnalyticsParam("Failure Reason", AnalyticsProperties.errorMessage(error), 0)
                )
                TrackingManager.getInstance().trackEvent(
                    "App Settings - Delete All Downloads - Failed",
                    AnalyticsParam("Failure Reason", AnalyticsProperties.errorMessage(error), 0)
                )

                // An error with code "9093" produces no user-facing handling. Every other error
                // goes to AppUiHelper.handleErrorResponse with the hosting activity.
                if (error.code == "9093") {

                } else {
                    AppUiHelper.handleErrorResponse(error, requireActivity())
                }
            }
        }
    }

    private fun clearDownloadQueue() {
        DownloadStore
            .clearUserDownloads(UserClient.getInstance().userDetails.accountId)
    }

    /**
     * Receives onQueueEmpty from DeleteQueueManager once the local deletions finish. It keeps a
     * direct reference to the fragment so it can update its binding and call its private methods.
     */
    class DeleteAllListener(private val fragment: SettingsDownloadsFragment) :
        DeleteQueueManager.DeleteCallback {
        override fun onQueueEmpty() {
            // Builds a DownloadManager with a null notification intent and stops it if it is idle.
            // The result may be null, so stopIfIdle is called safely.
            val downloadMgr = DownloadManager().setNotificationIntent(null)
            downloadMgr?.stopIfIdle()
            fragment.apply {
                binding.progressBar.visibility = View.GONE
            }
            // If getDownloadGuids(0, true) still returns guids, they go to the server through
            // deleteItems. In that case the store is cleared later, by the success path in
            // onRequestResponse.
            if (DownloadUtil.getDownloadGuids(0, true)
                    .isNotEmpty()
            ) {
                fragment.deleteItems(
                    DownloadUtil.getDownloadGuids(
                        0,
                        true
                    )
                )
            }


            // Don't call, if there are any failed items to delete
            if (DownloadUtil.getDownloadGuids(0, true)
                    .isEmpty()
            ) { 
                // This path runs only when no guids remain. The store is cleared after 500 ms and
                // both buttons are disabled, which skips the server request entirely.
                Handler().postDelayed({ clearDownloads() }, 500)
                fragment.apply {
                    AppUiHelper.setEnabledSafe(binding.firstButton, false)
                    AppUiHelper.setEnabledSafe(binding.secondButton, false)
                }
            }
        }

        /**
         * Does the same thing as the fragment's clearDownloadQueue, for the path with no server
         * request.
         */
        private fun clearDownloads() {
            DownloadStore
                .clearUserDownloads(UserClient.getInstance().userDetails.accountId)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated here so binding exists before onViewCreated and the dialog listeners use it.
        binding = SettingsDownloadsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
