/*
 * Shows one horizontal carousel row on a home screen, in a mode chosen by the creation arguments:
 * live-now programs, rewind listings for one channel, channel filters, rewind channel history, or
 * plain channels. onCreate reads the arguments and starts loading through ChannelsViewModel or the
 * ChannelManager cache. onViewCreated then observes the view model's state and either builds the
 * RecyclerView adapter in setupRecyclerView or removes the fragment from the parent manager when
 * there is nothing to show. Clicks arrive through onItemSelected2 or onProgramSelected, pass login
 * and access checks, are tracked, and then navigate. The mode flags set in onCreate steer both the
 * adapter choice and the click handling.
 */
package net.telmeria.rockettv.view.home.livetvsection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsPage
import analytics2.AnalyticsParam
import analytics2.AnalyticsProperties
import analytics2.CarouselType
import analytics2.TrackingManager
import app.api.ChannelManager
import app.api.UserClient
import app.channels.ChannelsViewModel
import app.databinding.ProviderBinding
import app.dialogs.RequestCallback
import app.events.ProgramListener
import app.navigation.ActionDirections
import app.navigation2.AppUiHelper
import app.navigation2.ProgramNavigator
import app.network.NetworkError
import net.telmeria.rockettv.model.ChannelDetails
import net.telmeria.rockettv.model.ChannelProgram
import net.telmeria.rockettv.model.ChannelsFilter
import net.telmeria.rockettv.model.RocketRequestID
import net.telmeria.rockettv.model.config.LayoutSectionData
import app.ui.carousel.LoopingAdapter
import net.telmeria.rockettv.view.custom.ItemOffsetDecoration
import net.telmeria.rockettv.view.livetv.LiveTVActivity
import net.telmeria.rockettv.view.livetv.RewindListingsAdapter
import livetvsection.ChannelRowType
import livetvsection.LiveTvChannelsCarouselAdapter
import net.telmeria.rockettv.view.streaming.StreamingContentAdapter
import net.jawwy.tv.R
import app.util.AppUtils
import app.util.AppUtils3

