/*
 * Runs the downloads screen. It shows the account's offline downloads from DownloadStore,
 * reconciles them with the server's account download list, and turns row taps into play, pause,
 * resume, queue, retry, renew and delete actions. On start, fetchDownloadsFromServer sends a
 * request whose answer reaches onRequestResponse, then passes through syncAccountDownloads and
 * processAccountDownloads, and is finally drawn by showDownloads(getDisplayedItems()). Each write
 * request first records its action in pendingApiAction and its item in currentItem, and
 * onRequestResponse and handleNetworkError read the response against those two fields. Download
 * engine events come in through the listener overrides, which change an item's status string and
 * push the item to the adapter. The companion object holds the dialog and click handlers, and each
 * one receives the fragment as a parameter.
 */
package net.telmeria.rockettv.view.downloads

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.snackbar.Snackbar
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.ui.carousel.BaseSearchActivity
import app.api.DownloadsClient
import app.api.ProfilesClient
import app.api.UserClient
import app.dialogs.AppConfigStore
import app.dialogs.RequestCallback
import app.databinding.DownloadsFragmentBinding
import app.databinding.TextRelativeBinding
import app.downloads.ui.DownloadListener
import app.downloads.ui.DownloadUiUpdateListener
import app.downloads.ui.DownloadUtil
import app.downloads.ui.DownloadedMovie
import app.downloads.ui.DownloadsAdapter
import analytics.tracking.ToastUtils
import app.imagecache.ImageLoader
import app.network.ViewClickTracker
import app.telemetry.Logger
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import app.filters.DeeplinkNavigator
import app.filters.GridSpacingItemDecoration
import app.network.NetworkError
import app.download.DownloadQueue
import app.download.EnqueueError
import app.download.OfflineKeyCallback
import app.downloads.DownloadStore
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.util.AppUtils
import app.util.AppUtils3
import app.util.ConnectivityUtils
import app.util.Translator
import views.ViewUtils
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadLogger
import net.telmeria.downloadmanager.download.offline.DownloadService
import net.telmeria.downloadmanager.download.offline.OperationCallback
import net.telmeria.downloadmanager.download.offline.RenewOfflineKeyHelper
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.ContentRating
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.download.ApiAction
import net.telmeria.rockettv.model.download.EpisodeNameListing
import net.telmeria.rockettv.model.download.GetAccountDownloadResponse
import net.telmeria.rockettv.model.download.StartDownload
import net.telmeria.rockettv.model.userprofile.UserProfileObject
import net.telmeria.rockettv.view.MainActivity
import net.jawwy.tv.R

/**
 * Acts as the request callback for DownloadsClient and as the listener for the download engine and
 * the adapter. DownloadUtil.addListener(null, this) runs in onStart, onViewCreated and onResume,
 * so the fragment is registered again each time it becomes visible.
 */
