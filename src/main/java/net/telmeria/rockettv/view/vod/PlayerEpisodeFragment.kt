/*
 * Shows a dialog inside the player that lists one season's episodes, lets the user switch season
 * and hands a chosen episode back to the host activity. onViewCreated reads the arguments and
 * shows the episodes passed in. setupSeasons then picks the starting season, and updateSeasonTitle
 * asks VodRepository for that season's episodes; the reply arrives in onRequestResponse, which
 * fills the grid or list again. For signed-in users, series history comes through
 * EpisodeViewModel; checkForHistory copies its time codes onto the loaded episodes. The host must
 * implement EpisodeSelectionListener, which onAttach enforces, because an episode click is passed
 * to it before the dialog is dismissed.
 */
package net.telmeria.rockettv.view.vod

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.BookmarkManager
import app.api.UserClient
import app.api.VodRepository
import app.config.RequestExecutor
import app.databinding.PlayerEpisodeFragmentBinding
import app.dialogs.ChannelChecker
import app.dialogs.RequestCallback
import app.downloads.ui.DownloadedMovie
import app.network.NetworkError
import app.events.ViewState
import app.filters.MediaDetailsScreenHelper
import app.telemetry.Logger
import app.navigation2.AppUiHelper
import app.navigation2.VodNavigator
import app.network.ViewClickTracker
import app.util.AppUtils
import app.util.Translator
import app.vod.ui.EpisodeAdapter
import app.vod.ui.EpisodeViewModel
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.TrackingManager
import kotlinx.coroutines.launch
import net.telmeria.rockettv.model.LocalizedString
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.SeriesHistoryData
import net.telmeria.rockettv.model.ondemand.MovieDetails
import net.telmeria.rockettv.model.ondemand.TVEpisode
import net.telmeria.rockettv.model.ondemand.TVSeason
import net.telmeria.rockettv.view.tvseries.SeasonSelectorDialog
import net.jawwy.tv.R
import java.io.Serializable

/**
 * Registers itself as the repository callback for episode requests, as the access-check callback
 * whose result is stored in onResult, and as the click listener that each new EpisodeAdapter
 * receives.
 */