class LiveTvCarouselHome : Fragment(), LoopingAdapter.OnItemSelectedListener, RequestCallback,
    ProgramListener {

    companion object {
        /**
         * Create instance of [LiveTvCarouselHome] with given params bundled.
         *
         * @param layoutSectionData Data for the section.
         */
        @JvmStatic
        fun newInstance(
            layoutSectionData: LayoutSectionData, isPrograms: Boolean = false,
            isChannelFilters: Boolean = false, isRewind: Boolean = false, isHistory: Boolean = false,
            sectionType: String? = null) = LiveTvCarouselHome().apply {
            // Every parameter goes into the arguments Bundle, so onCreate can read it back with
            // the same keys after the fragment is re-created. If several flags are true, onCreate
            // checks isRewind before isChannelFilters, while setupRecyclerView checks isPrograms
            // before isRewind.
            arguments = Bundle().apply {
                putSerializable(layoutSectionDataKey, layoutSectionData)
                putBoolean(isProgramKey, isPrograms)
                putBoolean(isChannelFiltersKey, isChannelFilters)
                putBoolean(isRewindKey, isRewind)
                putBoolean(isHistoryKey, isHistory)
                putString(sectionTypeKey, sectionType)
            }
        }
    }

    /**
     * These keys are instance properties. Inside newInstance's apply block they resolve on the new
     * instance, so writer and reader use identical strings.
     */
    private val layoutSectionDataKey = "layoutSectionDataKey"
    private val isProgramKey = "isProgramKey"
    private val isChannelFiltersKey = "isChannelFiltersKey"
    private val isRewindKey = "isRewindKey"
    private val isHistoryKey = "isHistoryKey"
    private val sectionTypeKey = "sectionType"


    /**
     * Set only in rewind mode, from the first data source. handleChannelList matches channel ids
     * against it, and RewindListingsAdapter receives it.
     */
    private var channelID: String = ""
    /**
     * Read when the channel adapter is built, so loadRewindHistory or updateSection must switch it
     * before the loaded state arrives.
     */
    private var carouselType: ChannelRowType = ChannelRowType.LIVE_TV_CAROUSAL
    private var sectionId: String = ""
    private lateinit var layoutSectionData: LayoutSectionData
    private var isPrograms = false;
    private var isChannelFilters = false
    private var isRewind = false
    private var isHistory = false
    /**
     * Becomes true only when loadRewindPrograms finds cached recent programs. onViewCreated then
     * builds the row directly instead of observing state.
     */
    private var channelsLoaded = false
    private var sectionType: String? = null
    private val viewModel by viewModels<ChannelsViewModel>()
    private lateinit var binding: ProviderBinding

    override fun onRequestFinished(requestID: RocketRequestID?) {}

    /**
     * The response and error are ignored; only the ChannelManager cache is read after the load
     * started in onCreate. If that cache is still null or empty, nothing further happens.
     */
    override fun onRequestResponse(requestID: RocketRequestID?, response: Any?, networkError: NetworkError?) {
        val channels = ChannelManager.getInstance().sortedChannels
        if (!channels.isNullOrEmpty()) {
            handleChannelList(channels)
        }
    }

    override fun onProgramSelected(program: ChannelProgram) {
        onProgramClicked(program)
    }

    /**
     * A guest gets the blocked dialog and stops here; a true result from checkUserAccess also
     * stops. The adapter casts below follow the same mode order as setupRecyclerView, so the cast
     * type matches the adapter actually installed.
     */
    override fun onItemSelected2(position: Int, clickedHolder: LoopingAdapter.ClickViewHolder) {
        if (!UserClient.getInstance().isLoggedIn) {
            AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
            return
        }
        if (AppUiHelper.checkUserAccess(requireActivity())) {
            return
        }

        if (isPrograms) {

            val streamingContentAdapter = binding.recyclerView.adapter as StreamingContentAdapter
            val channelProgram = streamingContentAdapter.getProgram(position)
            channelProgram?.let {
                onProgramClicked(it)
            }

        } else if (isRewind) {
            val rewindProgramsAdapter = binding.recyclerView.adapter as RewindListingsAdapter
            onProgramClicked(rewindProgramsAdapter.getListing(position));
        } else {
            val liveTVCarouselAdapter =
                binding.recyclerView.adapter as LiveTvChannelsCarouselAdapter<*>
            val item = liveTVCarouselAdapter.getItem(position)
            // Channel mode yields ChannelDetails and filter mode yields ChannelsFilter; any other
            // item type is ignored.
            if (item is ChannelDetails) {
                trackCarouselClick(item)
                val intent = LiveTVActivity.createChannelIntent(
                    requireActivity(), item.id
                )
                requireActivity().startActivity(intent)
            } else if (item is ChannelsFilter) {
                trackCarouselClick(item)
                val intent = LiveTVActivity.createFilterIntent(
                    requireActivity(), item
                )
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting to a non-null type requires the layoutSectionData argument, so the fragment has
        // to be created through newInstance.
        layoutSectionData =
            arguments?.getSerializable(layoutSectionDataKey) as LayoutSectionData
        isPrograms = arguments?.getBoolean(isProgramKey) ?: false
        isChannelFilters = arguments?.getBoolean(isChannelFiltersKey) ?: false
        isRewind = arguments?.getBoolean(isRewindKey) ?: false
        isHistory = arguments?.getBoolean(isHistoryKey) ?: false
        sectionType = arguments?.getString(sectionTypeKey)
        val layoutSectionData = layoutSectionData
        if (isRewind) {
            val dataSource = layoutSectionData.dataSources?.get(0)
            // The first data source must contain "byId=", and the text after it becomes the
            // channel id; for example "x?byId=42" gives "42". Without that marker the index lookup
            // throws.
            channelID = dataSource!!.split("byId=")[1]
            val channels = ChannelManager.getInstance().sortedChannels
            // An empty cache starts an asynchronous load that reports back through
            // onRequestResponse; a filled cache is handled right away.
            if (channels == null || channels.isEmpty()) {
                ChannelManager.getInstance().loadUserChannels(this);
            } else {
                handleChannelList(channels)
            }
        } else if (isChannelFilters) {
            // Filter mode sets the loaded state directly, so the observer in onViewCreated builds
            // the row from viewModel.filters without a network load.
            viewModel.setScreenId(layoutSectionData.id)
            viewModel.state.value = viewModel.loadedState
        } else {
            // The first data source must be non-null. The "rewind_channel_history" value selects
            // history mode; every other value loads channel info.
            val dataSources = layoutSectionData.dataSources?.get(0)!!
            if (dataSources == "rewind_channel_history") {
                loadRewindHistory()
            } else {
                carouselType = ChannelRowType.LIVE_TV_CAROUSAL
                viewModel.loadChannelsInfo(
                    layoutSectionData.dataSources!![0]!!,
                    layoutSectionData.id
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ProviderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sectionData = layoutSectionData

        // A blank title hides the title view. In history mode a non-blank title is also hidden
        // here and only made visible again when setupRecyclerView installs the channel adapter.
        var title = sectionData.getTitle()

        if (title.isBlank()) {
            binding.providerBinding.titleView.visibility = View.GONE
        } else {
            if (isHistory) {
                binding.providerBinding.titleView.visibility = View.GONE

            }
            binding.providerBinding.titleView.text = title
            binding.providerBinding.titleView.contentDescription = title
        }
        // The "see all" label is shown only when the section data allows it.
        binding.providerBinding.subtitleView.visibility =
            if (sectionData.isSeeAllValid()) View.VISIBLE else View.GONE
        binding.providerBinding.subtitleView.text = AppUtils.getStringById(R.string.see_all_home) ?: ""
        // Observation is skipped only in rewind mode when onCreate already found cached programs.
        // In that case the row is built immediately.
        if (!(isRewind && channelsLoaded && viewModel.programs.isNotEmpty())) {
            viewModel.state.observe(viewLifecycleOwner) { state ->
                when (state) {
                    // The currentPage state removes this section's fragment by the view model's
                    // screen id.
                    viewModel.currentPage -> AppUtils.removeFragment(
                        parentFragmentManager,
                        viewModel.screenId
                    )
                    // this state leaves the carousel as it is
                    viewModel.selectedIndex -> {}
                    viewModel.loadedState -> {
                        // Filter mode needs a non-empty filter list and programs mode needs a
                        // non-empty channel list; otherwise the section is removed. For example,
                        // filters mode with no filters removes the fragment. Rewind mode is also
                        // removed when no programs arrived.
                        if ((!isChannelFilters || (isChannelFilters && !viewModel.filters.isNullOrEmpty())) && (!isPrograms || (isPrograms && viewModel.channels.isNotEmpty()))) {
                            if (!isRewind) {
                                setupRecyclerView()
                            } else if (viewModel.programs.isEmpty()) {
                                AppUtils.removeFragment(
                                    parentFragmentManager,
                                    viewModel.screenId
                                )
                            } else {
                                setupRecyclerView()
                            }
                        } else {
                            AppUtils.removeFragment(parentFragmentManager, viewModel.screenId)
                        }
                    }
                }
            }
        } else {
            setupRecyclerView()
            setupSeeAllClick()
            return
        }
        // The see-all listener is attached on both the observing path and the direct path.
        setupSeeAllClick()
    }


    private fun setupRecyclerView() {
        // The layout manager is replaced on every call, so a repeated setup starts with a fresh
        // horizontal layout.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // A reload (the recent channels row's, on Home's return) keeps the one spacing it has.
        if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
            ItemOffsetDecoration(
                binding.recyclerView.context,
                R.dimen.cell_space_decoration_top, R.dimen.cell_space_decoration_side
            )
        )
        // A channel is kept if any of its listings spans the current moment, with both ends
        // inclusive. A listing ending exactly at the current millisecond still counts. Only the
        // programs adapter uses this filtered list.
        val currentTimeMillis = System.currentTimeMillis()
        val updatedChannels = ArrayList<ChannelDetails?>()
        for (channel in viewModel.channels) {
            if (channel.listings?.any { it.startTime <= currentTimeMillis && it.endTime >= currentTimeMillis } == true) {
                updatedChannels.add(channel)
            }
        }
        // A programs row with nothing airing right now removes itself instead of showing an empty
        // carousel.
        if (isPrograms && updatedChannels.isEmpty()) {
            AppUtils.removeFragment(parentFragmentManager, viewModel.screenId)
            return
        }
        // A history row with no channels removes itself as well.
        if (isHistory && viewModel.channels.isEmpty()) {
            AppUtils.removeFragment(parentFragmentManager, viewModel.screenId)
            return
        }
        // Adapter precedence is programs, then rewind, then channels or filters. onItemSelected2
        // casts the adapter in this same order.
        binding.recyclerView.adapter = when {
            isPrograms -> StreamingContentAdapter(
                updatedChannels,
                layoutSectionData, this, false, layoutSectionData.inlineData?.seeAll?.enabled == true
            )

            isRewind -> RewindListingsAdapter(
                viewModel.programs,
                channelID,
                requireActivity()
            )

            else -> {
                if (isHistory) {
                    binding.providerBinding.titleView.visibility = View.VISIBLE
                }
                LiveTvChannelsCarouselAdapter(
                    if (isChannelFilters) viewModel.filters else viewModel.channels,
                    requireActivity(), carouselType
                )
            }
        }
        // The listener cast requires the rewind and channel adapters to be LoopingAdapter
        // subclasses. Programs mode skips registration here.
        binding.recyclerView.setHasFixedSize(true)
        if (!isPrograms) {
            (binding.recyclerView.adapter as LoopingAdapter<*, *>).setOnItemSelectedListener(this)
        }
    }


    /**
     * The see-all tap uses the same guest and access gating as item clicks, then opens the TV
     * guide through the global action.
     */
    private fun setupSeeAllClick() {
        binding.providerBinding.subtitleView.setOnClickListener {
            if (!UserClient.getInstance().isLoggedIn) {
                AppUiHelper.showGuestBlockedDialog(requireActivity(), false)
                return@setOnClickListener
            }
            if (AppUiHelper.checkUserAccess(requireActivity())) {
                return@setOnClickListener
            }
            findNavController().navigate(R.id.action_global_tv_guide)
        }
    }


    /**
     * Tracks the click and then routes by airing status. Filter mode sends the carousel name and
     * the program title as Category, plus the base carousel event. Other modes use the program
     * property helpers.
     */
    private fun onProgramClicked(channelProgram: ChannelProgram) {
        val layoutSectionData = layoutSectionData
        val carouselName = layoutSectionData.getTitle(true)
        val analyticsParamList: MutableList<AnalyticsParam> = ArrayList()
        analyticsParamList.add(
            AnalyticsParam(
                "Carousel Name",
                carouselName,
                0
            )
        )
        analyticsParamList.add(
            AnalyticsParam(
                "Category",
                channelProgram.title,
                0
            )
        )
        if (isChannelFilters) {
            TrackingManager.getInstance().trackEventList(
                "Home - Carousel - Item Click",
                analyticsParamList
            )
            trackCarouselClick(channelProgram)
        } else {
            TrackingManager.getInstance().trackEventList(
                "Home - Carousel - Item Click",
                AnalyticsProperties.carouselProgramProperties(carouselName, channelProgram)
            )
            AnalyticsProperties.trackLiveCarouselClick(
                layoutSectionData.mixpanelKey,
                AnalyticsPage.HOME.value, layoutSectionData.mixpanelCarouselType, channelProgram
            )
        }
        // Previous and live programs open playback, while future ones open rewind details. Both
        // routes go ahead only when the internet check passes.
        when (channelProgram.detectShowingStatus()) {
            ChannelProgram.ShowingStatus.PREVIOUS, ChannelProgram.ShowingStatus.LIVE -> {
                if (AppUiHelper.ensureInternetConnected(requireContext())) {
                    ProgramNavigator.openLiveProgram(requireActivity(), channelProgram)
                }
            }
            ChannelProgram.ShowingStatus.FUTURE -> if (AppUiHelper.ensureInternetConnected(
                    requireContext()
                )
            ) {
                requireView().findNavController().navigate(
                    ActionDirections.toRewindDetails(channelProgram)
                )
            }
        }
    }

    /**
     * The carousel type string is chosen from the item's class. Any other class, such as a
     * ChannelProgram passed from filter mode, gets an empty type.
     */
    private fun trackCarouselClick(currentItem: Any?) {
        val analyticsParams = ArrayList<AnalyticsParam>()
        val layoutSectionData = layoutSectionData
        val moreBaseParams = AnalyticsProperties.carouselBaseProperties(
            layoutSectionData.getTitle(true),
            AnalyticsPage.HOME.value,
            when (currentItem) {
                is ChannelDetails -> CarouselType.LIVE_TV_CHANNELS.value
                is ChannelsFilter -> CarouselType.LIVE_TV_CATEGORIES.value
                else -> ""
            }
        )
        analyticsParams.addAll(moreBaseParams)
        // Only filter items add a Category parameter, taken from the filter's title.
        if (currentItem is ChannelsFilter) {
            analyticsParams.add(AnalyticsParam("Category", currentItem.title, 0))
        }
        TrackingManager.getInstance().trackEventInternal(
            "Carousel - Item Click",
            analyticsParams
        )
    }


    /**
     * Re-checks the data source, then sets sectionId and the history row type before the load.
     * This way the adapter is created with REWIND_CHANNEL_HISTORY.
     */
    private fun loadRewindHistory() {
        val data = layoutSectionData
        if (data.dataSources?.get(0) == "rewind_channel_history") {
            sectionId = data.id
            carouselType = ChannelRowType.REWIND_CHANNEL_HISTORY
            viewModel.loadRewindHistory(data.dataSources!![0]!!, data.id)
        }
    }

    /**
     * Can be called from outside to reload. sectionId is updated for any data source, but a load
     * starts only for the rewind channel history source.
     */
    fun updateSection(dataSource: String, id: String) {
        this.sectionId = id
        if (dataSource == "rewind_channel_history") {
            carouselType = ChannelRowType.REWIND_CHANNEL_HISTORY
            viewModel.loadRewindHistory(dataSource, id)
        }
    }

    /**
     * Tracks the see-all click under the section name derived from sectionType, then opens the
     * live TV catalogue for the given section data.
     */
    override fun onLayoutSelected(layoutSectionData: LayoutSectionData) {
        val sectionName = AppUtils3.toSectionName(sectionType)
        if (layoutSectionData.enTitle.isEmpty()) {
            layoutSectionData.getTitle(true)
        }
        AnalyticsProperties.trackSeeAllClick(
            layoutSectionData.mixpanelKey, sectionName,
            layoutSectionData.mixpanelCarouselType
        )
        val view = requireView()
        view.findNavController().navigate(ActionDirections.toLiveTvCatalogue(layoutSectionData))
    }


    /**
     * A null list is ignored. If the rewind channel appears among the user's channels, its
     * programs are loaded. Otherwise the fragment is removed using the section id rather than the
     * view model's screen id.
     */
    fun handleChannelList(userChannels: List<ChannelDetails>?) {
        if (userChannels == null) {
            return
        }
        val currentChannels = ArrayList<ChannelDetails>()
        for (channelDetails in userChannels) {
            if (channelDetails?.id == channelID) {
                currentChannels.add(channelDetails)
            }
        }
        if (currentChannels.isNotEmpty()) {
            loadRewindPrograms()
        } else {
            AppUtils.removeFragment(parentFragmentManager, layoutSectionData.id)
        }
    }

    /**
     * Cached recent programs are used when present, and channelsLoaded lets onViewCreated skip
     * observing. An empty cache requests the rewind schedule, and the state observer handles the
     * result.
     */
    fun loadRewindPrograms() {
        viewModel.programs = ChannelManager.getInstance()
            .getRecentPrograms(channelID)
        if (viewModel.programs.isEmpty()) {
            val section = layoutSectionData
            viewModel.loadRewindSchedule(section.dataSources!![0]!!, section.id)
        } else {
            channelsLoaded = true
        }
    }


}
