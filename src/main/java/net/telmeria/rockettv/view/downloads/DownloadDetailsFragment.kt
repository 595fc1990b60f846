/*
 * Shows one series' downloaded episodes from the local download store and sends each row action to
 * the download utilities, the offline-key renewer or the delete queue. The list is read from the
 * store again on every resume, after any key renewal ends, and after the server confirms a delete.
 * downloadItems is the single list that the adapter is given and that startDelete prunes. A delete
 * runs in two steps: the delete queue removes the files, then startDelete updates the list and, on
 * tablets only, reports the delete to the server, whose answer causes one more reload.
 */
package net.telmeria.rockettv.view.downloads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import app.api.DownloadsClient
import app.api.ProfilesClient
import app.api.UserClient
import app.databinding.DownloadTvSeriesDetailsBinding
import app.dialogs.RequestCallback
import app.download.OfflineKeyCallback
import app.downloads.DownloadStore
import app.downloads.ui.DownloadEpisodesAdapter
import app.downloads.ui.DownloadUtil
import app.downloads.ui.DownloadedMovie
import app.navigation2.VodNavigator
import app.network.NetworkError
import app.util.AppUtils3
import net.telmeria.downloadmanager.download.offline.DeleteQueueManager
import net.telmeria.downloadmanager.download.offline.DownloadItem
import net.telmeria.downloadmanager.download.offline.DownloadStatus
import net.telmeria.downloadmanager.download.offline.RenewOfflineKeyHelper
import net.telmeria.rockettv.RocketTVApplication
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.download.ApiAction

/**
 * The downloaded episodes of one series (reached from a series row of the downloads screen): each
 * episode can be played, paused, resumed, retried, renewed or deleted, like a movie row there.
 */
class DownloadDetailsFragment : Fragment(), RequestCallback {

    private lateinit var binding: DownloadTvSeriesDetailsBinding
    /**
     * Created in onViewCreated, which always runs before onResume, so the first loadEpisodes finds
     * it set.
     */
    private lateinit var episodesAdapter: DownloadEpisodesAdapter

    /**
     * Read from the arguments in onCreate; it is the series key the store filters episodes by, and
     * a missing argument is passed on as null.
     */
    private var seriesGuid: String? = null
    private var seriesId: String? = null

    /**
     * The episodes shown, in store order; the delete callback reads it to leave the screen once
     * the last one is gone.
     */
    var downloadItems: ArrayList<DownloadItem> = ArrayList()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance, and the framework keeps them when it re-creates the
        // fragment, so both values survive re-creation.
        seriesGuid = arguments?.getString(ARG_SERIES_GUID)
        seriesId = arguments?.getString(ARG_SERIES_ID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DownloadTvSeriesDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no name argument the layout's own title text stays.
        arguments?.getString(ARG_SERIES_NAME)?.let { binding.titleText.text = it }
        // The callbacks are positional: the first and third both go to playEpisode, and the
        // remaining ones go to delete, key renewal and the download actions, whose extra arguments
        // are ignored.
        episodesAdapter = DownloadEpisodesAdapter(
            requireContext(),
            ::playEpisode,
            ::deleteEpisode,
            ::playEpisode,
            { item, _ -> renewLicense(item) },
            { item, _ -> DownloadUtil.cancelDownload(item) },
            { item, _, _ -> DownloadUtil.processDownload(item, false) },
            { item, _, _ -> DownloadUtil.cancelDownload(item) },
            { item, _, _ ->
                if (!DownloadUtil.startDownload(item, false)) {
                    // When startDownload returns false, the episode is recorded as QUEUED in the
                    // ongoing downloads instead.
                    DownloadUtil.addToOngoingDownloads(item, DownloadStatus.QUEUED, false)
                }
            }
        )
        binding.episodesList.layoutManager = LinearLayoutManager(requireContext())
        binding.episodesList.adapter = episodesAdapter
        binding.backImage.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up downloads that changed while another screen was in
        // front.
        loadEpisodes()
    }