class DownloadsFragment : Fragment(), RequestCallback, DownloadListener, DownloadUiUpdateListener,
    DownloadButtonPopup.DialogStatesCallbacks {

    private lateinit var binding: DownloadsFragmentBinding
    /**
     * Assigned only in setupAdapter, and onViewCreated calls that only for users who are not
     * download-restricted. Code paths that restricted users can reach check isDownloadAdapterReady
     * before they touch it.
     */
    private lateinit var downloadAdapter: DownloadsAdapter

    /**
     * Replaced with a new instance before most requests. processAccountDownloads calls
     * deleteDownloads on whichever instance was stored last, which on that path is the one
     * fetchDownloadsFromServer created.
     */
    private lateinit var downloadsClient: DownloadsClient

    private var startDownload: StartDownload? = null
    /**
     * Holds the last successful account downloads response. On tablets for unrestricted users,
     * onStart draws the list right away only when this is non-null; otherwise the spinner stays
     * until the server answers.
     */
    private var accountDownloads: GetAccountDownloadResponse? = null
    /**
     * String form of the ApiAction of the most recent write request. There is a single slot, so a
     * request started before an earlier response arrives changes how that earlier response is
     * read.
     */
    private var pendingApiAction: String? = null
    /**
     * Guid sent with the latest DELETE: an item guid from deleteItem or a series guid from
     * deleteSeries. A successful DELETE response passes it to markSeriesDeletedLocally in both
     * cases.
     */
    private var pendingGuid: String? = null
    private var isSeries: Boolean = false
    /**
     * Guid of the item whose playback position was last sent. A successful PLAYBACK response sets
     * the sync flag for this guid.
     */
    private var playbackGuid: String? = null
    /**
     * Controls whether the edit menu item is visible. showDownloads sets it, and removeItem and
     * onDelete clear it when the last displayed entry goes away.
     */
    private var hasItems: Boolean = false
    private var editMenuItem: MenuItem? = null
    /**
     * Row view from the last pause, resume or queue tap. onDelete passes it with selectedPosition
     * to the adapter to remove that row.
     */
    private var lastClickedView: View? = null
    /**
     * Cached in onStart. onCreateOptionsMenu reads it to hide the host's search in kids mode and
     * show it otherwise.
     */
    private var kidsMode: Boolean = false
    private var stringsProvider: Translator? = null
    /**
     * Set when processAccountDownloads asks the server to drop every account download because the
     * local store is empty. While it is true, a successful DELETE response leaves local data
     * alone. deleteItem and deleteSeries set it back to false.
     */
    private var awaitingSync: Boolean = false
    private val analytics = TrackingManager.getInstance()
    private var emptyStateBinding: TextRelativeBinding? = null

    /**
     * Every stored download for the account, reloaded by each call to getDisplayedItems.
     */
    private var allItems: ArrayList<DownloadItem> = ArrayList()
    /**
     * The list the adapter shows, with one entry per series. getDisplayedItems replaces it on
     * every call, and the positions held in selectedPosition index into it.
     */
    private var displayedItems: ArrayList<DownloadItem> = ArrayList()
    /**
     * Limits handleNetworkError to one automatic startNextDownload after a server failure. Nothing
     * in this class resets it, so the limit lasts for the life of the fragment instance.
     */
    private var retryCount: Int = 0

    /**
     * The item that the in-flight server request concerns. The renew, retry, complete and delete
     * flows set it, and response and error handling update this item's status.
     */
    private var currentItem: DownloadItem? = null
    /**
     * Set by renewLicense to the adapter position of the item being renewed.
     */
    private var renewPosition: Int? = 0
    private var initialPosition: Int? = 0
    /**
     * Adapter position of the last tapped row, or the index found by indexOfDisplayedItem, which
     * is -1 when the item is not a displayed entry.
     */
    private var selectedPosition: Int? = 0

    companion object {
        /**
         * Runs after a single item is deleted locally. It hides the loading bar and then reports
         * the deletion to the server through deleteItem. In the code shown it is created inside a
         * delete-callback lambda and only onSuccess is invoked.
         */
        private class SingleDeleteCallback(
            private val downloadItem: DownloadItem,
            private val fragment: DownloadsFragment
        ) : OperationCallback<Unit> {
            override fun onSuccess(result: Unit) {
                fragment.binding.loadingBar.visibility = View.INVISIBLE
                fragment.deleteItem(downloadItem.itemGuid, downloadItem)
            }
            override fun onError(throwable: Throwable) {
                fragment.binding.loadingBar.visibility = View.INVISIBLE
            }
        }

        /**
         * Runs after a series is deleted locally. It reads the series' episodes from DownloadStore
         * again and sends all their guids to deleteSeries in a single multi-item request.
         */
        private class RemoveSeriesCallback(
            private val downloadItem: DownloadItem?,
            private val fragment: DownloadsFragment
        ) : OperationCallback<Unit> {
            override fun onSuccess(result: Unit) {
                fragment.binding.loadingBar.visibility = View.INVISIBLE
                // mapNotNull drops episodes that have no guid. Wrapping the result in ArrayList
                // matches the parameter type of deleteSeries.
                val deleteDownloadList = ArrayList(
                    DownloadStore.getSeriesDownloadList(
                        UserClient.getInstance().userDetails.accountId,
                        downloadItem?.seriesGuid
                    ).mapNotNull { it.itemGuid }
                )
                fragment.deleteSeries(
                    deleteDownloadList,
                    downloadItem?.seriesGuid,
                    downloadItem
                )
            }
            override fun onError(throwable: Throwable) {
                fragment.binding.loadingBar.visibility = View.INVISIBLE
            }
        }

        /**
         * Runs after the items that processAccountDownloads marked as stale are deleted. Success
         * and error both redraw from a fresh getDisplayedItems, so the list shows whatever the
         * store holds at that moment.
         */
        private class DeleteCallbackBatch(
            private val itemsToRemove: ArrayList<DownloadItem>,
            private val fragment: DownloadsFragment
        ) : OperationCallback<Unit> {
            override fun onSuccess(result: Unit) {
                fragment.showDownloads(fragment.getDisplayedItems())
            }
            override fun onError(throwable: Throwable) {
                fragment.showDownloads(fragment.getDisplayedItems())
            }
        }

        /**
         * Handles the edit/done label. It does nothing until the adapter exists or while nothing
         * is displayed; otherwise exitEditMode switches edit mode on or off.
         */
        private fun onEditClick(fragment: DownloadsFragment, v: View) {

            ViewClickTracker.trackClick(v)

            if (fragment.isDownloadAdapterReady()) {
                if (fragment.getDisplayedItems().isNotEmpty()) {
                    fragment.exitEditMode()
                }
            }
        }

        /**
         * Opens the movie content list and passes "downloads" as the source, from the empty-state
         * link.
         */
        private fun onExploreMoviesClick(fragment: DownloadsFragment, v: View) {
            ViewClickTracker.trackClick(v)
            DeeplinkNavigator.navigateToContentList(
                fragment.findNavController(),
                "movie",
                "downloads"
            )
        }

        /**
         * Same navigation as onExploreMoviesClick for the header action button, but only while
         * AppUtils.isActivityAlive reports the context as alive.
         */
        private fun onExploreLoginClick(fragment: DownloadsFragment, v: View) {
            ViewClickTracker.trackClick(v)
            if (AppUtils.isActivityAlive(fragment.requireContext())) {
                DeeplinkNavigator.navigateToContentList(
                    fragment.findNavController(),
                    "movie",
                    "downloads"
                )
            }
        }

        /**
         * Proceed button of the force-start dialog. On tablets it calls DownloadUtil.startDownload
         * with true; if that reports no download started, startNextDownload(downloadItem) marks
         * this item QUEUED in the ongoing downloads. On other devices it shows the network failure
         * dialog with false. The dialog closes before any of this runs.
         */
        private fun onForceStartConfirm(
            dialog: Dialog,
            fragment: DownloadsFragment,
            downloadItem: DownloadItem,
            v: View
        ) {
            ViewClickTracker.trackClick(v)

            dialog.dismiss()
            fragment.analytics.trackEventList("VOD Details - Download - Attempt", AnalyticsProperties.movieDetailProperties(
                DownloadedMovie(downloadItem)
            ))
            if (RocketTVApplication.isTablet()) {
                val downloadStarted = DownloadUtil.startDownload(downloadItem, true)
                if (!downloadStarted) {
                    // no download was started, start the queued downloads
                    fragment.startNextDownload(downloadItem)
                }
            } else {
                if (AppUtils.isActivityAlive(fragment.context)) {
                    AppUiHelper.showDownloadNetworkFailure(
                        fragment.context,
                        false,
                        downloadItem
                    )
                }
            }
        }

        private fun onForceStartClose(dialog: Dialog, v: View) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
        }

        private fun onRenewDialogClose(dialog: Dialog, v: View) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
        }

        /**
         * Renew button of the renew dialog. An item still present (isDeletedLocally == 0) triggers
         * analytics and, on tablets, renewLicense, which stores position in renewPosition. The
         * dialog closes in every branch, including the toast branch.
         */
        private fun onRenewConfirm(
            downloadItem: DownloadItem,
            fragment: DownloadsFragment,
            position: Int,
            dialog: Dialog,
            v: View
        ) {
            ViewClickTracker.trackClick(v)

            if (downloadItem.isDeletedLocally == 0) {
                fragment.analytics.trackEventList("Downloads - Download - Renew License", AnalyticsProperties.movieDetailProperties(
                    DownloadedMovie(downloadItem)
                ))
                if (RocketTVApplication.isTablet()) {
                    fragment.renewLicense(downloadItem.itemGuid, downloadItem, position)
                } else {
                    // Show the appropriate dialog, with option to open connectivity settings
                    if (AppUtils.isActivityAlive(fragment.requireContext())) {
                        AppUiHelper.showDownloadNetworkFailure(
                            fragment.requireContext(),
                            true,
                            downloadItem
                        )
                    }
                }
            } else {
                // If the episode is not available just show a toast
                ToastUtils.showUnavailable(fragment.requireContext())
            }

            dialog.dismiss()
        }

        /**
         * Removes the row from the adapter first, using the tapped view and its position, and then
         * removeItem deletes files and data locally, which in turn leads to the server DELETE.
         */
        private fun onDeleteMovieConfirm(
            fragment: DownloadsFragment,
            position: Int,
            downloadItem: DownloadItem,
            dialog: Dialog,
            v: View
        ) {
            ViewClickTracker.trackClick(v)
            val downloadsAdapter = fragment.downloadAdapter
            downloadsAdapter.removeItem(v, position)
            fragment.removeItem(downloadItem)
            dialog.dismiss()
        }

        /**
         * Retry button. On a tablet whose host reports isWifiOnlyDownload() as true, the item goes
         * straight into the ongoing downloads as INCOMPLETE and the method returns early. Any
         * other tablet case shows the Wi-Fi failure dialog, and non-tablets get the network
         * failure dialog.
         */
        private fun onRetryConfirm(
            fragment: DownloadsFragment,
            downloadItem: DownloadItem,
            dialog: Dialog,
            v: View
        ) {
            ViewClickTracker.trackClick(v)

            fragment.analytics.trackEventList("Downloads - Download - Attempt", AnalyticsProperties.movieDetailProperties(
                DownloadedMovie(downloadItem)
            ))
            if (RocketTVApplication.isTablet()) {
                val activity = fragment.activity
                if (activity is BaseSearchActivity) {
                    if (activity.isWifiOnlyDownload()) {
                        DownloadUtil.addToOngoingDownloads(downloadItem, DownloadStatus.INCOMPLETE, true)
                        dialog.dismiss()
                        return
                    }
                }
                if (AppUtils.isActivityAlive(fragment.context)) {
                    AppUiHelper.showDownloadWifiFailure(fragment.context, downloadItem, true)
                }
            } else {
                // Show the appropriate dialog, with option to open connectivity settings
                if (AppUtils.isActivityAlive(fragment.requireContext())) {
                    AppUiHelper.showDownloadNetworkFailure(
                        fragment.requireContext(),
                        true,
                        downloadItem
                    )
                }
            }
            dialog.dismiss()
        }

        /**
         * Behaves exactly like onDeleteMovieConfirm, for the remove button of the retry dialog.
         */
        private fun onRemoveConfirm(
            fragment: DownloadsFragment,
            position: Int,
            downloadItem: DownloadItem,
            dialog: Dialog,
            v: View
        ) {
            ViewClickTracker.trackClick(v)
            val downloadsAdapter = fragment.downloadAdapter
            downloadsAdapter.removeItem(v, position)
            fragment.removeItem(downloadItem)
            dialog.dismiss()
        }

        private fun onRetryDismiss(dialog: Dialog, v: View) {
            ViewClickTracker.trackClick(v)
            dialog.dismiss()
        }
    }

    /**
     * Returns false before setupAdapter has run, and it never runs for download-restricted users.
     */
    private fun isDownloadAdapterReady(): Boolean {
        return this::downloadAdapter.isInitialized
    }

    // Use setHasOptionsMenu(true) to tell Android that we have a menu of options
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Builds on the watchlist menu resource. showDownloads calls invalidateOptionsMenu, which
     * makes this run again, so the edit item's visibility follows hasItems after every redraw.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(net.jawwy.tv.R.menu.menu_watchlist, menu)

        editMenuItem = menu.findItem(net.jawwy.tv.R.id.menu_item_edit)

        editMenuItem?.setTitle(
            AppUtils.getStringById(
                R.string.downloads_menu_edit
            )
        )
        editMenuItem?.isVisible = hasItems

        activity?.let {
            if (kidsMode) {
                (activity as BaseSearchActivity?)?.hideSearch()
            } else {
                (activity as BaseSearchActivity?)?.showSearch()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DownloadsFragmentBinding.inflate(inflater, container, false)
        // Alias for the included empty-state layout. It carries the edit/done label and the
        // explore link used in onViewCreated, updateEmptyState and exitEditMode.
        emptyStateBinding = binding.emptyInclude
        return binding.root
    }

    /**
     * The list stays hidden with the spinner until showDownloads runs. For a connected,
     * unrestricted user that waits for the server response unless a previous response is already
     * held.
     */
    override fun onStart() {
        super.onStart()
        // Registering here as well as in onResume means the listener is restored even when the
        // screen starts again without passing through onViewCreated.
        DownloadUtil.addListener(null, this)//Required to receive DownloadListener callbacks
        activity?.let {
            kidsMode = AppUtils.isKidsMode()
            // Only signed-in users outside kids mode trigger the server fetch; kids and guests get
            // the action bar hidden instead. kidsMode is cached here before onCreateOptionsMenu
            // reads it.
            if (!kidsMode && !UserClient.getInstance().isGuest) {
                fetchDownloadsFromServer()
            } else {
                val appCompatActivity = activity as AppCompatActivity?
                if (appCompatActivity != null) {
                    val actionBar = appCompatActivity.supportActionBar
                    actionBar?.hide()
                }
            }
        }
        // The list stays hidden until a showDownloads call makes it visible again. Guests never
        // see the secondary spinner.
        binding.downloadsList.visibility = View.GONE
        if (!UserClient.getInstance().isGuest) {
            binding.secondaryLoadingBar.visibility = View.VISIBLE
        }
        // Example: a tablet user who is not restricted and has no cached response waits for the
        // GET answer, while a phone user, or a restricted user, sees the local store right away.
        if (RocketTVApplication.isTablet() && !UserClient.getInstance().isDownloadRestricted) {
            // Show retrieved downloads if they are available
            if (accountDownloads != null) {
                showDownloads(getDisplayedItems())
            }
        } else {
            showDownloads(getDisplayedItems())
        }
    }

    /**
     * Undoes the hideSearch applied by onCreateOptionsMenu in kids mode, so the host's search
     * comes back when this view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            (activity as BaseSearchActivity?)?.showSearch()
        }
    }

    /**
     * Wires the empty-state and header views. The edit/done label appears only outside kids mode
     * when something is displayed. Calling getDisplayedItems here also rebuilds displayedItems
     * from the store as a side effect.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.trackScreen("Downloads - View")

        emptyStateBinding?.firstText?.setOnClickListener { v -> onEditClick(this, v) }

        emptyStateBinding?.firstText?.visibility = if (!AppUtils.isKidsMode() &&
            getDisplayedItems().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The second text's margin depends on whether the edit label is present: 50 dp with items
        // outside kids mode, 14 dp otherwise. Arabic and other layouts pass the value in different
        // AppUtils.setMargins argument positions.
        if (getDisplayedItems().isNotEmpty() && !AppUtils.isKidsMode()) {
            if (Translator.getInstance().isArabic) {
                emptyStateBinding?.secondText?.let { AppUtils.setMargins(it, ViewUtils.dpToPx(context, 50f)) }
            } else {
                emptyStateBinding?.secondText?.let { AppUtils.setMargins(it, null, null, ViewUtils.dpToPx(context, 50f), null) }
            }
        } else {
            emptyStateBinding?.secondText?.let { AppUtils.setMargins(it, null, null, ViewUtils.dpToPx(context, 14f), null) }
        }

        // If device is out of network, then make the second text disabled
        if (AppUtils.isActivityAlive(requireContext())) {
            emptyStateBinding?.secondText?.isEnabled = true
            emptyStateBinding?.secondText?.alpha = 1F
        } else {
            emptyStateBinding?.secondText?.isEnabled = false
            emptyStateBinding?.secondText?.alpha = 0.3F
        }

        emptyStateBinding?.secondText?.setOnClickListener { v -> onExploreMoviesClick(this, v) }

        binding.headerInclude.actionButton.setOnClickListener { v -> onExploreLoginClick(this, v) }
        binding.headerInclude.actionButton.text =
            Translator.getInstance().getStringById(R.string.download_explore_button_text)

        // Restricted users see upsell text and get no adapter or listener registration here, so
        // getDisplayedItems returns an empty list for them.
        if (UserClient.getInstance().isDownloadRestricted) {
            binding.headerInclude.title.text =
                Translator.getInstance().getStringById(R.string.download_screen_upselling_description)
        } else {
            DownloadUtil.addListener(null, this)
            setupAdapter()
            binding.headerInclude.title.text = Translator.getInstance().getStringById(R.string.downloads_empty)

            // Guests always see the header and its action button, because for them onStart neither
            // fetches from the server nor shows the spinner.
            if (UserClient.getInstance().isGuest) {
                stringsProvider = Translator.getInstance()
                binding.headerInclude.root.visibility = View.VISIBLE
                binding.headerInclude.actionButton.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requires the host activity to be a BaseSearchActivity. The cast throws on any other
        // activity type, and when the fragment is detached.
        DownloadUtil.checkNetworkConnection(activity as BaseSearchActivity)
        DownloadUtil.addListener(null, this)//Required to receive DownloadListener callbacks

        // The view must be focusable and hold focus for the key listener to receive back presses.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // A back release while editing only leaves edit mode and consumes the event. Any
                // other key, or back outside edit mode, returns false so normal navigation
                // proceeds.
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (isDownloadAdapterReady() && downloadAdapter.isEditing()) {
                        exitEditMode()
                        return true
                    }
                }
                return false
            }
        })

        // In kids mode every resume hides the bottom bar and shows the yes/no confirm dialog
        // again.
        if (activity is MainActivity && AppUtils.isKidsMode()) {
            (activity as MainActivity?)?.setBottomVisible(false)
        }
        if (AppUtils.isActivityAlive(requireContext()) &&
            AppUtils.isKidsMode()
        ) {
            val stringsProvider = Translator.getInstance()

            val message =
                stringsProvider.getStringById(R.string.alert_message_download_screen_kids)
            val title =
                stringsProvider.getStringById(R.string.alert_title_download_screen_kids)
            val buttonYes = stringsProvider.getStringById(R.string.yes)
            val buttonNo = stringsProvider.getStringById(R.string.no)

            AppUiHelper.showConfirmDialog(activity, title, message, buttonYes, buttonNo)
        }
    }

    /**
     * Interface methods for handling POST/DELETE/GET responses
     */
    override fun onRequestResponse(
        requestID: RocketRequestID?,
        response: Any?,
        networkError: NetworkError?
    ) {

        // MANAGE_DOWNLOAD covers every write request. Its meaning comes from pendingApiAction as
        // it stands when the response arrives, not from the action the request was actually sent
        // with.
        when (requestID) {
            RocketRequestID.MANAGE_DOWNLOAD -> {
                // Retrieve response for POST/DELETE
                if(networkError != null) {

                    // Failed playback reports are dropped without a message. Other failures go to
                    // handleNetworkError unless initialPosition equals 1.
                    if (pendingApiAction == ApiAction.PLAYBACK.toString()) {
                        return
                    } else if (initialPosition != 1) {
                        handleNetworkError(networkError)
                        return
                    } else {
                        return
                    }
                } else {
                    // After the server accepts a RENEW, the offline DRM key of currentItem is
                    // renewed on the device, and the three callbacks report the start, the outcome
                    // or the failure with snackbars.
                    if (pendingApiAction == ApiAction.RENEW.toString()) {
                        val item = currentItem
                        if (item != null) {
                            val renewDRM: RenewOfflineKeyHelper = RenewOfflineKeyHelper(
                                requireContext(),
                                object: OfflineKeyCallback {
                                    override fun onKeyReady() {
                                        binding.contentLayout?.let {
                                            Snackbar.make(
                                                it,
                                                "${AppUtils.getStringById(net.jawwy.tv.R.string.renewal_started)}",
                                                Snackbar.LENGTH_LONG
                                            )
                                                .show()
                                        }
                                    }
                                    // A non-null new expiration is stored together with the
                                    // current time, with playback state reset to 0L, false and 0.
                                    // If the store accepts it, the server list is fetched again
                                    // and the local list is shown after 2000 ms. A null expiration
                                    // or a rejected store write puts the item back to FINISHED.
                                    override fun onKeyUpdated(updatedOfflineKeyExpiration: Int?) {
                                        if (updatedOfflineKeyExpiration != null) {
                                            binding.contentLayout?.let {
                                                Snackbar.make(
                                                    it,
                                                    "${AppUtils.getStringById(net.jawwy.tv.R.string.renewal_completed)}",
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                            if (DownloadStore.upsertPlaybackState(
                                                    currentItem?.userId,
                                                    currentItem?.itemGuid,
                                                    updatedOfflineKeyExpiration,
                                                    System.currentTimeMillis(),
                                                    0L, false, 0,
                                                )) {
                                                fetchDownloadsFromServer()
                                                binding.downloadsList.visibility = View.GONE
                                                binding.secondaryLoadingBar.visibility = View.VISIBLE
                                                // Handler() with no arguments binds to the looper of
                                                // the calling thread, so the delayed block runs on
                                                // that same thread two seconds later.
                                                val handler = Handler()
                                                handler.postDelayed({
                                                    binding.secondaryLoadingBar.visibility = View.GONE
                                                    binding.downloadsList.visibility =
                                                        if (!AppUtils.isKidsMode()) View.VISIBLE else View.GONE
                                                    if (isDownloadAdapterReady()) {
                                                        // Refills from the local store without waiting for
                                                        // the refetch. When the GET response arrives,
                                                        // showDownloads redraws the list again.
                                                        downloadAdapter.setItems(
                                                            if (AppUtils.isKidsMode()) emptyList() else getDisplayedItems()
                                                        )
                                                    }
                                                }, 2000L)
                                            } else {
                                                setCurrentFinished()
                                            }
                                        } else {
                                            setCurrentFinished()
                                        }
                                    }

                                    // A failed key renewal reverts the row to FINISHED before it
                                    // shows the failure snackbar.
                                    override fun onKeyError(errorCode: Int?) {
                                        setCurrentFinished()
                                        binding.contentLayout?.let {
                                            Snackbar.make(
                                                it,
                                                "${AppUtils.getStringById(net.jawwy.tv.R.string.renewal_failed)}",
                                                Snackbar.LENGTH_LONG
                                            )
                                                .show()
                                        }
                                    }
                                })
                            renewDRM.renewKey(item)
                        }
                    } else if (pendingApiAction == ApiAction.DELETE.toString()) {
                        // Skipped while the bulk account cleanup from processAccountDownloads is
                        // pending.
                        if (awaitingSync) {
                            return
                        }
                        val guid = pendingGuid
                        if (guid != null) {
                            // Remove item from database if successfully removed from server
                            DownloadStore.markSeriesDeletedLocally(currentItem?.userId, guid)
                        }
                    }  else if (pendingApiAction == ApiAction.PLAYBACK.toString()) {
                        // Flag value 1 records that the first playback of playbackGuid reached the
                        // server.
                        DownloadStore.setPlaybackSyncFlag(
                            currentItem?.userId,
                            playbackGuid,
                            1
                        )
                    } else if (pendingApiAction == ApiAction.COMPLETE.toString()) {
                        // Stores the server bookkeeping with the current time, then
                        // handleDownloadFinished marks the row FINISHED and, if the fragment is
                        // visible, starts the next queued download.
                        if (currentItem != null) {
                            DownloadStore.updateLocalServerInfo(
                                currentItem?.userId, currentItem?.itemGuid,
                                currentItem?.mediaId, currentItem!!.offlineKeysExpiration, System.currentTimeMillis(),
                            )
                            // try to start queued downloads
                            handleDownloadFinished(currentItem, true, true)
                            if (startDownload?.data != null){
                                val hasLicenseUrl = startDownload?.data?.licenseUrl?.isNotEmpty()!!
                                if (hasLicenseUrl) {
                                    Log.d("licenseUrl:","${startDownload?.data?.licenseUrl}")
                                }
                            }
                        }
                    } else if (pendingApiAction == ApiAction.RESUME.toString() ||
                        pendingApiAction == ApiAction.RETRY.toString() ||
                        pendingApiAction == ApiAction.QUEUED.toString()) {
                        if (currentItem != null) {
                            DownloadUtil.cancelDownload(currentItem!!)
                        }
                    }
                }
            }
            RocketRequestID.GET_ACCOUNT_DOWNLOADS -> {
                // Retrieve response for GET
                if(networkError != null){
                    // Even when the fetch fails, the local store is shown so the screen never
                    // stays stuck on the spinner. The error dialog follows.
                    showDownloads(getDisplayedItems())
                    if (AppUtils.isActivityAlive(requireActivity())) {
                        AppUiHelper.handleErrorResponse(networkError, requireActivity())
                    }
                    return
                } else {
                    // The cast throws if the response is not a GetAccountDownloadResponse. The
                    // response is kept in accountDownloads, and syncAccountDownloads reads it from
                    // that field.
                    accountDownloads = response as GetAccountDownloadResponse
                    syncAccountDownloads(accountDownloads)
                }
            }
            else -> {
                Logger.debug(
                    "Unhandled when statement",
                    "Unhandled when case in DownloadsFragment -> onCompleted()"
                )
            }
        }
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {
    }

    /**
     * Download Listener methods
     */
    override fun onDownloadStatusRefreshed(
        downloadItem: DownloadItem?,
        downloadStatus: DownloadStatus
    ) {
        if (downloadItem != null) {
            when (downloadStatus) {
                // These four statuses all mean the engine wants to continue the item. On a tablet
                // whose host reports isWifiOnlyDownload() as true, the item is highlighted and a
                // restart request goes to the server. Otherwise a failure dialog is shown, and the
                // item's listener and ongoing entry are removed.
                DownloadStatus.RESUMED, DownloadStatus.PREPARING, DownloadStatus.QUEUED, DownloadStatus.INCOMPLETE -> {
                    if (RocketTVApplication.isTablet()) {
                        val activity = activity
                        if (activity is BaseSearchActivity) {
                            if (activity.isWifiOnlyDownload()) {
                                // WiFi connection is available, we can restart the download
                                downloadAdapter.setHighlightedItem(downloadItem)
                                restartDownload(downloadStatus, downloadItem)
                                return
                            }
                        }
                        if (AppUtils.isActivityAlive(context)) {
                            AppUiHelper.showDownloadWifiFailure(
                                context,
                                downloadItem,
                                true
                            )
                        }
                        DownloadUtil.removeListener(downloadItem.itemGuid)
                        DownloadUtil.removeOngoingDownload(downloadItem)
                    } else {
                        // On non-tablets the listener and the ongoing entry are removed only when
                        // the activity is alive, the same condition that guards the dialog.
                        if (AppUtils.isActivityAlive(context)) {
                            // Show the appropriate dialog, with option to open connectivity settings
                            AppUiHelper.showDownloadNetworkFailure(
                                context,
                                false, downloadItem
                            )
                            DownloadUtil.removeListener(downloadItem.itemGuid)
                            DownloadUtil.removeOngoingDownload(downloadItem)
                        }
                    }
                }
                else -> {
                    Logger.debug(
                        "Unhandled when statement",
                        "Unhandled when case in DownloadsFragment -> onDownloadConcurrentLimitSuccess()"
                    )
                }
            }
        }
    }

    override fun onDownloadFailed(
        downloadItem: DownloadItem?,
        networkError: NetworkError?
    ) {
        // do not handle the callback if the fragment is not visible
        if (!isVisible) {
            return
        }
        // Codes "900", "9093" and NETWORK_ERROR_CODE are dropped without any change. "9971" shows
        // the download limit dialog. Every other code, and a null error, shows the generic error
        // response.
        when (networkError?.code) {
            "900" -> {
                return
            }
            "9093" -> {
                return
            }
            "NETWORK_ERROR_CODE" -> {
                return
            }
            "9971" -> {
                // download limit reached
                DownloadLogger.log("DOWNLOAD", "onDownloadStatusFailed DownloadsFragment calling onDownloadError with 0 error code #7 ${downloadItem?.itemGuid}")
                // Delegates with an empty reason and code 0. Traced through the other overload,
                // the empty reason skips analytics and code 0 skips its dialog, so that call only
                // marks the item INCOMPLETE and this branch shows its own dialog.
                onDownloadFailed(downloadItem, "", 0)
                if (AppUtils.isActivityAlive(context)) {
                    AppUiHelper.showSimpleDialog(
                        requireActivity(),
                        AppUtils.getStringById(R.string.download_limit_error_title),
                        AppUtils.getStringById(R.string.download_limit_error_message)
                    )
                    // start the next download
                    startNextDownload(null)
                }
            }
            else -> {
                // Handle error
                DownloadLogger.log("DOWNLOAD", "onDownloadStatusFailed DownloadsFragment calling onDownloadError with 0 error code #8 ${downloadItem?.itemGuid}")
                onDownloadFailed(downloadItem, "", 0)
                if (AppUtils.isActivityAlive(context)) {
                    AppUiHelper.handleErrorResponse(networkError, requireActivity())
                    // start the next download
                    startNextDownload(null)
                }
            }
        }
    }

    /**
     * Logs a client-side failure with the reason "No network connection available", then takes the
     * item out of the ongoing downloads and shows it as INCOMPLETE.
     */
    override fun onDownloadStopped(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            analytics.trackEventInternal(
                "Downloads - Download - Failed",
                AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)),
                AnalyticsParam("Failure Type", "Client", 0),
                AnalyticsParam("Failure Reason", "No network connection available", 0)
            )
            DownloadUtil.removeOngoingDownload(downloadItem)
            downloadItem.downloadStatus = DownloadStatus.INCOMPLETE.toString()
            downloadAdapter.updateItem(downloadItem)
        }
    }

    /**
     * Records progress, then shows the item as PAUSED and removes it from the ongoing downloads.
     */
    override fun onDownloadProgress(
        downloadItem: DownloadItem?,
        progress: Int?,
        maxProgress: Int?,
        processQueue: Boolean,
        nextItemToBeDownloaded: DownloadItem?
    ) {
        if (downloadItem != null) {
            downloadItem.downloadProgress = progress
            downloadItem.downloadMaxProgress = maxProgress
            downloadItem.downloadStatus = DownloadStatus.PAUSED.toString()
            DownloadUtil.removeOngoingDownload(downloadItem)
            downloadAdapter.updateItem(downloadItem)
        }
    }

    /**
     * Progress ticks store progress and maxProgress on the item and mark it DOWNLOADING before the
     * row is refreshed.
     */
    override fun onItemProgressUpdated(downloadItem: DownloadItem?, itemGuid: String?, progress: Int?, maxProgress: Int?) {
        if (downloadItem != null) {
            downloadItem.downloadProgress = progress
            downloadItem.downloadMaxProgress = maxProgress
            downloadItem.downloadStatus= DownloadStatus.DOWNLOADING.toString()
            downloadAdapter.updateItem(downloadItem)
        }
    }

    /**
     * Passes false for startNextDownload, so a finish reported by the engine does not start the
     * queue here; only a successful COMPLETE response does.
     */
    override fun onDownloadFinished(downloadItem: DownloadItem, isNewlyDownloaded: Boolean) {
        handleDownloadFinished(downloadItem, isNewlyDownloaded, false)
    }

    /**
     * An empty reason skips analytics. The error dialog and the next download happen only when the
     * fragment is visible, the activity is alive and errorCode is null or non-zero; for example,
     * code 0 only leaves the item INCOMPLETE.
     */
    override fun onDownloadFailed(downloadItem: DownloadItem?, reason: String?, errorCode: Int?) {
        DownloadLogger.log("DOWNLOAD", "onDownloadError DownloadsFragment  reason   $reason  errorCode $errorCode")
        if(downloadItem != null) {
            DownloadLogger.log("DOWNLOAD", "onDownloadError DownloadsFragment  downloadItem   ${downloadItem.itemGuid}")
            if (!TextUtils.isEmpty(reason)) {
                analytics.trackEventInternal(
                    "Downloads - Download - Failed",
                    AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem)),
                    AnalyticsParam("Failure Type", "Client", 0),
                    AnalyticsParam("Failure Reason", reason, 0)
                )
            }
            DownloadUtil.removeOngoingDownload(downloadItem)
            downloadItem.downloadStatus = DownloadStatus.INCOMPLETE.toString()
            downloadAdapter.updateItem(downloadItem)
            if (isVisible) {
                // handle error only if we don't have a 0 code
                if ((errorCode == null || errorCode != 0) && AppUtils.isActivityAlive(
                        activity
                    )
                ) {
                    AppUiHelper.showErrorMessageDialog(
                        null,
                        "${AppUtils.getErrorMessage(errorCode)}",
                        activity,
                        null
                    )
                    // start the next download
                    startNextDownload(null)
                }
            }
        }
    }

    /**
     * Keeps selectedPosition in line with the item about to start and marks it QUEUED, but only
     * while the screen is visible.
     */
    override fun onNextDownload(nextItemToBeDownloaded: DownloadItem?) {
        if (isVisible && nextItemToBeDownloaded != null) {
            // update selected position
            selectedPosition = indexOfDisplayedItem(nextItemToBeDownloaded)
            // update item status when queued to be started
            DownloadUtil.addToOngoingDownloads(nextItemToBeDownloaded, DownloadStatus.QUEUED, true)
        }
    }

    override fun onPlay(downloadItem: DownloadItem) {

    }

    override fun onDownloadStarted(downloadItem: DownloadItem?) {

    }

    /**
     * currentItem has to be set before completeDownload runs, because that method reads the guid
     * from it and the COMPLETE response handling updates it.
     */
    override fun onDownloadCompleted(download: DownloadItem?) {
        if (download != null) {
            currentItem = download

            completeDownload()
        }
    }

    /**
     * Removes the entry and, if that empties the list, switches to the empty state. The row is
     * removed only when a tapped view was recorded and selectedPosition is non-null. Then the
     * cached image and the local data are deleted, and the server is told last.
     */
    override fun onDelete(downloadItem: DownloadItem) {
        displayedItems.remove(downloadItem)

        if (displayedItems.isEmpty()) {
            binding.headerInclude.root.visibility = View.VISIBLE
            binding.headerInclude.actionButton.visibility = View.VISIBLE

            hasItems = false

            activity?.invalidateOptionsMenu()
            exitEditMode()

            updateEmptyState()
        }

        val clickedView = lastClickedView
        if (clickedView != null) {
            val position = selectedPosition
            if (position != null) {
                downloadAdapter.removeItem(clickedView, position)
            }
        }

        binding.loadingBar.visibility = View.VISIBLE

        // The image file name is the title with all whitespace removed, plus "_", the account id
        // and ".png"; for example "My Show" with account 42 becomes "MyShow_42.png".
        val title = "${downloadItem.itemTitle}"
        ImageLoader.StorageUtilsHelper.deleteImage(
            requireContext(),
            Regex("\\s").replace(title, "") + "_" + UserClient.getInstance().userDetails.accountId + ".png"
        )

        ArrayList<DownloadItem>().let {
            it.add(downloadItem)
            DownloadUtil.removeOngoingDownload(downloadItem)
            val deleteManager = DeleteQueueManager
            // The callback lambda creates a SingleDeleteCallback and calls its onSuccess, which
            // hides the loader and sends the DELETE for this item.
            deleteManager.setDeleteCallback { SingleDeleteCallback(downloadItem, this).onSuccess(Unit) }
            deleteManager.deleteItems(it)
        }
    }

    /**
     * While the download service is running, the user is asked whether to force-start. Otherwise
     * all downloads are paused first, so the requested item can take the single running slot.
     */
    override fun onQueue(downloadItem: DownloadItem) {
        if (DownloadService.isRunning()) {
            showForceStartDialog(downloadItem)
        } else {
            DownloadUtil.pauseAllDownloads(false, "DownloadsFragment onQueue")
            // start associated download
            val downloadStarted = DownloadUtil.startDownload(downloadItem, true)
            if(!downloadStarted){
                // no download was started, start the queued downloads
                startNextDownload(downloadItem)
            }
        }
    }

    /**
     * Forwards the tap to DownloadUtil.processDownload with true for the item.
     */
    override fun onPause(downloadItem: DownloadItem) {
        DownloadUtil.processDownload(downloadItem, true)
    }

    /**
     * Follows the onRetryConfirm rules but puts the item into the ongoing downloads as RESUMED. It
     * does not close any dialog.
     */
    override fun onResume2(downloadItem: DownloadItem) {
        if (RocketTVApplication.isTablet()) {
            val activity = activity
            if (activity is BaseSearchActivity) {
                if (activity.isWifiOnlyDownload()) {
                    // WiFi connection is available, we can start the download
                    DownloadUtil.addToOngoingDownloads(downloadItem, DownloadStatus.RESUMED, true)
                    return
                }
            }
            if (AppUtils.isActivityAlive(context)) {
                AppUiHelper.showDownloadWifiFailure(context, downloadItem, true)
            }
        } else {
            if (AppUtils.isActivityAlive(context)) {
                // Show the appropriate dialog, with option to open connectivity settings
                AppUiHelper.showDownloadNetworkFailure(
                    context,
                    false, downloadItem
                )
            }
        }
    }

    /**
     * Adds the item to the per-account queue, which is capped at DownloadUtil.getMaxQueueSize(). A
     * successful enqueue shows the row as QUEUED. A full queue shows the limit dialog, and other
     * errors are only logged.
     */
    override fun onDownloadStatusChanged(downloadItem: DownloadItem?, downloadStatus: DownloadStatus) {
        // try to enqueue the item
        val instance = DownloadQueue().getInstance(UserClient.getInstance().userDetails.accountId,  DownloadUtil.getMaxQueueSize())

        if (instance != null) {
            instance.enqueue(downloadItem, object : DownloadQueue.QueueCallback {
                override fun onError(reason: EnqueueError) {
                    when (reason) {
                        EnqueueError.ALREADY_ADDED -> Log.d("DownloadsFragment", "queue operation already added")

                        EnqueueError.QUEUE_FULL -> {
                            if (AppUtils.isActivityAlive(requireContext())) {
                                AppUiHelper.showSimpleDialog(
                                    requireContext(),
                                    AppUtils.getStringById(R.string.queue_limit_error_title),
                                    AppUtils.getStringById(R.string.queued_download_limit_error_message)
                                )
                            }
                            Log.d("DownloadsFragment", "queue operation queue full")
                        }
                        EnqueueError.UNKNOWN_ERROR ->Log.d("DownloadsFragment", "queue operation something went wrong")
                        else -> {}
                    }
                }

                override fun onQueued() {
                    queueDownloadFromDialog(downloadItem)
                }
            })
        }
    }

    /**
     * Download Control methods
     */
    private fun fetchDownloadsFromServer() {
        // The response comes back through onRequestResponse as GET_ACCOUNT_DOWNLOADS.
        downloadsClient = DownloadsClient()
        downloadsClient.fetchAccountDownloads(this, AppUtils3.getDeviceGuid(), UserClient.getInstance().userDetails.accountId)
    }

    /**
     * With no item given, the next item is taken from the account's DownloadQueue. If the queue
     * has nothing, nothing happens.
     */
    private fun startNextDownload(nextItemToBeDownloaded: DownloadItem?) {
        // when no item is given, take the next queued download
        var nextDownloadItem = nextItemToBeDownloaded

        if (nextDownloadItem == null) {
            val queue = DownloadQueue()
            val instance: DownloadQueue? = queue.getInstance(UserClient.getInstance().userDetails.accountId,  DownloadUtil.getMaxQueueSize())
            nextDownloadItem = instance?.getNextItem()
        }

        nextDownloadItem?.let {
            // The index is -1 when the item is not itself a displayed entry. For example, the
            // second episode of a series is hidden behind the first episode in getDisplayedItems.
            selectedPosition = indexOfDisplayedItem(it)
            DownloadUtil.addToOngoingDownloads(it, DownloadStatus.QUEUED, true)
        }
    }

    /**
     * Analytics and people properties are sent only for new downloads, and the event name depends
     * on whether this screen is visible. The item leaves the ongoing downloads and shows FINISHED,
     * and the queue advances only when the fragment is visible and startNextDownload is true.
     */
    fun handleDownloadFinished(downloadItem: DownloadItem?, isNewlyDownloaded: Boolean, startNextDownload: Boolean) {
        if (downloadItem != null) {
            // track downloads only when a new download is done
            if (isNewlyDownloaded) {
                analytics.trackEventList(
                    if (isVisible) "Downloads - Download - Complete" else
                        "VOD Details - Download - Complete",
                    AnalyticsProperties.movieDetailProperties(DownloadedMovie(downloadItem))
                )
                analytics.updatePeopleProperties(
                    AnalyticsParam("Total Downloads", 1, 1),
                    AnalyticsParam("Last Download Date", AppUtils.getUtcTimestamp(), 0)
                )
            }
            DownloadUtil.removeOngoingDownload(downloadItem)

            downloadItem.downloadStatus = DownloadStatus.FINISHED.toString()
            downloadAdapter.updateItem(downloadItem)
            if (isVisible && startNextDownload) {
                startNextDownload(null)
            }
        }
    }

    /**
     * Handles failed write requests, chosen by pendingApiAction. A RENEW that fails with "9093"
     * restarts the item as EXPIRED, which sends a RETRY-labelled request. Otherwise the row status
     * is reverted per action, then the limit dialog, the generic error or one automatic retry
     * follows.
     */
    fun handleNetworkError(networkError: NetworkError?) {
        Log.d(
            "DOWNLOAD",
            "onDownloadError  DownloadsFragment apiFlag $pendingApiAction  networkError code ${networkError?.code}  message   ${networkError?.message}"
        )
        DownloadUtil.removeOngoingDownload(currentItem)
        val renewAction = ApiAction.RENEW
        if (pendingApiAction == renewAction.toString() && networkError != null &&
            networkError.code == "9093") {
            restartDownload(DownloadStatus.EXPIRED, currentItem)
            return
        }
        currentItem?.let {
            analytics.trackEventInternal(
                "Downloads - Download - Failed",
                AnalyticsProperties.movieDetailProperties(DownloadedMovie(it)),
                AnalyticsParam("Failure Type", "Server", 0),
                AnalyticsParam("Failure Reason", AnalyticsProperties.errorMessage(networkError), 0)
            )
        }
        // Reverts per action: RESUME goes back to PAUSED, QUEUED to INCOMPLETE, COMPLETE and RETRY
        // to INCOMPLETE and are also marked incomplete in the store, and RENEW keeps the existing
        // FINISHED copy.
        if (pendingApiAction == ApiAction.RESUME.toString()) {
            if (currentItem != null) {
                currentItem!!.downloadStatus = DownloadStatus.PAUSED.toString()
                downloadAdapter.updateItem(currentItem)
            }
        } else if (pendingApiAction == ApiAction.QUEUED.toString()) {
            if (currentItem != null) {
                currentItem!!.downloadStatus = DownloadStatus.INCOMPLETE.toString()
                downloadAdapter.updateItem(currentItem!!)
            }
        } else if (pendingApiAction == ApiAction.COMPLETE.toString() ||
            pendingApiAction == ApiAction.RETRY.toString()) {
            if (currentItem != null) {
                currentItem!!.downloadStatus = DownloadStatus.INCOMPLETE.toString()
                downloadAdapter.updateItem(currentItem)
                DownloadStore.markIncomplete(currentItem?.userId, currentItem?.itemGuid)
            }
        } else if (pendingApiAction == renewAction.toString()) {
            if (currentItem != null) {
                currentItem!!.downloadStatus = DownloadStatus.FINISHED.toString()
                downloadAdapter.updateItem(currentItem)
            }
        }
        val errorCode = networkError?.code
        // For "9971" the queue advances only when a COMPLETE failed. The other actions stop after
        // the dialog.
        if (errorCode == "9971") {
            if (AppUtils.isActivityAlive(requireActivity())) {
                AppUiHelper.showSimpleDialog(
                    requireActivity(),
                    AppUtils.getStringById(R.string.download_limit_error_title),
                    AppUtils.getStringById(R.string.download_limit_error_message)
                )
            }
            if (pendingApiAction == ApiAction.COMPLETE.toString()) {
                startNextDownload(null)
            }
        } else {
            if (errorCode == "9093") {
                return
            }
            if (AppUtils.isActivityAlive(requireActivity())) {
                AppUiHelper.handleErrorResponse(networkError, requireActivity())
            }
            // retry the next download once after a server failure
            if (networkError?.code != "NETWORK_ERROR_CODE" &&
                networkError?.code != "900" &&
                (pendingApiAction == ApiAction.COMPLETE.toString() ||
                    pendingApiAction == ApiAction.RETRY.toString() ||
                    pendingApiAction == ApiAction.QUEUED.toString()) &&
                retryCount < 1 && AppUtils.isActivityAlive(requireActivity())
            ) {
                retryCount++
                startNextDownload(null)
            }
        }
    }

    /**
     * AppUiHelper.checkUserAccess returning true stops the action, as in the play handler. The
     * renew dialog opens only when access passes and isParentalAllowed also passes; that check
     * shows its own dialog when it fails.
     */
    private fun openRenewDialog(downloadItem: DownloadItem, position: Int) {
        // Check for subscription expiration here
        if (!AppUiHelper.checkUserAccess(activity)) {
            if (isParentalAllowed(downloadItem)) {
                showRenewLicenseDialog(downloadItem, position)
            }
        }
    }

    /**
     * Shows the loader, drops the entry and handles the empty state. A movie deletes only its own
     * image and data. A series deletes every stored episode's images, ongoing entries and data,
     * and its callback sends one multi-item DELETE.
     */
    private fun removeItem(downloadItem: DownloadItem?) {
        binding.loadingBar.visibility = View.VISIBLE

        displayedItems.remove(downloadItem)

        if (displayedItems.isEmpty()) {
            binding.headerInclude.root.visibility = View.VISIBLE
            binding.headerInclude.actionButton.visibility = View.VISIBLE

            hasItems = false

            activity?.invalidateOptionsMenu()
            exitEditMode()

            updateEmptyState()
        }

        // An item with no series guid is treated as a single title. Any non-empty series guid
        // selects the whole-series branch, even though the tapped entry is only one episode.
        if (downloadItem?.seriesGuid.isNullOrEmpty()) {
            downloadItem?.itemImageUrl?.let { ImageLoader.StorageUtilsHelper.deleteImage(requireContext(), it) }

            if (downloadItem != null) {
                ArrayList<DownloadItem>().let {
                    it.add(downloadItem)
                    DownloadUtil.removeOngoingDownload(downloadItem)
                    val deleteManager = DeleteQueueManager
                    deleteManager.setDeleteCallback { SingleDeleteCallback(downloadItem, this).onSuccess(Unit) }
                    deleteManager.deleteItems(it)
                }
            }
        } else {
            ImageLoader.StorageUtilsHelper.deleteImages(
                requireContext(),
                getDownloadImageNames(downloadItem?.seriesGuid)
            )
            val seriesItems = ArrayList(
                DownloadStore.getSeriesDownloadList(
                    UserClient.getInstance().userDetails.accountId,
                    downloadItem?.seriesGuid
                )
            )
            DownloadUtil.removeOngoingDownloads(seriesItems)
            val deleteManager = DeleteQueueManager
            deleteManager.setDeleteCallback { RemoveSeriesCallback(downloadItem, this).onSuccess(Unit) }
            deleteManager.deleteItems(seriesItems)
        }
    }

    /**
     * Hides the edit label and resets the second text's margin to 14, through the Arabic or
     * non-Arabic setMargins form.
     */
    private fun updateEmptyState(){

        emptyStateBinding?.firstText?.visibility = View.GONE

        if (Translator.getInstance().isArabic) {
            emptyStateBinding?.secondText?.let { AppUtils.setMargins(it, 14) }
        } else {
            emptyStateBinding?.secondText?.let { AppUtils.setMargins(it, null, null, 14, null) }
        }
    }

    /**
     * Runs only on tablets. The guid, the action and the item are stored before the request so
     * that onRequestResponse can read the result. No request is sent without a matching profile or
     * a guid.
     */
    private fun deleteItem(itemGuid: String?, downloadItem: DownloadItem?) {
        // Make the POST call
        if (RocketTVApplication.isTablet()) {
            currentItem = downloadItem
            pendingGuid = itemGuid
            isSeries = false
            awaitingSync = false
            val action = ApiAction.DELETE
            pendingApiAction = action.toString()

            downloadsClient = DownloadsClient()

            val userClient = UserClient.getInstance()

            val profile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())

            if (profile != null && itemGuid != null) {
                downloadsClient.manageDownloads(this, itemGuid,
                    AppUtils3.getDeviceGuid(), profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action
                )
            }
        }
    }

    /**
     * Like deleteItem, but pendingGuid holds the series guid and all episode guids go out in one
     * request.
     */
    private fun deleteSeries(deleteDownloadList: ArrayList<String>?, itemGuid: String?,
                             downloadItem: DownloadItem?) {
        // Make the POST call
        if (RocketTVApplication.isTablet()) {
            currentItem = downloadItem
            pendingGuid = itemGuid
            isSeries = true
            awaitingSync = false
            val action = ApiAction.DELETE
            pendingApiAction = action.toString()

            downloadsClient = DownloadsClient()

            val userClient = UserClient.getInstance()

            val profile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())

            if (profile != null && deleteDownloadList != null) {
                downloadsClient.manageDownloadMultiItems(this, deleteDownloadList,
                    AppUtils3.getDeviceGuid(), profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action
                )
            }
        }
    }


    /**
     * Runs only on tablets. Setting pendingApiAction to PLAYBACK means a failure is dropped
     * silently and a success sets the sync flag for playbackGuid.
     */
    private fun sendPlayback(playBackGUID: String?, playBackMS: Long?) {
        // Make the POST call
        if (RocketTVApplication.isTablet()) {
            val action = ApiAction.PLAYBACK
            pendingApiAction = action.toString()
            playbackGuid = playBackGUID
            downloadsClient = DownloadsClient()
            val userClient = UserClient.getInstance()
            val profile =
                ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
            if (profile != null && playBackGUID != null && playBackMS != null) {
                downloadsClient.updatePlaybackPosition(
                    this, playBackGUID,
                    AppUtils3.getDeviceGuid(), profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action, playBackMS
                )
            }
        }
    }

    /**
     * Builds one image file name per stored episode as English title plus English episode name
     * plus ".png".
     */
    private fun getDownloadImageNames(seriesGuid: String?) : ArrayList<String> {
        // Unlike onDelete, this keeps whitespace and adds no account id; for example title "Show"
        // with episode "Ep 1" becomes "ShowEp 1.png".
        val downloadImageList = ArrayList(DownloadStore.getSeriesDownloadList(
            UserClient.getInstance().userDetails.accountId, seriesGuid))
        val  deleteDownloadNameList = ArrayList<String>()

        for (downloadItem in downloadImageList) {
            deleteDownloadNameList.add("${downloadItem.itemTitle}${downloadItem.episodeTitle}.png")
        }

        return deleteDownloadNameList
    }

    /**
     * Example: five stored episodes give the first two names, in English or Arabic depending on
     * APP_DEFAULT_LANG_KEY, plus an entry "+3 " followed by the localized "more" text. Two or
     * fewer episodes give only their names.
     */
    fun getEpisodeNameListing(seriesGuid: String?): ArrayList<EpisodeNameListing> {
        val seriesDownloads = ArrayList(DownloadStore.getSeriesDownloadList(
            UserClient.getInstance().userDetails.accountId, seriesGuid))
        val episodeNames = ArrayList<EpisodeNameListing>()
        var count = 0
        for (downloadItem in seriesDownloads) {
            // only the first two episode names are listed
            if (count <= 1) {
                if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                    episodeNames.add(EpisodeNameListing(downloadItem.episodeTitle))
                } else {
                    episodeNames.add(EpisodeNameListing(downloadItem.episodeTitleAr))
                }
            }
            count++
        }
        if (count > 2) {
            episodeNames.add(
                EpisodeNameListing(
                    "+" + (count - 2) + " " + AppUtils.getStringById(R.string.episode_name_listing_more)
                )
            )
        }
        return episodeNames
    }

    /**
     * Removes local downloads the server no longer lists, but only those that are FINISHED and not
     * unavailable under the configured expiry period after first watch. Their images are deleted
     * and the list is redrawn once deletion completes.
     */
    private fun processAccountDownloads(getAccountDownloads: GetAccountDownloadResponse?) {
        val richDownloadList: ArrayList<DownloadItem> =
            ArrayList(DownloadStore.getUserDownloads(
                UserClient.getInstance().userDetails.accountId,
                0,
                false
            ))
        val storedDownloadList: ArrayList<DownloadItem> =
            ArrayList(DownloadStore.getUserDownloads(
                UserClient.getInstance().userDetails.accountId,
                0,
                false
            ))

        val accountDownloadList = ArrayList<String>()
        // The response must carry data.assetGuids; the !! throws when either is null. Guids are
        // compared as strings, so a null asset guid becomes the text "null".
        getAccountDownloads?.data?.assetGuids!!.forEach {
            accountDownloadList.add("${it.assetGuid}")
        }

        val itemsToRemove = ArrayList<DownloadItem>()

        // local downloads the server no longer has are removed
        richDownloadList.forEach { offlineListItem ->
            if (!accountDownloadList.contains("${offlineListItem.itemGuid}")) {
                val localStatus =
                    DownloadStore.getDownloadStatus(
                        offlineListItem.userId,
                        "${offlineListItem.itemGuid}"
                    )

                // The !! throws when the store has no status for the item. Items still downloading
                // or unavailable stay on the device even when the server has dropped them.
                if (
                    localStatus?.equals(
                        DownloadStatus.FINISHED.toString()
                    )!! &&
                    !DownloadStore.isItemUnavailable(
                        offlineListItem.userId,
                        "${offlineListItem.itemGuid}",
                        RocketTVApplication.getDetailedConfig().offline.download.expirePeriodAfterFirstWatch
                    )
                ) {
                    val downloadItem =
                        DownloadStore.getDownload(offlineListItem.userId, offlineListItem.itemGuid)
                    storedDownloadList.remove(offlineListItem)

                    if (downloadItem?.seriesGuid.isNullOrEmpty()) {
                        downloadItem?.itemImageUrl?.let {
                            ImageLoader.StorageUtilsHelper.deleteImage(
                                requireContext(),
                                it
                            )
                        }
                    } else {
                        downloadItem?.episodeImageUrl?.let {
                            ImageLoader.StorageUtilsHelper.deleteImage(
                                requireContext(),
                                it
                            )
                        }
                    }

                    downloadItem?.let { itemsToRemove.add(it) }
                }
            }
        }

        // With nothing to delete, the list is drawn at once. Otherwise the delete callback draws
        // it after the batch finishes.
        if (itemsToRemove.isNotEmpty()) {
            val deleteManager = DeleteQueueManager
            deleteManager.setDeleteCallback {
                DeleteCallbackBatch(itemsToRemove, this).onSuccess(Unit)
            }
            deleteManager.deleteItems(itemsToRemove)
        } else {
            showDownloads(getDisplayedItems())
        }

        // Example: an empty local store while the server lists three guids sends all three for
        // deletion and sets awaitingSync, so DELETE successes leave local data alone until
        // deleteItem or deleteSeries clears the flag.
        if (richDownloadList.isEmpty() && accountDownloadList.count() > 0) {
            awaitingSync = true
            downloadsClient.deleteDownloads(accountDownloadList)
        }
    }

    /**
     * Copies each server expiry time onto the stored item with the same guid. This is a nested
     * scan costing server count times local count, after which the stale-item cleanup runs.
     */
    private fun syncAccountDownloads(getAccountDownloads: GetAccountDownloadResponse?) {

        val storedDownloadList =
            ArrayList(DownloadStore.getUserDownloads(
                UserClient.getInstance().userDetails.accountId,
                0,
                false
            ))

        //Check Download VOD
        getAccountDownloads?.data?.assetGuids?.let { assetGuids ->
            assetGuids.forEach() { assets ->
                storedDownloadList.forEach() { storedDownloadItem ->
                    if ("${assets.assetGuid}" == "${storedDownloadItem.itemGuid}") {
                        DownloadStore.setDurationExpiry(
                            storedDownloadItem.userId, "${storedDownloadItem.itemGuid}",
                            assets.expiryTime
                        )
                    }
                }
            }
        }
        processAccountDownloads(accountDownloads)
    }

    /**
     * Reports a finished download. The new client instance is not stored in downloadsClient, and
     * nothing is sent without a guid or a matching profile.
     */
    private fun completeDownload() {
        val itemGuid = currentItem?.itemGuid
        if (itemGuid != null) {
            // Make the POST call
            val action = ApiAction.COMPLETE
            pendingApiAction = action.toString()
            val completeClient = DownloadsClient()
            val userClient = UserClient.getInstance()
            val profile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
            if (profile != null) {
                completeClient.manageDownloads(this, itemGuid,
                    AppUtils3.getDeviceGuid(), profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    action
                )
            }
        }
    }

    /**
     * Highlights the row and records the item and its position before the RENEW request. The DRM
     * key renewal itself starts only after the server accepts, in onRequestResponse.
     */
    private fun renewLicense(downloadItem: String?, item: DownloadItem, position: Int) {

        currentItem = item

        downloadAdapter.setHighlightedItem(item)

        // Make the POST call
        renewPosition = position
        val action = ApiAction.RENEW
        pendingApiAction = action.toString()
        downloadsClient = DownloadsClient()
        val userClient = UserClient.getInstance()
        val profile =
            ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
        if (profile != null && downloadItem != null) {
            downloadsClient.manageDownloads(
                this, downloadItem,
                AppUtils3.getDeviceGuid(), profile.profileName,
                "android",
                userClient.userDetails.accountId,
                action
            )
        }
    }

    /**
     * The pending label becomes RETRY for INCOMPLETE, EXPIRED and QUEUED, and RESUME for other
     * statuses. The request itself always goes out with ApiAction.START, so responses are read by
     * that label.
     */
    private fun restartDownload(downloadStatus: DownloadStatus, item: DownloadItem?) {
        val itemGuid = item?.itemGuid

        currentItem = item

        // Make the POST call
        if (itemGuid != null) {
            pendingApiAction =
                if ((downloadStatus == DownloadStatus.INCOMPLETE) || (downloadStatus == DownloadStatus.EXPIRED) || (downloadStatus == DownloadStatus.QUEUED)) {
                    ApiAction.RETRY.toString()
                } else {
                    ApiAction.RESUME.toString()
                }
            val restartClient = DownloadsClient()
            val userClient = UserClient.getInstance()
            val profile =
                ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid())
            if (profile != null) {
                restartClient.manageDownloads(this, itemGuid,
                    AppUtils3.getDeviceGuid(), profile.profileName,
                    "android",
                    userClient.userDetails.accountId,
                    ApiAction.START
                )
            }
        }
    }

    /**
     * Matches by guid rather than by object identity. It returns -1 for an empty list, for a null
     * guid on either side, and for an item that is not displayed.
     */
    private fun indexOfDisplayedItem(downloadItem: DownloadItem): Int {
        try {
            if (displayedItems.isNotEmpty()) {
                val itemGuid = downloadItem.itemGuid
                displayedItems.forEach { element ->
                    val downloadImageGuid = element.itemGuid
                    if (downloadImageGuid != null && itemGuid != null && itemGuid == downloadImageGuid) {
                        return displayedItems.indexOf(element)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * Download Section Adapter
     */
    private fun setupAdapter() {
        // The adapter takes its callbacks by position. The series handler navigates with the
        // English or Arabic title according to APP_DEFAULT_LANG_KEY, and the remove and renew
        // handlers route to removeItem and openRenewDialog.
        downloadAdapter = DownloadsAdapter(
            requireContext(), this,
            { },
            { tvseries ->
                try {
                    if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                        DeeplinkNavigator.navigateToSeriesSection(
                            findNavController(),
                            tvseries.itemTitle,
                            tvseries.seriesGuid,
                            tvseries.seriesId,
                        )
                    } else {
                        DeeplinkNavigator.navigateToSeriesSection(
                            findNavController(),
                            tvseries.itemTitleAr,
                            tvseries.seriesGuid,
                            tvseries.seriesId,
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            },
            { downloadItem -> removeItem(downloadItem) },
            ::openRenewDialog,
            play@{
                // Playback is allowed only for an item still present that is FINISHED and not
                // unavailable. The !! calls throw when no profile matches or the store has no
                // status. A download that is not finished ignores the tap silently.
                if (it.isDeletedLocally == 0) {

                    val profilesClient = ProfilesClient.getInstance()
                    val profileUserGuid = AppUtils3.getProfileUserGuid()
                    val profile: UserProfileObject = profilesClient.getProfileByGuid(profileUserGuid)!!
                    val rating = ContentRating.fromSymbol(profile.profileParentalControl)

                    val isContentRestricted = DownloadStore.isContentRestricted(
                        it.userId,
                        it.itemGuid,
                        rating.score,
                    )

                    val localStatus =
                        DownloadStore.getDownloadStatus(
                            it.userId,
                            "${it.itemGuid}"
                        )

                    if (
                        localStatus?.equals(
                            DownloadStatus.FINISHED.toString()
                        )!! &&
                        !DownloadStore.isItemUnavailable(
                            it.userId,
                            "${it.itemGuid}",
                            RocketTVApplication.getDetailedConfig().offline.download.expirePeriodAfterFirstWatch
                        )
                    ) {
                        // Playback goes ahead only when the content is not restricted for the
                        // profile. Otherwise the parental control failure dialog is shown, the
                        // same rule isParentalAllowed applies.
                        if (!isContentRestricted) {
                            DownloadUtil.setSubscriptionGuid(it.subscriptionGuid)

                            // A true result from checkUserAccess leaves play without navigating.
                            if (AppUiHelper.checkUserAccess(activity)) {
                                return@play
                            }

                            // report the first playback to the server
                            if (
                                DownloadStore.getFirstPlaybackFlag(
                                    it.userId, "${it.itemGuid}") == false) {
                                DownloadStore.setPlaybackStart(
                                    it.userId, "${it.itemGuid}",
                                    System.currentTimeMillis(), true
                                )
                                sendPlayback(
                                    "${it.itemGuid}",
                                    DownloadStore.getPlaybackPosition(
                                        it.userId, "${it.itemGuid}")
                                )
                            }
                            analytics.trackEventList(
                                "Downloads - Download - Play",
                                AnalyticsProperties.movieDetailProperties(DownloadedMovie(it))
                            )
                            VodNavigator.showDetailsInApp(
                                DownloadedMovie(it),
                                true,
                                activity
                            )
                        } else {
                            // show the parental control dialog
                            if (AppUtils.isActivityAlive(requireActivity())) {
                                AppUiHelper.showParentalControlFailure(
                                    requireActivity(),
                                    true, it
                                )
                            }
                        }
                    }
                } else {
                    // If the episode is not available just show a toast
                    ToastUtils.showUnavailable(requireContext())
                }
            },
            { it, position ->
                selectedPosition = position
                // Check for subscription expiration here
                if (!AppUiHelper.checkUserAccess(activity)) {
                    if (isParentalAllowed(it)) {
                        showRetryDialog(it, position)
                    }
                }
            },
            // on pause
            { it, position, view ->
                selectedPosition = position
                lastClickedView = view
                // Check for subscription expiration here
                if (!AppUiHelper.checkUserAccess(activity)) {
                    if (isParentalAllowed(it)) {
                        DownloadButtonPopup(
                            it,
                            DownloadButtonPopup.DownloadButtonState.Pause,
                            requireContext(),
                            true,
                            this
                        )
                    }
                }
            },
            // on start/resume
            { it, position, view ->
                selectedPosition = position
                lastClickedView = view

                // Check for subscription expiration here
                if (!AppUiHelper.checkUserAccess(activity)) {
                    if (isParentalAllowed(it)) {
                        DownloadButtonPopup(
                            it,
                            DownloadButtonPopup.DownloadButtonState.Resume,
                            requireContext(),
                            true,
                            this
                        )
                    }
                }
            },
            // queued download clicked
            { it, position, view ->
                selectedPosition = position
                lastClickedView = view

                // Check for subscription expiration here
                if (!AppUiHelper.checkUserAccess(activity)) {
                    if (isParentalAllowed(it)) {
                        DownloadButtonPopup(
                            it,
                            DownloadButtonPopup.DownloadButtonState.Queued,
                            requireContext(),
                            true,
                            this
                        )
                    }
                }
            }

        )

        // Disable change animations for RecyclerView items
        val itemAnimator = binding.downloadsList.itemAnimator
        // Turning off change animations stops the item animator from cross-fading rows when they
        // are rebound, which happens on every progress update.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        // Downloads are shown in a grid on tablets and in a list otherwise
        val recyclerView = binding.downloadsList
        // Layout follows the R.bool.is_tablet resource, which is separate from the isTablet()
        // check used for download rules, so the two can disagree.
        if (recyclerView.context.resources.getBoolean(R.bool.is_tablet)) {
            recyclerView.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                addItemDecoration(
                    GridSpacingItemDecoration(
                        context,
                        R.dimen.download_item_margin_right,
                        R.dimen.download_item_margin_top,
                        colsNum = 2
                    )
                )
            }
        } else {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
        }

        recyclerView.adapter = downloadAdapter
        recyclerView.isNestedScrollingEnabled = false
    }

    /**
     * Shows currentItem as FINISHED again. Renewal failures call this because the earlier licensed
     * copy stays in place.
     */
    private fun setCurrentFinished() {
        if (currentItem != null) {
            currentItem?.downloadStatus = DownloadStatus.FINISHED.toString()
            downloadAdapter.updateItem(currentItem)
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press proceed or close. The title is
     * English or Arabic according to APP_DEFAULT_LANG_KEY.
     */
    private fun showForceStartDialog(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            // Dialog init
            analytics.trackEventList("VOD Details - Download - Popup - View", AnalyticsProperties.movieDetailProperties(
                DownloadedMovie(downloadItem)
            ))
            val dialog = Dialog(requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            val window = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(net.jawwy.tv.R.layout.dialog_force_start_download)

            dialog.show()

            val assetTitle: String = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                "${downloadItem.itemTitle}"
            } else {
                "${downloadItem.itemTitleAr}"
            }

            dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_assest_name).text = assetTitle
            dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_message).text =
                AppUtils.getStringById(net.jawwy.tv.R.string.dialog_queued_downloads_message)
            dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_proceed).text =
                AppUtils.getStringById(net.jawwy.tv.R.string.dialog_queued_downloads_action_proceed)
            dialog.findViewById<View>(net.jawwy.tv.R.id.tv_proceed).setOnClickListener { v ->
                onForceStartConfirm(dialog, this, downloadItem, v)
            }
            dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_close).text =
                AppUtils.getStringById(net.jawwy.tv.R.string.dialog_queued_downloads_action_close)
            dialog.findViewById<View>(net.jawwy.tv.R.id.tv_close).setOnClickListener { v ->
                onForceStartClose(dialog, v)
            }
        }
    }

    /**
     * Hides the spinners and, outside kids mode, shows the given entries; kids mode, null or empty
     * input shows the header instead. hasItems follows the same rule, and the menu is rebuilt to
     * match.
     */
    private fun showDownloads(listOfDownloads: List<DownloadItem>?) {
        binding.secondaryLoadingBar.visibility = View.GONE
        binding.downloadsList.visibility = View.VISIBLE
        if (!listOfDownloads.isNullOrEmpty() && !AppUtils.isKidsMode()) {
            binding.headerInclude.root.visibility = View.GONE
            binding.headerInclude.actionButton.visibility = View.GONE
            if (isDownloadAdapterReady()) {
                downloadAdapter.setItems(listOfDownloads)
            }
        } else {
            binding.headerInclude.root.visibility = View.VISIBLE
            binding.headerInclude.actionButton.visibility = if (AppUtils.isKidsMode()) View.GONE else View.VISIBLE
            if (isDownloadAdapterReady()) {
                downloadAdapter.setItems(emptyList())
            }
        }

        hasItems =
            !listOfDownloads.isNullOrEmpty() && !AppUtils.isKidsMode()

        // Redraw menu options
        activity?.invalidateOptionsMenu()
    }

    /**
     * Switches edit mode on or off, despite the name, and relabels the first text as done while
     * editing and edit otherwise. Nothing happens before the adapter exists or when nothing is
     * displayed.
     */
    private fun exitEditMode() {
        if (isDownloadAdapterReady()) {
            if (getDisplayedItems().isNotEmpty()) {
                downloadAdapter.toggleEditMode()
                emptyStateBinding?.firstText?.setText(
                    AppUtils.getStringById(
                        if (downloadAdapter.isEditing()) {
                            R.string.text_View_done
                        } else {
                            R.string.text_View_edit
                        }
                    )
                )
            }
        }
    }

    /**
     * Rebuilds displayedItems from the store on every call. Restricted users get an empty list.
     * For example, episodes A1 and A2 of series S and a movie M give [A1, M], while movies with no
     * series guid are never collapsed.
     */
    private fun getDisplayedItems(): ArrayList<DownloadItem> {
        displayedItems = ArrayList()
        if (UserClient.getInstance().isDownloadRestricted) {
            return displayedItems
        }
        allItems = ArrayList(DownloadStore.getUserDownloads(
            UserClient.getInstance().userDetails.accountId,
            0,
            false
        ))
        // episodes of the same series are shown as a single entry
        allItems.forEach() {
            val isAlreadyDisplayed = displayedItems.any() { sI ->
                (!sI.seriesGuid.isNullOrEmpty()) &&
                    (sI.seriesGuid == it.seriesGuid || sI == it)
            }
            if (!isAlreadyDisplayed) {
                displayedItems.add(it)
            }
        }
        return displayedItems
    }

    /**
     * Cancelable dialog offering renew, delete and cancel for the item at position, titled in
     * English or Arabic according to APP_DEFAULT_LANG_KEY.
     */
    private fun showRenewLicenseDialog(downloadItem: DownloadItem?, position: Int) {
        if (downloadItem != null) {
            downloadItem.let {
                // Dialog init
                analytics.trackEventList("Downloads - Download - Popup - View", AnalyticsProperties.movieDetailProperties(
                    DownloadedMovie(it)
                ))
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(net.jawwy.tv.R.layout.dialog_renew_license)

                dialog.show()

                val assetTitle: String = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                    "${downloadItem.itemTitle}"
                } else {
                    "${downloadItem.itemTitleAr}"
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_assest_name).text = assetTitle
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_message).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_renew_license_messgage)
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_renew_license).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_renew_license_action_renew)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_renew_license).setOnClickListener { v ->
                    onRenewConfirm(it, this, position, dialog, v)
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_delete_movie).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_renew_license_action_delete)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_delete_movie).setOnClickListener { v ->
                    onDeleteMovieConfirm(this, position, downloadItem, dialog, v)
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_cancel).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_renew_license_action_cancel)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_cancel).setOnClickListener { v ->
                    onRenewDialogClose(dialog, v)
                }
            }
        }
    }

    /**
     * Sets currentItem before showing the dialog, so the response or error of a retry started here
     * applies to this item.
     */
    private fun showRetryDialog(downloadItem: DownloadItem?, position: Int) {
        if (downloadItem != null) {
            downloadItem.let {
                currentItem = downloadItem
                // Dialog init
                analytics.trackEventList("Downloads - Download - Popup - View", AnalyticsProperties.movieDetailProperties(
                    DownloadedMovie(it)
                ))
                val dialog = Dialog(requireActivity())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                val window = dialog.window
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(net.jawwy.tv.R.layout.dialog_retry_download)

                dialog.show()

                val assetTitle: String = if (AppConfigStore.getInstance().getString("APP_DEFAULT_LANG_KEY") == "en") {
                    "${downloadItem.itemTitle}"
                } else {
                    "${downloadItem.itemTitleAr}"
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_assest_name).text = assetTitle
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_message).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_retry_downloads_message)
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_retry).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_retry_downloads_action_retry)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_retry).setOnClickListener { v ->
                    onRetryConfirm(this, it, dialog, v)
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_remove).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_retry_downloads_action_remove)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_remove).setOnClickListener { v ->
                    onRemoveConfirm(this, position, it, dialog, v)
                }
                dialog.findViewById<AppCompatTextView>(net.jawwy.tv.R.id.tv_dismiss).text =
                    AppUtils.getStringById(net.jawwy.tv.R.string.dialog_retry_downloads_action_dismiss)
                dialog.findViewById<View>(net.jawwy.tv.R.id.tv_dismiss).setOnClickListener { v ->
                    onRetryDismiss(dialog, v)
                }
            }
        }
    }

    /**
     * Runs after a successful enqueue. It marks the item QUEUED with the current time as updated
     * and refreshes its row.
     */
    private fun queueDownloadFromDialog(downloadItem: DownloadItem?) {
        if (downloadItem != null) {
            downloadItem.downloadStatus = DownloadStatus.QUEUED.toString()
            downloadItem.updated = System.currentTimeMillis()
            downloadAdapter.updateItem(downloadItem)
        }
    }

    /**
     * Returns true only when the store reports the content as not restricted for the profile's
     * rating score. Otherwise it shows the parental control failure dialog and returns false. The
     * !! throws if no profile matches the current profile guid.
     */
    private fun isParentalAllowed(downloadItem: DownloadItem?) : Boolean {

        val profilesClient = ProfilesClient.getInstance()
        val profileUserGuid = AppUtils3.getProfileUserGuid()
        val profile: UserProfileObject = profilesClient.getProfileByGuid(profileUserGuid)!!
        val rating = ContentRating.fromSymbol(profile.profileParentalControl)

        val isContentRestricted = DownloadStore.isContentRestricted(
            downloadItem?.userId,
            downloadItem?.itemGuid,
            rating.score,
        )

        // Starts as allowed and changes only when the store reports the content as restricted for
        // the profile's rating score.
        var isAllowed = true
        if (isContentRestricted) {
            // show the parental control dialog
            if (AppUtils.isActivityAlive(requireActivity())) {
                AppUiHelper.showParentalControlFailure(
                    requireActivity(),
                    true, downloadItem
                )
            }
            isAllowed = false
        }
        return isAllowed
    }

}