class PlayerEpisodeFragment : DialogFragment(),
    RequestCallback,
    ChannelChecker.AccessCallback,
    EpisodeAdapter.EpisodeClickListener {

    private var dataLoaded: Boolean = false
    /**
     * Cached from the view model on DATA_LOADED; checkForHistory reads it again after each
     * TV_EPISODES response, so history that arrives first still applies to later seasons.
     */
    private var seriesHistoryData: SeriesHistoryData? = null
    lateinit var binding: PlayerEpisodeFragmentBinding
    private lateinit var episodesAdapter: EpisodeAdapter
    /**
     * After setupSeasons runs this holds the reversed list, so selectedSeasonIndex and every
     * get(selectedSeasonIndex) refer to positions in reversed order.
     */
    private var seasonsList: List<TVSeason>? = null
    /**
     * The season's own number from the arguments, matched against TVSeason.seasonNumber; unlike
     * selectedSeasonIndex it is not a list position.
     */
    private var seasonNumber: Int = 0
    private var selectedSeasonIndex: Int = 0
    private var episodesList: List<TVEpisode>? = null
    private var isEntitled: Boolean = false
    private var subscriptionGuid: String? = null
    private var listener: EpisodeSelectionListener? = null

    private var title: String? = ""

    /**
     * Stays "NA" unless the arguments supply an id; with no match, findSelectedEpisodeIndex falls
     * back to position 0.
     */
    private var selectedEpisodeId: String? = "NA"
    private var seriesId: String? = ""

    private var seriesName = ""

    /**
     * These keys must match the literal keys written in newInstance, or onViewCreated silently
     * finds nothing.
     */
    private val seasonNumberKey = "seasonNumber"
    private val episodesKey = "episode_list"
    private val seasonsKey = "season_list"
    private val episodeIdKey = "episodeId"
    private val seriesIdKey = "seriesId"
    private val episodeTitleKey = "episode_title"

    private val viewModel: EpisodeViewModel by viewModels()

    interface EpisodeSelectionListener {
        fun onEpisodeSelected(
            movie: MovieDetails,
            isSeriesEpisodeSelector: Boolean,
            seasonId: String
        )
    }

    private fun bindListeners() {
        binding.titleText.setOnClickListener(showSeasonSelector)
        binding.posterIcon.setOnClickListener(onCloseClicked())
    }

    /**
     * Serializes the whole season list into a SeasonSelectorDialog; does nothing when no seasons
     * were passed in.
     */
    private val showSeasonSelector = View.OnClickListener { v: View? ->
        ViewClickTracker.trackClick(v)
        if (seasonsList != null) {
            val seasonSelector = SeasonSelectorDialog.newInstance(seasonsList as Serializable)
            fragmentManager?.let { seasonSelector.show(it, "seasonFilter") }
        }
    }


    private fun onCloseClicked() = View.OnClickListener { v: View? ->
        ViewClickTracker.trackClick(v)
        dismiss()
    }


    /**
     * Reports index + 1, the position in the reversed list, to analytics rather than the season's
     * seasonNumber; for seasons 1 to 3 reversed, index 0 is reported as 1 but is season 3.
     */
    fun onSeasonSelected(index: Int) {
        selectedSeasonIndex = index
        updateSeasonTitle()
        updateSelectedSeason()

        TrackingManager.getInstance().trackEventInternal(
            "VOD Player - All Episodes - Season Select",
            AnalyticsProperties.seriesSeasonProperties(
                seriesName, selectedSeasonIndex + 1
            )
        )

    }

    /**
     * Leaves exactly one season flagged when the index is in range; an out-of-range index leaves
     * none selected.
     */
    private fun updateSelectedSeason() {
        if (seasonsList != null) {
            val seasonsSize = seasonsList!!.size
            for (i in 0 until seasonsSize) {
                seasonsList?.get(i)?.setSelected(selectedSeasonIndex == i)
            }
        }
    }

    /**
     * For each history entry it scans every episode, so the cost is history size times episode
     * count. A null timeCode is stored as "COMPLETED". The recycler is rebuilt from episodes only
     * when history is non-empty.
     */
    private fun checkForHistory() {
        val seriesHistoryData = seriesHistoryData
        if (seriesHistoryData?.seriesHistory != null && !seriesHistoryData.seriesHistory.isEmpty()) {
            for (history in seriesHistoryData.seriesHistory) {
                for (j in episodes.indices) {
                    if (episodes[j].getId().equals(history.id)) {
                        Logger.debug("getSeriesHistory", "matched id ${history.id} at index - $j")
                        val historyTimeCode: String = history.timeCode ?: "COMPLETED"
                        episodes[j].timeCode = historyTimeCode
                    }
                }
            }

            Logger.debug(
                "getSeriesHistory",
                "--->> calling fillEpisodesRecycler after matching"
            )
            fillEpisodesRecycler(episodes)
        }
    }

    /**
     * Searches episodesList, the list from the arguments, not the list being shown, so
     * episodesList must be non-null whenever the recycler is filled.
     */
    private fun findSelectedEpisodeIndex(): Int {
        episodesList!!.forEachIndexed { index, tvEpisode ->
            if (tvEpisode.getId() == selectedEpisodeId) {
                return index
            }
        }
        return 0
    }

    /**
     * Builds a new adapter each time instead of updating the old one, so the selection highlight
     * always uses the current selectedEpisodeId.
     */
    private fun fillEpisodesRecycler(episodes: List<TVEpisode>) {

        Logger.debug(
            "getSeriesHistory",
            "calling fillEpisodesRecycler"
        )

        episodesAdapter = EpisodeAdapter(
            episodes,
            this,
            requireContext(),
            selectedEpisodeId
        )

        episodesAdapter.setFragment(this)

        val params = binding.seasonRecyclerView.layoutParams
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.seasonRecyclerView.layoutParams = params

        // GridLayoutManager extends LinearLayoutManager, so the cast in scrollToSelectedEpisode
        // works for both the four-column tablet grid and the horizontal phone list.
        val layoutManager = if (AppUiHelper.isTablet) {
            object : GridLayoutManager(activity, 4) {}
        } else {
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.seasonRecyclerView.layoutManager = layoutManager
        binding.seasonRecyclerView.setHasFixedSize(false)

        binding.seasonRecyclerView.adapter = episodesAdapter

        scrollToSelectedEpisode()

    }

    /**
     * Reverses the seasons and selects the one whose number equals seasonNumber. For seasons
     * [1,2,3] and seasonNumber 2, the reversed list is [3,2,1] and the index becomes 1. With no
     * match, the first reversed season is flagged and the index stays 0.
     */
    private fun setupSeasons() {

        seasonsList = seasonsList?.reversed()

        // Safe to force here only because onViewCreated calls this solely when seasonsList is
        // non-null.
        val size = seasonsList!!.size

        var selected = false

        for (i in 0 until size) {
            if (seasonNumber == seasonsList!![i].seasonNumber) {
                selected = true
                seasonsList!![i].setSelected(true)
                selectedSeasonIndex = i
            } else {
                seasonsList!![i].setSelected(false)
            }
        }
        if (!selected && seasonsList != null && !seasonsList!!.isEmpty()) {
            val sSize = seasonsList!!.size
            for (i in 0 until sSize) {
                seasonsList!![i].setSelected(false)
            }
            seasonsList!![0].setSelected(true)
        }

        // Also starts the network load for the selected season's episodes.
        updateSeasonTitle()
    }

    /**
     * Guests never request history, so checkForHistory finds nothing for them and episodes keep
     * their own time codes.
     */
    private fun loadSeriesHistory() {
        if (!UserClient.getInstance().isGuest()) {
            val id = seriesId

            if (id != null) {
                Logger.debug(
                    "getSeriesHistory",
                    ">--< N/w calling getSeriesHistory with id $id"
                )
                viewModel.loadSeriesHistory(id)
            }
        }
    }

    /**
     * Clears the current adapter first so the previous season's episodes vanish while the new ones
     * load. The request's result comes back through onRequestResponse.
     */
    private fun updateSeasonTitle() {
        if (::episodesAdapter.isInitialized) {
            episodesAdapter.clearItems()
        }


        // A null seasonsList yields a null season id, which is passed to the repository unchanged.
        val seasonId = seasonsList?.get(selectedSeasonIndex)?.getSeasonID()

        try {
            binding.titleText.text =
                "${AppUtils.getStringById(R.string.tvseries_season)} ${seasonsList?.get(selectedSeasonIndex)?.seasonNumber}"
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

        VodRepository.getInstance().loadEpisodesBySeason(
            seasonId, this
        )

    }

    private fun observeScreenState() {
        // Bound to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        viewModel.screenState.observe(viewLifecycleOwner) {
            handleScreenState(it)
        }
    }

    /**
     * Only DATA_LOADED changes anything: it stores the history and applies it to the current
     * episodes. ERROR only logs, and other states are ignored.
     */
    private fun handleScreenState(screenState: ViewState?) {
        when (screenState) {
            ViewState.DATA_LOADED -> {
                dataLoaded = true

                Logger.debug("getSeriesHistory", "<< PlayerEpisodeFragment >> screenState loaded")

                val i = viewModel.seriesHistoryData
                if (i != null) {
                    seriesHistoryData = viewModel.seriesHistoryData

                    Logger.debug(
                        "getSeriesHistory",
                        "<< PlayerEpisodeFragment >> checkForHistory after DATA_LOADED"
                    )

                    checkForHistory()

                    val seriesHistory = i.seriesHistory

                    Logger.debug("getSeriesHistory", "size - > " + seriesHistory?.size)

                }
            }
            ViewState.ERROR -> {
                Logger.debug("getSeriesHistory", "<< PlayerEpisodeFragment >> screenState error")
            }
            else -> {
            }
        }
    }


    /**
     * Scrolls the episode list to the selected episode
     */
    private fun scrollToSelectedEpisode() {

        val index = findSelectedEpisodeIndex()

        // Tablets scroll the episode flush to the start. Phones offset it by 1.4 cell widths, so
        // with a 200px cell the selected episode starts 280px in.
        if (AppUiHelper.isTablet) {

            (binding.seasonRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)

        } else {

            (binding.seasonRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                index,
                (requireContext().resources.getDimensionPixelSize(R.dimen.more_programs_cell_width) * 1.4).toInt()
            )

        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement EpisodeSelectionListener; otherwise attaching fails with
        // a ClassCastException naming the context.
        listener = try {
            context as EpisodeSelectionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement EditNameDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Frameless style with the app theme, so the dialog uses the full screen.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoActionBar)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PlayerEpisodeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in the view's lifecycle scope and is cancelled with the view; this fragment does
        // not read its result.
        viewLifecycleOwner.lifecycleScope.launch {
            RequestExecutor.fetchSubscriptionStatus(UserClient.getInstance().userDetails)
        }

        seasonNumber = requireArguments().getInt("seasonNumber", 0)

        val bundle = arguments

        if (bundle != null) {

            seriesName = bundle.getString("series_name", "")

            if (bundle.containsKey(seasonNumberKey)) {
                val seasonId = bundle.getInt(seasonNumberKey)
                seasonId
                seasonNumber = bundle.getInt(seasonNumberKey)
            }
            // The casts are unchecked, so wrong element types only fail later when an item is read
            // as TVEpisode or TVSeason.
            if (bundle.containsKey(episodesKey) && bundle.getSerializable(episodesKey) != null) {
                episodesList = bundle.getSerializable(episodesKey) as List<TVEpisode>
            }

            if (bundle.containsKey(seasonsKey) && bundle.getSerializable(seasonsKey) != null) {
                seasonsList = bundle.getSerializable(seasonsKey) as List<TVSeason>
            }

            if (bundle.containsKey(episodeIdKey)) {
                if (bundle.getString(episodeIdKey) != null) {
                    selectedEpisodeId = bundle.getString(episodeIdKey)
                }
            }
            if (bundle.containsKey(seriesIdKey)) {
                if (bundle.getString(seriesIdKey) != null) {
                    seriesId = bundle.getString(seriesIdKey)
                }
            }

            if (bundle.containsKey(episodeTitleKey) && bundle.getSerializable(
                    episodeTitleKey
                ) != null
            ) {
                // The stored title must be a LocalizedString, or the cast below throws.
                val episodeTitle = bundle.getSerializable(episodeTitleKey)!!
                val descriptionText = binding.descriptionText
                descriptionText?.text = Translator.getInstance()
                    .resolveLocalized(episodeTitle as LocalizedString)
            }
        }

        // The order matters. History is requested and observed before the seasons start their own
        // episode request, and the argument episodes are shown at once. On first entry the adapter
        // does not exist yet, so updateSeasonTitle has nothing to clear.
        loadSeriesHistory()

        observeScreenState()

        if (seasonsList != null) {
            setupSeasons()
        }

        if (episodesList != null) {

            Logger.debug(
                "getSeriesHistory",
                "<<<< calling fillEpisodesRecycler with size " + episodesList!!.size
            )

            fillEpisodesRecycler(episodesList!!)
        }

        bindListeners()
    }


    override fun onRequestFinished(requestID: RocketRequestID?) {

    }

    /**
     * Keeps the entitlement flag and subscription guid from the access check.
     */
    override fun onResult(
        isEntitled: Boolean,
        list: Any?,
        guid: String?
    ) {
        this.isEntitled = isEntitled
        subscriptionGuid = guid
    }

    override fun onAccessCheckFailed() {

    }

    override fun onRequestResponse(requestID: RocketRequestID?,
                                   response: Any?,
                                   error: NetworkError?
    ) {
      // Any error goes to the shared error handler and returns early, leaving the current list
      // untouched.
      error?.let {
          AppUiHelper.handleErrorResponse(it, requireActivity())
            return
        }

        // Only the TV_EPISODES reply is handled; the response is cast to an episode list without
        // checking.
        if (requestID == RocketRequestID.TV_EPISODES) {
                binding.apply {
                    seasonRecyclerView.visibility = View.VISIBLE
                }

                if (response != null) {
                    episodes = response as List<TVEpisode>

                    Logger.debug(
                        "getSeriesHistory",
                        "<< PlayerEpisodeFragment >> checkForHistory after TV_EPISODES"
                    )

                    // This may already rebuild the recycler with history applied; a non-empty list
                    // is then rebuilt again below.
                    checkForHistory()
                    if (episodes.isNotEmpty()) {
                        fillEpisodesRecycler(episodes)
                        binding.subtitleText.visibility = View.GONE
                    } else {
                        binding.subtitleText.visibility = View.VISIBLE
                    }
                }
        }

    }


    /**
     * Holds the most recent season response, starting empty; checkForHistory writes time codes
     * straight into these episode objects.
     */
    private var episodes: List<TVEpisode> = listOf()

    override fun onEpisodeClick(
        position: Int,
        clickHolder: EpisodeAdapter.EpisodeViewHolder?
    ) {
        // The order of checks matters. Login is checked before analytics, and the guest block
        // before any playback handoff. A downloaded item with casting supported returns early
        // without notifying the host or dismissing.
        if (!MediaDetailsScreenHelper.ensureLoggedIn(requireActivity())) return

        val selectedMediaDetails = episodesAdapter.getItem(position) as TVEpisode

        TrackingManager.getInstance().trackEventList(
            "VOD Player - All Episodes - Episode Play",
            AnalyticsProperties.movieDetailProperties(selectedMediaDetails).apply {
                this.add(
                    AnalyticsParam(
                        "From Position",
                        if (BookmarkManager.getInstance().getBookmark(selectedMediaDetails.getMedia().getId()) == null) "Beginning" else "Resume",
                        0
                    )
                )
            }
        )

        if (AppUiHelper.showGuestBlockedDialog(requireActivity(), false)) return

        val resumed = VodNavigator.applyResumeProgress(selectedMediaDetails)

        if (resumed is DownloadedMovie && AppUiHelper.checkCastingSupported(requireActivity())) return

        listener?.let {
            // Forcing the season id throws when no seasons were passed in, so seasonsList must be
            // set whenever episodes can be clicked.
            val seasonId = seasonsList?.get(selectedSeasonIndex)?.getSeasonID()
            it.onEpisodeSelected(resumed, true, seasonId!!)

        }

        dismiss()
    }


    /**
     * Each value is stored under the key that onViewCreated reads; seasonNumber is read twice
     * there, with a default of 0.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(
            episodesList: Serializable,
            seasonList: Serializable,
            seasonNumber: Int,
            episodeId: String,
            seriesId: String,
            seriesName: String,
            episodeTitle: Serializable
        ): PlayerEpisodeFragment {
            val fragment: PlayerEpisodeFragment =
                PlayerEpisodeFragment()
            val args: Bundle = Bundle()
            args.putSerializable("episode_list", episodesList)
            args.putSerializable("season_list", seasonList)
            args.putInt("seasonNumber", seasonNumber)
            args.putString("episodeId", episodeId)
            args.putString("seriesId", seriesId)
            args.putString("series_name", seriesName)
            args.putSerializable("episode_title", episodeTitle)
            fragment.arguments = args
            return fragment
        }
    }

}