    private fun loadEpisodes() {
        binding.loadingProgress.visibility = View.VISIBLE
        // A new copy is made each time, so the adapter and startDelete share this list and never
        // touch the store's own list; a null account id or series guid is passed to the store as
        // is.
        downloadItems = ArrayList(
            DownloadStore.getSeriesDownloadList(UserClient.getInstance().userDetails?.accountId, seriesGuid)
        )
        episodesAdapter.setItems(downloadItems)
        binding.loadingProgress.visibility = View.GONE
        // For example, when a reload after the last delete finds no episodes, the empty layout
        // replaces the list.
        binding.emptyLayout.visibility = if (downloadItems.isEmpty()) View.VISIBLE else View.GONE
        binding.episodesList.visibility = if (downloadItems.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun playEpisode(item: DownloadItem) {
        // Both checks read the store by user id and item guid instead of using fields of the row
        // object.
        val status = DownloadStore.getDownloadStatus(item.userId, item.itemGuid)
        val unavailable = DownloadStore.isItemUnavailable(
            item.userId,
            item.itemGuid,
            RocketTVApplication.getDetailedConfig().offline.download.expirePeriodAfterFirstWatch
        )
        // Only a finished download that is still available plays; in any other state the tap does
        // nothing and shows no message.
        if (status == DownloadStatus.FINISHED.toString() && !unavailable) {
            TrackingManager.getInstance().trackEventList(
                "Downloads - Download - Play",
                AnalyticsProperties.movieDetailProperties(DownloadedMovie(item))
            )
            // No navigation happens if the fragment is no longer attached to an activity.
            activity?.let { VodNavigator.showDetailsInApp(DownloadedMovie(item), true, it) }
        }
    }

    private fun deleteEpisode(item: DownloadItem) {
        // The bar stays visible until startDelete hides it.
        binding.progressBar.visibility = View.VISIBLE
        // The callback is set before the delete is queued, so it is in place when the queue
        // finishes.
        DeleteQueueManager.setDeleteCallback(DeleteDoneCallback(item, this))
        DeleteQueueManager.deleteItems(listOf(item))
    }

    private fun renewLicense(item: DownloadItem) {
        // Each outcome reloads the list, so the row shows either the renewed state or the
        // unchanged one.
        RenewOfflineKeyHelper(requireContext(), object : OfflineKeyCallback {
            override fun onKeyReady() {}

            override fun onKeyUpdated(updatedOfflineKeyExpiration: Int?) {
                // A null expiry means no new date came back: nothing is stored and the list is
                // only reloaded.
                if (updatedOfflineKeyExpiration != null) {
                    DownloadStore.upsertPlaybackState(
                        item.userId, item.itemGuid, updatedOfflineKeyExpiration,
                        System.currentTimeMillis(), 0L, false, 0
                    )
                }
                loadEpisodes()
            }

            override fun onKeyError(errorCode: Int?) {
                loadEpisodes()
            }
        }).renewKey(item)
    }

    /**
     * Called once the episode's files are gone: the episode leaves the list and the server is
     * told of the delete.
     */
    fun startDelete(id: String?, downloadItem: DownloadItem?) {
        // The progress bar shown by deleteEpisode is hidden before anything else is checked.
        binding.progressBar.visibility = View.GONE
        // Episodes are matched by mediaId, so every entry with that id is removed, and an id that
        // matches none removes nothing.
        downloadItems.removeAll { it.mediaId == id }
        episodesAdapter.setItems(downloadItems)
        // If the item has no guid, the server is not told, but the list is still updated.
        val itemGuid = downloadItem?.itemGuid ?: return
        // Only tablets report the delete to the server; on other devices the local update is all
        // that happens.
        if (RocketTVApplication.isTablet()) {
            // If no profile is found for the current profile guid, the server call is also
            // skipped.
            val profile = ProfilesClient.getInstance().getProfileByGuid(AppUtils3.getProfileUserGuid()) ?: return
            // This fragment is passed as the RequestCallback, so the answer arrives in
            // onRequestResponse.
            DownloadsClient().manageDownloads(
                this, itemGuid, AppUtils3.getDeviceGuid(), profile.profileName, "android",
                UserClient.getInstance().userDetails.accountId, ApiAction.DELETE
            )
        }
    }

    override fun onRequestFinished(requestID: RocketRequestID?) {}

    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        // Reloads only for a successful MANAGE_DOWNLOAD answer while the fragment is attached; a
        // failed report leaves the list as startDelete left it.
        if (requestID == RocketRequestID.MANAGE_DOWNLOAD && networkError == null && isAdded) {
            loadEpisodes()
        }
    }

    companion object {
        private const val ARG_SERIES_NAME = "series_name"
        private const val ARG_SERIES_GUID = "series_guid"
        private const val ARG_SERIES_ID = "series_id"

        @JvmStatic
        fun newInstance(seriesName: String?, seriesGuid: String?, seriesId: String?): DownloadDetailsFragment {
            val fragment = DownloadDetailsFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_SERIES_NAME, seriesName)
                putString(ARG_SERIES_GUID, seriesGuid)
                putString(ARG_SERIES_ID, seriesId)
            }
            return fragment
        }
    }
}
